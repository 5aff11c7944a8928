package app.scan;

/**
 * Where the image sits on the crop canvas (PageEditorKt.calculateCropRect): its scale and the left, top, width and height of
 * the scaled image, in canvas pixels.
 */
public final class CropTransform {
    public final float scale;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CropTransform(float scale, float left, float top, float width, float height) {
        this.scale = scale;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /** Canvas position of corner i of the 0..1 corners (x, y pairs), packed as a Compose Offset. */
    public final long toCanvasOffset(float[] corners, int i) {
        float x = left + corners[i * 2] * width;
        float y = top + corners[i * 2 + 1] * height;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
