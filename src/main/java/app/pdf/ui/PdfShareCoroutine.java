/*
 * Coroutine body that shares a produced file as a PDF through FileShare.openFile. create copies
 * context and document into a new instance and stores its first argument in file. invoke does this
 * and then runs invokeSuspend, which checks the resume value with AppIconsKt.throwIfFailed before
 * sharing.
 */
package app.pdf.ui;

import android.content.Context;

import java.io.File;

import app.share.FileShare;
import app.scan.ui.AppIconsKt;
import app.model.DocumentInfo;

public final class PdfShareCoroutine extends Q1.i_2 implements X1.e_2
{
    /**
     * Mutable and set only in create, so an instance built directly by the constructor still has
     * null here.
     */
    public Object file;
    public final Context context;
    public final DocumentInfo document;

    public PdfShareCoroutine(final Context context, final DocumentInfo document, final O1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.document = document;
    }

    @Override
    public final O1.d_2 create(final Object file, final O1.d_2 continuation) {
        final PdfShareCoroutine coroutine = new PdfShareCoroutine(this.context, this.document, continuation);
        coroutine.file = file;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PdfShareCoroutine)create((File)o, (O1.d_2)o2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(value);
        // A null document falls back to a fixed file name.
        FileShare.openFile(this.context, (File)this.file, ((this.document == null) ? "документ.pdf" : this.document.name), "application/pdf");
        return K1.p_2.a;
    }
}
