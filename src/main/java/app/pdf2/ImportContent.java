/*
 * Composable content for one button. On each draw it builds a click action over the stored values
 * and hands it, with canConfirm and a PickerButtonContent(0, modeState) label, to J.M0_2.g. The
 * click forwards the insert position, blank count, both picker callbacks, the mode state and the
 * blank callback unchanged.
 */
package app.pdf2;

import app.scan.ui.AppIconsKt;

// Confirm button of the insert dialog (AppIconsKt.PdfImportDialog): blank pages at the insert position
// (mode 0), or opens the PDF (mode 1) or image (other modes) picker, through AppIconsKt.confirmPageSelection.
public final class ImportContent implements X1.e_2 {
    public final M.g0_2 modeState;
    public final X1.c_2 onFromPdf;
    public final X1.c_2 onImages;
    public final X1.e_2 onBlank;
    public final Integer insertIndex;
    public final Integer blankCount;
    public final boolean canConfirm;

    public ImportContent(M.g0_2 modeState, X1.c_2 onFromPdf, X1.c_2 onImages, X1.e_2 onBlank, Integer insertIndex, Integer blankCount, boolean canConfirm) {
        this.modeState = modeState;
        this.onFromPdf = onFromPdf;
        this.onImages = onImages;
        this.onBlank = onBlank;
        this.insertIndex = insertIndex;
        this.blankCount = blankCount;
        this.canConfirm = canConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // With mask 3, changed 2 gives 2 & 3 = 2 and skips when composer.B() holds; 0, 1 or 3
        // always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            X1.a_2 onClick = () -> {
                // The double casts through Object reinterpret the stored objects, so each must
                // already be of the target type when clicked. insertIndex and blankCount are boxed
                // and may be null.
                AppIconsKt.confirmPageSelection(insertIndex, blankCount, (functions.Action1) (Object) onFromPdf, (functions.Action1) (Object) onImages,
                        (runtime.ArrayState) (Object) modeState, (functions.Action2) (Object) onBlank);
                return K1.p_2.a;
            };
            J.M0_2.g(onClick, null, canConfirm, null, null, null, null, null, null,
                    U.f_2.b(1497203115, new PickerButtonContent(0, modeState), composer), composer, 805306368, 506);
        }
        return K1.p_2.a;
    }
}
