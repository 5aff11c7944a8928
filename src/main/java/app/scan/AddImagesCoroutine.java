/*
 * A suspend lambda whose body is one call to addImages. invoke builds a fresh copy bound to the
 * given continuation and runs it. invokeSuspend steps through a two-state label, so the call can
 * suspend and later be resumed.
 */
package app.scan;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Gallery images picked for the scan (UriHandler 2), launched in the view model's scope: runs addImages (AddImagesCoroutine.kt). */
public final class AddImagesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel vm;
    public final List uris;
    public final Function1 onDone;
    /**
     * label is 0 before the first run and 1 once addImages has been called; this class sets no
     * other value.
     */
    private int label;

    public AddImagesCoroutine(ScanViewModel vm, List uris, Function1 onDone, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
        this.uris = uris;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The copy starts at label 0 and shares the same view model, list and callback. The scope
        // passed in is not kept.
        return new AddImagesCoroutine(this.vm, this.uris, this.onDone, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddImagesCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension enters case 1
                // instead of calling addImages a second time.
                this.label = 1;
                if (AddImagesCoroutineKt.addImages(this.vm, this.uris, this.onDone, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from addImages is rethrown here, and a success falls
                // through to return Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
