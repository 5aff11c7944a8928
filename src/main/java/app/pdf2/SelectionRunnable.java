package app.pdf2;

import app.scan.ui.AppIconsKt;

public final class SelectionRunnable implements X1.a_2 {
    public final X1.h_2 scope;

    /**
     * Parameter order differs from field order: the seventh argument is allowAll and the eighth is
     * flag. ActionButtonContent passes enabled and active in that order.
     */
    public SelectionRunnable(M.c0_2 stateA, M.c0_2 stateB, M.c0_2 stateC, M.c0_2 stateD, M.c0_2 stateE, X1.h_2 scope, boolean allowAll, boolean flag) {
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flag = flag;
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

    public final boolean flag;

    @Override
    public final Object a() {
        boolean allowAll = this.allowAll;
        X1.h_2 callback4 = this.scope;
        M.c0_2 muA = this.stateA;
        // Forwards the values in submitForm order: the five states, then scope, allowAll and flag.
        AppIconsKt.submitPassword((androidx.compose.runtime.MutableState) muA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateE, (functions.Callback4) callback4, allowAll, this.flag);
        return K1.p_2.a;
    }
}
