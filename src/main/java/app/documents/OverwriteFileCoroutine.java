/*
 * Coroutine that writes an edited file back over the original document. create stores the file in
 * a fresh instance and invoke runs it at once. invokeSuspend copies the file to the document's URI
 * with FileShare.copyToUri, clears the pending edits and the busy flag, reports the saved file to
 * the view model and shows a confirmation toast. It completes without suspending.
 */
package app.documents;

import android.content.Context;

import java.io.File;

import K1.Unit;
import M.c0_2;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function2;
import app.share.FileShare;
import app.model.DocumentInfo;
import app.ui.UiComponents;

public final class OverwriteFileCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only create sets this, so invokeSuspend needs an instance produced by create.
     */
    public Object file;
    public final Context context;
    public final DocumentInfo document;
    public final PdfViewModel repository;
    public final W.w_2 edits;
    public final c0_2 busyState;

    public OverwriteFileCoroutine(Context context, DocumentInfo documentInfo, W.w_2 edits, PdfViewModel viewModel, c0_2 busyState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.document = documentInfo;
        this.edits = edits;
        this.repository = viewModel;
        this.busyState = busyState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OverwriteFileCoroutine coroutine = new OverwriteFileCoroutine(this.context, this.document, this.edits, this.repository, this.busyState, continuation);
        coroutine.file = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OverwriteFileCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        File file = (File) this.file;
        // Writes the edited file back over the original document.
        try {
            FileShare.copyToUri(this.context, this.document.uri, file);
        } finally {
            // These resets run whether or not the copy succeeds; if copyToUri throws, no toast
            // is shown.
            this.edits.clear();
            this.busyState.setValue(Boolean.FALSE);
        }
        // Reached only after a successful copy, because an exception from copyToUri leaves the
        // method once the finally block has run. The view model receives the local File, not the
        // document URI.
        this.repository.onFileSaved(file);
        // The toast text means "Original overwritten".
        UiComponents.showToast(this.context, "Оригинал перезаписан");
        return Unit.a;
    }
}
