/*
 * Shares a saved PDF file. create copies context and document into a fresh instance and stores its
 * first argument in file. invoke builds that instance from a File and a continuation, then runs
 * invokeSuspend. invokeSuspend passes the file to FileShare.shareFile with the "application/pdf"
 * type. SettingToggleHandler gives it to ViewerScreens.launchDocumentSave in mode 0.
 */
package app.pdf.ui;

import android.content.Context;
import java.io.File;
import K1.Unit;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X1.Function2;
import app.model.DocumentInfo;
import app.share.FileShare;

public final class SavePdfSuspendLambda extends Q1.i_2 implements Function2 {
    public Object file;
    public final Context context;
    public final DocumentInfo document;

    public SavePdfSuspendLambda(Context context, DocumentInfo document, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.document = document;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SavePdfSuspendLambda savePdfSuspendLambda = new SavePdfSuspendLambda(this.context, this.document, continuation);
        // file is typed Object, but invokeSuspend casts it to File, so create must receive a File.
        savePdfSuspendLambda.file = value;
        return savePdfSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePdfSuspendLambda savePdfSuspendLambda = (SavePdfSuspendLambda) create((File) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        // invoke returns its own unit rather than the result of invokeSuspend. Both are Unit.a
        // here.
        savePdfSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        File file = (File) this.file;
        DocumentInfo documentInfo = this.document;
        // A null document falls back to a fixed default name. Otherwise the document's name field
        // is used.
        FileShare.shareFile(this.context, file, documentInfo != null ? documentInfo.name : "документ.pdf", "application/pdf");
        return Unit.a;
    }
}
