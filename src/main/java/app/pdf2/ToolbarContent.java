/*
 * Compose content block that, when invoked with a Composer, shows AppIconsKt.PdfImportDialog. It
 * passes the captured count and start index and the onDismiss, onBlank, onFromPdf and onImages
 * callbacks.
 */
package app.pdf2;

import androidx.compose.runtime.Composer;

import app.scan.ui.AppIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final int count;
    public final int startIndex;
    public final Function0 onDismiss;
    public final Function2 onBlank;
    public final Function1 onFromPdf;
    public final Function1 onImages;
    public final int flags;

    public ToolbarContent(int count, int startIndex, Function0 onDismiss, Function2 onBlank, Function1 onFromPdf, Function1 onImages, int flags) {
        this.count = count;
        this.startIndex = startIndex;
        this.onDismiss = onDismiss;
        this.onBlank = onBlank;
        this.onFromPdf = onFromPdf;
        this.onImages = onImages;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags, so 4 becomes 5, before they pass through M.d_2.V
        // to give the dialog's changed argument.
        int changed = M.d_2.V(this.flags | 1);
        // The callbacks and composer are cast to the types PdfImportDialog takes; an argument of
        // another type throws here.
        AppIconsKt.PdfImportDialog(this.count, this.startIndex, (X1.a_2) this.onDismiss, (X1.e_2) this.onBlank, (X1.c_2) this.onFromPdf, (X1.c_2) this.onImages, (M.p_2) (Object) composer, changed);
        return Unit.INSTANCE;
    }
}
