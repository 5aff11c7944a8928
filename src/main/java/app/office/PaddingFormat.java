/*
 * CellFormat holding a fill character, a count and a left-alignment flag, all fixed at
 * construction.
 */
package app.office;

public final class PaddingFormat extends CellFormat {
    public final char fillChar;
    public final int count;
    public final boolean leftAligned;

    public PaddingFormat(char fillChar, int count, boolean leftAligned) {
        this.fillChar = fillChar;
        this.count = count;
        this.leftAligned = leftAligned;
    }
}
