/*
 * Resumption point for PdfViewModel.navigate: it keeps the resumed value in result, sets the sign
 * bit of stateBits and calls navigate(0, this) on the host again.
 */
package app.documents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigateContinuation extends ContinuationImpl {
    public final PdfViewModel host;
    public Object result;
    public int stateBits;

    public NavigateContinuation(PdfViewModel pdfViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = pdfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.host.navigate(0, this);
    }
}
