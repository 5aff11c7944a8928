package app.scan;

import android.graphics.Bitmap;

/**
 * Restart lambda that calls showDocumentPage again with the captured arguments and a new composer.
 */
public final class RenderFunction implements X1.Function2 {
    public final Bitmap bitmap;
    public final int quality;
    public final float[] colorMatrix;
    public final String fileName;
    public final boolean grayscale;
    public final boolean sharpen;
    public final X1.Function1 consumer;
    public final X1.Function0 bitmapTask;
    public final X1.Function0 pageTask;
    public final X1.Function0 renderTask;
    public final X1.Function0 fallbackTask;
    public final X1.Function0 finishTask;
    public final int flagsMask;
    public final int sizeSpec;

    public RenderFunction(Bitmap bitmap, int quality, float[] colorMatrix, String fileName, boolean grayscale, boolean sharpen, X1.Function1 consumer, X1.Function0 bitmapTask, X1.Function0 pageTask, X1.Function0 renderTask, X1.Function0 fallbackTask, X1.Function0 finishTask, int flagsMask, int sizeSpec) {
        this.bitmap = bitmap;
        this.quality = quality;
        this.colorMatrix = colorMatrix;
        this.fileName = fileName;
        this.grayscale = grayscale;
        this.sharpen = sharpen;
        this.consumer = consumer;
        this.bitmapTask = bitmapTask;
        this.pageTask = pageTask;
        this.renderTask = renderTask;
        this.fallbackTask = fallbackTask;
        this.finishTask = finishTask;
        this.flagsMask = flagsMask;
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        M.Composer composer = (M.Composer) o;
        ((Integer) o1).intValue();
        // Only the first mask gets its low bit set. The second mask is passed on as captured,
        // going only through updateChangedFlags.
        int $changed = M.d_2.updateChangedFlags(this.flagsMask | 1);
        int $changed1 = M.d_2.updateChangedFlags(this.sizeSpec);
        PageEditorKt.showDocumentPage(this.bitmap, this.quality, this.colorMatrix, this.fileName, this.grayscale, this.sharpen, (X1.c_2) this.consumer, (X1.a_2) this.bitmapTask, (X1.a_2) this.pageTask, (X1.a_2) this.renderTask, (X1.a_2) this.fallbackTask, (X1.a_2) this.finishTask, (M.p_2) (Object) composer, $changed, $changed1);
        return K1.Unit.INSTANCE;
    }
}
