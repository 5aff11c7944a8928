package app.office;

/**
 * The CSS border value of each side of a cell, null for a side without a line.
 */
public final class BorderStyle {
    public final String left;
    public final String right;
    public final String top;
    public final String bottom;

    public BorderStyle(String left, String right, String top, String bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
