package app.office;

/**
 * Constructor takes width, color, style, which differs from the field order.
 */
public final class FontSpec {
    public final double width;
    public final String style;
    public final String color;

    public FontSpec(double d, String str, String str2) {
        this.width = d;
        this.color = str;
        this.style = str2;
    }
}
