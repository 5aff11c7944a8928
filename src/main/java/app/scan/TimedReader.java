package app.scan;

import app.scan.ui.BitmapUtils;

/**
 * Coroutine body that reads the owner's source through BitmapUtils.loadDisplayBitmap with a limit of
 * 2000. Any thrown error, or a Failure result, ends as null, so callers must treat null as "no
 * image".
 */
public final class TimedReader extends Q1.SuspendLambda implements X1.Function2 {
    public Object scope;
    public final ScanPage owner;

    public TimedReader(ScanPage owner, O1.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final O1.Continuation create(Object scope, O1.Continuation continuation) {
        TimedReader reader = new TimedReader(owner, continuation);
        reader.scope = scope;
        return reader;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TimedReader) create((kotlinx.coroutines.CoroutineScope) o, (O1.Continuation) o1)).invokeSuspend(K1.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ScanPage owner = this.owner;
        try {
            result2 = BitmapUtils.loadDisplayBitmap(owner.source, 2000);
        } catch (Throwable th) {
            result2 = G.c_2.N(th);
        }
        // A K1.Failure result becomes null here rather than being rethrown.
        return result2 instanceof K1.Failure ? null : result2;
    }
}
