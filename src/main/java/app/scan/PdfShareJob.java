/*
 * Coroutine body that hands a temporary PDF file to FileShare.saveToDocuments with the PDF MIME
 * type and the requested display name, and returns whatever that call returns.
 */
package app.scan;

import app.share.FileShare;

import java.io.File;

/** Saves the finished PDF under the given name, then removes the temporary files. */
public final class PdfShareJob extends Q1.SuspendLambda implements X1.Function2 {
    public final ScanViewModel exporter;
    public final File tempFile;
    public final String fileName;
    public final File tempDir;

    public PdfShareJob(ScanViewModel exporter, File tempFile, String fileName, File tempDir, O1.Continuation continuation) {
        super(2, continuation);
        this.exporter = exporter;
        this.tempFile = tempFile;
        this.fileName = fileName;
        this.tempDir = tempDir;
    }

    @Override
    public final O1.Continuation create(Object scope, O1.Continuation continuation) {
        String fileName = this.fileName;
        File tempDir = this.tempDir;
        return new PdfShareJob(this.exporter, this.tempFile, fileName, tempDir, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy through create and runs it at once, returning the value
        // of invokeSuspend.
        return ((PdfShareJob) create((kotlinx.coroutines.CoroutineScope) scope, (O1.Continuation) continuation)).invokeSuspend(K1.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File tempDir = this.tempDir;
        File tempFile = this.tempFile;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        try {
            // The return value is computed before the finally block runs, so the file reaches
            // saveToDocuments before it is deleted. The cleanup also runs when saving throws, and
            // the result of delete is ignored.
            return FileShare.saveToDocuments(this.exporter.getApplication(), tempFile, this.fileName, "application/pdf");
        } finally {
            tempFile.delete();
            V1.l_2.deleteRecursively(tempDir);
        }
    }
}
