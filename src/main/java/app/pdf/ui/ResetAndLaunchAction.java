/*
 * Clears a dialog flag and then starts a task through h2.w_2.q on the stored coroutine scope. Mode
 * 0 launches a SharePdfTask and any other mode a ShareImageTask. Each gets resultState, the view
 * model, index and context, and the call returns Unit.a.
 */
package app.pdf.ui;

import android.content.Context;
import K1.Unit;
import app.documents.PdfViewModel;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ResetAndLaunchAction implements X1.a_2 {
    public final int mode;
    public final CoroutineScope scope;
    public final M.c0_2 dialogState;
    public final M.c0_2 resultState;
    public final PdfViewModel viewModel;
    public final int index;
    public final Context context;

    public ResetAndLaunchAction(CoroutineScope scope, M.c0_2 dialogState, M.c0_2 resultState, PdfViewModel viewModel, int index, Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.viewModel = viewModel;
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.a;
        CoroutineScope coroutineScope = this.scope;
        M.c0_2 state = this.dialogState;
        List list = ViewerScreens.pageColors;
        // dialogState is set to false before the task is launched, in either mode, so the flag is
        // cleared even if launching throws.
        state.setValue(Boolean.FALSE);
        M.c0_2 result = this.resultState;
        PdfViewModel pdfViewModel = this.viewModel;
        int i = this.index;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                // Both tasks get the same four values and a null last argument. Only the task
                // class differs between modes.
                h2.w_2.q(coroutineScope, null, null, new SharePdfTask(result, pdfViewModel, i, context, null), 3);
                break;
            default:
                h2.w_2.q(coroutineScope, null, null, new ShareImageTask(result, pdfViewModel, i, context, null), 3);
                break;
        }
        return unit;
    }
}
