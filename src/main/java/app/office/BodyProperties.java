/*
 * Holds a text body's layout settings and fills them from a DrawingML-style bodyPr element. The
 * constructor sets defaults, and readBodyPr overwrites only the values the element actually
 * carries. Insets come from lIns/tIns/rIns/bIns, and anchor, wrap and vert are read as attributes.
 * Font scale and line-spacing reduction are read from a normAutofit child, and only when the
 * caller asks for autofit.
 */
package app.office;

import org.w3c.dom.Element;

import ranges.NumberRanges;
import strings.DoubleParser;

public final class BodyProperties {
    public String anchor;
    public double bottomInset;
    /**
     * Fraction applied to font sizes, from 0.1 to 1.0 once read from normAutofit; 1.0 means no
     * shrink.
     */
    public double fontScale;
    public double leftInset;
    /**
     * Fraction from 0.0 to 0.5 once read, and 0 until a normAutofit child supplies it.
     */
    public double lineSpacingReduction;
    public double rightInset;
    public double topInset;
    /**
     * Stays null unless the element carries a vert attribute.
     */
    public String vert;
    public boolean wrapText;

    /**
     * Left and right insets start at 91440, top and bottom at half that (45720), with a top
     * anchor, wrapping on and no font scaling.
     */
    public BodyProperties() {
        double d = 45720;
        this.leftInset = 9.144E4d;
        this.topInset = d;
        this.rightInset = 9.144E4d;
        this.bottomInset = d;
        this.anchor = "t";
        this.wrapText = true;
        this.fontScale = 1.0d;
    }

    /**
     * A missing or unparseable numeric attribute leaves the current value, so repeated calls can
     * layer a more specific bodyPr over an inherited one.
     */
    public final void readBodyPr(Element element, boolean autofit) {
        double scale;
        if (element == null) {
            return;
        }
        String leftAttr = OoxmlUtil.attr(element, "lIns");
        Double left = leftAttr != null ? DoubleParser.parseDoubleOrNull(leftAttr) : null;
        if (left != null) {
            this.leftInset = left.doubleValue();
        }
        String topAttr = OoxmlUtil.attr(element, "tIns");
        Double top = topAttr != null ? DoubleParser.parseDoubleOrNull(topAttr) : null;
        if (top != null) {
            this.topInset = top.doubleValue();
        }
        String rightAttr = OoxmlUtil.attr(element, "rIns");
        Double right = rightAttr != null ? DoubleParser.parseDoubleOrNull(rightAttr) : null;
        if (right != null) {
            this.rightInset = right.doubleValue();
        }
        String bottomAttr = OoxmlUtil.attr(element, "bIns");
        Double bottom = bottomAttr != null ? DoubleParser.parseDoubleOrNull(bottomAttr) : null;
        if (bottom != null) {
            this.bottomInset = bottom.doubleValue();
        }
        String anchorAttr = OoxmlUtil.attr(element, "anchor");
        if (anchorAttr != null) {
            this.anchor = anchorAttr;
        }
        String wrapAttr = OoxmlUtil.attr(element, "wrap");
        if (wrapAttr != null) {
            // Any wrap value other than "none" turns wrapping on.
            this.wrapText = !wrapAttr.equals("none");
        }
        String vertAttr = OoxmlUtil.attr(element, "vert");
        if (vertAttr != null) {
            this.vert = vertAttr;
        }
        // With autofit off, or with no normAutofit child, fontScale and lineSpacingReduction keep
        // their current values.
        if (autofit) {
            Element normAutofit = OoxmlUtil.findChild(element, "normAutofit");
            if (normAutofit != null) {
                String fontScaleAttr = OoxmlUtil.attr(normAutofit, "fontScale");
                Double fontScaleValue = fontScaleAttr != null ? DoubleParser.parseDoubleOrNull(fontScaleAttr) : null;
                if (fontScaleValue != null) {
                    // The attribute is in 1/100000 units: 62500 becomes 0.625, and anything above
                    // 100000 is capped at 1.0.
                    scale = NumberRanges.clampDouble(fontScaleValue.doubleValue() / 100000.0d, 0.1d, 1.0d);
                } else {
                    // A normAutofit without a usable fontScale resets the scale to 1.0, even if an
                    // earlier call set it.
                    scale = 1.0d;
                }
                this.fontScale = scale;
                String reductionAttr = OoxmlUtil.attr(normAutofit, "lnSpcReduction");
                Double reduction = reductionAttr != null ? DoubleParser.parseDoubleOrNull(reductionAttr) : null;
                // For example 20000 becomes 0.2; values above 50000 cap at 0.5, and a missing
                // attribute resets the reduction to 0.
                this.lineSpacingReduction = reduction != null ? NumberRanges.clampDouble(reduction.doubleValue() / 100000.0d, 0.0d, 0.5d) : 0.0d;
            }
        }
    }
}
