/*
 * Shows label through P2_2.b in one of two layouts chosen by kind. Kind 1 checks scope under the
 * name "$this$item" and adds padding, a theme color and a theme text style. Every other kind
 * checks scope as "$this$TextButton" and shows the plain label. Both paths only call P() when
 * changedArg & 0x11 equals 16 and composer.B() returns true.
 */
package app.pdf2;

import J.P2_2;
import J.U2_2;
import J.V2_2;

public final class TextButtonContent implements X1.f_2 {
    public final int kind;
    public final String label;

    public TextButtonContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            // default shares case 0, so kinds such as 2 or -1 also get the plain label.
            default:
                t.c0_2 buttonScope = (t.c0_2) scope;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Y1.j_2.e("$this$TextButton", buttonScope);
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
            case 1:
                u.c_2 item = (u.c_2) scope;
                M.p_2 composer2 = (M.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Y1.j_2.e("$this$item", item);
                if ((changed2 & 0x11) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    Y.n_2 companion = Y.n_2.a;
                    // The same 16 fills three padding arguments, so changing it changes all three
                    // together.
                    float paddingValue = 16;
                    Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(companion, paddingValue, paddingValue, paddingValue, 4);
                    F0.J_2 textStyle = ((U2_2) composer2.k(V2_2.a)).i;
                    long color = ((J.T_2) composer2.k(J.V_2.a)).s;
                    P2_2.b(this.label, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                }
                return K1.p_2.a;
        }
    }
}
