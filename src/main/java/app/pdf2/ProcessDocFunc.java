/*
 * One-argument callback that writes a password-protected copy of a document.
 * PdfPageTools.protectPdf opens doc.file with doc.password and writes to outFile, using the
 * captured user and owner passwords and the print, copy and modify permissions.
 */
package app.pdf2;

import app.pdf.PdfPageTools;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessDocFunc implements Function1 {
    public final boolean canCopy;
    public final boolean canModify;
    public final boolean canPrint;
    public final DocumentRef doc;
    public final File outFile;
    public final String ownerPassword;
    public final String password;

    public ProcessDocFunc(DocumentRef doc, File outFile, String password, String ownerPassword, boolean canPrint, boolean canCopy, boolean canModify) {
        this.doc = doc;
        this.outFile = outFile;
        this.password = password;
        this.ownerPassword = ownerPassword;
        this.canPrint = canPrint;
        this.canCopy = canCopy;
        this.canModify = canModify;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be null or a Function2, or this cast throws before any file is
        // touched.
        Function2 callback = (Function2) argument;
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        DocumentRef documentRef = this.doc;
        File file = this.outFile;
        PdfPageTools.protectPdf(documentRef.file, documentRef.password, file, this.password, this.ownerPassword, this.canPrint, this.canCopy, this.canModify);
        return Unit.INSTANCE;
    }
}
