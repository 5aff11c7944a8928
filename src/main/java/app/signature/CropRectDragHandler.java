/*
 * Handles one drag event on the crop rectangle. The screen drag amount is divided by the fit scale
 * of the bitmap in the current view size, which gives a bitmap-pixel delta. That delta moves one
 * corner (handles 0 to 3) or the whole rectangle (handle 4). The result is kept inside the bitmap
 * bounds and stored as a new `RectF` in the crop state.
 */
package app.signature;

import M.c0_2;

import app.scan.ui.AppIconsKt;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class CropRectDragHandler implements X1.e_2 {
    public final Y1.s_2 handle;
    public final Bitmap bitmap;
    public final c0_2 viewSizeState;
    public final c0_2 cropRectState;

    public CropRectDragHandler(Y1.s_2 dragHandle, Bitmap bitmap, c0_2 mutableState2, c0_2 mutableState22) {
        this.handle = dragHandle;
        this.bitmap = bitmap;
        this.viewSizeState = mutableState2;
        this.cropRectState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r change = (q0.r) obj;
        e0.c_2 dragAmount = (e0.c_2) obj2;
        change.a();
        // Dividing by the scale converts view pixels to bitmap pixels. For example, with scale 0.5
        // a 10 px drag moves the edge 20 bitmap pixels.
        float floatValue = AppIconsKt.fitScaleFor(this.bitmap, this.viewSizeState).scale.floatValue();
        float xDelta = e0.c_2.e(dragAmount.a) / floatValue;
        float yDelta = e0.c_2.f(dragAmount.a) / floatValue;
        c0_2 mutableState = this.cropRectState;
        // The rectangle is edited on a copy, so the object held in the state is not changed before
        // `setValue` replaces it.
        RectF rectF = new RectF((RectF) mutableState.getValue());
        // Handles 0-3 move a corner, handle 4 moves the whole rectangle
        switch (this.handle.b) {
            case 0:
                rectF.left += xDelta;
                rectF.top += yDelta;
                break;
            case 1:
                rectF.right += xDelta;
                rectF.top += yDelta;
                break;
            case 2:
                rectF.right += xDelta;
                rectF.bottom += yDelta;
                break;
            case 3:
                rectF.left += xDelta;
                rectF.bottom += yDelta;
                break;
            case 4:
                rectF.offset(xDelta, yDelta);
                break;
            default:
                // Any other handle index leaves the crop state unchanged.
                return K1.p_2.a;
        }
        // A whole-rectangle move is pushed back inside the bitmap by offsetting, so its size is
        // kept. For example, `left` = -5 gets offset by +5 and `right` moves with it.
        if (this.handle.b == 4) {
            if (rectF.left < 0.0f) {
                rectF.offset(-rectF.left, 0.0f);
            }
            if (rectF.top < 0.0f) {
                rectF.offset(0.0f, -rectF.top);
            }
            if (rectF.right > this.bitmap.getWidth()) {
                rectF.offset(this.bitmap.getWidth() - rectF.right, 0.0f);
            }
            if (rectF.bottom > this.bitmap.getHeight()) {
                rectF.offset(0.0f, this.bitmap.getHeight() - rectF.bottom);
            }
        } else {
            // For corner drags, each edge goes through `V.c_2.z` with bounds that keep at least 20
            // units between opposite edges, and 0 or the bitmap size as outer limits. `right` and
            // `bottom` use the `left` and `top` just computed.
            rectF.left = V.c_2.z(rectF.left, 0.0f, rectF.right - 20.0f);
            rectF.top = V.c_2.z(rectF.top, 0.0f, rectF.bottom - 20.0f);
            rectF.right = V.c_2.z(rectF.right, rectF.left + 20.0f, this.bitmap.getWidth());
            rectF.bottom = V.c_2.z(rectF.bottom, rectF.top + 20.0f, this.bitmap.getHeight());
        }
        mutableState.setValue(rectF);
        return K1.p_2.a;
    }
}
