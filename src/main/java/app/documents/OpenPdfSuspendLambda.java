/*
 * Coroutine body that writes a given file through FileShare.saveToDocuments, using the file's own
 * name and the PDF MIME type. create copies the captured context and file into a fresh instance,
 * and invoke runs create and then invokeSuspend.
 */
package app.documents;

import app.scan.ui.AppIconsKt;
import app.share.FileShare;

import android.content.Context;

import java.io.File;

public final class OpenPdfSuspendLambda extends Q1.i_2 implements X1.e_2 {
    public final Context context;
    public final File file;

    public OpenPdfSuspendLambda(Context context, File file, O1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new OpenPdfSuspendLambda(this.context, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPdfSuspendLambda) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        File file = this.file;
        String name = file.getName();
        Y1.j_2.d("getName(...)", name);
        // Whatever saveToDocuments returns becomes the result as is. For example, a file named
        // report.pdf is passed on under that same name.
        return FileShare.saveToDocuments(this.context, file, name, "application/pdf");
    }
}
