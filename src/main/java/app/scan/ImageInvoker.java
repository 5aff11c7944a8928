/*
 * Holds every argument of one showProcessingControls call so the call can be replayed later with a
 * fresh composer. No captured field changes between invocations, so each replay renders the same
 * bitmap, quad, filter and callbacks.
 */
package app.scan;

import android.graphics.Bitmap;
import detect.DocumentMode;
import detect.Quad;

/**
 * Restart lambda that calls showProcessingControls again with the captured bitmap, quad, filter,
 * flag and callbacks on the supplied composer.
 */
public final class ImageInvoker implements X1.Function2 {
    public final Bitmap bitmap;
    public final Quad pageInfo;
    public final DocumentMode filter;
    public final boolean moreEnabled;
    public final X1.Function1 onFilterSelected;
    public final X1.Function0 onRotate;
    public final X1.Function0 onBack;
    public final X1.Function1 onSave;
    public final X1.Function1 onSaveAndMore;
    /**
     * Changed-flag word from the first call; each invoke reuses it with its lowest bit set.
     */
    public final int flags;

    public ImageInvoker(Bitmap bitmap, Quad pageInfo, DocumentMode filter, boolean moreEnabled, X1.Function1 onFilterSelected, X1.Function0 onRotate, X1.Function0 onBack, X1.Function1 onSave, X1.Function1 onSaveAndMore, int flags) {
        this.bitmap = bitmap;
        this.pageInfo = pageInfo;
        this.filter = filter;
        this.moreEnabled = moreEnabled;
        this.onFilterSelected = onFilterSelected;
        this.onRotate = onRotate;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onSaveAndMore = onSaveAndMore;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        M.Composer composer = (M.Composer) o1;
        ((Integer) o2).intValue();
        int $changed = M.d_2.updateChangedFlags(this.flags | 1);
        // The Function1 fields are cast to X1.c_2 and the Function0 fields to X1.a_2, so a
        // callback that lacks those types fails here with ClassCastException, not at construction.
        PageEditorKt.showProcessingControls(this.bitmap, this.pageInfo, this.filter, this.moreEnabled, (X1.c_2) this.onFilterSelected, (X1.a_2) this.onRotate, (X1.a_2) this.onBack, (X1.c_2) this.onSave, (X1.c_2) this.onSaveAndMore, (M.p_2) (Object) composer, $changed);
        return K1.Unit.INSTANCE;
    }
}
