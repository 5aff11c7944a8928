/*
 * Converts a WordprocessingML document DOM into one HTML string, and builds the matching
 * stylesheet. renderDocument first numbers every collected element. It then walks the body with
 * renderChildren, which sends paragraphs to renderParagraph, tables to renderTable and wrapper
 * elements back into itself. Paragraph content flows through renderRunContainer, renderRun and
 * renderRunContent down to text, breaks, math, images and text boxes. Formatting is layered from
 * document defaults, style chains, numbering levels and direct properties, and each level's CSS
 * holds only its difference from the level around it. Images are extracted from the zip into
 * outputDir/media once per target, and element failures become at most 50 warnings. buildPageCss
 * reads the page size and margins captured from sectPr during rendering, so it has to run after
 * renderDocument.
 */
package app.office;

import app.docutils.CssFormat;
import app.documents2.DocumentUtils;
import app.ui.UiComponents;
import app.rtf.Strings;
import K1.Pair;
import Y1.Intrinsics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import app.ooxml.Relationships;

public final class DocxHtmlRenderer {

    /**
     * Fallback bullet markers, picked by list level modulo 3 when a bullet level has no text or an
     * unrecognized private-use symbol. For example, levels 1 and 4 both use index 1.
     */
    public static final String[] bulletChars = {"", "", ""};

    // Расширения вложений, вместо которых выводится заглушка «[рисунок …]».
    public static final Set noImageExtensions = L1.D_2.X(new String[]{"", "", "", "", "", ""});

    // Блочные контейнеры, внутрь которых renderChildren спускается рекурсивно.
    public static final Set blockContainerTags = L1.D_2.X(new String[]{"", "moveTo", "customXml", "smartTag",
            "sdtContent", "Choice", "Fallback", "txbxContent"});

    // Строчные контейнеры, внутрь которых renderRunContainer спускается рекурсивно.
    public static final Set inlineContainerTags = L1.D_2.X(new String[]{"fldSimple", "", "moveTo", "smartTag",
            "customXml", "sdtContent", "dir", "", "Choice", "Fallback"});

    /**
     * Map from highlight name to hex color, consulted by runCss before run shading; names not in
     * the map fall through to shading.
     */
    public static final Object highlightColors;

    public static final g2.g_2 emptyHolder;

    public static final String pageCss;

    /**
     * Page width from the last sectPr seen with a positive width. It stays null until then, and
     * buildPageCss writes the width and padding rule only when it is set.
     */
    public Integer pageWidth;
    public final ZipFile zip;
    public final StyleResolver styles;
    public final Relationships rels;
    public final NumberingResolver numbering;
    public final File outputDir;
    /**
     * Warning list owned by the caller. Every add site first checks for fewer than 50 entries, so
     * this class appends at most 50 messages.
     */
    public final ArrayList warnings;
    /**
     * The whole HTML output; every render method appends here in document order. Several callers
     * compare its length before and after a call to tell whether anything was written, and
     * renderRun truncates it to drop an empty run.
     */
    public final StringBuilder out;
    /**
     * Element-to-position map filled by renderDocument. Identity keys keep each DOM node distinct
     * however Element implements equals, and renderParagraph writes the position as data-p.
     */
    public final IdentityHashMap paragraphIndex;
    /**
     * Per numId, nine counters indexed by list level. Integer.MIN_VALUE marks a level that has not
     * started yet or was reset by a shallower item.
     */
    public final HashMap listCounters;
    /**
     * Maps a resolved part path to its saved relative path, or to null when the entry was missing
     * or extraction failed, so each target is extracted or attempted once.
     */
    public final HashMap mediaPaths;
    /**
     * Per paragraph style id, a pair of run and paragraph properties built from the document
     * defaults and the style chain. Paragraphs without pStyle share one entry.
     */
    public final HashMap paragraphStyleCache;
    public final RunPropertiesParser defaultRunStyle;
    public final ParagraphProperties defaultParaStyle;
    /**
     * Section margins, replaced by applySectionProps. buildPageCss writes them as padding after
     * the width, and only when pageWidth is set.
     */
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int marginLeft;

    static {
        // Hex colors are stored without a leading hash because runCss prepends '#'.
        Pair[] pairArray = {
                new Pair("yellow", ""), new Pair("green", ""),
                new Pair("cyan", ""), new Pair("magenta", ""),
                new Pair("blue", ""), new Pair("red", ""), new Pair("darkBlue", ""),
                new Pair("darkCyan", ""), new Pair("darkGreen", ""),
                new Pair("darkMagenta", ""), new Pair("darkRed", ""),
                new Pair("darkYellow", ""), new Pair("darkGray", ""),
                new Pair("lightGray", ""), new Pair("black", "000000"),
                new Pair("white", "ffffff")
        };
        highlightColors = L1.A_2.d0(pairArray);

        emptyHolder = new g2.g_2("");

        // Static rules appended after the computed rules in buildPageCss. pre-wrap plus tab-size
        // displays the literal tab characters written for tab and ptab. Empty paragraphs get a
        // no-break space so they keep their line height, and .mk draws list markers from the
        // data-mk attribute.
        pageCss = ".page [data-p]{white-space:pre-wrap;tab-size:4;-moz-tab-size:4}\n"
                + ".page [data-p]:empty::before{content:\"\\00a0\"}\n"
                + ".page h1,.page h2,.page h3,.page h4,.page h5,.page h6{margin:.6em 0 .3em;line-height:1.25}\n"
                + ".page span.p{display:block}\n"
                + ".page .mk{display:inline-block;box-sizing:border-box;padding-right:.35em;text-indent:0;white-space:pre}\n"
                + ".page .mk::before{content:attr(data-mk)}\n"
                + ".pagebreak{display:block;height:0;border-top:2px dashed #b9b6b0;margin:14px 0}\n"
                + ".page .tbl{margin:4pt 0}\n"
                + ".page td{padding:2pt 5pt}\n"
                + ".page td.b{border:1px solid #999}\n"
                + ".page .txbx{display:inline-block;vertical-align:top;max-width:100%}\n"
                + ".page .noimg{color:#888;font-style:italic}\n"
                + ".page img{vertical-align:middle}\n"
                + ".page a{color:#2b5f8c}\n"
                + "@media (prefers-color-scheme: dark){.page a{color:#8ab4e8}.page td.b{border-color:#666}}\n";
    }

    /**
     * Takes the parsed package parts and a caller-owned warning list, then builds the
     * document-wide baseline. Primary defaults go into the run style and secondary defaults into
     * the paragraph style. Each record of the default style's chain then adds its run and
     * paragraph properties, in the order resolveStyleChain returns them. Paragraph and run CSS are
     * later compared against these baselines.
     */
    public DocxHtmlRenderer(ZipFile zip, StyleResolver styles, Relationships rels,
                            NumberingResolver numbering, File outputDir, ArrayList warnings) {
        this.zip = zip;
        this.styles = styles;
        this.rels = rels;
        this.numbering = numbering;
        this.outputDir = outputDir;
        this.warnings = warnings;
        // Starting capacity of 65536 characters; StringBuilder grows past it as needed.
        this.out = new StringBuilder(65536);
        this.paragraphIndex = new IdentityHashMap();
        this.listCounters = new HashMap();
        this.mediaPaths = new HashMap();
        this.paragraphStyleCache = new HashMap();
        this.defaultRunStyle = new RunPropertiesParser();
        this.defaultParaStyle = new ParagraphProperties();
        // These starting margins of 1134 stay in effect until a sectPr margin element replaces
        // them.
        this.marginTop = 1134;
        this.marginRight = 1134;
        this.marginBottom = 1134;
        this.marginLeft = 1134;

        Element runDefaults = styles.primaryDefaults;
        if (runDefaults != null) {
            this.defaultRunStyle.applyRunProperties(runDefaults);
        }
        Element paragraphDefaults = styles.secondaryDefaults;
        if (paragraphDefaults != null) {
            this.defaultParaStyle.apply(paragraphDefaults);
        }
        StyleRecord styleRecord = styles.defaultStyle;
        // A null id is passed when there is no default style; whatever records come back are
        // applied in list order.
        ArrayList styleChain = styles.resolveStyleChain(styleRecord != null ? styleRecord.styleId : null);
        Iterator it = styleChain.iterator();
        while (it.hasNext()) {
            StyleRecord style = (StyleRecord) it.next();
            Element runProps = style.runProps;
            if (runProps != null) { this.defaultRunStyle.applyRunProperties(runProps); }
            Element paraProps = style.paragraphProps;
            if (paraProps != null) { this.defaultParaStyle.apply(paraProps); }
        }
    }

    // Ячейки строки, в том числе вложенные в контейнеры правок и sdt.
    public static final void collectTableCells(ArrayList cells, Element row) {
        // Appends the tc children of row in document order. It descends into moveTo, ins, sdt,
        // sdtContent and customXml wrappers, so cells inside revisions or content controls still
        // count. Every other child, including del and moveFrom content, is ignored. For example, a
        // row holding tc, sdt(sdtContent(tc)), tc yields three cells.
        ArrayList children = new ArrayList();
        for (Node node = row.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String localName = child.getLocalName();
            // getLocalName returns null for elements built without namespace awareness, so the
            // local part is derived from the qualified tag name instead.
            if (localName == null) {
                String qualifiedName = child.getTagName();
                localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
            }
            // tc and unknown names continue with the next child. Only the wrapper names break out
            // of the switch to reach the recursive call below.
            switch (localName) {
                case "tc":
                    cells.add(child);
                    continue;
                case "moveTo":
                case "ins":
                case "sdt":
                case "sdtContent":
                case "customXml":
                    break;
                default:
                    continue;
            }
            collectTableCells(cells, child);
        }
    }

    // Строки таблицы, в том числе вложенные в контейнеры правок и sdt.
    public static final void collectTableRows(ArrayList rows, Element table) {
        // Same walk as collectTableCells, one level up: tr children are appended in order and the
        // same wrappers are searched recursively. As a result renderTable sees rows inside
        // inserted or content-controlled regions.
        ArrayList children = new ArrayList();
        for (Node node = table.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String localName = child.getLocalName();
            if (localName == null) {
                String qualifiedName = child.getTagName();
                localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
            }
            switch (localName) {
                case "tr":
                    rows.add(child);
                    continue;
                case "moveTo":
                case "ins":
                case "sdt":
                case "sdtContent":
                case "customXml":
                    break;
                default:
                    continue;
            }
            collectTableRows(rows, child);
        }
    }

