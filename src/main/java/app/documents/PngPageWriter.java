/*
 * Saves one rendered page bitmap as a PNG in the directory of the given file and returns the new
 * file. The name is the document's base name, or a fixed default when the view model has no
 * document info, followed by a page label and the one-based page number. create rebuilds the job
 * with the same file, view model, index and bitmap, and invoke runs it at once.
 */
package app.documents;

import android.graphics.Bitmap;

import app.model.DocumentInfo;

import java.io.File;
import java.io.FileOutputStream;

public final class PngPageWriter extends Q1.i_2 implements X1.e_2 {
    public final Bitmap $bitmap;
    public final File $file;
    public final int $index;
    public final PdfViewModel viewModel;

    public PngPageWriter(File file, PdfViewModel pdfViewModel, int i, Bitmap bitmap, O1.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
        this.viewModel = pdfViewModel;
        this.$index = i;
        this.$bitmap = bitmap;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        int i = this.$index;
        Bitmap bitmap = this.$bitmap;
        return new PngPageWriter(this.$file, this.viewModel, i, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PngPageWriter) create((h2.u_2) coroutineScope, (O1.d_2) continuation)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object objWrapException;
            P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
            G.c_2.k0(obj);
            DocumentInfo document = this.viewModel.getDocumentInfo();
            // Index 0 becomes page number 1 in the name. Only the parent directory of the given
            // file is used, not its own name.
            File file = new File(this.$file.getParentFile(), (document != null ? document.getBaseName() : "документ") + " — стр. " + (this.$index + 1) + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is passed, but PNG is lossless, so the value has no effect.
                this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                objWrapException = file;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    V.c_2.u(fileOutputStream, th);
                    throw th2;
                }
            }
            V.c_2.u(fileOutputStream, null);
            // The bitmap is recycled only after the stream is closed on success, so callers must
            // not draw it afterwards. On failure it is left unrecycled.
            this.$bitmap.recycle();
            return objWrapException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
