/*
 * Holds an immutable pen colour and stroke width with value equality. copy builds a new style in
 * which mask bit 1 keeps the old colour and bit 2 keeps the old width, so copy(s, c, 3f, 1) gives
 * s's colour with width 3.
 */
package app.pdf.ui;

public final class PenStyle {
    public final int color;
    public final float width;

    public PenStyle(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public static PenStyle copy(PenStyle style, int color, float width, int mask) {
        int newColor = (mask & 1) != 0 ? style.color : color;
        if ((mask & 2) != 0) {
            width = style.width;
        }
        // Fails with NullPointerException on a null style even when mask is 0 and no field was
        // read.
        style.getClass();
        return new PenStyle(newColor, width);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenStyle)) {
            return false;
        }
        PenStyle style = (PenStyle) other;
        // Float.compare makes NaN widths equal and 0.0 differ from -0.0, which matches
        // Float.hashCode in hashCode.
        return this.color == style.color && Float.compare(this.width, style.width) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width) + (Integer.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return "PenStyle(color=" + this.color + ", width=" + this.width + ")";
    }
}
