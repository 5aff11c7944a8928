/*
 * Runs as a two-argument suspend lambda that never suspends: it streams the content behind a Uri
 * into a new file in the view model's scan folder, then hands the file with flag and mode to
 * ScanViewModel.createPage. The new file is deleted when the copy throws or createPage returns
 * null. The result is the page, or null when the stream cannot be opened or createPage gives null;
 * a caught error goes through G.c_2.N, and any Result.Failure becomes null.
 */
package app.scan;

import android.net.Uri;

import detect.DocumentMode;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class UriCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its scope argument; the body reads it into a local.
     */
    public Object scope;
    public final ScanViewModel viewModel;
    public final Uri uri;
    /**
     * Passed unchanged, together with mode, to createPage.
     */
    public final boolean flag;
    public final DocumentMode mode;

    public UriCopyTask(ScanViewModel viewModel, Uri uri, boolean boolFlag, DocumentMode mode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
        this.flag = boolFlag;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        boolean flag = this.flag;
        DocumentMode mode = this.mode;
        UriCopyTask task = new UriCopyTask(this.viewModel, this.uri, flag, mode, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriCopyTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(input);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object document;
        File file = null;
        // Copies the picked image into the scan folder, then builds a document from the copy.
        try {
            // Appends System.nanoTime() to "img_", e.g. img_123456789; nothing is written to disk
            // until the output stream opens.
            file = new File(this.viewModel.getScanDir(), "img_" + System.nanoTime());
            InputStream stream = this.viewModel.getApplication().getContentResolver().openInputStream(this.uri);
            // A null stream leaves document null; no file was written, so nothing is deleted.
            if (stream == null) {
                document = null;
            } else {
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        ByteStreamsKt.copyTo(stream, output, 8192);
                    } catch (Throwable copyError) {
                        // Each closeFinally closes its stream, passing the error along on failure,
                        // and the rethrown error reaches the outer catch, which deletes the
                        // partial file.
                        CloseableKt.closeFinally(output, copyError);
                        throw copyError;
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable writeError) {
                    CloseableKt.closeFinally(stream, writeError);
                    throw writeError;
                }
                CloseableKt.closeFinally(stream, null);
                // createPage receives the finished copy; a null result deletes it so no unused
                // file stays in the scan folder.
                document = this.viewModel.createPage(file, this.flag, this.mode);
                if (document == null) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            // file is still null only when building the File itself threw.
            if (file != null) {
                file.delete();
            }
            document = G.c_2.N(e);
        }
        // Any Result.Failure becomes null; other values, including a null document, pass through
        // unchanged.
        return !(document instanceof Result.Failure) ? document : null;
    }
}
