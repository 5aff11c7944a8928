package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;

public final class ResizeFileTask implements X1.c_2 {
    public final DocumentRef document;
    public final int insertAt;
    public final int pageCount;
    public final File target;

    /**
     * Argument order is document, insertAt, pageCount, target, which differs from the other task classes.
     */
    public ResizeFileTask(DocumentRef document, int insertAt, int pageCount, File target) {
        this.document = document;
        this.insertAt = insertAt;
        this.pageCount = pageCount;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        X1.e_2 progress = (X1.e_2) obj;
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        DocumentRef documentRef = this.document;
        File file = documentRef.file;
        String password = documentRef.password;
        int insertAt = this.insertAt;
        // Width and pageCount go to insertBlankPages; the task always returns K1.p_2.a.
        PdfPageTools.insertBlankPages(file, password, insertAt, this.pageCount, this.target);
        return K1.p_2.a;
    }
}
