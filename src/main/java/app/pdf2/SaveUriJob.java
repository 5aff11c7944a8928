package app.pdf2;

import android.net.Uri;

import kotlin.ResultKt;
import app.share.FileShare;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the view model's context, destinationUri and the target's local file to copyToUri. The body has
 * no suspension point, so it finishes within one call, and any exception from the copy reaches the
 * caller.
 */
public final class SaveUriJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the view model, not a Context; the context is read when the job runs.
     */
    public final PdfToolViewModel viewModel;
    public final Uri destinationUri;
    public final ImportedFile target;

    public SaveUriJob(PdfToolViewModel viewModel, Uri destinationUri, ImportedFile target, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.destinationUri = destinationUri;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SaveUriJob(this.viewModel, this.destinationUri, this.target, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveUriJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FileShare.copyToUri(this.viewModel.context, this.destinationUri, this.target.local);
        return Unit.INSTANCE;
    }
}
