/*
 * Suspendable task that writes one Bitmap to a File. create binds the captured file, format and
 * bitmap to a new continuation, invoke runs the body at once and returns the unit value, and
 * invokeSuspend encodes the bitmap straight into a FileOutputStream. PNG is written at quality
 * 100, and every other format, including null, is written as JPEG at quality 92.
 */
package app.pdf;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapFileWriter extends Q1.i_2 implements X1.e_2 {
    public final File $file;
    public final ImageFormat $format;
    public final Bitmap $bitmap;

    public BitmapFileWriter(File file, ImageFormat imageFormat, Bitmap bitmap, O1.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
        this.$format = imageFormat;
        this.$bitmap = bitmap;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new BitmapFileWriter(this.$file, this.$format, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BitmapFileWriter writer = (BitmapFileWriter) create((h2.u_2) obj, (O1.d_2) obj2);
        K1.p_2 unit = K1.p_2.a;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
            G.c_2.k0(obj);
            FileOutputStream fileOutputStream = new FileOutputStream(this.$file);
            try {
                ImageFormat imageFormat = ImageFormat.PNG;
                // A false return from compress becomes an IOException instead of a silent failure.
                if (this.$format != imageFormat ? !this.$bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream) : !this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    throw new IOException("Не удалось записать картинку");
                }
            } catch (Throwable th) {
                // On failure the stream is passed to V.c_2.u together with the throwable before
                // the throwable propagates; on success the same call gets null.
                try {
                    throw th;
                } finally {
                    V.c_2.u(fileOutputStream, th);
                }
            }
            V.c_2.u(fileOutputStream, null);
            return K1.p_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
