/*
 * Supplies the bodies of two text buttons chosen by kind. Kind 0 emits a fixed label with an extra
 * argument, and any other kind emits a plain label. Both branches cast p1 to c0_2, pass it to
 * Y1.j_2.e and return K1.p_2.a.
 */
package dialog;

import J.P2_2;
import X1.f_2;
import t.c0_2;

public final class TextButtonContent implements f_2 {

    public final int kind;

    public static final TextButtonContent SITE_LINK = new TextButtonContent(0);
    public static final TextButtonContent CLOSE = new TextButtonContent(1);

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                c0_2 $this$TextButton = (c0_2) p1;
                M.p_2 composer = (M.p_2) p2;
                int changed = ((Number) p3).intValue();
                Y1.j_2.e("$this$TextButton", $this$TextButton);
                // Skipping needs bit 4 set and bit 0 clear in changed, so 16 can skip but 17
                // always emits. This is a different mask from the one AboutContent uses.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Only this label passes Q0.j_2.c, as the ninth argument. Its mask 130814
                    // lacks bit 8 (256) compared with the 131070 used for the close label.
                    P2_2.b("app.example", null, 0L, 0L, null, null, null, 0L, Q0.j_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 100663302, 0, 130814);
                }
                return K1.p_2.a;
            }
            default: {
                c0_2 $this$TextButton = (c0_2) p1;
                M.p_2 composer = (M.p_2) p2;
                int changed = ((Number) p3).intValue();
                Y1.j_2.e("$this$TextButton", $this$TextButton);
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
        }
    }
}
