/*
 * Task whose e method passes the document's file and password, the file list, the insert position
 * and target to PdfPageTools.imagesToPdf, forwarding its argument as the progress callback, and
 * then returns K1.p_2.a whatever imagesToPdf produced.
 */
package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;
import java.util.List;

public final class MergeFileTask implements X1.c_2 {
    public final DocumentRef document;
    public final List files;
    public final int insertAt;
    public final File target;

    /**
     * The constructor takes insertAt first and target before files, unlike the field insertAt.
     */
    public MergeFileTask(int insertAt, DocumentRef document, File target, List files) {
        this.document = document;
        this.files = files;
        this.insertAt = insertAt;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        // The argument must implement both X1.e_2 and Function2, or one of the two casts throws
        // ClassCastException.
        X1.e_2 progress = (X1.e_2) obj;
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        DocumentRef documentRef = this.document;
        PdfPageTools.imagesToPdf(documentRef.file, documentRef.password, this.files, this.insertAt, this.target, (kotlin.jvm.functions.Function2) progress);
        return K1.p_2.a;
    }
}
