package app.pdf.ui;

/**
 * Holds a page index, two offsets and the bounds. No field is validated.
 */
public final class PageMetrics {
    public final TextAnnotation bounds;
    public final int index;
    public final float offsetX;
    public final float offsetY;

    public PageMetrics(int index, float offsetX, float offsetY, TextAnnotation bounds) {
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bounds = bounds;
    }
}
