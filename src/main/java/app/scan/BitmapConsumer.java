package app.scan;

import android.graphics.Bitmap;
import detect.Quad;

public final class BitmapConsumer implements X1.Function1 {
    public final int mode;
    public final X1.Function0 source;
    public final ScanViewModel exporter;
    public final ScanPage owner;
    public final Quad pageInfo;
    public final M.g0_2 target;
    public final M.c0_2 options;

    public BitmapConsumer(X1.Function0 source, ScanViewModel exporter, ScanPage owner, Quad pageInfo, M.g0_2 target, M.c0_2 options, int mode) {
        this.mode = mode;
        this.source = source;
        this.exporter = exporter;
        this.owner = owner;
        this.pageInfo = pageInfo;
        this.target = target;
        this.options = options;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Bitmap throws ClassCastException. Both modes run the same steps.
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                // The page item is replaced before source runs, so source always sees the new
                // bitmap in place.
                PageEditorKt.replacePageItem(this.exporter, this.owner, this.pageInfo, this.target, this.options, bitmap);
                this.source.invoke();
                return K1.Unit.INSTANCE;
            default:
                Bitmap bitmap2 = (Bitmap) value;
                PageEditorKt.replacePageItem(this.exporter, this.owner, this.pageInfo, this.target, this.options, bitmap2);
                this.source.invoke();
                return K1.Unit.INSTANCE;
        }
    }
}
