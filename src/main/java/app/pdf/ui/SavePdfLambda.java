/*
 * Runs as a coroutine body that saves the given file into documents through
 * FileShare.saveToDocuments. It uses the file's own name and the PDF MIME type, and returns that
 * call's result as the coroutine's result without suspending.
 */
package app.pdf.ui;

import android.content.Context;

import app.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda2;
import app.functions.Function2;
import app.scan.ui.AppIconsKt;
import app.share.FileShare;
import app.types.Intrinsics;
import kotlin.Unit;

import java.io.File;

public final class SavePdfLambda extends SuspendLambda2 implements Function2 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ File file;

    public SavePdfLambda(Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePdfLambda(this.context, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePdfLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        File file = this.file;
        String name = file.getName();
        // The saved name is just the file's last path segment: a file at /cache/report.pdf is
        // saved as "report.pdf".
        Intrinsics.checkValueNotNullExpressionValue("getName(...)", name);
        // The MIME type is fixed as application/pdf whatever the file's extension is.
        return FileShare.saveToDocuments(this.context, file, name, "application/pdf");
    }
}
