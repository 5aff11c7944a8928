/*
 * Slot content that renders one clickable element bound to onClick. Kind 0 fills a top-bar row
 * through J.M0_2.d with ComposeItems.pageItemFour as content. Any other kind adds an
 * AppIconsKt.AddPageButton as a list item.
 */
package app.scan;

import app.scan.ui.AppIconsKt;

public final class TopBarSlot implements X1.f_2 {
    public final int kind;
    public final X1.a_2 onClick;

    public TopBarSlot(X1.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object unit = K1.p_2.a;
        switch (this.kind) {
            case 0: {
                t.c0_2 rowScope = (t.c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$DarkTopBar", rowScope);
                // Drawing is skipped in favour of composer.P() only when changed & 17 equals 16
                // and composer.B() returns true.
                if ((changed & 17) != 16 || !composer.B()) {
                    U.a_2 content = (U.a_2) ComposeItems.pageItemFour;
                    J.M0_2.d(this.onClick, null, false, null, null, content, composer, 196608, 30);
                } else {
                    composer.P();
                }
                break;
            }
            default: {
                v.j_2 itemScope = (v.j_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$item", itemScope);
                int dirty = changed;
                // When the bits in mask 6 are clear, dirty gains 4 or 2 depending on
                // composer.f(itemScope). For example, changed 0 with f true gives 4, and since 4 &
                // 19 is not 18, the button is drawn.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                if ((dirty & 19) != 18 || !composer.B()) {
                    AppIconsKt.AddPageButton(v.j_2.a(itemScope), this.onClick, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
        }
        return unit;
    }
}
