/*
 * Lets PdfViewModel.exportPage resume. invokeSuspend stores the value it was resumed with in
 * lastResult, sets the top bit of label to mark a resumption, and calls exportPage again with 0
 * and this object.
 */
package app.documents;

import app.pdf.PdfSession;

import java.io.File;

public final class ExportContinuation extends Q1.c_2 {
    public Object target;
    public File file;
    public PdfSession options;
    public int pageIndex;
    public Object lastResult;
    public int label;
    public final PdfViewModel viewModel;

    public ExportContinuation(PdfViewModel pdfViewModel, Q1.c_2 continuation) {
        super(continuation);
        this.viewModel = pdfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.exportPage(0, this);
    }
}
