/*
 * Compose content block that, when invoked with a Composer, shows AppIconsKt.InitialInputDialog
 * with the captured title, page count, initial value, confirm label, dismiss callback and confirm
 * callback.
 */
package app.pdf2;

import androidx.compose.runtime.Composer;

import app.scan.ui.AppIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String title;
    public final int pageCount;
    public final String initialValue;
    public final String confirmLabel;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int flags;

    public TextFieldContent(String title, int pageCount, String initialValue, String confirmLabel, Function0 onDismiss, Function1 onConfirm, int flags) {
        this.title = title;
        this.pageCount = pageCount;
        this.initialValue = initialValue;
        this.confirmLabel = confirmLabel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags, so 0 becomes 1, and the value passes through M.d_2.V
        // to become the dialog's changed argument. The callbacks must be Action0 and Action1, or
        // the casts on the next line throw.
        int changed = M.d_2.V(this.flags | 1);
        AppIconsKt.InitialInputDialog(this.title, this.pageCount, this.initialValue, this.confirmLabel, (functions.Action0) this.onDismiss, (functions.Action1) this.onConfirm, (runtime.Composer) (Object) composer, changed);
        return Unit.INSTANCE;
    }
}
