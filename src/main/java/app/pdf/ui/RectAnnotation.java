/*
 * Immutable value type for a rectangle on a page, with a color, a highlight flag and an id. The
 * three-argument constructor takes its parameters in a different order from the full one; it marks
 * the rectangle as a highlight and takes the next id from SequenceIds.idCounter. equals and
 * hashCode use all five fields, and copy can change only page and rect.
 */
package app.pdf.ui;

import android.graphics.RectF;

import hashing.IntHash;
import bits.BitHash;

/**
 * Rectangle drawn over the page; [highlight] marks whether it is a highlight.
 */
public final class RectAnnotation extends Annotation {
    public final int page;
    /**
     * Stored as the passed reference, and hashCode reads rect.hashCode() on each call.
     */
    public final RectF rect;
    public final int color;
    public final boolean highlight;
    public final long id;

    public RectAnnotation(final int page, final int color, final RectF rect) {
        this(page, rect, color, true, SequenceIds.idCounter.getAndIncrement());
    }

    public RectAnnotation(final int page, final RectF rect, final int color, final boolean highlight, final long id) {
        this.page = page;
        this.rect = rect;
        this.color = color;
        this.highlight = highlight;
        this.id = id;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final int getPage() {
        return page;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectAnnotation)) {
            return false;
        }
        if (this.page != ((RectAnnotation)other).page) {
            return false;
        }
        if (!Y1.j_2.a(this.rect, ((RectAnnotation)other).rect)) {
            return false;
        }
        if (this.color != ((RectAnnotation)other).color) {
            return false;
        }
        if (this.highlight != ((RectAnnotation)other).highlight) {
            return false;
        }
        return this.id == ((RectAnnotation)other).id;
    }

    @Override
    public final int hashCode() {
        // Starts from page and rect, folds in color and then highlight, and adds the id hash last.
        return Long.hashCode(this.id) + BitHash.combine(IntHash.combine(this.color, (Integer.hashCode(this.page) * 31 + this.rect.hashCode()) * 31, 31), 31, this.highlight);
    }

    @Override
    public final String toString() {
        return "Rect(page=" + this.page + ", rect=" + this.rect + ", color=" + this.color + ", highlight=" + this.highlight + ", id=" + this.id + ")";
    }

    /**
     * Bit 0x1 of n keeps the source page and bit 0x2 keeps the source rect. Color, highlight and
     * id are always copied, so a moved rectangle keeps its identity. For example, n = 0x1 with a
     * new RectF moves the rectangle on the same page.
     */
    public static RectAnnotation copy(final RectAnnotation rectAnnotation, int page, RectF rect, int n) {
        if ((n & 0x1) != 0x0) {
            page = rectAnnotation.page;
        }
        if ((n & 0x2) != 0x0) {
            rect = rectAnnotation.rect;
        }
        final int color = rectAnnotation.color;
        final boolean highlight = rectAnnotation.highlight;
        final long id = rectAnnotation.id;
        rectAnnotation.getClass();
        Y1.j_2.e("rect", rect);
        return new RectAnnotation(page, rect, color, highlight, id);
    }
}
