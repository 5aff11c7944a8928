/*
 * Two close actions for a PDF view model that share a dialog flag and a completion callback. Kind
 * 0 is the path after the user confirms: it sets the flag to false, clears the model and runs
 * onDone. Any other kind sets the flag to true when the model has unsaved changes, so the user is
 * asked first, and otherwise clears and runs onDone at once, exactly as kind 0 would.
 */
package app.pdf.ui;

import app.documents.PdfViewModel;

import java.util.List;

public final class ConditionalAction implements X1.a_2 {
    public final int kind;
    public final PdfViewModel viewModel;
    public final X1.a_2 onDone;
    public final M.c0_2 dialogState;

    public ConditionalAction(PdfViewModel pdfViewModel, X1.a_2 action0, M.c0_2 mutableState2, int i) {
        this.kind = i;
        this.viewModel = pdfViewModel;
        this.onDone = action0;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object a() {
        K1.p_2 unit = K1.p_2.a;
        X1.a_2 action0 = this.onDone;
        M.c0_2 mutableState2 = this.dialogState;
        PdfViewModel pdfViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ViewerScreens.setFindActive(mutableState2, false);
                pdfViewModel.clear();
                // onDone runs only after clear(), so whatever it triggers sees a model that is
                // already reset.
                action0.a();
                return unit;
            default:
                List list = ViewerScreens.pageColors;
                // With pending changes ask first, otherwise discard and leave right away
                if (pdfViewModel.getHasUnsavedChanges()) {
                    ViewerScreens.setFindActive(mutableState2, true);
                    break;
                } else {
                    pdfViewModel.clear();
                    action0.a();
                    break;
                }
        }
        return unit;
    }
}
