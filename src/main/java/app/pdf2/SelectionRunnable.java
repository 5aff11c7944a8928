package app.pdf2;

import app.scan.ui.AppIconsKt;

public final class SelectionRunnable implements X1.a_2 {
    public final X1.h_2 onSubmit;

    /**
     * Parameter order differs from field order: the seventh argument is allowAll and the eighth is
     * useExtraPassword. ActionButtonContent passes enabled and active in that order.
     */
    public SelectionRunnable(M.c0_2 stateA, M.c0_2 stateB, M.c0_2 stateC, M.c0_2 stateD, M.c0_2 stateE, X1.h_2 onSubmit, boolean allowAll, boolean useExtraPassword) {
        this.onSubmit = onSubmit;
        this.stateA = stateA;
        this.stateB = stateB;
        this.useExtraPassword = useExtraPassword;
        this.stateC = stateC;
        this.allowAll = allowAll;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    public final boolean allowAll;
    public final M.c0_2 stateA;
    public final M.c0_2 stateB;
    public final M.c0_2 stateC;
    public final M.c0_2 stateD;
    public final M.c0_2 stateE;

    public final boolean useExtraPassword;

    @Override
    public final Object a() {
        boolean allowAll = this.allowAll;
        X1.h_2 callback4 = this.onSubmit;
        M.c0_2 muA = this.stateA;
        // Forwards the values in submitForm order: the five states, then onSubmit, allowAll and useExtraPassword.
        AppIconsKt.submitPassword((androidx.compose.runtime.MutableState) muA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateE, (functions.Callback4) callback4, allowAll, this.useExtraPassword);
        return K1.p_2.a;
    }
}
