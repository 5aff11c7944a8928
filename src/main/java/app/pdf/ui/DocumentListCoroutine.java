/*
 * Passes each file in a list, with the file's own name and the PDF MIME type, to
 * FileShare.saveToDocuments, and returns the results in input order. invoke uses create to build a
 * fresh instance holding the same list and context, then runs invokeSuspend once. The body never
 * suspends, so the finished list is returned directly.
 */
package app.pdf.ui;

import android.content.Context;

import app.checks.NullChecks;
import app.collections.CollectionUtils2;
import app.scan.ui.AppIconsKt;
import app.share.FileShare;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List files;
    public final Context context;

    /**
     * The first argument to super is 2, matching the two arguments of Function2.
     */
    public DocumentListCoroutine(List list, Context context, Continuation continuation) {
        super(2, continuation);
        this.files = list;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentListCoroutine(this.files, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the resume value before any file is touched. Any exception it throws ends the
        // coroutine with no file saved.
        AppIconsKt.throwIfFailed(obj);
        List list = this.files;
        // Presizes the result list through CollectionUtils2, with 10 as the fallback argument. An
        // empty input list returns an empty result.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to File. A non-File element throws here and stops the loop, and
            // the saves before it stay done.
            File file = (File) it.next();
            String name = file.getName();
            // The saved name is the file's own name, so two inputs with the same name reach
            // saveToDocuments with the same name.
            NullChecks.checkExpressionValue("getName(...)", name);
            arrayList.add(FileShare.saveToDocuments(this.context, file, name, "application/pdf"));
        }
        // Holds one entry per input file, in the same order as the input.
        return arrayList;
    }
}
