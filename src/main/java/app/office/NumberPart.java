package app.office;

/**
 * A block of digit placeholders: "#,##0.00" has grouping, minInteger 1, decimals 2, minFraction 2;
 * each ',' right after the digits divides by 1000 (scaleCount); exponentDigits is -1 without E.
 */
public final class NumberPart extends CellFormat {
    public final int scaleCount;
    public final boolean general;
    public final int exponentDigits;
    public final int decimals;
    public final int minFraction;
    public final int minInteger;
    public final boolean grouping;

    public NumberPart(int scaleCount, boolean general, int exponentDigits, int decimals, int minFraction, int minInteger, boolean grouping) {
        this.scaleCount = scaleCount;
        this.general = general;
        this.exponentDigits = exponentDigits;
        this.decimals = decimals;
        this.minFraction = minFraction;
        this.minInteger = minInteger;
        this.grouping = grouping;
    }
}
