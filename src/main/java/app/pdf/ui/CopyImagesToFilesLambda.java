/*
 * Copies each content URI, in list order, into a file in the output directory and returns those
 * files in the same order. Each file is named by StringsKt.indexedName from its position and the
 * prefix "img". The work runs without suspending, and any I/O failure is rethrown unchanged
 * through sneakyThrow. Files written before a failure stay in the output directory.
 */
package app.pdf.ui;

import android.content.Context;
import android.net.Uri;

import app.collections.CollectionUtils2;
import app.collections.ListFactory;
import app.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda2;
import app.functions.Function2;
import app.io.CloseableKt;
import app.io.StreamsKt;
import app.rtf.StringsKt;
import app.scan.ui.AppIconsKt;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class CopyImagesToFilesLambda extends SuspendLambda2 implements Function2 {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ File $outputDir;
    public final /* synthetic */ List $uris;

    public CopyImagesToFilesLambda(List list, File file, Context context, Continuation continuation) {
        super(2, continuation);
        this.$uris = list;
        this.$outputDir = file;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyImagesToFilesLambda(this.$uris, this.$outputDir, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyImagesToFilesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppIconsKt.throwIfFailed(obj);
            Iterable iterable = this.$uris;
            // Presizes the result list from the URI collection so adding one file per URI does not
            // grow it.
            int collectionSizeOrDefault = CollectionUtils2.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // The index only goes negative after wrapping past Integer.MAX_VALUE elements, and
                // this check stops the loop there instead of naming files with negative positions.
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) obj2;
                // The name comes from the position in the list, so the first URI gets index 0, the
                // second index 1, and so on, independent of the URI itself.
                File file = new File(this.$outputDir, StringsKt.indexedName(i, "img"));
                Context context = this.$context;
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                // When the resolver returns null, no copy is made, but the file is still added
                // below, so the result keeps exactly one entry per URI, in order.
                if (openInputStream != null) {
                    // Copies the image and closes both streams, keeping the first failure as the cause
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Streams the bytes through an 8192-byte buffer instead of loading
                            // each image into memory.
                            StreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(openInputStream, th2);
                        throw th2;
                    }
                    CloseableKt.closeFinally(openInputStream, null);
                }
                arrayList.add(file);
                i = i2;
            }
            return arrayList;
        } catch (Throwable th) {
            // Every throwable, including unchecked ones, is passed on as the same object, so
            // callers see the original I/O exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions that invokeSuspend does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(th), so the compiler treats that
        // branch as ending.
        throw (T) thrown;
    }
}
