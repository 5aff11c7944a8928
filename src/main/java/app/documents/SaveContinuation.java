/*
 * Holds the state for resuming the suspending ImageRecord.save call. When resumed, it stores the
 * incoming result, sets the sign bit of state and calls save(null, 0, this) on the record it was
 * built for. This hands itself back so that save can continue from resumeLabel.
 */
package app.documents;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public ImageRecord delegate;
    public File file;
    public final ImageRecord repository;
    public int resumeLabel;
    public Object result;
    public int state;

    public SaveContinuation(ImageRecord secureFileExporter, ContinuationImpl continuation) {
        super(continuation);
        this.repository = secureFileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.save(null, 0, this);
    }
}