    /**
     * Maps a counter value and a numbering format to marker text. Roman formats go through
     * toRoman, letter formats through toLetters, and none gives an empty marker. Decimal and any
     * unrecognized format fall back to the plain decimal string, so an unsupported format still
     * numbers the list.
     */
    public static String formatNumber(int value, String format) {
        String result;
        switch (format) {
            case "upperRoman":
                return toRoman(value);
            case "decimalZero":
                // Only values 0 to 9 are handed to Strings.concat together with "0"; negatives and
                // values of 10 or more are printed as they are.
                if (value >= 0 && value < 10) {
                    return Strings.concat(value, "0");
                }
                return String.valueOf(value);
            case "lowerLetter":
                return toLetters(value, false);
            case "upperLetter":
                return toLetters(value, true);
            case "none":
                return "";
            case "lowerRoman":
                // Locale.ROOT keeps the lower-casing independent of the device language.
                result = toRoman(value).toLowerCase(Locale.ROOT);
                return result;
            default:
                break;
        }
        result = String.valueOf(value);
        return result;
    }

    // true, если хотя бы одна граница задана не как nil/none; null, если элемента нет.
    public static Boolean parseOnOff(Element borders) {
        // FALSE covers an element whose children all lack val or are nil or none, including an
        // element with no children. renderTable treats null as not set here and asks the table
        // style next, while FALSE ends that search.
        if (borders == null) {
            return null;
        }
        ArrayList children = new ArrayList();
        for (Node node = borders.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element border : (ArrayList<Element>) children) {
            String val = border != null ? DocumentUtils.getWordAttribute(border, "val") : null;
            if (val == null || val.equals("nil") || val.equals("none")) {
                continue;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Non-positive values print as decimal. Otherwise the letter is (value - 1) mod 26 added to 65
     * or 97. For value 28, index 27 gives offset 1, which is 'b' or 'B', and 27 / 26 + 1 = 2 is
     * passed with that letter to g2.p_2.w0.
     */
    public static String toLetters(int value, boolean upperCase) {
        if (value <= 0) {
            return String.valueOf(value);
        }
        int base = upperCase ? 65 : 97;
        int index = value - 1;
        String letter = String.valueOf((char) (index % 26 + base));
        return g2.p_2.w0(index / 26 + 1, letter);
    }

    // CSS абзаца: только свойства, отличающиеся от базовых.
    public static String paragraphCss(ParagraphProperties base, ParagraphProperties props) {
        StringBuilder css = new StringBuilder();
        // A null justification, or any value other than center, end/right, both/distribute and
        // left/start, adds no text-align.
        if (!Intrinsics.a(props.justification, base.justification)) {
            String justification = props.justification;
            if (justification != null) {
                switch (justification) {
                    case "center":
                        css.append("text-align:center;");
                        break;
                    case "end":
                    case "right":
                        css.append("text-align:right;");
                        break;
                    case "both":
                    case "distribute":
                        css.append("text-align:justify;");
                        break;
                    case "left":
                    case "start":
                        // Left alignment is written only when the base has a justification that
                        // .page p would otherwise carry over. With base center and props left, the
                        // rule is needed.
                        if (base.justification != null) {
                            css.append("text-align:left;");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (!Intrinsics.a(props.indentLeft, base.indentLeft) && props.indentLeft != null) {
            css.append("margin-left:");
            css.append(CssFormat.formatTwentieths(props.indentLeft.intValue()));
            css.append("");
        }
        if (!Intrinsics.a(props.indentRight, base.indentRight) && props.indentRight != null) {
            css.append("margin-right:");
            css.append(CssFormat.formatTwentieths(props.indentRight.intValue()));
            css.append("");
        }
        // Hanging takes precedence over first-line. A set hanging value that differs from the base
        // becomes a negative text-indent; otherwise a differing first-line value becomes a
        // positive one. When neither is set but the base has one, text-indent:0 cancels the
        // inherited indent. A hanging value equal to the base writes nothing and never looks at
        // first-line.
        Integer hanging = props.indentHanging;
        if (hanging != null) {
            if (!hanging.equals(base.indentHanging)) {
                css.append("text-indent:-");
                css.append(CssFormat.formatTwentieths(hanging.intValue()));
                css.append("");
            }
        } else {
            Integer firstLine = props.indentFirstLine;
            if (firstLine != null) {
                if (!firstLine.equals(base.indentFirstLine)) {
                    css.append("text-indent:");
                    css.append(CssFormat.formatTwentieths(firstLine.intValue()));
                    css.append("");
                }
            } else if (base.indentHanging != null || base.indentFirstLine != null) {
                css.append("text-indent:0;");
            }
        }
        if (!Intrinsics.a(props.spacingBefore, base.spacingBefore) && props.spacingBefore != null) {
            css.append("margin-top:");
            css.append(CssFormat.formatTwentieths(props.spacingBefore.intValue()));
            css.append("");
        }
        if (!Intrinsics.a(props.spacingAfter, base.spacingAfter) && props.spacingAfter != null) {
            css.append("margin-bottom:");
            css.append(CssFormat.formatTwentieths(props.spacingAfter.intValue()));
            css.append("");
        }
        // Line height is rewritten when either the value or the rule differs, and only for
        // positive values. A non-auto rule treats the value as a length through formatTwentieths.
        // A null rule takes the auto path, so 360 gives 1.5 and 480 gives 2.
        if (!Intrinsics.a(props.lineSpacing, base.lineSpacing) || !Intrinsics.a(props.lineRule, base.lineRule)) {
            Integer line = props.lineSpacing;
            if (line != null && line.intValue() > 0) {
                String rule = props.lineRule;
                if (rule != null && !rule.equals("auto")) {
                    css.append("line-height:");
                    css.append(CssFormat.formatTwentieths(line.intValue()));
                    css.append("");
                } else {
                    // auto: множитель в 240-х долях строки
                    css.append("line-height:");
                    css.append(CssFormat.formatRounded(line.intValue() / 240.0));
                    css.append(';');
                }
            }
        }
        // A null from lowerCaseOrNull writes no background.
        if (!Intrinsics.a(props.shadingFill, base.shadingFill)) {
            String fill = CssFormat.lowerCaseOrNull(props.shadingFill);
            if (fill != null) {
                css.append("background-color:#");
                css.append(fill);
                css.append(';');
            }
        }
        return css.toString();
    }

    /**
     * Values from 1 to 3999 are built greedily: for each of the 13 value and numeral pairs in
     * order, the numeral is appended while the remainder is at least that pair's value. Zero,
     * negatives and values of 4000 or more return the decimal string.
     */
    public static String toRoman(int value) {
        if (value > 0 && value < 4000) {
            int[] values = {};
            String[] numerals = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            StringBuilder builder = new StringBuilder();
            for (int idx = 0; idx < 13; idx++) {
                while (value >= values[idx]) {
                    builder.append(numerals[idx]);
                    value -= values[idx];
                }
            }
            return builder.toString();
        }
        return String.valueOf(value);
    }

    // Разница свойств прогона: теги (при withTags) и CSS-строка.
    public static Pair runCss(RunPropertiesParser base, RunPropertiesParser props, boolean withTags) {
        // With withTags true, bold, italic, underline, strike and super or subscript that switch
        // on become tag names, which renderRun opens in order. With false they become CSS, as
        // style attributes on paragraphs and in buildPageCss require. Bold or italic switched off
        // relative to base always writes CSS, whatever withTags is. Callers take the tag list and
        // the CSS string from the returned pair.
        ArrayList tags = new ArrayList(4);
        StringBuilder css = new StringBuilder();
        Boolean yes = Boolean.TRUE;
        if (Intrinsics.a(props.bold, yes) && !Intrinsics.a(base.bold, yes)) {
            if (withTags) {
                tags.add("");
            } else {
                css.append("font-weight:bold;");
            }
        } else if (!Intrinsics.a(props.bold, yes) && Intrinsics.a(base.bold, yes)) {
            css.append("font-weight:normal;");
        }
        if (Intrinsics.a(props.italic, yes) && !Intrinsics.a(base.italic, yes)) {
            if (withTags) {
                tags.add("");
            } else {
                css.append("font-style:italic;");
            }
        } else if (!Intrinsics.a(props.italic, yes) && Intrinsics.a(base.italic, yes)) {
            css.append("font-style:normal;");
        }
        // Underline and line-through share one text-decoration declaration, so both are collected
        // first and joined with a space separator. In tag mode this list stays empty.
        ArrayList decorations = new ArrayList(2);
        if (Intrinsics.a(props.underline, yes) && !Intrinsics.a(base.underline, yes)) {
            if (withTags) {
                tags.add("");
            } else {
                decorations.add("underline");
            }
        }
        if (Intrinsics.a(props.strike, yes) && !Intrinsics.a(base.strike, yes)) {
            if (withTags) {
                tags.add("");
            } else {
                decorations.add("line-through");
            }
        }
        if (!decorations.isEmpty()) {
            css.append("text-decoration:");
            css.append(L1.l_2.J0(decorations, " ", null, null, null, 62));
            css.append(';');
        }
        // Only the superscript and subscript values produce output here.
        if (!Intrinsics.a(props.vertAlign, base.vertAlign)) {
            String vertAlign = props.vertAlign;
            if (Intrinsics.a(vertAlign, "superscript")) {
                if (withTags) {
                    tags.add("");
                } else {
                    css.append("vertical-align:super;font-size:smaller;");
                }
            } else if (Intrinsics.a(vertAlign, "subscript")) {
                if (withTags) {
                    tags.add("sub");
                } else {
                    css.append("vertical-align:sub;font-size:smaller;");
                }
            }
        }
        // Black, 000000 after lower-casing, is not written, and neither is a null from
        // lowerCaseOrNull.
        if (!Intrinsics.a(props.color, base.color)) {
            String color = CssFormat.lowerCaseOrNull(props.color);
            if (color != null && !color.equals("000000")) {
                css.append("color:#");
                css.append(color);
                css.append(';');
            }
        }
        // Only positive sizes are written; for example 24 becomes 12 and 21 becomes 10.5 before
        // formatRounded.
        if (!Intrinsics.a(props.fontSize, base.fontSize)) {
            Integer fontSize = props.fontSize;
            if (fontSize != null && fontSize.intValue() > 0) {
                // размер задан в полупунктах
                css.append("font-size:");
                css.append(CssFormat.formatRounded(fontSize.intValue() / 2.0));
                css.append("");
            }
        }
        // The font name is HTML-escaped because it lands inside a quoted style attribute.
        if (!Intrinsics.a(props.fontName, base.fontName) && props.fontName != null) {
            css.append("font-family:\"");
            css.append(UiComponents.escapeHtml(props.fontName));
            css.append("\";");
        }
        // A highlight name found in highlightColors wins; otherwise run shading is used, so a run
        // that has both shows the highlight. A change in either one re-evaluates both.
        if (!Intrinsics.a(props.highlight, base.highlight) || !Intrinsics.a(props.shading, base.shading)) {
            String paint = (String) ((Map) highlightColors).get(props.highlight);
            if (paint == null) {
                paint = CssFormat.lowerCaseOrNull(props.shading);
            }
            if (paint != null) {
                css.append("background-color:#");
                css.append(paint);
                css.append(';');
            }
        }
        // Caps and small caps are only switched on here. A run that differs from base by lacking
        // them adds nothing.
        if (Intrinsics.a(props.caps, yes) && !Intrinsics.a(base.caps, yes)) {
            css.append("text-transform:uppercase;");
        }
        if (Intrinsics.a(props.smallCaps, yes) && !Intrinsics.a(base.smallCaps, yes)) {
            css.append("font-variant:small-caps;");
        }
        return new Pair(tags, css.toString());
    }

    /**
     * Called from renderChildren each time a sectPr is met, so the last section read sets the
     * values buildPageCss later sees. A width is kept only when it parses to a positive number.
     * Each margin attribute that parses is passed with bounds 0 and 5000 to V.c_2.A, and an
     * unparsable attribute leaves the previous value.
     */
    public final void applySectionProps(Element sectPr) {
        Element sizeElement = DocumentUtils.findChildElement(sectPr, "");
        if (sizeElement != null) {
            String widthText = DocumentUtils.getWordAttribute(sizeElement, "");
            if (widthText != null) {
                Integer width = g2.p_2.B0(widthText);
                if (width != null) {
                    int widthTwip = width.intValue();
                    if (widthTwip > 0) {
                        this.pageWidth = widthTwip;
                    }
                }
            }
        }
        Element margins = DocumentUtils.findChildElement(sectPr, "");
        if (margins != null) {
            String top = DocumentUtils.getWordAttribute(margins, "top");
            if (top != null) {
                Integer value = g2.p_2.B0(top);
                if (value != null) {
                    this.marginTop = V.c_2.A(value.intValue(), 0, 5000);
                }
            }
            String right = DocumentUtils.getWordAttribute(margins, "right");
            if (right != null) {
                Integer value = g2.p_2.B0(right);
                if (value != null) {
                    this.marginRight = V.c_2.A(value.intValue(), 0, 5000);
                }
            }
            String bottom = DocumentUtils.getWordAttribute(margins, "bottom");
            if (bottom != null) {
                Integer value = g2.p_2.B0(bottom);
                if (value != null) {
                    this.marginBottom = V.c_2.A(value.intValue(), 0, 5000);
                }
            }
            String left = DocumentUtils.getWordAttribute(margins, "left");
            if (left != null) {
                Integer value = g2.p_2.B0(left);
                if (value != null) {
                    this.marginLeft = V.c_2.A(value.intValue(), 0, 5000);
                }
            }
        }
    }

    /**
     * Writes an img tag or a placeholder span for a relationship id. External targets are linked
     * directly by their escaped target. Internal parts are resolved against the relationship base
     * directory, checked against noImageExtensions, and extracted into outputDir/media once per
     * resolved path, with the relative media path used as src.
     */
    public final void appendImage(String relId, Integer width, Integer height, String alt) {
        Relationships rels = this.rels;
        String savedPath = null;
        // A null relId, or an id not found in getById, returns before any output is written.
        Relationship rel = relId != null ? rels.getById().get(relId) : null;
        if (rel == null) {
            return;
        }
        StringBuilder out = this.out;
        if (rel.getExternal()) {
            out.append("<img src=\"");
            out.append(UiComponents.escapeHtml(rel.getTarget()));
            out.append('"');
        } else {
            String target = app.documents2.DocumentUtils.resolveRelativePath(rels.getBaseDir(), rel.getTarget());
            // The extension is lowercased so letter case in the part path does not affect the set
            // lookup.
            String ext = g2.i_2.Z0(target, '.', "").toLowerCase(Locale.ROOT);
            if (noImageExtensions.contains(ext)) {
                out.append("<span class=\"noimg\">[рисунок ").append(ext).append("]</span>");
                return;
            }
            HashMap mediaPaths = this.mediaPaths;
            // null в кэше — уже пробовали извлечь, не вышло
            if (mediaPaths.containsKey(target)) {
                savedPath = (String) mediaPaths.get(target);
            } else {
                ZipFile zip = this.zip;
                ZipEntry entry = zip.getEntry(target);
                if (entry == null) {
                    mediaPaths.put(target, null);
                } else {
                    // mkdirs runs for every new extraction and leaves an existing folder as it is.
                    File mediaDir = new File(this.outputDir, "media");
                    mediaDir.mkdirs();
                    String fileName = g2.i_2.Z0(target, '/', target);
                    Pattern pattern = Pattern.compile("");
                    // Characters matched by the pattern become underscores, and a name left empty
                    // becomes img.
                    fileName = pattern.matcher(fileName).replaceAll("_");
                    if (fileName.length() == 0) {
                        fileName = "img";
                    }
                    // On a name clash the current cache size is prefixed. For example, with three
                    // entries cached and image1.png already on disk, the file becomes
                    // 3_image1.png. Every new target adds a cache entry, so successive prefixes
                    // differ.
                    if (new File(mediaDir, fileName).exists()) {
                        fileName = mediaPaths.size() + "_" + fileName;
                    }
                    try {
                        InputStream input = zip.getInputStream(entry);
                        try {
                            FileOutputStream output = new FileOutputStream(new File(mediaDir, fileName));
                            try {
                                // V.a_2.o receives the input, the output and a buffer size of
                                // 8192. Each stream is passed to V.c_2.u with the error on failure
                                // and with null on success, and the error is rethrown to the outer
                                // handler.
                                V.a_2.o(input, output, 8192);
                            } catch (Throwable copyError) {
                                V.c_2.u(output, copyError);
                                throw copyError;
                            }
                            V.c_2.u(output, null);
                        } catch (Throwable writeError) {
                            V.c_2.u(input, writeError);
                            throw writeError;
                        }
                        V.c_2.u(input, null);
                        savedPath = "media/" + fileName;
                        mediaPaths.put(target, savedPath);
                    } catch (Exception e) {
                        String message = "Не удалось извлечь " + target + ": " + e.getMessage();
                        if (this.warnings.size() < 50) {
                            this.warnings.add(message);
                        }
                        mediaPaths.put(target, null);
                    }
                }
            }
            if (savedPath == null) {
                out.append("<span class=\"noimg\">[рисунок]</span>");
                return;
            }
            out.append("<img src=\"");
            out.append(UiComponents.escapeHtml(savedPath));
            out.append('"');
        }
        // Width and height are written as plain attributes only when positive, so a zero or
        // missing extent leaves the image at its natural size.
        if (width != null && width.intValue() > 0) {
            out.append(" width=\"");
            out.append(width.intValue());
            out.append('"');
        }
        if (height != null && height.intValue() > 0) {
            out.append(" height=\"");
            out.append(height.intValue());
            out.append('"');
        }
        // The alt text, or nothing when it is null, is escaped before the tag is closed.
        out.append("").append(UiComponents.escapeHtml(alt != null ? alt : "")).append("\">");
    }

    /** CSS страницы: ширина и поля из sectPr, умолчания документа для .page и базовые стили. */
    public final String buildPageCss() {
        StringBuilder css = new StringBuilder();
        // pageWidth and the margins are known only after renderDocument has passed the sectPr
        // elements, so this has to run after rendering to include them.
        Number w = this.pageWidth;
        if (w != null) {
            int widthTwip = w.intValue();
            css.append(".page{max-width:");
            css.append(CssFormat.formatTwentieths(widthTwip));
            css.append("pt;padding:");
            css.append(CssFormat.formatTwentieths(this.marginTop)).append("");
            css.append(CssFormat.formatTwentieths(this.marginRight)).append("");
            css.append(CssFormat.formatTwentieths(this.marginBottom)).append("");
            css.append(CssFormat.formatTwentieths(this.marginLeft)).append("");
        }
        // Document run defaults are diffed against an empty property set, so every property they
        // set becomes a .page rule that all text inherits. Run CSS elsewhere is diffed against the
        // same defaults and leaves those properties out.
        RunPropertiesParser defaults = new RunPropertiesParser();
        String defaultRunCss = (String) runCss(defaults, this.defaultRunStyle, false).i;
        if (defaultRunCss.length() > 0) {
            css.append(".page{").append(defaultRunCss).append("}\n");
        }
        // Умолчания абзаца docDefaults:
        String defaultParaCss = paragraphCss(new ParagraphProperties(), this.defaultParaStyle);
        if (defaultParaCss.length() > 0) {
            css.append(".page p,.page span.p{").append(defaultParaCss).append("}\n");
        }
        // The static rules come last.
        css.append(pageCss);
        return css.toString();
    }

    /**
     * Produces the HTML for the whole document. It numbers the elements, renders the body into a
     * .page div and appends a click script. Output accumulates in out, and section properties
     * found along the way update the page fields used by buildPageCss.
     */
    public final String renderDocument(Document doc) {
        ArrayList allElements = new ArrayList();
        Element root = doc.getDocumentElement();
        if (root != null) {
            DocumentUtils.collectAllChildElements(allElements, root);
        }

        // Numbers start at 0 and follow the order in which collectAllChildElements filled the
        // list. data-p values therefore count every collected element, not only paragraphs, so
        // paragraph numbers have gaps.
        int index = 0;
        for (Object obj : allElements) {
            Element element = (Element) obj;
            this.paragraphIndex.put(element, Integer.valueOf(index++));
        }

        Element body = doc.getDocumentElement();
        Intrinsics.b(body);
        // The body child is rendered when present; otherwise the root element itself is walked.
        Element bodyElement = DocumentUtils.findChildElement(body, "body");
        if (bodyElement == null) {
            bodyElement = body;
        }

        this.out.append("<div class=\"page\">\n");
        renderChildren(bodyElement, false);
        this.out.append("</div>\n");

        // Клик в режиме правки открывает нативную форму редактирования абзаца.
        this.out.append("<script>\n");
        // Acts only while body has the editing class. It finds the nearest ancestor carrying
        // data-p, cancels the default action, and passes that number and the element's visible
        // text to Dok.editParagraph when a Dok object exists on window.
        this.out.append("document.addEventListener('click',function(e){\n"
                + "  if(!document.body.classList.contains('editing'))return;\n"
                + "  var t=e.target;var el=(t&&t.closest)?t.closest('[data-p]'):null;\n"
                + "  if(!el)return;\n"
                + "  e.preventDefault();\n"
                + "  window.Dok&&Dok.editParagraph(parseInt(el.dataset.p,10),el.innerText);\n"
                + "});\n");
        this.out.append("</script>\n");

        return this.out.toString();
    }

    /**
     * Block-level walk used for the body, table cells, text boxes and content-control or
     * alternate-content branches. With inTextBox true, paragraphs render as spans and tables are
     * skipped. Each child has its own try block, so an exception adds a warning naming the tag and
     * the walk continues with the next sibling. Anything already appended for the failing child
     * stays in out.
     */
    public final void renderChildren(Element parent, boolean inTextBox) {
        ArrayList children = new ArrayList();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String tagName = DocumentUtils.getLocalTagName(child);
            try {
                switch (tagName) {
                    // sectPr only updates the page fields and writes no HTML.
                    case "sectPr":
                        applySectionProps(child);
                        continue;
                    // moveFrom and del hold removed content, so they are skipped; moveTo is
                    // rendered through blockContainerTags.
                    case "moveFrom":
                        continue;
                    case "p":
                        renderParagraph(child, inTextBox);
                        continue;
                    case "del":
                        continue;
                    // Only the sdtContent of a content control is rendered.
                    case "sdt": {
                        Element sdtContent = DocumentUtils.findChildElement(child, "sdtContent");
                        if (sdtContent != null) {
                            renderChildren(sdtContent, inTextBox);
                        }
                        continue;
                    }
                    case "tbl":
                        if (!inTextBox) {
                            renderTable(child);
                        }
                        continue;
                    case "bookmarkStart":
                        renderBookmark(child);
                        continue;
                    case "AlternateContent": {
                        // The first Choice and the first Fallback are kept; later ones of either
                        // name, and any other children, are ignored.
                        Element choice = null;
                        Element fallback = null;
                        Iterator branchIt = DocumentUtils.getChildElements(child).iterator();
                        while (branchIt.hasNext()) {
                            Element branch = (Element) branchIt.next();
                            String localName = branch.getLocalName();
                            if (localName == null) {
                                String qualifiedName = branch.getTagName();
                                localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                            }
                            if (localName.equals("Choice")) {
                                if (choice == null) {
                                    choice = branch;
                                }
                            } else if (localName.equals("Fallback")) {
                                if (fallback == null) {
                                    fallback = branch;
                                }
                            }
                        }
                        // Fallback — только если Choice ничего не вывел
                        int sizeBefore = this.out.length();
                        // A Choice whose children all produce nothing leaves out unchanged, and
                        // that unchanged length is what lets Fallback render instead.
                        if (choice != null) {
                            renderChildren(choice, inTextBox);
                        }
                        if (this.out.length() == sizeBefore && fallback != null) {
                            renderChildren(fallback, inTextBox);
                        }
                        continue;
                    }
                    default:
                        break;
                }
                // Names not handled above are rendered only when listed in blockContainerTags; all
                // others are dropped together with their content.
                if (blockContainerTags.contains(tagName)) {
                    renderChildren(child, inTextBox);
                }
            } catch (Exception e) {
                String addWarning = "Пропущен элемент " + tagName + ": " + e.getMessage();
                if (this.warnings.size() < 50) {
                    this.warnings.add(addWarning);
                }
            }
        }
    }

    /**
     * Writes the escaped bookmark name inside the surrounding markup. A bookmark without a name
     * writes nothing, and neither does a name for which g2.p_2.z0 with "_" is true.
     */
    public final void renderBookmark(Element bm) {
        String name = DocumentUtils.getWordAttribute(bm, "name");
        if (name == null) {
            return;
        } else if (g2.p_2.z0(name, "_")) {
            return;
        }

        this.out.append("").append(UiComponents.escapeHtml(name)).append("");
    }

    /**
     * Wraps the hyperlink's content in an anchor when a target can be found. External
     * relationships use their target and internal ones the path resolved against the relationship
     * base directory. With no relationship, the anchor attribute is used. In every case the
     * content is rendered with the inherited run properties, even without an href.
     */
    public final void renderHyperlink(Element hyperlink, RunPropertiesParser inherited) {
        String rId = DocumentUtils.getRelationshipAttribute(hyperlink, "");
        Relationship rel = rId != null ? this.rels.getById().get(rId) : null;
        // Внешняя связь — сам адрес, внутренняя — путь к части пакета, иначе якорь.
        String href = null;
        if (rel != null && rel.getExternal()) {
            href = rel.getTarget();
        } else {
            if (rel != null) {
                href = app.documents2.DocumentUtils.resolveRelativePath(this.rels.getBaseDir(), rel.getTarget());
            } else {
                String anchor = DocumentUtils.getWordAttribute(hyperlink, "anchor");
                if (anchor != null) {
                    href = "" + anchor;
                }
            }
        }
        // Ссылки со схемами javascript:, vbscript: и data: не выводятся; пробелы и управляющие символы, которые браузер
        // в адресе пропускает, не в счёт.
        if (href != null && href.replaceAll("[\\x00-\\x20]", "").toLowerCase(Locale.ROOT).matches("(?s)(javascript|vbscript|data):.*")) {
            // For example " JavaScript:x" becomes javascript:x once characters 0x00 to 0x20 are
            // removed and the text is lower-cased, so it matches and the content is rendered
            // without a link.
            href = null;
        }
        if (href != null) {
            this.out.append("<a href=\"")
                    .append(UiComponents.escapeHtml(href)).append("\">");
        }
        renderRunContainer(hyperlink, inherited);
        // The closing tag is written only when the opening one was, which keeps the tags balanced.
        if (href != null) {
            this.out.append("");
        }
    }

    /**
     * Inline walk over paragraph-level children. Runs go to renderRun with the inherited
     * properties; hyperlinks, bookmarks, math and nested containers are handled. Proof errors,
     * bookmark ends, comment ranges and removed revisions are skipped. As in renderChildren, each
     * child has its own try block, so a failure becomes a capped warning.
     */
    public final void renderRunContainer(Element container, RunPropertiesParser inherited) {
        ArrayList children = new ArrayList();
        for (Node node = container.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String localName = DocumentUtils.getLocalTagName(child);
            try {
                // The hash only narrows the candidates. Each case confirms with equals and, on a
                // mismatch, breaks to the container check below, so a colliding name still reaches
                // inlineContainerTags.
                switch (localName.hashCode()) {
                    case -994078335:
                        if (!localName.equals("proofErr")) {
                            break;
                        }
                        continue;
                    case -768354363:
                        if (!localName.equals("bookmarkEnd")) {
                            break;
                        }
                        continue;
                    case -104827109:
                        if (!localName.equals("moveFrom")) {
                            break;
                        }
                        continue;
                    case 114:
                        if (!localName.equals("")) {
                            break;
                        }
                        renderRun(child, inherited);
                        continue;
                    case 99339:
                        if (!localName.equals("del")) {
                            break;
                        }
                        continue;
                    case 110226:
                        if (!localName.equals("")) {
                            break;
                        }
                        continue;
                    case 113731: {
                        if (!localName.equals("")) {
                            break;
                        }
                        // A content control contributes only its sdtContent, rendered with the
                        // same inherited properties.
                        Element sdtContent = DocumentUtils.findChildElement(child, "sdtContent");
                        if (sdtContent != null) {
                            renderRunContainer(sdtContent, inherited);
                        }
                        continue;
                    }
                    case 104901655: {
                        if (!localName.equals("oMath")) {
                            break;
                        }
                        // stringBuilder is out itself, so the closing span follows whatever
                        // renderMath appended.
                        StringBuilder stringBuilder = this.out.append("<span class=\"math\">");
                        renderMath(child);
                        stringBuilder.append("</span>");
                        continue;
                    }
                    case 358940876:
                        if (!localName.equals("bookmarkStart")) {
                            break;
                        }
                        renderBookmark(child);
                        continue;
                    case 751294566:
                        if (!localName.equals("hyperlink")) {
                            break;
                        }
                        renderHyperlink(child, inherited);
                        continue;
                    case 1466661092:
                        if (!localName.equals("commentRangeStart")) {
                            break;
                        }
                        continue;
                    case 1590178495: {
                        if (!localName.equals("AlternateContent")) {
                            break;
                        }
                        Element choice = null;
                        Element fallback = null;
                        Iterator iterator2 = DocumentUtils.getChildElements(child).iterator();
                        while (iterator2.hasNext()) {
                            Element branch = (Element) iterator2.next();
                            String localName2 = branch.getLocalName();
                            if (localName2 == null) {
                                String qualifiedName = branch.getTagName();
                                localName2 = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                            }
                            if (localName2.equals("Choice")) {
                                if (choice == null) {
                                    choice = branch;
                                }
                            } else if (localName2.equals("Fallback")) {
                                if (fallback == null) {
                                    fallback = branch;
                                }
                            }
                        }
                        // Same Choice-then-Fallback rule as in renderChildren, decided by the
                        // output length.
                        int sizeBefore = this.out.length();
                        if (choice != null) {
                            renderRunContainer(choice, inherited);
                        }
                        if (this.out.length() == sizeBefore && fallback != null) {
                            renderRunContainer(fallback, inherited);
                        }
                        continue;
                    }
                    case 1601478807: {
                        if (!localName.equals("oMathPara")) {
                            break;
                        }
                        StringBuilder stringBuilder = this.out.append("<span class=\"math\">");
                        renderMath(child);
                        stringBuilder.append("</span>");
                        continue;
                    }
                    case 2066314717:
                        if (!localName.equals("commentRangeEnd")) {
                            break;
                        }
                        continue;
                    default:
                        break;
                }
                // Other names are descended into only when listed in inlineContainerTags.
                if (inlineContainerTags.contains(localName)) {
                    renderRunContainer(child, inherited);
                }
            } catch (Exception e) {
                String addWarning = "Пропущен элемент " + localName + ": " + e.getMessage();
                if (this.warnings.size() < 50) {
                    this.warnings.add(addWarning);
                }
            }
        }
    }

    // Формулы выводятся плоским текстом.
    public final void renderMath(Element math) {
        // Recurses through the math tree, appending to out. Text elements are escaped. The branch
        // that looks up num writes that part, a slash and a second descendant, so parts a and b
        // give a/b. Bracket branches wrap the matching children, and any element not matched is
        // recursed into, so its text still appears in order.
        ArrayList children = new ArrayList();
        for (Node node = math.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String name = DocumentUtils.getLocalTagName(child);
            boolean isText = name.equals("");
            StringBuilder out = this.out;
            if (isText) {
                String textContent = child.getTextContent();
                if (textContent == null) {
                    textContent = "";
                }
                out.append(UiComponents.escapeHtml(textContent));
                continue;
            }
            if (g2.p_2.u0(name, "")) {
                continue;
            }
            if (name.equals("")) {
                Element numerator = DocumentUtils.findDescendantElement(child, "num");
                if (numerator != null) {
                    renderMath(numerator);
                }
                // The slash is written even when a part is missing; a missing numerator yields /b.
                out.append('/');
                Element otherPart = DocumentUtils.findDescendantElement(child, "");
                if (otherPart != null) {
                    renderMath(otherPart);
                }
                continue;
            }
            // sSub and the two other names checked here fall through to the per-part loop below.
            // Other names go to the bracket branches or to plain recursion.
            if (!name.equals("") && !name.equals("sSub") && !name.equals("")) {
                if (name.equals("")) {
                    StringBuilder builder = out.append('(');
                    for (Element part : (ArrayList<Element>) DocumentUtils.getChildElements(child)) {
                        String localName = part.getLocalName();
                        if (localName == null) {
                            String qualifiedName = part.getTagName();
                            localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                        }
                        if (localName.equals("")) {
                            renderMath(part);
                        }
                    }
                    builder.append(')');
                    continue;
                }
                if (name.equals("")) {
                    StringBuilder builder = out.append("");
                    for (Element part : (ArrayList<Element>) DocumentUtils.getChildElements(child)) {
                        String localName = part.getLocalName();
                        if (localName == null) {
                            String qualifiedName = part.getTagName();
                            localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                        }
                        if (localName.equals("")) {
                            renderMath(part);
                        }
                    }
                    builder.append(')');
                    continue;
                }
                renderMath(child);
                continue;
            }
            // Parts are picked by hash and confirmed by equals. sub parts are wrapped in sub tags,
            // the two other recognized parts are rendered plainly or with their own markup, and
            // unrecognized parts are not written.
            for (Element part : (ArrayList<Element>) DocumentUtils.getChildElements(child)) {
                String localName = part.getLocalName();
                if (localName == null) {
                    String qualifiedName = part.getTagName();
                    localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                }
                int hash = localName.hashCode();
                if (hash == 101) {
                    if (localName.equals("")) {
                        renderMath(part);
                    }
                } else if (hash == 114240) {
                    if (localName.equals("sub")) {
                        out.append("<sub>");
                        renderMath(part);
                        out.append("</sub>");
                    }
                } else if (hash == 114254) {
                    if (localName.equals("")) {
                        out.append("");
                        renderMath(part);
                        out.append("");
                    }
                }
            }
        }
    }

    /**
     * Renders one paragraph as a heading, a paragraph or a text-box span. Properties are layered
     * as cached style result, then numbering level, then direct pPr. List numbering advances
     * listCounters and builds the marker. Runs are then rendered against the style's run
     * properties, so only deviations appear on them.
     */
    public final void renderParagraph(Element p, boolean inTextBox) {
        Integer paragraphNumber = (Integer) this.paragraphIndex.get(p);
        Element pPr = DocumentUtils.findChildElement(p, "");
        Element pStyle;
        String styleId;
        if (pPr != null && (pStyle = DocumentUtils.findChildElement(pPr, "pStyle")) != null) {
            styleId = DocumentUtils.getValAttribute(pStyle);
        } else {
            styleId = null;
        }
        String cacheKey;
        if (styleId == null) {
            cacheKey = "";
        } else {
            cacheKey = styleId;
        }

        // On first use of a style id the cache entry is built with the same layering as the
        // constructor, except that the paragraph's own style chain replaces the default one when
        // pStyle is set.
        Object obj = this.paragraphStyleCache.get(cacheKey);
        if (obj == null) {
            RunPropertiesParser cached = new RunPropertiesParser();
            ParagraphProperties cachedPara = new ParagraphProperties();
            Element runDefaults = this.styles.primaryDefaults;
            if (runDefaults != null) {
                cached.applyRunProperties(runDefaults);
            }
            Element paragraphDefaults = this.styles.secondaryDefaults;
            if (paragraphDefaults != null) {
                cachedPara.apply(paragraphDefaults);
            }
            StyleRecord record = this.styles.defaultStyle;
            String init = styleId;
            if (init == null && record != null) {
                init = record.styleId;
            }
            ArrayList styleChain = this.styles.resolveStyleChain(init);
            Iterator styleIt = styleChain.iterator();
            while (styleIt.hasNext()) {
                StyleRecord style = (StyleRecord) styleIt.next();
                Element runProps = style.runProps;
                if (runProps != null) {
                    cached.applyRunProperties(runProps);
                }
                Element paraProps = style.paragraphProps;
                if (paraProps != null) {
                    cachedPara.apply(paraProps);
                }
            }
            Pair pair = new Pair(cached, cachedPara);
            this.paragraphStyleCache.put(cacheKey, pair);
            obj = pair;
        }

        RunPropertiesParser cachedRunProps = (RunPropertiesParser) ((Pair) obj).b;
        ParagraphProperties cachedParaProps = (ParagraphProperties) ((Pair) obj).i;

        // Fields are copied into a fresh object so the apply calls below leave the cached entry
        // unchanged for later paragraphs of the same style.
        ParagraphProperties paraProps = new ParagraphProperties();
        paraProps.justification = cachedParaProps.justification;
        paraProps.indentLeft = cachedParaProps.indentLeft;
        paraProps.indentRight = cachedParaProps.indentRight;
        paraProps.indentFirstLine = cachedParaProps.indentFirstLine;
        paraProps.indentHanging = cachedParaProps.indentHanging;
        paraProps.spacingBefore = cachedParaProps.spacingBefore;
        paraProps.spacingAfter = cachedParaProps.spacingAfter;
        paraProps.lineSpacing = cachedParaProps.lineSpacing;
        paraProps.lineRule = cachedParaProps.lineRule;
        paraProps.pageBreakBefore = cachedParaProps.pageBreakBefore;
        paraProps.numId = cachedParaProps.numId;
        paraProps.numLevel = cachedParaProps.numLevel;
        paraProps.shadingFill = cachedParaProps.shadingFill;

        // numId comes from the paragraph's numPr when it parses, otherwise from the style. The
        // level comes from numPr's level element. Without one it is 0 when numPr switched to a
        // numId different from the style's, else the style's level, else 0. For example, a style
        // with numId 5 at level 2 plus a paragraph numPr with numId 7 and no level gives level 0.
        Element numPr = pPr != null ? DocumentUtils.findChildElement(pPr, "numPr") : null;

        Integer numId;
        if (numPr != null) {
            String numIdText = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(numPr, "numId"));
            numId = numIdText != null ? g2.p_2.B0(numIdText) : null;
            if (numId == null) {
                numId = paraProps.numId;
            }
        } else {
            numId = paraProps.numId;
        }

        Integer level = null;
        if (numPr != null) {
            String levelText = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(numPr, ""));
            level = levelText != null ? g2.p_2.B0(levelText) : null;
        }
        if (level == null) {
            level = numPr != null && !Intrinsics.a(numId, paraProps.numId) ? Integer.valueOf(0) : paraProps.numLevel;
            if (level == null) {
                level = 0;
            }
        }

        // safeLevel indexes the nine-slot counter arrays; V.c_2.A receives the level with bounds 0
        // and 8.
        int safeLevel = V.c_2.A(level, 0, 8);

        // A numId of 0 or less gets no level lookup, and below it gets no marker and no list
        // class.
        NodeEntry numLevel = (numId != null && numId > 0) ? this.numbering.resolveLevel(numId, safeLevel) : null;

        if (numLevel != null) {
            Element numLevelProps = numLevel.element;
            if (numLevelProps != null) {
                // Level properties are applied before pPr, so direct paragraph properties are
                // applied last.
                paraProps.apply(numLevelProps);
            }
        }

        if (pPr != null) {
            paraProps.apply(pPr);
        }

        String listMarker;
        if (numId != null && numId > 0) {
            listMarker = "";
            if (numLevel != null) {
                // Счётчики по уровням; более глубокие уровни сбрасываются.
                HashMap counters = this.listCounters;
                int[] arr = (int[]) counters.get(numId);
                if (arr == null) {
                    arr = new int[9];
                    for (int i = 0; i < 9; i++) {
                        arr[i] = Integer.MIN_VALUE;
                    }
                    counters.put(numId, arr);
                }

                // The first item at a level starts from numLevel.index, later ones add one, and
                // all deeper levels are reset. For example, items at levels 0, 1, 1, 0, 1 with
                // start 1 count 1, 1, 2, 2, 1.
                int current = arr[safeLevel];
                int startValue = numLevel.index;
                arr[safeLevel] = (current == Integer.MIN_VALUE) ? startValue : current + 1;

                for (int j = safeLevel + 1; j < 9; j++) {
                    arr[j] = Integer.MIN_VALUE;
                }

                String fmt = numLevel.name;
                String lvlText = numLevel.relId;

                // For bullet levels, empty level text uses bulletChars by level modulo 3. The
                // letter o and dashes map to fixed markers, private-use symbols are looked up by
                // their low byte, and any other text is used as it is.
                if (fmt.equals("bullet")) {
                    String[] bullets = bulletChars;
                    if (lvlText.length() == 0) {
                        listMarker = bullets[safeLevel % 3];
                    } else {
                        char ch = lvlText.charAt(0);
                        if (ch == 'o') {
                            listMarker = "";
                        } else if ('\uf000' <= ch && ch < '\uf100') {
                            // Символ из частной области шрифта: маркер по младшему байту.
                            int raw = ch & 0xff;
                            if (raw == 108) {
                                listMarker = "";
                            } else if (raw == 118) {
                                listMarker = "";
                            } else if (raw == 160) {
                                listMarker = "";
                            } else if (raw == 183) {
                                listMarker = "";
                            } else if (raw == 216 || raw == 224) {
                                listMarker = "";
                            } else if (raw == 252 || raw == 254) {
                                listMarker = "";
                            } else if (raw == 167) {
                                listMarker = "";
                            } else if (raw == 168) {
                                listMarker = "";
                            } else {
                                listMarker = bullets[safeLevel % 3];
                            }
                        } else {
                            // A hyphen or an en dash (U+2013) maps to a fixed marker; anything
                            // else, including text of several characters, becomes the marker
                            // verbatim.
                            listMarker = (ch != '-' && ch != '\u2013') ? lvlText : "";
                        }
                    }
                } else if (fmt.equals("none")) {
                    listMarker = "";
                } else if (lvlText.length() == 0) {
                    // Without level text the counter is formatted and a dot appended, so counter 3
                    // in decimal gives 3 followed by a dot.
                    listMarker = formatNumber(arr[safeLevel], fmt) + ".";
                } else {
                    // %N в lvlText подставляет счётчик уровня N.
                    StringBuilder markerBuilder = new StringBuilder();
                    int pos = 0;
                    while (pos < lvlText.length()) {
                        char pch = lvlText.charAt(pos);
                        // %N refers to level N - 1: the digit minus 49, the code of '1', is passed
                        // with bounds 0 and 8. A referenced level that has not started uses its
                        // start value, or 1 when it cannot be resolved, and is formatted in its
                        // own format. For example, "%1.%2." with counters 2 and 4 in decimal gives
                        // 2.4.
                        if (pch == '%' && pos + 1 < lvlText.length() && Character.isDigit(lvlText.charAt(pos + 1))) {
                            int refLevel = V.c_2.A(lvlText.charAt(pos + 1) - 49, 0, 8);
                            NodeEntry refNumLevel = this.numbering.resolveLevel(numId, refLevel);
                            int count = arr[refLevel];
                            if (count == Integer.MIN_VALUE) {
                                count = refNumLevel != null ? refNumLevel.index : 1;
                            }
                            markerBuilder.append(formatNumber(count,
                                    refNumLevel != null ? refNumLevel.name : "decimal"));
                            pos += 2;
                        } else {
                            markerBuilder.append(pch);
                            pos++;
                        }
                    }
                    listMarker = markerBuilder.toString();
                }
            }

            Element levelProps = numLevel != null ? numLevel.element : null;
            // When the level has no properties element and no left indent is set, one is derived:
            // left (level + 1) * 360 + 360 with a hanging indent of 360. Level 0 gets 720 and
            // level 2 gets 1440.
            if (levelProps == null && paraProps.indentLeft == null) {
                paraProps.indentLeft = (safeLevel + 1) * 360 + 360;
                paraProps.indentHanging = 360;
            }
        } else {
            listMarker = null;
        }

        Integer headingLevel = null;
        // Text-box paragraphs are never headings. The chain is scanned from its last record
        // backwards and the first record yielding a number wins. That number is group 2 of
        // headingPattern on the lowercased name, else group 1 of headingNumberPattern on the
        // lowercased id, and a title name or id gives 1. Found numbers are passed with bounds 1
        // and 6.
        if (!inTextBox) {
            // Уровень заголовка ищется по цепочке стилей, начиная с конца.
            ArrayList styleChain = this.styles.resolveStyleChain(styleId);
            for (int chainIndex = styleChain.size() - 1; chainIndex >= 0; chainIndex--) {
                StyleRecord style = (StyleRecord) styleChain.get(chainIndex);
                Locale locale = Locale.ROOT;
                String styleName = g2.i_2.e1(style.name).toString().toLowerCase(locale);
                String styleIdLower = g2.i_2.e1(style.styleId).toString().toLowerCase(locale);
                g2.d_2 match = StyleResolver.headingPattern.b(styleName);
                Number number;
                if (match != null) {
                    number = V.c_2.A(Integer.parseInt((String) ((L1.C_2) match.a()).get(2)), 1, 6);
                } else if (!styleName.equals("title") && !styleName.equals("")) {
                    g2.d_2 match2 = StyleResolver.headingNumberPattern.b(styleIdLower);
                    if (match2 != null) {
                        number = V.c_2.A(Integer.parseInt((String) ((L1.C_2) match2.a()).get(1)), 1, 6);
                    } else if (styleIdLower.equals("title")) {
                        number = 1;
                    } else {
                        number = null;
                    }
                } else {
                    number = 1;
                }
                if (number != null) {
                    headingLevel = number.intValue();
                    break;
                }
            }
        }

        String tagName;
        if (inTextBox) {
            tagName = "span";
        } else if (headingLevel != null) {
            tagName = "" + headingLevel;
        } else {
            tagName = "";
        }

        // A page break before the paragraph is emitted ahead of its opening tag, as a span inside
        // text boxes and as a div elsewhere.
        if (Intrinsics.a(paraProps.pageBreakBefore, Boolean.TRUE)) {
            this.out.append(inTextBox ? "<span class=\"pagebreak\"></span>"
                    : "<div class=\"pagebreak\"></div>");
        }

        this.out.append('<').append(tagName);
        // data-p is left out for elements that renderDocument did not number.
        if (paragraphNumber != null) {
            this.out.append(" data-p=\"").append(paragraphNumber.intValue()).append('"');
        }

        String paraClass = "";
        if (inTextBox) {
            paraClass = paraClass + "";
        }
        // List paragraphs get a class ending in safeLevel, appended after any text-box class with
        // a space between them.
        if (listMarker != null) {
            paraClass = (paraClass.length() > 0) ? paraClass + " " : "";
            paraClass = paraClass + "" + safeLevel;
        }
        if (paraClass.length() > 0) {
            this.out.append(" class=\"").append(paraClass).append('"');
        }

        StringBuilder style = new StringBuilder();
        // Paragraph CSS is diffed against the document paragraph defaults, and the style's run
        // properties against the document run defaults, so the paragraph carries only what its
        // style changes. Runs are later diffed against the style properties in turn.
        String paraCss = paragraphCss(this.defaultParaStyle, paraProps);
        style.append(paraCss);
        String cachedRunCss = (String) runCss(this.defaultRunStyle, cachedRunProps, false).i;
        style.append(cachedRunCss);
        // Browsers make headings bold by default, so a heading whose style is not bold gets
        // font-weight:normal, unless the g2.i_2.D0 check on font-weight is true.
        if (headingLevel != null && !Intrinsics.a(cachedRunProps.bold, Boolean.TRUE)
                && !g2.i_2.D0(style, "font-weight", false)) {
            style.append("font-weight:normal;");
        }
        if (style.length() > 0) {
            this.out.append(" style=\"").append(style).append('"');
        }
        this.out.append('>');

        if (listMarker != null) {
            // Маркер выводится через data-mk и ::before; min-width берётся из висячего отступа.
            this.out.append("<span class=\"mk\" data-mk=\"").append(UiComponents.escapeHtml(listMarker)).append('"');
            Number hanging = paraProps.indentHanging;
            if (hanging != null) {
                int hangingTwip = hanging.intValue();
                // A zero or missing hanging indent leaves the marker box at its content width.
                if (hangingTwip > 0) {
                    this.out.append(" style=\"min-width:")
                            .append(CssFormat.formatTwentieths(hangingTwip))
                            .append("");
                }
            }
            this.out.append("></span>");
        }

        // Runs inherit the style's run properties rather than the document defaults, matching the
        // CSS just written on the paragraph.
        renderRunContainer(p, cachedRunProps);

        this.out.append("</").append(tagName).append(">\n");
    }

    /**
     * Builds the effective run properties from the inherited ones, then the rStyle chain, then the
     * run's own rPr. It then writes opening tags and a style span for the difference from the
     * inherited properties, the run content, and the closing tags in reverse order.
     */
    public final void renderRun(Element run, RunPropertiesParser inherited) {
        Element rPr = DocumentUtils.findChildElement(run, "");
        RunPropertiesParser props = new RunPropertiesParser();
        // Each field is copied so applying run styles never changes the inherited object, which
        // the caller reuses for sibling runs.
        props.bold = inherited.bold;
        props.italic = inherited.italic;
        props.underline = inherited.underline;
        props.strike = inherited.strike;
        props.vertAlign = inherited.vertAlign;
        props.color = inherited.color;
        props.fontSize = inherited.fontSize;
        props.highlight = inherited.highlight;
        props.shading = inherited.shading;
        props.fontName = inherited.fontName;
        props.hidden = inherited.hidden;
        props.caps = inherited.caps;
        props.smallCaps = inherited.smallCaps;
        if (rPr != null) {
            String rStyle = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(rPr, "rStyle"));
            for (StyleRecord style : (ArrayList<StyleRecord>) this.styles.resolveStyleChain(rStyle)) {
                Element runProps = style.runProps;
                if (runProps != null) {
                    props.applyRunProperties(runProps);
                }
            }
            props.applyRunProperties(rPr);
        }
        // A hidden run is skipped with all its content, including images and text boxes.
        if (Intrinsics.a(props.hidden, Boolean.TRUE)) {
            return;
        }
        StringBuilder out = this.out;
        // start is taken before any opening tag, so a run without content can be cut back
        // completely.
        int start = out.length();
        Pair formatting = runCss(inherited, props, true);
        List tags = (List) formatting.b;
        String css = (String) formatting.i;
        for (String tag : (List<String>) tags) {
            out.append('<');
            out.append(tag);
            out.append('>');
        }
        if (css.length() > 0) {
            out.append("<span style=\"");
            out.append(css);
            out.append("\">");
        }
        int contentStart = out.length();
        renderRunContent(run);
        // Пустой прогон не оставляет пустых тегов.
        if (out.length() == contentStart) {
            out.setLength(start);
            return;
        }
        if (css.length() > 0) {
            out.append("</span>");
        }
        // Tags close in the reverse of their opening order so nesting stays valid: opened a then
        // b, closed b then a.
        for (int idx = tags.size() - 1; idx >= 0; idx--) {
            out.append("</");
            out.append((String) tags.get(idx));
            out.append('>');
        }
    }

    /**
     * Writes the content children of one run: escaped text, tabs, breaks, hyphens, drawings and
     * VML pictures. Alternate content renders Choice and falls back to Fallback when Choice wrote
     * nothing. object and pict break out of the switch to the VML handling at the end, and every
     * unrecognized name is ignored.
     */
    public final void renderRunContent(Element r) {
        ArrayList children = new ArrayList();
        for (Node node = r.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        for (Element child : (ArrayList<Element>) children) {
            String localName = DocumentUtils.getLocalTagName(child);
            switch (localName.hashCode()) {
                case -1023368385:
                    if (!localName.equals("object")) {
                        continue;
                    }
                    break;
                case -462474756:
                    if (!localName.equals("softHyphen")) {
                        continue;
                    }
                    this.out.append("");
                    continue;
                case 116: {
                    if (!localName.equals("")) {
                        continue;
                    }
                    String textContent = child.getTextContent();
                    if (textContent == null) {
                        textContent = "";
                    }
                    this.out.append(UiComponents.escapeHtml(textContent));
                    continue;
                }
                case 3152:
                    if (!localName.equals("")) {
                        continue;
                    }
                    // A break of type page becomes a pagebreak span; any other break writes the
                    // markup appended below.
                    if (Intrinsics.a(DocumentUtils.getWordAttribute(child, "type"), "page")) {
                        this.out.append("<span class=\"pagebreak\"></span>");
                        continue;
                    }
                    this.out.append("");
                    continue;
                case 3183:
                    if (!localName.equals("")) {
                        continue;
                    }
                    this.out.append("");
                    continue;
                case 114581:
                    if (!localName.equals("tab")) {
                        continue;
                    }
                    // Tabs are written as literal tab characters, which the pre-wrap and tab-size
                    // rules of pageCss display.
                    this.out.append('\t');
                    continue;
                case 3440682:
                    if (!localName.equals("pict")) {
                        continue;
                    }
                    break;
                case 3451173:
                    if (!localName.equals("ptab")) {
                        continue;
                    }
                    this.out.append('\t');
                    continue;
                case 825887490:
                    // Choice and Fallback met directly inside a run are both rendered, unlike the
                    // AlternateContent case, which chooses one.
                    if (!localName.equals("Fallback")) {
                        continue;
                    }
                    renderRunContent(child);
                    continue;
                case 1590178495: {
                    if (!localName.equals("AlternateContent")) {
                        continue;
                    }
                    Element choice = null;
                    Element fallback = null;
                    for (Element branch : (ArrayList<Element>) DocumentUtils.getChildElements(child)) {
                        String localName2 = branch.getLocalName();
                        if (localName2 == null) {
                            String qualifiedName = branch.getTagName();
                            localName2 = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                        }
                        if (localName2.equals("Choice")) {
                            if (choice == null) {
                                choice = branch;
                            }
                        } else if (localName2.equals("Fallback")) {
                            if (fallback == null) {
                                fallback = branch;
                            }
                        }
                    }
                    int sizeBefore = this.out.length();
                    if (choice != null) {
                        renderRunContent(choice);
                    }
                    if (this.out.length() == sizeBefore && fallback != null) {
                        renderRunContent(fallback);
                    }
                    continue;
                }
                case 1913009182: {
                    if (!localName.equals("drawing")) {
                        continue;
                    }
                    // A blip leads to an image: the relationship comes from embed, or from link
                    // when embed is missing.
                    Element blip = DocumentUtils.findDescendantElement(child, "blip");
                    if (blip != null) {
                        // r:link — ссылка на внешний файл вместо вложения.
                        String rid = DocumentUtils.getRelationshipAttribute(blip, "embed");
                        if (rid == null) {
                            rid = DocumentUtils.getRelationshipAttribute(blip, "link");
                        }
                        // Размеры в EMU: 9525 EMU на пиксель.
                        Integer width = null;
                        Element extent = DocumentUtils.findDescendantElement(child, "extent");
                        if (extent != null) {
                            String nullIfEmpty = DocumentUtils.nullIfEmpty(extent.getAttribute(""));
                            Long emu = nullIfEmpty != null ? g2.p_2.C0(nullIfEmpty) : null;
                            // The quotient is truncated toward zero, so 1905000 EMU gives 200
                            // pixels and 1000000 gives 104.
                            width = emu != null ? Integer.valueOf((int) (emu.longValue() / 9525.0)) : null;
                        }
                        Integer height = null;
                        if (extent != null) {
                            String nullIfEmpty2 = DocumentUtils.nullIfEmpty(extent.getAttribute(""));
                            Long emu2 = nullIfEmpty2 != null ? g2.p_2.C0(nullIfEmpty2) : null;
                            height = emu2 != null ? Integer.valueOf((int) (emu2.longValue() / 9525.0)) : null;
                        }
                        String alt = null;
                        // Alt text prefers the descr attribute of docPr and falls back to its
                        // name; empty attributes count as missing.
                        Element docPr = DocumentUtils.findDescendantElement(child, "docPr");
                        if (docPr != null) {
                            alt = DocumentUtils.nullIfEmpty(docPr.getAttribute("descr"));
                            if (alt == null) {
                                alt = DocumentUtils.nullIfEmpty(docPr.getAttribute("name"));
                            }
                        }
                        appendImage(rid, width, height, alt);
                        continue;
                    }
                    // A drawing without a blip may hold a text box. Its paragraphs render as spans
                    // inside a txbx span, and its tables are skipped.
                    Element textBox = DocumentUtils.findDescendantElement(child, "txbxContent");
                    if (textBox != null) {
                        StringBuilder stringBuilder = this.out.append("<span class=\"txbx\">");
                        renderChildren(textBox, true);
                        stringBuilder.append("</span>");
                    }
                    continue;
                }
                case 2001013392:
                    if (!localName.equals("noBreakHyphen")) {
                        continue;
                    }
                    this.out.append('\u2011');
                    continue;
                case 2017610177:
                    if (!localName.equals("Choice")) {
                        continue;
                    }
                    renderRunContent(child);
                    continue;
                default:
                    continue;
            }

            // VML (pict/object): картинка из imagedata, размеры из style фигуры.
            Element imageData = DocumentUtils.findDescendantElement(child, "imagedata");
            if (imageData != null) {
                // The relationship id comes from the attribute looked up first, or from href when
                // that one is missing.
                String rid = DocumentUtils.getRelationshipAttribute(imageData, "");
                if (rid == null) {
                    rid = DocumentUtils.getRelationshipAttribute(imageData, "href");
                }
                Node parentNode = imageData.getParentNode();
                Element shape = parentNode instanceof Element ? (Element) parentNode : null;
                String shapeStyle;
                Integer width;
                Integer height;
                // Sizes come from the style attribute of the imagedata's parent shape. Each
                // declaration that splits into exactly two parts is read. Its value is lowercased
                // and converted by unit to whole pixels, truncating. Only width and height keep
                // the result, and the last declaration of each wins.
                if (shape != null && (shapeStyle = DocumentUtils.nullIfEmpty(shape.getAttribute("style"))) != null) {
                    width = null;
                    height = null;
                    for (String declaration : (List<String>) g2.i_2.W0(shapeStyle, new char[]{})) {
                        List parts = g2.i_2.W0(declaration, new char[]{});
                        if (parts.size() == 2) {
                            String value = g2.i_2.e1(g2.i_2.e1((String) parts.get(1)).toString()).toString()
                                    .toLowerCase(Locale.ROOT);
                            Integer pixels;
                            if (g2.p_2.u0(value, "")) {
                                Number number = g2.o_2.t0(g2.i_2.G0(2, value));
                                // This unit branch scales by 96/72, so 75 becomes 100 pixels.
                                pixels = number != null ? Integer.valueOf((int) (number.doubleValue() * 96 / 72)) : null;
                            } else if (g2.p_2.u0(value, "")) {
                                Double number = g2.o_2.t0(g2.i_2.G0(2, value));
                                pixels = number != null ? Integer.valueOf((int) number.doubleValue()) : null;
                            } else if (g2.p_2.u0(value, "")) {
                                Number number = g2.o_2.t0(g2.i_2.G0(2, value));
                                // This unit branch scales by 96, so 1.5 becomes 144 pixels.
                                pixels = number != null ? Integer.valueOf((int) (number.doubleValue() * 96)) : null;
                            } else if (g2.p_2.u0(value, "")) {
                                Number number = g2.o_2.t0(g2.i_2.G0(2, value));
                                // This unit branch scales by 96/2.54, so 1 becomes 37 pixels after
                                // truncation.
                                pixels = number != null ? Integer.valueOf((int) (number.doubleValue() * 96 / 2.54)) : null;
                            } else if (g2.p_2.u0(value, "mm")) {
                                Number number = g2.o_2.t0(g2.i_2.G0(2, value));
                                // mm scales by 96/25.4, so 10 mm gives 37.79 and is truncated to
                                // 37 pixels.
                                pixels = number != null ? Integer.valueOf((int) (number.doubleValue() * 96 / 25.4)) : null;
                            } else {
                                // A value with no recognized unit is parsed as a plain pixel
                                // count; an unparsable value leaves that side unset.
                                Double number = g2.o_2.t0(value);
                                pixels = number != null ? Integer.valueOf((int) number.doubleValue()) : null;
                            }
                            if (pixels != null) {
                                String property = g2.i_2.e1((String) parts.get(0)).toString();
                                if (Intrinsics.a(property, "width")) {
                                    width = pixels;
                                } else if (Intrinsics.a(property, "height")) {
                                    height = pixels;
                                }
                            }
                        }
                    }
                } else {
                    width = null;
                    height = null;
                }
                appendImage(rid, width, height, null);
                continue;
            }
            // pict or object content without imagedata is checked for a text box instead.
            Element textBox = DocumentUtils.findDescendantElement(child, "txbxContent");
            if (textBox != null) {
                StringBuilder stringBuilder = this.out.append("<span class=\"txbx\">");
                renderChildren(textBox, true);
                stringBuilder.append("</span>");
            }
        }
    }

    /**
     * Renders one table in stages. It works out the default borders, reads the grid column widths,
     * and collects rows and cells with their spans. It then resolves vertical merges into rowspans
     * and writes the table with a colgroup, rendering each visible cell's content as block
     * content.
     */
    public final void renderTable(Element tbl) {
        Element tblPr = DocumentUtils.findChildElement(tbl, "");

        String tblStyle = tblPr != null ? DocumentUtils.getValAttribute(
                DocumentUtils.findChildElement(tblPr, "tblStyle")) : null;

        Element tblBordersEl = tblPr != null ? DocumentUtils.findChildElement(tblPr, "tblBorders") : null;
        Boolean tableBorders = parseOnOff(tblBordersEl);
        boolean bordersDefault;
        // Borders set directly on the table decide. Otherwise the table style chain is searched
        // from its last record backwards for the first tblBorders present, and without one the
        // default is no borders.
        if (tableBorders == null) {
            // Границы из стиля таблицы, начиная с конца цепочки.
            ArrayList styleChain = this.styles.resolveStyleChain(tblStyle);
            Boolean styleBordersOnOff = null;
            for (int index = styleChain.size() - 1; index >= 0; index--) {
                Element tblPr2 = ((StyleRecord) styleChain.get(index)).tableProps;
                Element styleBorders = tblPr2 != null
                        ? DocumentUtils.findChildElement(tblPr2, "tblBorders") : null;
                styleBordersOnOff = parseOnOff(styleBorders);
                if (styleBordersOnOff != null) {
                    break;
                }
            }
            bordersDefault = styleBordersOnOff == null ? false : styleBordersOnOff;
        } else {
            bordersDefault = tableBorders;
        }

        Element tblGrid = DocumentUtils.findChildElement(tbl, "");
        List gridCols;
        if (tblGrid != null) {
            ArrayList gridChildren = DocumentUtils.getChildElements(tblGrid);
            ArrayList colElements = new ArrayList();
            for (Object gridColElement : gridChildren) {
                Element gridCol = (Element) gridColElement;
                String localName = gridCol.getLocalName();
                if (localName == null) {
                    String qualifiedName = gridCol.getTagName();
                    localName = g2.i_2.X0(qualifiedName, ':', qualifiedName);
                }
                if (localName.equals("gridCol")) {
                    colElements.add(gridColElement);
                }
            }

            // Each gridCol width that parses is kept and anything else counts as 0. The list keeps
            // one entry per gridCol, so its order matches the colgroup.
            ArrayList mappedWidths = new ArrayList(L1.n_2.u0(colElements, 10));
            for (Element colElement : (ArrayList<Element>) colElements) {
                String widthStr = DocumentUtils.getWordAttribute(colElement, "");
                Integer widthNum;
                int finalWidth;
                if (widthStr != null && (widthNum = g2.p_2.B0(widthStr)) != null) {
                    finalWidth = widthNum;
                } else {
                    finalWidth = 0;
                }
                mappedWidths.add(Integer.valueOf(finalWidth));
            }
            gridCols = mappedWidths;
        } else {
            gridCols = L1.u_2.b;
        }

        ArrayList rows = new ArrayList();
        ArrayList trElements = new ArrayList();
        collectTableRows(trElements, tbl);
        for (Element rowElement : (ArrayList<Element>) trElements) {
            ArrayList cells = new ArrayList();
            ArrayList tcElements = new ArrayList();
            collectTableCells(tcElements, rowElement);
            for (Element cellElement : (ArrayList<Element>) tcElements) {
                Element tcPr = DocumentUtils.findChildElement(cellElement, "");
                int span;
                if (tcPr != null) {
                    String spanText = DocumentUtils.getValAttribute(DocumentUtils.findChildElement(tcPr, "gridSpan"));
                    Integer spanValue = spanText != null ? g2.p_2.B0(spanText) : null;
                    // gridSpan is passed with bounds 1 and 1000 to V.c_2.A; a missing or
                    // unparsable span counts as 1.
                    span = spanValue != null ? V.c_2.A(spanValue, 1, 1000) : 1;
                } else {
                    span = 1;
                }
                Element vMergeElement;
                String vMergeValue;
                if (tcPr != null && (vMergeElement = DocumentUtils.findChildElement(tcPr, "vMerge")) != null) {
                    vMergeValue = DocumentUtils.getValAttribute(vMergeElement);
                    // A vMerge element without val means continue.
                    if (vMergeValue == null) {
                        vMergeValue = "continue";
                    }
                } else {
                    vMergeValue = null;
                }
                cells.add(new TableCell(cellElement, span, vMergeValue));
            }
            rows.add(cells);
        }

        // Вертикальные объединения: продолжения увеличивают rowspan начальной ячейки и скрываются.
        HashMap active = new HashMap();
        for (Object rowObject : rows) {
            // active maps a grid column to the cell that started a vertical merge there, and col
            // advances by each cell's span. A continuation adds one to its anchor's rowSpan and is
            // hidden; a continuation with no anchor becomes the anchor and stays visible. restart
            // registers the cell for every column it spans, and a plain cell ends merges in its
            // columns. So restart, continue, continue in one column gives the first cell two more
            // rows.
            int col = 0;
            for (TableCell cell : (List<TableCell>) rowObject) {
                String vMerge = cell.vMerge;
                int span = cell.colSpan;
                if (Intrinsics.a(vMerge, "continue")) {
                    TableCell anchor = (TableCell) active.get(col);
                    if (anchor != null) {
                        anchor.rowSpan++;
                        cell.merged = true;
                    } else {
                        active.put(col, cell);
                    }
                } else if (Intrinsics.a(vMerge, "restart")) {
                    int end = col + span;
                    for (int i = col; i < end; i++) {
                        active.put(i, cell);
                    }
                } else {
                    int end = col + span;
                    for (int i = col; i < end; i++) {
                        active.remove(Integer.valueOf(i));
                    }
                }
                col += span;
            }
        }

        StringBuilder sb = this.out;
        sb.append("<table class=\"tbl\"");
        // totalWidth is the sum of the gridCol widths. When positive, it sets the table width
        // through formatTwentieths with pt and caps the table at the container width.
        int totalWidth = 0;
        for (Object colWidth : gridCols) {
            totalWidth += ((Number) colWidth).intValue();
        }

        StringBuilder styleBuilder = new StringBuilder();
        if (totalWidth > 0) {
            styleBuilder.append("width:");
            styleBuilder.append(CssFormat.formatTwentieths(totalWidth));
            styleBuilder.append("pt;max-width:100%;");
        }
        // Center alignment from the table properties is done with auto side margins.
        if (tblPr != null && Intrinsics.a(DocumentUtils.getValAttribute(DocumentUtils.findChildElement(tblPr, "")), "center")) {
            styleBuilder.append("margin-left:auto;margin-right:auto;");
        }
        if (styleBuilder.length() > 0) {
            sb.append(" style=\"");
            sb.append(styleBuilder);
            sb.append('"');
        }
        sb.append(">\n");

        if (totalWidth > 0) {
            sb.append("<colgroup>");
            for (Number colWidth : (List<Number>) gridCols) {
                int width = colWidth.intValue();
                sb.append("<col style=\"width:");
                // Each column gets its share of totalWidth as a percentage; widths 2000 and 6000
                // give 25% and 75%.
                sb.append(CssFormat.formatRounded(width * 100.0 / totalWidth));
                sb.append("%\">");
            }
            sb.append("</colgroup>\n");
        }

        for (Object rowObject : rows) {
            sb.append("");
            for (TableCell cell : (List<TableCell>) rowObject) {
                // Hidden merge continuations are skipped so the anchor's rowspan covers their
                // slots.
                if (cell.merged) {
                    continue;
                }
                Element cellElement = cell.element;
                Element tcPr = DocumentUtils.findChildElement(cellElement, "");
                sb.append("");
                int span = cell.colSpan;
                if (span > 1) {
                    sb.append(" colspan=\"");
                    sb.append(span);
                    sb.append('"');
                }
                if (cell.rowSpan > 1) {
                    sb.append(" rowspan=\"");
                    sb.append(cell.rowSpan);
                    sb.append('"');
                }
                // Borders defined on the cell replace the table-level result for that cell only.
                Boolean cellBorders = parseOnOff(tcPr != null ? DocumentUtils.findChildElement(tcPr, "tcBorders") : null);
                if (cellBorders != null ? cellBorders.booleanValue() : bordersDefault) {
                    sb.append(" class=\"b\"");
                }
                StringBuilder cellStyle = new StringBuilder();
                if (tcPr != null) {
                    Element shading = DocumentUtils.findChildElement(tcPr, "");
                    if (shading != null) {
                        String fill = DocumentUtils.getWordAttribute(shading, "fill");
                        if (fill != null) {
                            // A null from lowerCaseOrNull leaves the cell without a background.
                            String color = CssFormat.lowerCaseOrNull(fill);
                            if (color != null) {
                                cellStyle.append("background-color:#");
                                cellStyle.append(color);
                                cellStyle.append(';');
                            }
                        }
                    }
                }
                String vAlign = tcPr != null
                        ? DocumentUtils.getValAttribute(DocumentUtils.findChildElement(tcPr, "vAlign")) : null;
                // Only center and bottom are mapped; any other vAlign value writes nothing.
                if (Intrinsics.a(vAlign, "center")) {
                    cellStyle.append("vertical-align:middle;");
                } else if (Intrinsics.a(vAlign, "bottom")) {
                    cellStyle.append("vertical-align:bottom;");
                }
                if (cellStyle.length() > 0) {
                    sb.append(" style=\"");
                    sb.append(cellStyle);
                    sb.append('"');
                }
                sb.append('>');
                // Cell content is rendered as block content outside text-box mode, so tables
                // nested inside cells are rendered too.
                renderChildren(cellElement, false);
                sb.append("");
            }
            sb.append("");
        }
        sb.append("</table>\n");
    }
}
