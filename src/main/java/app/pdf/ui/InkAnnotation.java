/*
 * Immutable value type for freehand ink on a page: a list of strokes drawn with one width and one
 * color, under an id the caller supplies. It has no counter-based constructor and no copy helper.
 */
package app.pdf.ui;

import java.util.List;

import hashing.IntHash;

/** Freehand ink. */
public final class InkAnnotation extends Annotation {
    public final int page;
    /**
     * The raw List reference is stored as passed, so equals and hashCode depend on its contents
     * when they are called.
     */
    public final List strokes;
    public final float width;
    public final int color;
    public final long id;

    public InkAnnotation(final int page, final List strokes, final float width, final int color, final long id) {
        this.page = page;
        this.strokes = strokes;
        this.width = width;
        this.color = color;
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
        if (!(other instanceof InkAnnotation)) {
            return false;
        }
        if (this.page != ((InkAnnotation)other).page) {
            return false;
        }
        if (!Y1.j_2.a(this.strokes, ((InkAnnotation)other).strokes)) {
            return false;
        }
        if (Float.compare(this.width, ((InkAnnotation)other).width) != 0) {
            return false;
        }
        if (this.color != ((InkAnnotation)other).color) {
            return false;
        }
        return this.id == ((InkAnnotation)other).id;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals checks, reading strokes.hashCode() on each call.
        return Long.hashCode(this.id) + IntHash.combine(this.color, A.a0_2.b((Integer.hashCode(this.page) * 31 + this.strokes.hashCode()) * 31, 31, this.width), 31);
    }

    @Override
    public final String toString() {
        return "Ink(page=" + this.page + ", strokes=" + this.strokes + ", width=" + this.width + ", color=" + this.color + ", id=" + this.id + ")";
    }
}
