/*
 * Re-invokes one of two composables with the same captured flag and pair of callbacks. caseIndex 0
 * calls ViewerScreens.showPasswordDialog and any other value calls AppIconsKt.ScanScreen. Before
 * the call, flags gets its low bit set and passes through M.d_2.V; the change value is only
 * unboxed.
 */
package app.pdf.ui;

import K1.Unit;
import M.Composer;
import X1.Function0;
import X1.Function1;
import X1.Function2;
import app.scan.ui.AppIconsKt;

public final class ScreenRecomposeCall implements Function2 {
    public final int caseIndex;
    public final boolean enabled;
    public final Function0 onClose;
    public final Function1 onDone;
    public final int flags;

    public ScreenRecomposeCall(boolean enabled, Function0 onClose, Function1 onDone, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.onClose = onClose;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int caseIndex = this.caseIndex;
        boolean enabled = this.enabled;
        M.p_2 composer = (M.p_2) arg;
        Integer num = (Integer) changed;
        switch (caseIndex) {
            case 0:
                num.intValue();
                int updatedFlags = M.d_2.V(this.flags | 1);
                ViewerScreens.showPasswordDialog(enabled, (X1.a_2) this.onClose, (X1.c_2) this.onDone, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int updatedFlags2 = M.d_2.V(this.flags | 1);
                // The same fields serve both targets. onClose becomes ScanScreen's enter function
                // and onDone its leave function, while the password dialog casts them to X1.a_2
                // and X1.c_2.
                Function0 enter = this.onClose;
                Function1 leave = this.onDone;
                AppIconsKt.ScanScreen(enabled, enter, leave, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
