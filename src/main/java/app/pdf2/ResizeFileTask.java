package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;

public final class ResizeFileTask implements X1.c_2 {
    public final DocumentRef params;
    public final int width;
    public final int height;
    public final File target;

    /**
     * Argument order is params, width, height, target, which differs from the other task classes.
     */
    public ResizeFileTask(DocumentRef params, int width, int height, File target) {
        this.params = params;
        this.width = width;
        this.height = height;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        X1.e_2 progress = (X1.e_2) obj;
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        DocumentRef documentRef = this.params;
        File file = documentRef.file;
        String mimeType = documentRef.mimeType;
        int width = this.width;
        // Width and height go to insertBlankPages; the task always returns K1.p_2.a.
        PdfPageTools.insertBlankPages(file, mimeType, width, this.height, this.target);
        return K1.p_2.a;
    }
}
