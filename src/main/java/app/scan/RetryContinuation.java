/*
 * Continuation for ScanViewModel.loadBitmap: invokeSuspend stores the result in lastValue, marks
 * label and calls loadBitmap again with a null argument and this object.
 */
package app.scan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object lastValue;
    public int label;
    public ScanPage pending;
    public ScanViewModel cache;
    public final ScanViewModel owner;

    public RetryContinuation(ScanViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // OR-ing 0x80000000 sets only the sign bit and keeps the lower bits; label 1 becomes
        // 0x80000001.
        this.label = this.label | 0x80000000;
        return this.owner.loadBitmap(null, this);
    }
}
