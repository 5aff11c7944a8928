/*
 * Resumption point for PdfViewModel.openPdf: it stores the resumed value in result, sets the sign
 * bit of stateBits and calls openPdf again with host, two nulls and itself. viewModel, fileName
 * and file are not written here.
 */
package app.documents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class PageSaveContinuation extends ContinuationImpl {
    public final PdfViewModel host;

    public PdfViewModel viewModel;

    public String fileName;
    public File file;

    public int stateBits;
    public Object result;

    public PageSaveContinuation(PdfViewModel pdfViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = pdfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return PdfViewModel.openPdf(this.host, null, null, this);
    }
}
