package app.office;

/**
 * Constructor takes size, name, style, which differs from the field order.
 */
public final class FontSpec {
    public final double size;
    public final String style;
    public final String name;

    public FontSpec(double d, String str, String str2) {
        this.size = d;
        this.name = str;
        this.style = str2;
    }
}
