/*
 * Holds state for PdfToolViewModel.loadPdfInfo across suspension: five L$ fields, result and
 * label. On resume, invokeSuspend stores the result, sets the sign bit of label and re-enters
 * loadPdfInfo with null and this object.
 */
package app.pdf2;

public final class ResumeContinuation extends Q1.c_2 {

    public PdfToolViewModel L$0;

    public y1.d_2 L$1;

    public Y1.u_2 L$2;

    public BusyState L$3;

    public Y1.u_2 L$4;

    public Object result;

    public int label;

    public final PdfToolViewModel this$0;

    public ResumeContinuation(PdfToolViewModel pdfToolViewModel, Q1.c_2 completion) {
        super(completion);
        this.this$0 = pdfToolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPdfInfo(null, this);
    }
}
