/*
 * Re-runs one of seven composable calls as a Function2 over a composer and a boxed change value,
 * so a captured call can be invoked again later. The constructor captures two untyped arguments, a
 * flags word and a case index. invoke picks the target by caseIndex and casts firstArg and
 * secondArg to the types that target takes. Every branch sets the low bit of flags, passes the
 * result through M.d_2.V, hands it to the target and returns Unit.
 */
package app.pdf.ui;

import K1.Unit;
import M.Composer;
import X1.Function0;
import X1.Function2;
import app.pdf2.BusyState;
import app.pdf2.PdfToolsScreens;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;

public final class ComposeDispatch implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 name specific targets; any other value,
     * including a negative one, falls to the progress dialog.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final int flags;
    public final Object secondArg;

    public ComposeDispatch(int flags, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int caseIndex = this.caseIndex;
        M.p_2 composer = (M.p_2) arg;
        Integer num = (Integer) changed;
        // Each branch touches the change value only so that a null one fails with
        // NullPointerException; its number is never used. Arguments of the wrong type surface here
        // as ClassCastException, not at construction.
        switch (caseIndex) {
            case 0:
                num.intValue();
                int updatedFlags = M.d_2.V(this.flags | 1);
                ViewerScreens.showInfoRow((String) this.firstArg, (String) this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updatedFlags2 = M.d_2.V(this.flags | 1);
                ViewerScreens.showOpenError((String) this.firstArg, (X1.a_2) this.secondArg, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int updatedFlags3 = M.d_2.V(this.flags | 1);
                AppIconsKt.AddPageButton((Y.q_2) this.firstArg, (X1.a_2) this.secondArg, composer, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int updatedFlags4 = M.d_2.V(this.flags | 1);
                AppIconsKt.SignatureDialog((X1.a_2) this.firstArg, (X1.f_2) this.secondArg, composer, updatedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                int updatedFlags5 = M.d_2.V(this.flags | 1);
                U.a_2 source = (U.a_2) this.secondArg;
                app.scan.ui.PreviewContainerKt.PreviewContainer((Y.q_2) this.firstArg, source, composer, updatedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int updatedFlags6 = M.d_2.V(this.flags | 1);
                AppIconsKt.showConfirmPasswordDialog((X1.a_2) this.firstArg, (X1.h_2) this.secondArg, composer, updatedFlags6);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updatedFlags7 = M.d_2.V(this.flags | 1);
                PdfToolsScreens.showProgressDialog((BusyState) this.firstArg, (X1.a_2) this.secondArg, composer, updatedFlags7);
                return Unit.INSTANCE;
        }
    }
}
