/*
 * Carries the resume state for ImageRecord.showDocument. invokeSuspend records the resumed value
 * in result, sets the sign bit of label and calls showDocument again with owner, null and this
 * object.
 */
package app.documents;

/**
 * Продолжение suspend-функции {@link ImageRecord#showDocument}.
 */
public final class LoadPageContinuation extends Q1.c_2 {

    public ImageRecord source;
    public final ImageRecord owner;
    public Object result;
    public int label;

    public LoadPageContinuation(ImageRecord owner, Q1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageRecord.showDocument(owner, null, this);
    }
}
