/*
 * Passes a SelectionRunnable built from the five states, onSubmit, enabled and active to M0_2.g as
 * its first argument, together with this.enabled and DialogComposables.dialogLambdaG. The runnable
 * is kept in the composer slot read by K(). It is rebuilt and stored through e0 only when one of
 * the three checks reports a change or the slot still holds M.l_2.a. When the low two bits of
 * changedArg equal 2 and composer.B() returns true, only P() runs.
 */
package app.pdf2;

import J.M0_2;

public final class ActionButtonContent implements X1.e_2 {
    public final boolean active;
    public final boolean enabled;
    public final X1.h_2 onSubmit;

    public final M.c0_2 stateA;
    public final M.c0_2 stateB;
    public final M.c0_2 stateC;
    public final M.c0_2 stateD;
    public final M.c0_2 stateE;

    public ActionButtonContent(M.c0_2 stateA, M.c0_2 stateB, M.c0_2 stateC, M.c0_2 stateD, M.c0_2 stateE, X1.h_2 onSubmit, boolean enabled, boolean active) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.active = active;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(-689334235);
            // Only enabled, onSubmit and active decide when a new SelectionRunnable is built. New
            // state objects alone keep the old runnable and the states it captured. The | makes
            // all three checks run.
            boolean changed = composer.g(this.enabled) | composer.f(this.onSubmit) | composer.g(this.active);

            Object active = composer.K();
            if (changed || active == M.l_2.a) {
                M.c0_2 muA = this.stateA;
                M.c0_2 muB = this.stateB;
                M.c0_2 muC = this.stateC;
                boolean enabled = this.enabled;
                X1.h_2 onSubmitCallback = this.onSubmit;
                M.c0_2 muD = this.stateD;
                M.c0_2 muE = this.stateE;
                active = new SelectionRunnable(muA, muB, muC, muD, muE, onSubmitCallback, enabled, this.active);
                composer.e0(active);
            }
            X1.a_2 action = (X1.a_2) active;

            // This p(false) pairs with U(-689334235), so that bracket covers only the runnable
            // lookup and M0_2.g is called after it closes.
            composer.p(false);
            U.a_2 content = DialogComposables.dialogLambdaG;
            M0_2.g(action, null, this.enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
        }
        return K1.p_2.a;
    }
}
