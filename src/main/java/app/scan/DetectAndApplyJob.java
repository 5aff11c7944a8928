/*
 * A suspend lambda that runs detectAndApplyJob once with the view model, the source bitmap, three
 * MutableState holders and rotationDeg. invoke creates a new instance tied to the given
 * continuation and starts it. invokeSuspend keeps its progress in label, 0 before the call and 1
 * after it, so a resumed run only checks the outcome.
 */
package app.scan;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The crop screen's "Авто" button (LaunchAction 2), launched in the screen's scope: runs detectAndApplyJob (DetectAndApplyJob.kt). */
public final class DetectAndApplyJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    public final Bitmap source;
    /**
     * This class only passes these values along to detectAndApplyJob and reads or writes none of
     * them itself.
     */
    public final MutableState isProcessing;
    public final M.g0_2 rotationDeg;
    public final MutableState cornerValues;
    public final MutableState autoDetected;
    private int label;

    public DetectAndApplyJob(ScanViewModel viewModel, Bitmap source, MutableState isProcessing, M.g0_2 rotationDeg,
            MutableState cornerValues, MutableState autoDetected, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.source = source;
        this.isProcessing = isProcessing;
        this.rotationDeg = rotationDeg;
        this.cornerValues = cornerValues;
        this.autoDetected = autoDetected;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The new instance gets the same references, not copies, and a label of 0; the scope
        // argument is dropped.
        return new DetectAndApplyJob(this.viewModel, this.source, this.isProcessing, this.rotationDeg, this.cornerValues,
                this.autoDetected, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DetectAndApplyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Passing this as the continuation means a suspended detectAndApplyJob resumes
                // this object, which then lands in case 1.
                if (DetectAndApplyJobKt.detectAndApplyJob(this.viewModel, this.source, this.isProcessing, this.rotationDeg,
                        this.cornerValues, this.autoDetected, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are ever set here, so any other value means invokeSuspend
                // ran in a state this class never produces.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
