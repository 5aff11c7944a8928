/*
 * Holds a RectF, a float scale and a Bitmap together in final fields set once by the constructor.
 */
package app.pdf.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class RectBitmap {

    public final RectF rect;
    public final float scale;

    public final Bitmap bitmap;

    public RectBitmap(RectF rectF, float f, Bitmap bitmap) {
        Y1.j_2.e("rect", rectF);
        this.rect = rectF;
        this.scale = f;
        this.bitmap = bitmap;
    }
}
