/*
 * Callback that receives a list chosen in a page dialog and starts the matching page job on the
 * view model. kind picks the job and must agree with the request's type, or the cast throws. Kind
 * 0 extracts pages from an ExtractPagesOp document. Kind 1 inserts pages from the source into the
 * InsertPagesOp document at insertAt. Any other kind splits a SplitDocOp document by the list of
 * ranges.
 */
package app.pdf2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessPagesCallback implements Function1 {
    public final int kind;
    public final PdfToolViewModel viewModel;
    public final EditRequest request;

    public ProcessPagesCallback(PdfToolViewModel viewModel, EditRequest request, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                List list = (List) argument;
                // A null list throws here, before the view model is touched.
                Intrinsics.checkNotNullParameter(list, "pages");
                PdfToolViewModel pdfToolViewModel = this.viewModel;
                // Each branch clears the previous result before it launches its job.
                pdfToolViewModel.setResult(null);
                DocumentRef documentRef = ((ExtractPagesOp) this.request).doc;
                pdfToolViewModel.launchTask("Извлекаю…", new ExtractPagesJob(documentRef, pdfToolViewModel, null, list));
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) argument;
                Intrinsics.checkNotNullParameter(list2, "pages");
                PdfToolViewModel pdfToolViewModel2 = this.viewModel;
                pdfToolViewModel2.setResult(null);
                InsertPagesOp insertPagesOp = (InsertPagesOp) this.request;
                DocumentRef documentRef2 = insertPagesOp.doc;
                Intrinsics.checkNotNullParameter(documentRef2, "doc");
                pdfToolViewModel2.launchTask("Вставляю…", new RunPipelineJob(pdfToolViewModel2, documentRef2, insertPagesOp.source, list2, insertPagesOp.insertAt, null));
                return Unit.INSTANCE;
            default:
                List list3 = (List) argument;
                Intrinsics.checkNotNullParameter(list3, "ranges");
                PdfToolViewModel pdfToolViewModel3 = this.viewModel;
                pdfToolViewModel3.setResult(null);
                DocumentRef documentRef3 = ((SplitDocOp) this.request).doc;
                pdfToolViewModel3.launchTask("Разделяю…", new SavePagesJob(documentRef3, pdfToolViewModel3, null, list3));
                return Unit.INSTANCE;
        }
    }
}
