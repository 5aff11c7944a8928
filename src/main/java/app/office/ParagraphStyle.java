/*
 * Mutable run-level text properties in which null means not set; merge overlays a more specific
 * style on a base one, field by field.
 */
package app.office;

import org.w3c.dom.Element;

public final class ParagraphStyle {
    public Integer fontSize;
    public Element colorNode;
    public String hyperlinkRelId;
    public Integer baseline;
    public String caps;
    public Boolean strikeFlag;
    public Boolean italicFlag;
    public Integer spacing;
    public Boolean underlineFlag;
    public Boolean boldFlag;
    public String font;

    /**
     * Returns a new style that takes each of its eleven fields from the argument when non-null and
     * from this otherwise; a base fontSize of 1800 with the argument's null keeps 1800, and an
     * argument value of 2400 gives 2400. A null argument returns this itself, so the result may
     * alias the receiver.
     */
    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        ParagraphStyle paragraphStyle2 = new ParagraphStyle();
        Integer num = paragraphStyle.fontSize;
        paragraphStyle2.fontSize = num == null ? this.fontSize : num;
        Boolean bool = paragraphStyle.boldFlag;
        // Boolean.FALSE from the argument counts as set and overrides a base TRUE; only null falls
        // back.
        paragraphStyle2.boldFlag = bool == null ? this.boldFlag : bool;
        Boolean bool2 = paragraphStyle.italicFlag;
        paragraphStyle2.italicFlag = bool2 == null ? this.italicFlag : bool2;
        Boolean bool3 = paragraphStyle.underlineFlag;
        paragraphStyle2.underlineFlag = bool3 == null ? this.underlineFlag : bool3;
        Boolean bool4 = paragraphStyle.strikeFlag;
        paragraphStyle2.strikeFlag = bool4 == null ? this.strikeFlag : bool4;
        Element element = paragraphStyle.colorNode;
        paragraphStyle2.colorNode = element == null ? this.colorNode : element;
        String str = paragraphStyle.font;
        paragraphStyle2.font = str == null ? this.font : str;
        Integer num2 = paragraphStyle.baseline;
        paragraphStyle2.baseline = num2 == null ? this.baseline : num2;
        String str2 = paragraphStyle.caps;
        paragraphStyle2.caps = str2 == null ? this.caps : str2;
        Integer num3 = paragraphStyle.spacing;
        paragraphStyle2.spacing = num3 == null ? this.spacing : num3;
        String str3 = paragraphStyle.hyperlinkRelId;
        paragraphStyle2.hyperlinkRelId = str3 == null ? this.hyperlinkRelId : str3;
        return paragraphStyle2;
    }
}
