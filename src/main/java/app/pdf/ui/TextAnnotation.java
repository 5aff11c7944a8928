/*
 * Immutable value type for a text block on a page: position, font size, color, rotation and box
 * size, plus an id. equals, hashCode and toString cover all ten fields. copy rebuilds the block
 * with selected values replaced, and an edited block keeps the identity of the one it came from.
 */
package app.pdf.ui;

import hashing.IntHash;

/**
 * A block of text placed over the page.
 */
public final class TextAnnotation extends Annotation {
    public final int page;
    public final String text;
    public final float x;
    public final float y;
    public final float size;
    public final int color;
    public final float rotation;
    public final float width;
    public final float height;
    public final long id;

    /**
     * No counter is used here; the id is always supplied, and copy carries it over
     * unchanged.
     */
    public TextAnnotation(final int page, final String text, final float x, final float y, final float size, final int color, final float rotation, final float width, final float height, final long id) {
        Y1.j_2.e("text", text);
        this.page = page;
        this.text = text;
        this.x = x;
        this.y = y;
        this.size = size;
        this.color = color;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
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
        if (!(other instanceof TextAnnotation)) {
            return false;
        }
        if (this.page != ((TextAnnotation)other).page) {
            return false;
        }
        if (!Y1.j_2.a(this.text, ((TextAnnotation)other).text)) {
            return false;
        }
        if (Float.compare(this.x, ((TextAnnotation)other).x) != 0) {
            return false;
        }
        if (Float.compare(this.y, ((TextAnnotation)other).y) != 0) {
            return false;
        }
        if (Float.compare(this.size, ((TextAnnotation)other).size) != 0) {
            return false;
        }
        if (this.color != ((TextAnnotation)other).color) {
            return false;
        }
        if (Float.compare(this.rotation, ((TextAnnotation)other).rotation) != 0) {
            return false;
        }
        if (Float.compare(this.width, ((TextAnnotation)other).width) != 0) {
            return false;
        }
        if (Float.compare(this.height, ((TextAnnotation)other).height) != 0) {
            return false;
        }
        return this.id == ((TextAnnotation)other).id;
    }

    @Override
    public final int hashCode() {
        // Starts from page and text, then folds in x, y, size, color, rotation, width and height
        // in declaration order, and adds the id hash at the end.
        return Long.hashCode(this.id) + A.a0_2.b(A.a0_2.b(A.a0_2.b(IntHash.combine(this.color, A.a0_2.b(A.a0_2.b(A.a0_2.b((Integer.hashCode(this.page) * 31 + this.text.hashCode()) * 31, 31, this.x), 31, this.y), 31, this.size), 31), 31, this.rotation), 31, this.width), 31, this.height);
    }

    @Override
    public final String toString() {
        return "Text(page=" + this.page + ", text=" + this.text + ", x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", color=" + this.color + ", rotation=" + this.rotation + ", w=" + this.width + ", h=" + this.height + ", id=" + this.id + ")";
    }

    /**
     * Each set bit of n keeps the source's value instead of the argument: 0x1 page, 0x2 text, 0x4
     * x, 0x8 y, 0x10 size, 0x20 color, 0x40 rotation, 0x80 width, 0x100 height. The id never comes
     * from the arguments. For example, n = 0x1F3 keeps everything except x and y, which moves the
     * block, and n = 0x1FD replaces only the text.
     */
    public static TextAnnotation copy(final TextAnnotation annotation, int page, String text, final float x, final float y, final float size, final int color, final float rotation, final float width, final float height, int n) {
        if ((n & 0x1) != 0x0) {
            page = annotation.page;
        }
        if ((n & 0x2) != 0x0) {
            text = annotation.text;
        }
        float x2 = x;
        if ((n & 0x4) != 0x0) {
            x2 = annotation.x;
        }
        float y2 = y;
        if ((n & 0x8) != 0x0) {
            y2 = annotation.y;
        }
        float size2 = size;
        if ((n & 0x10) != 0x0) {
            size2 = annotation.size;
        }
        int n2 = color;
        if ((n & 0x20) != 0x0) {
            n2 = annotation.color;
        }
        float rotation2 = rotation;
        if ((n & 0x40) != 0x0) {
            rotation2 = annotation.rotation;
        }
        float width2 = width;
        if ((n & 0x80) != 0x0) {
            width2 = annotation.width;
        }
        float height2 = height;
        if ((n & 0x100) != 0x0) {
            height2 = annotation.height;
        }
        final long id = annotation.id;
        annotation.getClass();
        Y1.j_2.e("text", text);
        return new TextAnnotation(page, text, x2, y2, size2, n2, rotation2, width2, height2, id);
    }
}
