/*
 * Re-invokes ViewerScreens.showPageNumberItem as a Function2 over a composer and a change value,
 * with one fixed path and no switch.
 */
package app.pdf.ui;

import K1.Unit;
import M.Composer;
import X1.Function1;
import X1.Function2;

public final class ParamForwarder implements Function2 {
    public final int caseIndex;
    public final int firstArg;
    public final Function1 callback;
    public final int flags;

    public ParamForwarder(int caseIndex, int firstArg, Function1 callback, int flags) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        int updatedFlags = M.d_2.V(this.flags | 1);
        // caseIndex is passed as a plain argument and does not choose a branch. flags gets its low
        // bit set before M.d_2.V.
        ViewerScreens.showPageNumberItem(this.caseIndex, this.firstArg, (X1.c_2) (Object) this.callback, (M.p_2) (Object) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
