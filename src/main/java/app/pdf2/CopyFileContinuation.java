/*
 * Continuation object for PdfToolViewModel.removePassword: invokeSuspend keeps the resumed value
 * in result, marks stateFlags and calls removePassword again with a null argument and itself as
 * the continuation.
 */
package app.pdf2;

import java.io.File;

public final class CopyFileContinuation extends Q1.c_2 {
    public PdfToolViewModel owner;
    public File file;
    public Object result;
    public int stateFlags;
    public final PdfToolViewModel service;

    public CopyFileContinuation(PdfToolViewModel pdfToolViewModel, Q1.c_2 continuation) {
        super(continuation);
        this.service = pdfToolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.removePassword(null, this);
    }
}
