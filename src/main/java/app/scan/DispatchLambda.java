/*
 * Replays one of two composable calls with stored arguments: kind 0 calls
 * PageEditorKt.drawRotatedImage, and kind 1 calls StampGrid.StampTile. The two constructors fill
 * the same fields with different meanings, so number and flags swap roles between kinds. A
 * maintainer adding a field use must check which constructor set it.
 */
package app.scan;

import app.scan.ui.BitmapLoader;
import app.stamp.Stamp;
import app.stamp.StampStore;

public final class DispatchLambda implements X1.e_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final K1.c_2 action;
    public final Object extra;
    public final int number;
    public final int flags;

    /**
     * Kind 1: number holds the changed bits and flags holds the defaults, and both are forwarded
     * to StampTile.
     */
    public DispatchLambda(StampStore stampStore, Stamp stamp, X1.a_2 primaryAction, X1.a_2 secondaryAction, int changed, int defaults) {
        this.kind = 1;
        this.owner = stampStore;
        this.payload = stamp;
        this.action = primaryAction;
        this.extra = secondaryAction;
        this.number = changed;
        this.flags = defaults;
    }

    /**
     * Kind 0: number holds the rotation, flags holds the changed bits, and payload is the corner
     * array.
     */
    public DispatchLambda(f0.g_2 bitmap, int rotation, float[] corners, X1.c_2 onDraw, Y.q_2 modifier, int changed) {
        this.kind = 0;
        this.owner = bitmap;
        this.number = rotation;
        this.payload = corners;
        this.action = onDraw;
        this.extra = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        Integer changed = (Integer) obj2;
        // Only kind 0 is tested here; any other kind is treated as the stamp case.
        if (this.kind == 0) {
            changed.intValue();
            PageEditorKt.drawRotatedImage((f0.g_2) this.owner, this.number, (float[]) this.payload, (X1.c_2) this.action, (Y.q_2) this.extra, composer, M.d_2.V(this.flags | 1));
            return K1.p_2.a;
        }
        changed.getClass();
        StampStore stampStore = (StampStore) this.owner;
        Stamp stamp = (Stamp) this.payload;
        X1.a_2 primaryAction = (X1.a_2) this.action;
        X1.a_2 secondaryAction = (X1.a_2) this.extra;
        // Here number is ORed with 1 and passed through M.d_2.V, while flags goes through as is.
        // In the kind 0 branch, it is flags that gets the | 1.
        app.ui.StampGrid.StampTile(stampStore, stamp, (kotlin.jvm.functions.Function0) primaryAction, (kotlin.jvm.functions.Function0) secondaryAction, composer, M.d_2.V(this.number | 1), this.flags);
        return K1.p_2.a;
    }
}
