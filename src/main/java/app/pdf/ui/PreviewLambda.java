/*
 * Two button bodies for composable dialogs, each wrapping a one-argument callback. Kind 0 emits
 * J.M0_2.g with SPEC_M as its content and ButtonStrings(1, action) as its click action. Any other
 * kind uses cancelButtonContent with ButtonStrings(3, action). The click action is kept in a
 * composer slot so recompositions reuse it.
 */
package app.pdf.ui;

public final class PreviewLambda implements X1.e_2 {
    public final int kind;
    public final X1.c_2 action;

    public PreviewLambda(int kind, X1.c_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // When the low two bits of the flags equal 2 and composer.B() is true, only P() is
                // called and the button is not emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                composer.U(-150661376);
                X1.c_2 action1 = this.action;
                boolean f = composer.f(action1);
                Object K = composer.K();
                // The click action is rebuilt only when the callback changes or the slot still
                // holds M.l_2.a.
                if (f || K == M.l_2.a) {
                    K = new ButtonStrings(1, action1);
                    composer.e0(K);
                }
                X1.a_2 action0 = (X1.a_2) K;
                composer.p(false);
                J.M0_2.g(action0, null, false, null, null, null, null, null, null, FileSpecs.SPEC_M, composer, 805306368, 510);
                return K1.p_2.a;
            default:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return K1.p_2.a;
                }
                composer2.U(-228467128);
                X1.c_2 action12 = this.action;
                boolean f2 = composer2.f(action12);
                Object K2 = composer2.K();
                // Same caching as kind 0, but the ButtonStrings kind is 3, so a different action
                // runs on click.
                if (f2 || K2 == M.l_2.a) {
                    K2 = new ButtonStrings(3, action12);
                    composer2.e0(K2);
                }
                X1.a_2 action02 = (X1.a_2) K2;
                composer2.p(false);
                J.M0_2.g(action02, null, false, null, null, null, null, null, null, PageSizeComposables.cancelButtonContent, composer2, 805306368, 510);
                return K1.p_2.a;
        }
    }
}
