/*
 * Immutable value type for a bitmap placed on a page, given by its centre, size, rotation and a
 * label, plus an id. The short constructor sets rotation to 0 and takes a fresh id from the shared
 * SequenceIds counter, while the full constructor uses every value as given. equals, hashCode and
 * toString cover all nine fields. copy builds a changed instance but always keeps the bitmap and
 * the label.
 */
package app.pdf.ui;

import android.graphics.Bitmap;

public final class ImageAnnotation extends Annotation {
    public final int page;
    public final Bitmap bitmap;
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    public final float rotation;
    public final String label;
    public final long id;

    public ImageAnnotation(final int page, final Bitmap bitmap, final float centerX, final float centerY, final float width, final float height, final String label) {
        // Rotation starts at 0, and the id is the next value taken from SequenceIds.idCounter by
        // getAndIncrement.
        this(page, bitmap, centerX, centerY, width, height, 0.0f, label, SequenceIds.idCounter.getAndIncrement());

    }

    public ImageAnnotation(final int page, final Bitmap bitmap, final float centerX, final float centerY, final float width, final float height, final float rotation, final String label, final long id) {
        Y1.j_2.e("label", label);
        this.page = page;
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.label = label;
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
        if (!(other instanceof ImageAnnotation)) {
            return false;
        }
        if (this.page != ((ImageAnnotation)other).page) {
            return false;
        }
        if (!Y1.j_2.a(this.bitmap, ((ImageAnnotation)other).bitmap)) {
            return false;
        }
        if (Float.compare(this.centerX, ((ImageAnnotation)other).centerX) != 0) {
            return false;
        }
        if (Float.compare(this.centerY, ((ImageAnnotation)other).centerY) != 0) {
            return false;
        }
        if (Float.compare(this.width, ((ImageAnnotation)other).width) != 0) {
            return false;
        }
        if (Float.compare(this.height, ((ImageAnnotation)other).height) != 0) {
            return false;
        }
        if (Float.compare(this.rotation, ((ImageAnnotation)other).rotation) != 0) {
            return false;
        }
        if (!Y1.j_2.a(this.label, ((ImageAnnotation)other).label)) {
            return false;
        }
        return this.id == ((ImageAnnotation)other).id;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, reading bitmap.hashCode() and
        // label.hashCode() on each call.
        return Long.hashCode(this.id) + this.label.hashCode() * 31 + A.a0_2.b(A.a0_2.b(A.a0_2.b(A.a0_2.b(A.a0_2.b((Integer.hashCode(this.page) * 31 + this.bitmap.hashCode()) * 31, 31, this.centerX), 31, this.centerY), 31, this.width), 31, this.height), 31, this.rotation) * 31;
    }

    @Override
    public final String toString() {
        return "Image(page=" + this.page + ", bitmap=" + this.bitmap + ", cx=" + this.centerX + ", cy=" + this.centerY + ", w=" + this.width + ", h=" + this.height + ", rotation=" + this.rotation + ", label=" + this.label + ", id=" + this.id + ")";
    }

    /**
     * Each set bit of n takes that value from the source instead of the argument: 0x1 page, 0x4
     * centerX, 0x8 centerY, 0x10 width, 0x20 height, 0x40 rotation, 0x100 id. Bitmap and label
     * always come from the source, and bits 0x2 and 0x80 have no effect. For example, n = 0x141
     * keeps page, rotation and id, and takes the passed centre and size.
     */
    public static ImageAnnotation copy(final ImageAnnotation annotation, int page, final float centerX, final float centerY, final float width, final float height, final float rotation, final long id, int n) {
        if ((n & 0x1) != 0x0) {
            page = annotation.page;
        }
        final Bitmap bitmap = annotation.bitmap;
        float cx = centerX;
        if ((n & 0x4) != 0x0) {
            cx = annotation.centerX;
        }
        float cy = centerY;
        if ((n & 0x8) != 0x0) {
            cy = annotation.centerY;
        }
        float w = width;
        if ((n & 0x10) != 0x0) {
            w = annotation.width;
        }
        float h = height;
        if ((n & 0x20) != 0x0) {
            h = annotation.height;
        }
        float rot = rotation;
        if ((n & 0x40) != 0x0) {
            rot = annotation.rotation;
        }
        final String label = annotation.label;
        long id2 = id;
        if ((n & 0x100) != 0x0) {
            id2 = annotation.id;
        }
        annotation.getClass();
        Y1.j_2.e("bitmap", bitmap);
        Y1.j_2.e("label", label);
        return new ImageAnnotation(page, bitmap, cx, cy, w, h, rot, label, id2);
    }
}
