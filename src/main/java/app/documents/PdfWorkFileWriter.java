/*
 * Writes an edited copy of a PDF next to the source under a new work-file name and returns that
 * file. invokeSuspend builds the name from the source, opens an output stream, and passes the
 * source, the view model's password, the stream and the edits to PdfAnnotations.writeEditedPdf. It
 * closes the stream before returning. create rebuilds the job with the same source, view model and
 * edits for a new continuation, and invoke runs it straight through.
 */
package app.documents;

import app.pdf.PdfAnnotations;
import app.pdf.PdfEdits;
import app.pdf.SwitchFunction;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class PdfWorkFileWriter extends Q1.i_2 implements X1.e_2 {
    public final File $originalFile;
    public final PdfEdits $state;
    public final PdfViewModel viewModel;

    public PdfWorkFileWriter(File file, PdfViewModel pdfViewModel, PdfEdits pdfState, O1.d_2 continuation) {
        super(2, continuation);
        this.$originalFile = file;
        this.viewModel = pdfViewModel;
        this.$state = pdfState;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        File file = this.$originalFile;
        PdfViewModel pdfViewModel = this.viewModel;
        PdfEdits pdfEdits = this.$state;
        return new PdfWorkFileWriter(file, pdfViewModel, pdfEdits, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PdfWorkFileWriter) create((h2.u_2) coroutineScope, (O1.d_2) continuation)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
            G.c_2.k0(obj);
            File file = this.$originalFile;
            File parentFile = file.getParentFile();
            String fileName = V1.l_2.Y(file);
            // Strip an earlier ".work" suffix so names do not pile up
            int iIndexOf = g2.i_2.K0(fileName, ".work", 0, false, 6);
            if (iIndexOf != -1) {
                fileName = fileName.substring(0, iIndexOf);
                Y1.j_2.d("substring(...)", fileName);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(fileName);
            sb.append(".work");
            // The suffix is nanoTime modulo 1000; one that gives the source's own name is moved
            // on by one, so the source is never the target.
            long suffix = System.nanoTime() % 1000;
            // For example, nanoTime ending in 123 gives name.work123.pdf. A clash with the source
            // moves it to 124, and 999 wraps to 0.
            sb.append(suffix);
            sb.append(".pdf");
            File file2 = new File(parentFile, sb.toString());
            // Absolute paths are compared, so a relative source path still counts as the same
            // file.
            if (file2.getAbsoluteFile().equals(file.getAbsoluteFile())) {
                file2 = new File(parentFile, fileName + ".work" + ((suffix + 1) % 1000) + ".pdf");
            }
            // An existing file with the chosen name is truncated and overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                List list = app.pdf.PdfFormFiller.fontPaths;
                // If writing throws, the stream and the throwable are passed to V.c_2.u and the
                // throwable is rethrown. No File is returned in that case.
                PdfAnnotations.writeEditedPdf(file, this.viewModel.getPassword(), fileOutputStream, this.$state, new SwitchFunction(1));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    V.c_2.u(fileOutputStream, th);
                    throw th2;
                }
            }
            // On success, V.c_2.u gets the stream with a null throwable, and the new work file is
            // the result.
            V.c_2.u(fileOutputStream, null);
            return file2;
        } catch (Throwable th) {
            // Checked exceptions, such as one from opening the stream, leave unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
