/*
 * No-argument callback bound to a PdfToolViewModel; its kind, fixed at construction, picks one
 * action on the model. The action clears one of the model's states (result, error message, dialog,
 * option or output), starts a merge, or cancels the running job. Kinds 0, 1, 2, 3, 5 and 11 all
 * clear the result, and 6 and 12 clear the error message. Kind 7 clears optionState, as does every
 * kind outside 0–12. Each call reads the model at call time, not at construction, and returns
 * Unit.
 */
package app.pdf2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class ClearActions implements Function0 {
    public final int kind;
    public final PdfToolViewModel viewModel;

    public ClearActions(PdfToolViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dialogState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setErrorMessage(null);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.optionState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.outputState.setValue(null);
                return Unit.INSTANCE;
            case 9:
                PdfToolViewModel pdfToolViewModel = this.viewModel;
                List list = (List) pdfToolViewModel.dialogState.getValue();
                // A merge needs at least two documents. A null or one-item dialog list does
                // nothing, while a list of, say, three starts MergePdfJob on that list through
                // launchTask with the merge status label.
                if (list != null && list.size() >= 2) {
                    pdfToolViewModel.launchTask("Объединяю…", new MergePdfJob(pdfToolViewModel, null, list));
                }
                return Unit.INSTANCE;
            case 10:
                Job job = this.viewModel.activeJob;
                // With no active job this does nothing; otherwise the job is cancelled with a null
                // cause.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                return Unit.INSTANCE;
            case 11:
                this.viewModel.setResult(null);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.setErrorMessage(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.optionState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
