package app.scan;

import android.graphics.Bitmap;
import detect.DocumentMode;
import detect.Quad;

/**
 * Restart lambda that calls showProcessingControls again with the captured bitmap, quad, layout,
 * flag and callbacks on the supplied composer.
 */
public final class ImageInvoker implements X1.Function2 {
    public final Bitmap bitmap;
    public final Quad pageInfo;
    public final DocumentMode layout;
    public final boolean grayscale;
    public final X1.Function1 consumer;
    public final X1.Function0 task;
    public final X1.Function0 fallback;
    public final X1.Function1 onDone;
    public final X1.Function1 onError;
    public final int flags;

    public ImageInvoker(Bitmap bitmap, Quad pageInfo, DocumentMode layout, boolean grayscale, X1.Function1 consumer, X1.Function0 task, X1.Function0 fallback, X1.Function1 onDone, X1.Function1 onError, int flags) {
        this.bitmap = bitmap;
        this.pageInfo = pageInfo;
        this.layout = layout;
        this.grayscale = grayscale;
        this.consumer = consumer;
        this.task = task;
        this.fallback = fallback;
        this.onDone = onDone;
        this.onError = onError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        M.Composer composer = (M.Composer) o1;
        ((Integer) o2).intValue();
        // The low bit is always added to the captured flags before they go through
        // updateChangedFlags.
        int $changed = M.d_2.updateChangedFlags(this.flags | 1);
        PageEditorKt.showProcessingControls(this.bitmap, this.pageInfo, this.layout, this.grayscale, (X1.c_2) this.consumer, (X1.a_2) this.task, (X1.a_2) this.fallback, (X1.c_2) this.onDone, (X1.c_2) this.onError, (M.p_2) (Object) composer, $changed);
        return K1.Unit.INSTANCE;
    }
}
