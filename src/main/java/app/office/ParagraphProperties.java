/*
 * Collects paragraph formatting from a paragraph-properties element into nullable fields. apply
 * reads the element's direct children, keeps only those DocumentUtils.isWordprocessingNamespace
 * accepts, and overwrites the matching fields. Calling it on several elements in turn layers later
 * values over earlier ones, while properties absent from all of them stay null.
 */
package app.office;

import app.documents2.DocumentUtils;
import g2.IntParser;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ParagraphProperties {
    /**
     * A null field means no applied element set it; values are stored as the raw integers or
     * strings from the attributes.
     */
    public Boolean pageBreakBefore;
    public Integer numId;
    public Integer numLevel;
    public Integer indentLeft;
    public Integer indentRight;
    public Integer indentFirstLine;
    public Integer indentHanging;
    public String justification;
    public String shadingFill;
    public Integer spacingBefore;
    public Integer spacingAfter;
    public Integer lineSpacing;
    public String lineRule;

    public final void apply(Element pPr) {
        // Direct element children are gathered into a list before processing; text and other
        // non-element nodes are skipped.
        ArrayList children = new ArrayList<>();
        Node child = pPr.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                children.add(child);
            }
            child = child.getNextSibling();
        }

        Iterator it = children.iterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            if (!DocumentUtils.isWordprocessingNamespace(element)) continue;
            
            // Unknown tags are ignored, and an attribute that is missing or fails toIntOrNull
            // leaves its field as it was.
            switch (DocumentUtils.getLocalTagName(element)) {
                case "jc":
                    this.justification = DocumentUtils.getValAttribute(element);
                    break;
                case "spacing":
                    String before = DocumentUtils.getWordAttribute(element, "before");
                    if (before != null) { Number n = IntParser.toIntOrNull(before); if (n != null) this.spacingBefore = n.intValue(); }
                    String after = DocumentUtils.getWordAttribute(element, "after");
                    if (after != null) { Number n = IntParser.toIntOrNull(after); if (n != null) this.spacingAfter = n.intValue(); }
                    String line = DocumentUtils.getWordAttribute(element, "line");
                    if (line != null) {
                        Number n = IntParser.toIntOrNull(line);
                        if (n != null) {
                            this.lineSpacing = n.intValue();
                            // lineRule is set only together with a parsed line value and defaults
                            // to auto when the attribute is absent.
                            String rule = DocumentUtils.getWordAttribute(element, "lineRule");
                            this.lineRule = rule != null ? rule : "auto";
                        }
                    }
                    break;
                case "ind":
                    String left = DocumentUtils.getWordAttribute(element, "left");
                    // left falls back to start, and right to end, only when the first name is
                    // absent.
                    if (left == null) left = DocumentUtils.getWordAttribute(element, "start");
                    if (left != null) { Number n = IntParser.toIntOrNull(left); if (n != null) this.indentLeft = n.intValue(); }
                    String right = DocumentUtils.getWordAttribute(element, "right");
                    if (right == null) right = DocumentUtils.getWordAttribute(element, "end");
                    if (right != null) { Number n = IntParser.toIntOrNull(right); if (n != null) this.indentRight = n.intValue(); }
                    String firstLine = DocumentUtils.getWordAttribute(element, "firstLine");
                    // firstLine and hanging exclude each other: setting one clears the other, and
                    // since hanging is read second it wins when both are present.
                    if (firstLine != null) { Number n = IntParser.toIntOrNull(firstLine); if (n != null) { this.indentFirstLine = n.intValue(); this.indentHanging = null; } }
                    String hanging = DocumentUtils.getWordAttribute(element, "hanging");
                    if (hanging != null) { Number n = IntParser.toIntOrNull(hanging); if (n != null) { this.indentHanging = n.intValue(); this.indentFirstLine = null; } }
                    break;
                case "shd":
                    String fill = DocumentUtils.getWordAttribute(element, "fill");
                    // A missing fill, or auto in any letter case, clears shadingFill instead of
                    // keeping an earlier value.
                    this.shadingFill = (fill == null || fill.equalsIgnoreCase("auto")) ? null : fill;
                    break;
                case "numPr":
                    // numId and ilvl come from the val attribute of numPr's child elements and are
                    // updated independently, so a numPr carrying only ilvl keeps an earlier numId.
                    String id = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(element, "numId"));
                    if (id != null) { Number n = IntParser.toIntOrNull(id); if (n != null) this.numId = n.intValue(); }
                    String lvl = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(element, "ilvl"));
                    if (lvl != null) { Number n = IntParser.toIntOrNull(lvl); if (n != null) this.numLevel = n.intValue(); }
                    break;
                case "pageBreakBefore":
                    this.pageBreakBefore = DocumentUtils.isOnValue(element);
                    break;
            }
        }
    }
}
