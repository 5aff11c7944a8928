/*
 * Page box corners in PDF user space plus the page rotation, with conversions between that space
 * and a top-left-origin view of the rotated page. normalizedRotation folds any angle into 0..359,
 * and toPageSpace and toPdfSpace both branch on it. For the same box, each mapping undoes the
 * other.
 */
package app.pdf;

import app.rtf.StringHelpers;

public final class PageBox {
    public final float llx;
    public final float lly;
    public final float urx;
    public final float ury;
    public final int rotation;

    public PageBox(float llx, float lly, float urx, float ury, int rotation) {
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
        this.rotation = rotation;
    }

    /** Rotation reduced to the range 0..359. */
    public final int normalizedRotation() {
        // Adding 360 before the second modulo keeps negative angles in range: -90 gives (-90 +
        // 360) % 360 = 270, and 450 gives 90.
        return ((this.rotation % 360) + 360) % 360;
    }

    /** Maps a PDF user-space point to top-left based coordinates of the rotated page. */
    public final float[] toPageSpace(float x, float y) {
        int rotation = normalizedRotation();
        float llx = this.llx;
        float lly = this.lly;
        // Only 90, 180 and 270 have their own branch; 0 and any other angle, such as 45, fall
        // through to the unrotated mapping.
        if (rotation == 90) {
            // In box (0, 0, 612, 792) the point (100, 700) becomes (700, 100), and toPdfSpace
            // turns (700, 100) back into (100, 700).
            return new float[]{y - lly, x - llx};
        }
        float urx = this.urx;
        if (rotation == 180) {
            return new float[]{urx - x, y - lly};
        }
        float ury = this.ury;
        if (rotation == 270) {
            // In box (0, 0, 612, 792) the point (100, 700) becomes (792 - 700, 612 - 100) = (92,
            // 512).
            return new float[]{ury - y, urx - x};
        }
        // The unrotated case flips y: in box (0, 0, 612, 792) the point (100, 700) maps to (100,
        // 92).
        return new float[]{x - llx, ury - y};
    }

    /** Inverse of {@link #toPageSpace}: maps a rotated-page point back to PDF user space. */
    public final float[] toPdfSpace(float x, float y) {
        int rotation = normalizedRotation();
        float llx = this.llx;
        float lly = this.lly;
        if (rotation == 90) {
            return new float[]{llx + y, lly + x};
        }
        float urx = this.urx;
        if (rotation == 180) {
            return new float[]{urx - x, lly + y};
        }
        float ury = this.ury;
        if (rotation == 270) {
            // With box (0, 0, 612, 792), (92, 512) maps back to (612 - 512, 792 - 92) = (100,
            // 700), which undoes the 270 branch of toPageSpace.
            return new float[]{urx - y, ury - x};
        }
        return new float[]{llx + x, ury - y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageBox)) {
            return false;
        }
        PageBox pageBox = (PageBox) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.llx, pageBox.llx) == 0 && Float.compare(this.lly, pageBox.lly) == 0 && Float.compare(this.urx, pageBox.urx) == 0 && Float.compare(this.ury, pageBox.ury) == 0 && this.rotation == pageBox.rotation;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rotation) + StringHelpers.mixFloat(StringHelpers.mixFloat(StringHelpers.mixFloat(Float.hashCode(this.llx) * 31, 31, this.lly), 31, this.urx), 31, this.ury);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageBox(llx=");
        sb.append(this.llx);
        sb.append(", lly=");
        sb.append(this.lly);
        sb.append(", urx=");
        sb.append(this.urx);
        sb.append(", ury=");
        sb.append(this.ury);
        sb.append(", rotation=");
        return StringHelpers.endWithInt(sb, this.rotation, ")");
    }
}
