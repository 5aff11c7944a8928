/*
 * Coroutine body that shares a File as application/pdf through FileShare.shareFile, using the
 * context and file name given to the constructor. create copies the context and name into a fresh
 * instance and stores its argument in the mutable file field. invoke builds such an instance for
 * each call and runs invokeSuspend on it directly, which performs the share in one step.
 */
package app.pdf.ui;

import android.content.Context;

import java.io.File;

import app.share.FileShare;
import app.scan.ui.AppIconsKt;

public final class PdfShareContinuation extends Q1.i_2 implements X1.e_2 {
    public Object file;
    public final Context context;
    public final String fileName;

    public PdfShareContinuation(Context context, String str, O1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        PdfShareContinuation pdfShareContinuation = new PdfShareContinuation(this.context, this.fileName, continuation);
        pdfShareContinuation.file = obj;
        return pdfShareContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so the file stored by create never leaks into
        // another invocation.
        PdfShareContinuation pdfShareContinuation = (PdfShareContinuation) create((File) obj, (O1.d_2) obj2);
        K1.p_2 unit = K1.p_2.a;
        pdfShareContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes through throwIfFailed before anything is shared, so a failed
        // earlier step stops here.
        AppIconsKt.throwIfFailed(obj);
        File file = (File) this.file;
        FileShare.shareFile(this.context, file, this.fileName, "application/pdf");
        return K1.p_2.a;
    }
}
