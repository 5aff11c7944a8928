package app.stamp;

import android.graphics.Bitmap;

/** A transparent mask bitmap (SignatureMaskJob) and the bounds of its visible pixels, max exclusive. */
public final class MaskResult {
    public final Bitmap bitmap;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MaskResult(Bitmap bitmap, int left, int top, int right, int bottom) {
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
