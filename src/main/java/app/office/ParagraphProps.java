package app.office;

import org.w3c.dom.Element;

/**
 * Mutable paragraph properties where null means unset; merge relies on that to inherit values.
 */
public final class ParagraphProps {
    public Integer alignment;
    public Long marginLeft;
    public Integer spaceBefore;
    public String autoNumScheme;
    public Double scale;
    public Element xmlNode;
    public Long spacing;
    public Integer bulletType;
    public Integer lineSpacing;
    public String typeface;
    public ParagraphStyle runProps;
    public String bulletFont;
    public Integer indent;
    public String bulletChar;
    public Integer spaceAfter;

    /**
     * Every field set on the argument wins and every null falls back to this object. A null
     * argument returns this instance itself, so later changes to it also affect the caller's copy.
     */
    public final ParagraphProps merge(ParagraphProps paragraphProps) {
        if (paragraphProps == null) {
            return this;
        }
        ParagraphProps paragraphProps2 = new ParagraphProps();
        String str = paragraphProps.typeface;
        paragraphProps2.typeface = str == null ? this.typeface : str;
        Long l = paragraphProps.marginLeft;
        paragraphProps2.marginLeft = l == null ? this.marginLeft : l;
        Long l2 = paragraphProps.spacing;
        paragraphProps2.spacing = l2 == null ? this.spacing : l2;
        Integer num = paragraphProps.bulletType;
        paragraphProps2.bulletType = num == null ? this.bulletType : num;
        String str2 = paragraphProps.bulletChar;
        paragraphProps2.bulletChar = str2 == null ? this.bulletChar : str2;
        String str3 = paragraphProps.bulletFont;
        paragraphProps2.bulletFont = str3 == null ? this.bulletFont : str3;
        String str4 = paragraphProps.autoNumScheme;
        paragraphProps2.autoNumScheme = str4 == null ? this.autoNumScheme : str4;
        Integer num2 = paragraphProps.alignment;
        paragraphProps2.alignment = num2 == null ? this.alignment : num2;
        Element element = paragraphProps.xmlNode;
        paragraphProps2.xmlNode = element == null ? this.xmlNode : element;
        Integer num3 = paragraphProps.indent;
        paragraphProps2.indent = num3 == null ? this.indent : num3;
        Double d = paragraphProps.scale;
        paragraphProps2.scale = d == null ? this.scale : d;
        Integer num4 = paragraphProps.lineSpacing;
        paragraphProps2.lineSpacing = num4 == null ? this.lineSpacing : num4;
        Integer num5 = paragraphProps.spaceBefore;
        paragraphProps2.spaceBefore = num5 == null ? this.spaceBefore : num5;
        Integer num6 = paragraphProps.spaceAfter;
        paragraphProps2.spaceAfter = num6 == null ? this.spaceAfter : num6;
        // Run properties are merged recursively with this as the base; when this has none, the
        // argument's object is reused as is.
        ParagraphStyle paragraphStyle = this.runProps;
        ParagraphStyle paragraphStyle2 = paragraphProps.runProps;
        paragraphProps2.runProps = paragraphStyle != null ? paragraphStyle.merge(paragraphStyle2) : paragraphStyle2;
        return paragraphProps2;
    }
}
