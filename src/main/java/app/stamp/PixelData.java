package app.stamp;

/** Per-pixel analysis of a photo (PixelAnalysisJob): the pixels, their ink score 0..1 and the blurred background. */
public final class PixelData {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final float[] mask;
    public final float[] blurRed;
    public final float[] blurGreen;
    public final float[] blurBlue;

    public PixelData(int width, int height, int[] pixels, float[] mask, float[] blurRed, float[] blurGreen, float[] blurBlue) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.mask = mask;
        this.blurRed = blurRed;
        this.blurGreen = blurGreen;
        this.blurBlue = blurBlue;
    }

    public final float[] getValues() {
        return mask;
    }
}
