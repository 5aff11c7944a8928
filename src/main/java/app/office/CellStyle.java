package app.office;

/**
 * One cellXfs entry of a workbook's styles: ids into the number formats, fonts, fills and borders,
 * plus alignment. numberFormat is the number format id, or null for General (id 0).
 */
public final class CellStyle {
    public final int numberFormatId;
    public final Integer numberFormat;
    public final int fontId;
    public final int fillId;
    public final int borderId;
    public final String horizontalAlignment;
    public final String verticalAlignment;
    public final boolean wrapText;
    public final int indent;

    public CellStyle(int numberFormatId, int fontId, int fillId, int borderId, String horizontalAlignment, String verticalAlignment, boolean wrapText, int indent) {
        this.numberFormatId = numberFormatId;
        this.numberFormat = numberFormatId == 0 ? null : numberFormatId;
        this.fontId = fontId;
        this.fillId = fillId;
        this.borderId = borderId;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.wrapText = wrapText;
        this.indent = indent;
    }
}
