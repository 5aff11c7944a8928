package app.pdf.ui;

/**
 * Holds a page index, two offsets and the annotation. No field is validated.
 */
public final class PageMetrics {
    public final TextAnnotation annotation;
    public final int index;
    public final float offsetX;
    public final float offsetY;

    public PageMetrics(int index, float offsetX, float offsetY, TextAnnotation annotation) {
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.annotation = annotation;
    }
}
