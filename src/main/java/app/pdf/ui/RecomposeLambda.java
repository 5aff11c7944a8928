/*
 * Re-invokes one of two page-range composables as a Function2 over a composer and a change value.
 * caseIndex 0 calls ViewerScreens.showPageRangeMenu and any other value calls
 * AppIconsKt.showPageSelectionDialog. Both receive the two ints, callback and target, plus flags
 * with the low bit set and passed through M.d_2.V.
 */
package app.pdf.ui;

import K1.Function;
import K1.Unit;
import M.Composer;
import X1.Function0;
import X1.Function1;
import X1.Function2;
import app.scan.ui.AppIconsKt;

public final class RecomposeLambda implements Function2 {
    public final int caseIndex;
    public final int firstArg;
    public final int secondArg;
    public final Function0 callback;
    /**
     * Typed only as Function. Each branch casts it to the type its target takes, X1.c_2 for the
     * menu and X1.f_2 for the dialog, so a mismatch fails only when invoke runs.
     */
    public final Function target;
    public final int flags;

    public RecomposeLambda(int firstArg, int secondArg, Function0 callback, Function target, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (this.caseIndex) {
            case 0:
                M.p_2 composer = (M.p_2) arg;
                ((Integer) changed).intValue();
                int updatedFlags = M.d_2.V(this.flags | 1);
                ViewerScreens.showPageRangeMenu(this.firstArg, this.secondArg, (X1.a_2) this.callback, (X1.c_2) this.target, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg;
                ((Integer) changed).intValue();
                int updatedFlags2 = M.d_2.V(this.flags | 1);
                AppIconsKt.showPageSelectionDialog(this.firstArg, this.secondArg, this.callback, (X1.f_2) this.target, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
