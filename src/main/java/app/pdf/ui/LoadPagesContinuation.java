/*
 * A continuation for PdfViewer.loadPageText. invokeSuspend saves the resumed result, sets the sign
 * bit of label and re-enters loadPageText with itself.
 */
package app.pdf.ui;

public final class LoadPagesContinuation extends Q1.c_2 {

    public Object result;
    public int label;
    public final PdfViewer repository;
    public PdfViewer loader;
    public int pageIndex;

    public LoadPagesContinuation(
        PdfViewer pdfViewer,
        Q1.c_2 continuation) {
        super(continuation);
        this.repository = pdfViewer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Always passes page index 0, whatever the pageIndex field holds.
        return this.repository.loadPageText(0, this);
    }
}
