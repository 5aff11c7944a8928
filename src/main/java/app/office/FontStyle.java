package app.office;

/**
 * One font of a workbook's styles; size in points and color as "RRGGBB", each null when absent.
 */
public final class FontStyle {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    public final Double size;
    public final String color;
    public final boolean monospace;

    public FontStyle(boolean bold, boolean italic, boolean underline, boolean strikethrough, Double size, String color, boolean monospace) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.size = size;
        this.color = color;
        this.monospace = monospace;
    }
}
