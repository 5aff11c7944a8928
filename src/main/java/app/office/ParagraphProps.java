/*
 * Mutable paragraph properties in which null means not set, so that merge can layer a more
 * specific set over a base one; a new instance starts with every field null.
 */
package app.office;

import org.w3c.dom.Element;

public final class ParagraphProps {
    public Integer autoNumStartAt;
    public Long marginLeft;
    public Integer spaceBefore;
    public String autoNumScheme;
    public Double lineSpacingFactor;
    public Element bulletColorNode;
    public Long firstLineIndent;
    public Integer bulletType;
    public Integer lineSpacing;
    public String align;
    public ParagraphStyle runProps;
    public String bulletFont;
    public Integer bulletSizePct;
    public String bulletChar;
    public Integer spaceAfter;

    /**
     * Builds a new instance that takes each field from the argument when it is non-null and from
     * this otherwise; for example, a base align "a" stays "a" when the argument's align is null,
     * while any non-null argument value wins.
     */
    public final ParagraphProps merge(ParagraphProps paragraphProps) {
        // A null argument returns this itself, so later changes to the result's public fields also
        // change this object.
        if (paragraphProps == null) {
            return this;
        }
        ParagraphProps paragraphProps2 = new ParagraphProps();
        String str = paragraphProps.align;
        paragraphProps2.align = str == null ? this.align : str;
        Long l = paragraphProps.marginLeft;
        paragraphProps2.marginLeft = l == null ? this.marginLeft : l;
        Long l2 = paragraphProps.firstLineIndent;
        paragraphProps2.firstLineIndent = l2 == null ? this.firstLineIndent : l2;
        Integer num = paragraphProps.bulletType;
        paragraphProps2.bulletType = num == null ? this.bulletType : num;
        String str2 = paragraphProps.bulletChar;
        paragraphProps2.bulletChar = str2 == null ? this.bulletChar : str2;
        String str3 = paragraphProps.bulletFont;
        paragraphProps2.bulletFont = str3 == null ? this.bulletFont : str3;
        String str4 = paragraphProps.autoNumScheme;
        paragraphProps2.autoNumScheme = str4 == null ? this.autoNumScheme : str4;
        Integer num2 = paragraphProps.autoNumStartAt;
        paragraphProps2.autoNumStartAt = num2 == null ? this.autoNumStartAt : num2;
        Element element = paragraphProps.bulletColorNode;
        // Element values are shared by reference with whichever side supplied them, not copied.
        paragraphProps2.bulletColorNode = element == null ? this.bulletColorNode : element;
        Integer num3 = paragraphProps.bulletSizePct;
        paragraphProps2.bulletSizePct = num3 == null ? this.bulletSizePct : num3;
        Double d = paragraphProps.lineSpacingFactor;
        paragraphProps2.lineSpacingFactor = d == null ? this.lineSpacingFactor : d;
        Integer num4 = paragraphProps.lineSpacing;
        paragraphProps2.lineSpacing = num4 == null ? this.lineSpacing : num4;
        Integer num5 = paragraphProps.spaceBefore;
        paragraphProps2.spaceBefore = num5 == null ? this.spaceBefore : num5;
        Integer num6 = paragraphProps.spaceAfter;
        paragraphProps2.spaceAfter = num6 == null ? this.spaceAfter : num6;
        ParagraphStyle paragraphStyle = this.runProps;
        ParagraphStyle paragraphStyle2 = paragraphProps.runProps;
        // When this has no run properties the argument's are taken as they are, even if null;
        // otherwise ParagraphStyle.merge applies the same per-field rule one level deeper.
        paragraphProps2.runProps = paragraphStyle != null ? paragraphStyle.merge(paragraphStyle2) : paragraphStyle2;
        return paragraphProps2;
    }
}
