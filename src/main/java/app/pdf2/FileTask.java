/*
 * Runs one of two PdfPageTools page operations on a DocumentRef's file and password, selected by
 * kind. Kind 0 extracts the listed pages into target and returns K1.p_2.a. The other branch splits
 * the document into target using the document's baseName. It forwards the argument as a Function2
 * progress callback and returns splitPdf's own result.
 */
package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;
import java.util.List;

public final class FileTask implements X1.c_2 {
    public final int kind;
    public final DocumentRef params;
    public final List pagesOrRanges;
    public final File target;

    /**
     * The constructor takes target before pagesOrRanges, the reverse of the field order, so check call
     * sites when reordering.
     */
    public FileTask(int kind, DocumentRef params, File target, List pagesOrRanges) {
        this.kind = kind;
        this.params = params;
        this.pagesOrRanges = pagesOrRanges;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        DocumentRef docRef = this.params;
        // Only kind 0 extracts pages; every other value, including negatives, takes the split
        // branch.
        switch (kind) {
            case 0:
                X1.e_2 progress = (X1.e_2) obj;
                PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
                File file = docRef.file;
                String password = docRef.password;
                List list = this.pagesOrRanges;
                PdfPageTools.extractPages(file, password, list, this.target);
                return K1.p_2.a;
            default:
                X1.e_2 onProgress = (X1.e_2) obj;
                PdfPageTools pdfPageTools2 = PdfPageTools.INSTANCE;
                return PdfPageTools.splitPdf(docRef.file, docRef.password, this.pagesOrRanges, this.target, docRef.baseName, (kotlin.jvm.functions.Function2) onProgress);
        }
    }
}
