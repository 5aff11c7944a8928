/*
 * Adapts two arguments to a one-off composable call. `invoke` casts the first argument to the
 * composer. Mode 0 calls `ImageEditorDialog`; any other mode calls `ThresholdEditor`. Both get the
 * captured bitmap, dismiss action, overlay and changed flags.
 */
package app.signature;

import android.graphics.Bitmap;

import app.scan.ui.AppIconsKt;

public final class BitmapOverlayContent implements X1.e_2 {
    public final int mode;
    public final Bitmap bitmap;
    public final X1.a_2 onDismiss;
    public final X1.f_2 overlay;
    public final int changedFlags;

    public BitmapOverlayContent(Bitmap bitmap, X1.a_2 action0, X1.f_2 function3, int i, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.onDismiss = action0;
        this.overlay = function3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        switch (this.mode) {
            case 0:
                // Bit 0 is ORed in before `M.d_2.V`. For example, stored flags 6 become 7 and 7
                // stays 7. `changedFlags` itself is never modified, so repeated calls pass the
                // same value.
                int updateChangedFlags = M.d_2.V(this.changedFlags | 1);
                AppIconsKt.ImageEditorDialog(this.bitmap, this.onDismiss, this.overlay, composer, updateChangedFlags);
                return K1.p_2.a;
            default:
                int updateChangedFlags2 = M.d_2.V(this.changedFlags | 1);
                AppIconsKt.ThresholdEditor(this.bitmap, this.onDismiss, this.overlay, composer, updateChangedFlags2);
                return K1.p_2.a;
        }
    }
}
