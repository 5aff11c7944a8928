/*
 * Reads a WordprocessingML run-properties element and records the formatting it sets into nullable
 * fields, where null means the property was not stated. Child elements are collected first, then
 * each one in the wordprocessing namespace is matched by local name and written to its field;
 * unknown names are ignored. A field is assigned only when its element appears, so calling
 * applyRunProperties again on another element layers its settings over the earlier ones.
 */
package app.office;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.documents2.DocumentUtils;
import app.text.IntParser;

public final class RunPropertiesParser {
    /**
     * The fields are boxed so that an absent element (null) differs from an explicit off value.
     */
    public Boolean bold, italic, underline, strike, hidden, caps, smallCaps;
    public Integer fontSize;
    public String fontName, color, shading, highlight, vertAlign;

    public final void applyRunProperties(Element rPr) {
        Y1.j_2.e("rPr", rPr);
        // Only Element children count; text and comment nodes between them are skipped.
        ArrayList<Element> arrayList = new ArrayList<>();
        Node firstChild = rPr.getFirstChild();
        while (firstChild != null) {
            if (firstChild instanceof Element) {
                arrayList.add((Element) firstChild);
            }
            firstChild = firstChild.getNextSibling();
        }
        // Elements are applied in document order, so a later duplicate tag overwrites an earlier
        // one.
        for (Element element2 : arrayList) {
            if (DocumentUtils.isWordprocessingNamespace(element2)) {
                switch (DocumentUtils.getLocalTagName(element2)) {
                    case "b":
                        this.bold = DocumentUtils.isOnValue(element2);
                        break;
                    case "color":
                        this.color = DocumentUtils.getValAttribute(element2);
                        break;
                    // A missing or unparsable val leaves fontSize unchanged; a parsed number is
                    // truncated to an int.
                    case "sz": {
                        String valAttribute4 = DocumentUtils.getValAttribute(element2);
                        if (valAttribute4 != null) {
                            Number parseNumber = IntParser.parseNumber(valAttribute4);
                            if (parseNumber != null) {
                                this.fontSize = Integer.valueOf(parseNumber.intValue());
                            }
                        }
                        break;
                    }
                    case "i":
                        this.italic = DocumentUtils.isOnValue(element2);
                        break;
                    case "u": {
                        String valAttribute5 = DocumentUtils.getValAttribute(element2);
                        // A bare u element with no val turns underline on; only the value none
                        // turns it off.
                        this.underline = valAttribute5 == null || !valAttribute5.equals("none");
                        break;
                    }
                    // Double and single strike both map onto the one strike flag.
                    case "dstrike":
                    case "strike":
                        this.strike = DocumentUtils.isOnValue(element2);
                        break;
                    case "highlight": {
                        String valAttribute6 = DocumentUtils.getValAttribute(element2);
                        // The value none clears highlight to null rather than keeping the text.
                        this.highlight = (valAttribute6 != null && !valAttribute6.equals("none")) ? valAttribute6 : null;
                        break;
                    }
                    case "shd": {
                        String wordAttribute = DocumentUtils.getWordAttribute(element2, "fill");
                        // The fill is compared ignoring case, so both auto and AUTO clear shading.
                        this.shading = (wordAttribute != null && !wordAttribute.equalsIgnoreCase("auto")) ? wordAttribute : null;
                        break;
                    }
                    case "rFonts": {
                        // The font name comes from ascii, then hAnsi, then cs; if none of them is
                        // present, fontName keeps its earlier value.
                        String wordAttribute2 = DocumentUtils.getWordAttribute(element2, "ascii");
                        if (wordAttribute2 == null) {
                            wordAttribute2 = DocumentUtils.getWordAttribute(element2, "hAnsi");
                            if (wordAttribute2 == null) {
                                wordAttribute2 = DocumentUtils.getWordAttribute(element2, "cs");
                            }
                        }
                        if (wordAttribute2 != null) {
                            this.fontName = wordAttribute2;
                        }
                        break;
                    }
                    case "vertAlign":
                        this.vertAlign = DocumentUtils.getValAttribute(element2);
                        break;
                    // Both vanish and webHidden set the same hidden flag.
                    case "vanish":
                    case "webHidden":
                        this.hidden = DocumentUtils.isOnValue(element2);
                        break;
                    case "caps":
                        this.caps = DocumentUtils.isOnValue(element2);
                        break;
                    case "smallCaps":
                        this.smallCaps = DocumentUtils.isOnValue(element2);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
