/*
 * Coroutine body that saves each file in the given list to the documents location through
 * FileShare.saveToDocuments. Each file keeps its own name and uses the mime type of the given
 * image format. create builds a fresh instance over the same list, context and format, and invoke
 * starts that instance with Unit.
 */
package app.pdf.ui;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class FileCleanupCoroutine extends coroutines.SuspendLambda2 implements functions.Function2 {
    public final List $files;
    public final app.pdf.ImageFormat format;
    public final Context context;

    public FileCleanupCoroutine(List list, Context context, app.pdf.ImageFormat imageFormat, continuations.Continuation continuation) {
        super(2, continuation);
        this.$files = list;
        this.context = context;
        this.format = imageFormat;
    }

    @Override
    public final continuations.Continuation create(Object object, continuations.Continuation continuation) {
        return new FileCleanupCoroutine(this.$files, this.context, this.format, continuation);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return ((FileCleanupCoroutine) create((scope.CoroutineScope) object0, (continuations.Continuation) object1)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;


        app.scan.ui.AppIconsKt.throwIfFailed(object);
        for (File file : (List<File>) $files) {
            String name = file.getName();
            // getName must not return null here; if it does, the check fails with the given
            // expression label.
            internal.Checks.checkNotNullExpressionValue("getName(...)", name);
            // Files are saved one after another in list order, and the loop has no suspension
            // point between them.
            app.share.FileShare.saveToDocuments(this.context, file, name, format.mimeType);

        }

        return core.Unit.INSTANCE;
    }
}
