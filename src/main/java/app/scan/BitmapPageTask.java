/*
 * Runs BitmapUtils.detectQuad on one fixed bitmap as a two-argument Kotlin suspend lambda. invoke
 * builds a fresh task through create and runs its body at once, and the body returns the detection
 * result directly without suspending.
 */
package app.scan;

import android.graphics.Bitmap;

import app.scan.ui.BitmapUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public BitmapPageTask(Bitmap bitmap, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped because the body never reads it; only the bitmap carries over
        // into the new task.
        return new BitmapPageTask(this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapPageTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        return BitmapUtils.detectQuad(this.bitmap);
    }
}
