/*
 * Shares one document file through FileShare. An instance built with a null continuation works as
 * a template: create copies its context, document and MIME type into a new instance and stores the
 * incoming argument as the file. invoke casts that argument to File, calls create and runs
 * invokeSuspend on the copy, which shares the file and returns without ever returning the
 * suspended marker.
 */
package app.documents;

import android.content.Context;

import app.model.DocumentInfo;
import app.share.FileShare;

import java.io.File;

public final class DocumentOpener extends Q1.i_2 implements X1.e_2 {
    public Object file;
    public final Context $context;
    public final DocumentInfo $document;
    public final String $mime;

    public DocumentOpener(Context context, DocumentInfo documentInfo, String str, O1.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$document = documentInfo;
        this.$mime = str;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        Context context = this.$context;
        DocumentInfo documentInfo = this.$document;
        String str = this.$mime;
        DocumentOpener documentOpener = new DocumentOpener(context, documentInfo, str, continuation);
        documentOpener.file = obj;
        return documentOpener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentOpener) create((File) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        File file = (File) this.file;
        DocumentInfo documentInfo = this.$document;
        // With no document info, the share title falls back to a fixed default name. The MIME type
        // given at construction is passed on unchanged.
        FileShare.shareFile(this.$context, file, documentInfo != null ? documentInfo.name : "документ", this.$mime);
        return K1.p_2.a;
    }
}
