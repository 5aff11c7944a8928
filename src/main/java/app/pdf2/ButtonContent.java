/*
 * Compose content block: when the runtime invokes it with a Composer, it calls
 * AppIconsKt.SubmitDialog with the text, error flag, dismiss callback and submit callback captured
 * at construction. The stored flags become the dialog's changed argument, after the step below.
 */
package app.pdf2;

import androidx.compose.runtime.Composer;

import app.scan.ui.AppIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final String text;
    public final boolean showError;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int flags;

    public ButtonContent(String text, boolean showError, Function0 onDismiss, Function1 onSubmit, int flags) {
        this.text = text;
        this.showError = showError;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before they pass through M.d_2.V, so flags 6 becomes 7.
        // The result goes to SubmitDialog as its changed argument, and the dismiss and submit
        // callbacks must be Action0 and Action1 or the casts throw.
        int changed = M.d_2.V(this.flags | 1);
        AppIconsKt.SubmitDialog(this.text, this.showError, (functions.Action0) this.onDismiss, (functions.Action1) this.onSubmit, (runtime.Composer) (Object) composer, changed);
        return Unit.INSTANCE;
    }
}
