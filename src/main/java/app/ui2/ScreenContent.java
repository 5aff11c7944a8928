/*
 * Re-calls MainActivity.scanContent with the stored gallery flag, forwarding the composer and
 * ignoring the second argument. The changed value is the stored one with its lowest bit set,
 * passed through M.d_2.V. The return value is always p_2.a.
 */
package app.ui2;

import M.p_2;

import com.andrey.dokdokych.MainActivity;

// Restarts the scan content when the composer asks for recomposition
public final class ScreenContent implements X1.e_2 {
    public final MainActivity activity;
    public final boolean useGallery;
    public final int changed;

    public ScreenContent(MainActivity activity, boolean useGallery, int changed) {
        this.activity = activity;
        this.useGallery = useGallery;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int updatedChanged = M.d_2.V(this.changed | 1);
        this.activity.scanContent(updatedChanged, composer, this.useGallery);
        return K1.p_2.a;
    }
}
