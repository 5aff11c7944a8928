/*
 * Adapts a no-argument action into a one-argument callback: e() casts its argument to A.k0_2,
 * passes it to Y1.j_2.e with the name "$this$KeyboardActions", runs the action and returns
 * K1.p_2.a. Both kind values take exactly the same steps.
 */
package app.pdf.ui;

public final class KeyboardActionHandler implements X1.c_2 {
    public final int kind;
    public final X1.a_2 action;

    public KeyboardActionHandler(X1.a_2 action0, int i) {
        this.kind = i;
        this.action = action0;
    }

    @Override
    public final Object e(Object obj) {
        K1.p_2 unit = K1.p_2.a;
        int i = this.kind;
        X1.a_2 action0 = this.action;
        switch (i) {
            case 0:
                A.k0_2 keyboardActionsScope = (A.k0_2) obj;
                Y1.j_2.e("$this$KeyboardActions", keyboardActionsScope);
                action0.a();
                break;
            default:
                A.k0_2 keyboardActionsScope2 = (A.k0_2) obj;
                Y1.j_2.e("$this$KeyboardActions", keyboardActionsScope2);
                action0.a();
                break;
        }
        return unit;
    }
}
