package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;
import java.util.List;

public final class MergeFileTask implements X1.c_2 {
    public final DocumentRef params;
    public final List files;
    public final int order;
    public final File target;

    /**
     * The constructor takes order first and target before files, unlike the field order.
     */
    public MergeFileTask(int order, DocumentRef params, File target, List files) {
        this.params = params;
        this.files = files;
        this.order = order;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        X1.e_2 progress = (X1.e_2) obj;
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        DocumentRef documentRef = this.params;
        // The progress callback is forwarded, so the caller receives updates during conversion.
        PdfPageTools.imagesToPdf(documentRef.file, documentRef.password, this.files, this.order, this.target, (kotlin.jvm.functions.Function2) progress);
        return K1.p_2.a;
    }
}
