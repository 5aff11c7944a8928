/*
 * Three-argument composable body shared by two buttons and chosen by $kind. One button shows a
 * label picked from an integer state; the other shows an icon, a spacer and a file count.
 * $pickerState is cast to M.g0_2 in case 0 and to FileBatch otherwise, so the constructor must
 * receive the object matching the kind, or the cast throws when the body runs.
 */
package app.pdf2;

import J.P2_2;

public final class PickerButtonContent implements X1.f_2 {
    public final Object $pickerState;
    // 0 renders the picker button label, any other value the "send all" button content
    public final int $kind;

    /**
     * The kind comes first and the state object second.
     */
    public PickerButtonContent(int i, Object object) {
        this.$kind = i;
        this.$pickerState = object;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        switch (this.$kind) {
            case 0: {
                t.c0_2 rowScope = (t.c0_2)object;
                M.p_2 composer = (M.p_2)object2;
                int n = ((Number)object3).intValue();
                Y1.j_2.e("$this$TextButton", rowScope);
                // When the change mask's 0x11 bits equal exactly 16 and composer.B() is true,
                // nothing is drawn and composer.P() is called instead.
                if (((n & 0x11) == 16) && composer.B()) {
                    composer.P();
                } else {
                    // Mode 0 gives "Insert", 1 gives "Choose PDF…", and any other value gives
                    // "Choose images…".
                    int mode = ((M.g0_2)this.$pickerState).g();
                    P2_2.b(mode != 0 ? (mode != 1 ? "Выбрать картинки…" : "Выбрать PDF…") : "Вставить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
            }
            default:
                t.c0_2 buttonScope = (t.c0_2)object;
                M.p_2 composer = (M.p_2)object2;
                int n = ((Number)object3).intValue();
                Y1.j_2.e("$this$Button", buttonScope);
                // Uses the same skip test as the first branch.
                if (((n & 0x11) == 16) && composer.B()) {
                    composer.P();
                } else {
                    l0.e_2 shareIcon = G.c_2.Z();
                    Y.n_2 modifierCompanion = Y.n_2.a;
                    J.n0_2.a(shareIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), 0L, composer, 432, 8);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 6));
                    // The label embeds the current file count, so three files give "Отправить все
                    // (3)".
                    P2_2.b(A.a0_2.h("Отправить все (", ((FileBatch)this.$pickerState).files.size(), ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
        }
    }
}
