/*
 * Callback that takes a Bitmap and writes it into the page editor. It passes the bitmap, with the
 * captured view model, page, quad, rotation and filter state, to PageEditorKt.replacePageItem,
 * then calls onDone and returns Unit.
 */
package app.scan;

import android.graphics.Bitmap;
import detect.Quad;

public final class BitmapConsumer implements X1.Function1 {
    public final int mode;
    public final X1.Function0 onDone;
    public final ScanViewModel viewModel;
    public final ScanPage owner;
    public final Quad quad;
    public final M.g0_2 rotationState;
    public final M.c0_2 filterState;

    public BitmapConsumer(X1.Function0 onDone, ScanViewModel viewModel, ScanPage owner, Quad quad, M.g0_2 rotationState, M.c0_2 filterState, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.viewModel = viewModel;
        this.owner = owner;
        this.quad = quad;
        this.rotationState = rotationState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object value) {
        // Both mode branches do the same work, so mode does not change the outcome. The argument
        // must be a Bitmap, or the cast throws ClassCastException before anything is replaced.
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                // The page item is replaced before onDone runs, so onDone always sees the new
                // bitmap in place.
                PageEditorKt.replacePageItem(this.viewModel, this.owner, this.quad, this.rotationState, this.filterState, bitmap);
                this.onDone.invoke();
                return K1.Unit.INSTANCE;
            default:
                Bitmap bitmap2 = (Bitmap) value;
                PageEditorKt.replacePageItem(this.viewModel, this.owner, this.quad, this.rotationState, this.filterState, bitmap2);
                this.onDone.invoke();
                return K1.Unit.INSTANCE;
        }
    }
}
