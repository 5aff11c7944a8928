/*
 * Two-argument suspend lambda that passes a file to FileShare.saveToDocuments together with the
 * view model's context, the file's own name and the stored mimeType. create binds a fresh copy of
 * the same file, mimeType and view model to a new continuation. invoke casts its scope and
 * continuation, builds that copy and runs invokeSuspend with K1.p_2.a. invokeSuspend first lets
 * ResultKt.throwOnFailure throw any failure carried by its argument. It then returns whatever
 * saveToDocuments returns, with no suspension point of its own.
 */
package app.pdf2;

import android.content.Context;

import kotlin.ResultKt;
import app.share.FileShare;

import java.io.File;

public final class FileNameLookup extends Q1.i_2 implements X1.e_2 {
    public final PdfToolViewModel service;
    public final File file;
    public final String mimeType;

    public FileNameLookup(PdfToolViewModel pdfToolViewModel, File file, String mimeType, O1.d_2 continuation) {
        super(2, continuation);
        this.service = pdfToolViewModel;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        File file = this.file;
        String mimeType = this.mimeType;
        return new FileNameLookup(this.service, file, mimeType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileNameLookup) create((h2.u_2) scope, (O1.d_2) continuation)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.service.context;
        File file = this.file;
        String fileName = file.getName();
        Y1.j_2.d("getName(...)", fileName);
        // The file keeps its own mimeType as the third argument, while this.mimeType is passed as the
        // fourth.
        return FileShare.saveToDocuments(context, file, fileName, this.mimeType);
    }
}
