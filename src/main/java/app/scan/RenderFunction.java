/*
 * Replays one showDocumentPage call on a new composer, using the bitmap, rotation, corner array,
 * hint, the warning and auto-detect flags and the six callbacks captured at construction. Each
 * invoke renders the same captured values.
 */
package app.scan;

import android.graphics.Bitmap;

public final class RenderFunction implements X1.Function2 {
    public final Bitmap bitmap;
    public final int rotation;
    /**
     * The corner array is kept by reference, not copied, so any later writes to it show up in the
     * next replay.
     */
    public final float[] corners;
    public final String hint;
    public final boolean isWarning;
    public final boolean isAutoDetecting;
    public final X1.Function1 onCornersChanged;
    public final X1.Function0 onApplyFullFrame;
    public final X1.Function0 onAutoFix;
    public final X1.Function0 onRotate;
    public final X1.Function0 onBack;
    public final X1.Function0 onDone;
    public final int changed;
    public final int changed1;

    public RenderFunction(Bitmap bitmap, int rotation, float[] corners, String hint, boolean isWarning, boolean isAutoDetecting, X1.Function1 onCornersChanged, X1.Function0 onApplyFullFrame, X1.Function0 onAutoFix, X1.Function0 onRotate, X1.Function0 onBack, X1.Function0 onDone, int changed, int changed1) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.corners = corners;
        this.hint = hint;
        this.isWarning = isWarning;
        this.isAutoDetecting = isAutoDetecting;
        this.onCornersChanged = onCornersChanged;
        this.onApplyFullFrame = onApplyFullFrame;
        this.onAutoFix = onAutoFix;
        this.onRotate = onRotate;
        this.onBack = onBack;
        this.onDone = onDone;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        M.Composer composer = (M.Composer) o;
        ((Integer) o1).intValue();
        // Only the first flag word gets its lowest bit set before updateChangedFlags; the second
        // passes through unchanged.
        int $changed = M.d_2.updateChangedFlags(this.changed | 1);
        int $changed1 = M.d_2.updateChangedFlags(this.changed1);
        // The Function1 and Function0 fields are cast to X1.c_2 and X1.a_2 here, so a callback
        // that lacks those types fails at replay with ClassCastException.
        PageEditorKt.showDocumentPage(this.bitmap, this.rotation, this.corners, this.hint, this.isWarning, this.isAutoDetecting, (X1.c_2) this.onCornersChanged, (X1.a_2) this.onApplyFullFrame, (X1.a_2) this.onAutoFix, (X1.a_2) this.onRotate, (X1.a_2) this.onBack, (X1.a_2) this.onDone, (M.p_2) (Object) composer, $changed, $changed1);
        return K1.Unit.INSTANCE;
    }
}
