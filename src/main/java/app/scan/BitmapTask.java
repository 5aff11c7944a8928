/*
 * Zero-argument task that builds a preview bitmap from the two captured state holders through
 * PageEditorKt.createPreviewBitmap and passes it straight to the consumer, returning Unit.
 */
package app.scan;

import android.graphics.Bitmap;

public final class BitmapTask implements X1.Function0 {
    public final int mode;
    public final X1.Function1 consumer;
    public final M.c0_2 primary;
    public final M.c0_2 secondary;

    public BitmapTask(X1.Function1 consumer, M.c0_2 primary, M.c0_2 secondary, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The bitmap is built on the calling thread before the consumer runs, and the
                // consumer's return value is dropped; every mode takes this same path.
                Bitmap bitmap = PageEditorKt.createPreviewBitmap(this.primary, this.secondary);
                this.consumer.invoke(bitmap);
                return K1.Unit.INSTANCE;
            default:
                Bitmap bitmap2 = PageEditorKt.createPreviewBitmap(this.primary, this.secondary);
                this.consumer.invoke(bitmap2);
                return K1.Unit.INSTANCE;
        }
    }
}
