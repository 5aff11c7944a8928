/*
 * Holds a dialog's mode state, three callbacks, the insert position, the blank page count and a
 * validity flag, all fixed when it is built. Invoking it with the keyboard-actions receiver hands
 * every held value to AppIconsKt.confirmPageSelection when the flag is set, and otherwise changes
 * nothing.
 */
package app.pdf2;

import app.scan.ui.AppIconsKt;

// Keyboard Done of the insert dialog's page field (PageSelectionContent): the same confirm as the dialog's
// button (ImportContent), while the input is valid.
public final class PdfRenderer implements X1.c_2 {
    public final M.g0_2 modeState;
    public final X1.c_2 onFromPdf;
    public final X1.c_2 onImages;
    public final X1.e_2 onBlank;
    public final Integer insertIndex;
    public final Integer blankCount;
    public final boolean canConfirm;

    public PdfRenderer(M.g0_2 modeState, X1.c_2 onFromPdf, X1.c_2 onImages, X1.e_2 onBlank, Integer insertIndex, Integer blankCount, boolean canConfirm) {
        this.modeState = modeState;
        this.onFromPdf = onFromPdf;
        this.onImages = onImages;
        this.onBlank = onBlank;
        this.insertIndex = insertIndex;
        this.blankCount = blankCount;
        this.canConfirm = canConfirm;
    }

    @Override
    public final Object e(Object obj) {
        Y1.j_2.e("$this$KeyboardActions", (A.k0_2) obj);
        // canConfirm is final, so a later change in input validity takes effect only once a new
        // instance is built with the new flag.
        if (canConfirm) {
            AppIconsKt.confirmPageSelection(insertIndex, blankCount, (functions.Action1) (Object) onFromPdf, (functions.Action1) (Object) onImages,
                    (runtime.ArrayState) (Object) modeState, (functions.Action2) (Object) onBlank);
        }
        return K1.p_2.a;
    }
}
