/*
 * Builds lookup tables from a spreadsheet styles XML document and turns a cell's style index into
 * either CSS text or a number formatter. The constructor walks the root's numFmts, fonts, fills,
 * borders and cellXfs children once. For the four lists it appends one entry per element, so each
 * list position matches the id that cell formats use to refer to it. cssForStyle and numberFormat
 * read a cell format by its index and follow its font, fill, border and number-format ids into
 * those tables. Each caches its results per key in a plain HashMap.
 */
package app.office;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import Y1.Intrinsics;
import L1.CollectionUtils;
import g2.DoubleParser;
import g2.IntParser;
import g2.StringUtils;

public final class StyleTable {
    /**
     * Theme colours passed to ColorResolver.resolveColor for every font, fill and border colour
     * read in the constructor.
     */
    public final List theme;
    /**
     * Passed unchanged to each CellFormatter that numberFormat builds.
     */
    public final boolean localized;
    /**
     * Custom number format codes keyed by numFmtId; numberFormat checks this map before
     * BUILTIN_FORMATS.
     */
    public final HashMap numberFormats;
    /**
     * Fonts in document order, so a cell format's fontId is a position in this list.
     */
    public final ArrayList fonts;
    /**
     * One entry per fill element, null when the fill yields no colour, so fill ids still line up
     * with positions.
     */
    public final ArrayList fills;
    public final ArrayList borders;
    /**
     * One CellStyle per xf under cellXfs; the style index given to cssForStyle and numberFormat is
     * a position in this list.
     */
    public final ArrayList cellFormats;
    /**
     * Caches CellFormatter objects by number format id, so all styles sharing a format id share
     * one formatter.
     */
    public final HashMap parsedFormats;
    /**
     * Caches CSS by style index, including the empty string produced for indexes that have no cell
     * format.
     */
    public final HashMap styleCache;
    /**
     * Size of the first font, or 11.0 when there is no font or it has no size; cssForStyle omits
     * font-size for fonts of exactly this size.
     */
    public final double defaultFontSize;

    /**
     * A null document, or one with no root element, leaves every table empty and sets the default
     * size to 11.0.
     */
    public StyleTable(Document document, List theme, boolean localized) {
        Element root;
        Intrinsics.e("theme", theme);
        this.theme = theme;
        this.localized = localized;
        this.numberFormats = new HashMap();
        this.fonts = new ArrayList();
        this.fills = new ArrayList();
        this.borders = new ArrayList();
        this.cellFormats = new ArrayList();
        this.parsedFormats = new HashMap();
        this.styleCache = new HashMap();
        if (document == null) {
            root = null;
        } else {
            root = document.getDocumentElement();
        }
        if (root != null) {
            Element numFmtsElement = OfficeConverter.firstChildByName(root, "numFmts");
            if (numFmtsElement != null) {
                // A numFmt is skipped when B0 gives null for its id; a later numFmt with the same
                // id overwrites the earlier one in the map.
                Iterator it = OfficeConverter.childElementsByName(numFmtsElement, "numFmt").iterator();
                while (it.hasNext()) {
                    Element numFmt = (Element) it.next();
                    String idAttribute = numFmt.getAttribute("numFmtId");
                    Intrinsics.d("getAttribute(...)", idAttribute);
                    Integer formatId = IntParser.B0(idAttribute);
                    if (formatId != null) {
                        HashMap formats = this.numberFormats;
                        String formatCode = numFmt.getAttribute("formatCode");
                        if (formatCode == null) {
                            formatCode = "";
                        }
                        formats.put(formatId, formatCode);
                    }
                }
            }
            Element fontsElement = OfficeConverter.firstChildByName(root, "fonts");
            if (fontsElement != null) {
                Iterator it = OfficeConverter.childElementsByName(fontsElement, "font").iterator();
                while (it.hasNext()) {
                    Element font = (Element) it.next();
                    ArrayList fontList = this.fonts;
                    Element underlineElement = OfficeConverter.firstChildByName(font, "u");
                    boolean underline;
                    // A u child with no val, an empty val or any val other than none counts as
                    // underline; DOM getAttribute returns an empty string for an absent attribute,
                    // so a bare u element is underlined.
                    if (underlineElement != null) {
                        String underlineValue = underlineElement.getAttribute("val");
                        underline = underlineValue == null || underlineValue.length() == 0 || !underlineValue.equals("none");
                    } else {
                        underline = false;
                    }
                    Element nameElement = OfficeConverter.firstChildByName(font, "name");
                    String fontName;
                    if (nameElement == null || (fontName = nameElement.getAttribute("val")) == null) {
                        fontName = "";
                    }
                    // Monospace is set when any of the three D0 checks of the font name, against
                    // Courier, Consolas and Mono with true as the third argument, succeeds.
                    boolean monospace = StringUtils.D0(fontName, "Courier", true) || StringUtils.D0(fontName, "Consolas", true) || StringUtils.D0(fontName, "Mono", true);
                    boolean bold = readToggle(font, "b");
                    boolean italic = readToggle(font, "i");
                    boolean strikethrough = readToggle(font, "strike");
                    Element sizeElement = OfficeConverter.firstChildByName(font, "sz");
                    String sizeValue;
                    Double size;
                    // A missing sz child or val leaves size null, and cssForStyle then writes no
                    // font-size for this font.
                    if (sizeElement == null || (sizeValue = sizeElement.getAttribute("val")) == null) {
                        size = null;
                    } else {
                        size = DoubleParser.t0(sizeValue);
                    }
                    List palette = ColorResolver.INSTANCE;
                    String color = ColorResolver.resolveColor(OfficeConverter.firstChildByName(font, "color"), this.theme);
                    fontList.add(new FontStyle(bold, italic, underline, strikethrough, size, color, monospace));
                }
            }
            Element fillsElement = OfficeConverter.firstChildByName(root, "fills");
            if (fillsElement != null) {
                Iterator it = OfficeConverter.childElementsByName(fillsElement, "fill").iterator();
                while (it.hasNext()) {
                    Element fill = (Element) it.next();
                    ArrayList fillList = this.fills;
                    // Colour choice: without a patternFill the first gradient stop's colour is
                    // used; an empty or none patternType gives null; solid uses fgColor; any other
                    // pattern prefers bgColor and falls back to fgColor when bgColor resolves to
                    // null.
                    Element patternFill = OfficeConverter.firstChildByName(fill, "patternFill");
                    List themeColors = this.theme;
                    String fillColor;
                    if (patternFill == null) {
                        Element gradientFill = OfficeConverter.firstChildByName(fill, "gradientFill");
                        Element stop;
                        if (gradientFill == null || (stop = OfficeConverter.firstChildByName(gradientFill, "stop")) == null) {
                            fillColor = null;
                        } else {
                            List palette = ColorResolver.INSTANCE;
                            fillColor = ColorResolver.resolveColor(OfficeConverter.firstChildByName(stop, "color"), themeColors);
                        }
                    } else {
                        String patternType = patternFill.getAttribute("patternType");
                        if (patternType == null || patternType.length() == 0 || patternType.equals("none")) {
                            fillColor = null;
                        } else if (patternType.equals("solid")) {
                            List palette = ColorResolver.INSTANCE;
                            fillColor = ColorResolver.resolveColor(OfficeConverter.firstChildByName(patternFill, "fgColor"), themeColors);
                        } else {
                            List palette = ColorResolver.INSTANCE;
                            String background = ColorResolver.resolveColor(OfficeConverter.firstChildByName(patternFill, "bgColor"), themeColors);
                            fillColor = background == null ? ColorResolver.resolveColor(OfficeConverter.firstChildByName(patternFill, "fgColor"), themeColors) : background;
                        }
                    }
                    // Null is appended as well, so fill positions stay aligned with fillId.
                    fillList.add(fillColor);
                }
            }
            Element bordersElement = OfficeConverter.firstChildByName(root, "borders");
            if (bordersElement != null) {
                Iterator it = OfficeConverter.childElementsByName(bordersElement, "border").iterator();
                while (it.hasNext()) {
                    Element border = (Element) it.next();
                    // Each side is built by borderSpec and is null when that side has no drawable
                    // style.
                    this.borders.add(new BorderStyle(borderSpec(border, this, "left"), borderSpec(border, this, "right"), borderSpec(border, this, "top"), borderSpec(border, this, "bottom")));
                }
            }
            Element cellXfsElement = OfficeConverter.firstChildByName(root, "cellXfs");
            if (cellXfsElement != null) {
                // A numFmtId, fontId, fillId or borderId that is missing or for which B0 gives
                // null becomes 0, so such a format points at the first entry of each table.
                Iterator it = OfficeConverter.childElementsByName(cellXfsElement, "xf").iterator();
                while (it.hasNext()) {
                    Element xf = (Element) it.next();
                    Element alignment = OfficeConverter.firstChildByName(xf, "alignment");
                    ArrayList formatList = this.cellFormats;
                    String numFmtAttribute = xf.getAttribute("numFmtId");
                    Intrinsics.d("getAttribute(...)", numFmtAttribute);
                    Integer numFmtId = IntParser.B0(numFmtAttribute);
                    int numberFormatId = numFmtId == null ? 0 : numFmtId.intValue();
                    String fontAttribute = xf.getAttribute("fontId");
                    Intrinsics.d("getAttribute(...)", fontAttribute);
                    Integer fontIdValue = IntParser.B0(fontAttribute);
                    int fontId = fontIdValue == null ? 0 : fontIdValue.intValue();
                    String fillAttribute = xf.getAttribute("fillId");
                    Intrinsics.d("getAttribute(...)", fillAttribute);
                    Integer fillIdValue = IntParser.B0(fillAttribute);
                    int fillId = fillIdValue == null ? 0 : fillIdValue.intValue();
                    String borderAttribute = xf.getAttribute("borderId");
                    Intrinsics.d("getAttribute(...)", borderAttribute);
                    Integer borderIdValue = IntParser.B0(borderAttribute);
                    int borderId = borderIdValue == null ? 0 : borderIdValue.intValue();
                    String horizontal = alignment == null ? null : alignment.getAttribute("horizontal");
                    // The value general is stored as null, the same as having no alignment, so
                    // cssForStyle emits no text-align for it.
                    String horizontalAlignment = (horizontal == null || horizontal.length() <= 0 || horizontal.equals("general")) ? null : horizontal;
                    String vertical = alignment == null ? null : alignment.getAttribute("vertical");
                    String verticalAlignment = (vertical == null || vertical.length() <= 0) ? null : vertical;
                    boolean wrapText = OfficeConverter.parseFlag(alignment == null ? null : alignment.getAttribute("wrapText"), false);
                    String indentAttribute;
                    Integer indentValue;
                    int indent;
                    // Indent stays 0 unless alignment has an indent attribute for which B0 gives a
                    // non-null value.
                    if (alignment != null && (indentAttribute = alignment.getAttribute("indent")) != null && (indentValue = IntParser.B0(indentAttribute)) != null) {
                        indent = indentValue;
                    } else {
                        indent = 0;
                    }
                    formatList.add(new CellStyle(numberFormatId, fontId, fillId, borderId, horizontalAlignment, verticalAlignment, wrapText, indent));
                }
            }
        }
        // This runs after all fonts are parsed, so the first font's size becomes the baseline that
        // cssForStyle compares each font size against.
        FontStyle firstFont = (FontStyle) CollectionUtils.F0(this.fonts);
        Double size;
        if (firstFont != null && (size = firstFont.size) != null) {
            this.defaultFontSize = size;
        } else {
            this.defaultFontSize = 11.0d;
        }
    }

    /**
     * Reads an on/off child such as b or i: an absent child is false, a child with an empty val is
     * true (a bare b element means bold), and any other val goes to parseFlag with true as its
     * default.
     */
    public static boolean readToggle(Element element, String name) {
        Element child = OfficeConverter.firstChildByName(element, name);
        if (child == null) {
            return false;
        }
        String attribute = child.getAttribute("val");
        if (attribute == null || attribute.length() == 0) {
            return true;
        }
        return OfficeConverter.parseFlag(attribute, true);
    }

    /**
     * Turns one border side into a CSS border value, or null when the side is missing or its style
     * is empty or none. The listed heavy styles get 2px and every other style gets 1px. The colour
     * is resolved against the theme and prefixed with #, with a fixed fallback when it resolves to
     * null. Example: style thin with a colour resolving to FF0000 gives 1px solid #FF0000, and
     * style double gives 2px solid #FF0000.
     */
    public static final String borderSpec(Element element, StyleTable styleTable, String side) {
        Element sideElement = OfficeConverter.firstChildByName(element, side);
        if (sideElement == null) {
            return null;
        }
        String attribute = sideElement.getAttribute("style");
        if (attribute == null || attribute.length() == 0 || attribute.equals("none")) {
            return null;
        }
        List palette = ColorResolver.INSTANCE;
        String color = ColorResolver.resolveColor(OfficeConverter.firstChildByName(sideElement, "color"), styleTable.theme);
        String colorSpec = "#" + (color != null ? color : "bbb");
        switch (attribute) {
            case "double":
            case "medium":
            case "mediumDashDot":
            case "mediumDashDotDot":
            case "mediumDashed":
            case "thick":
                return "2px solid " + colorSpec;
            default:
                return "1px solid " + colorSpec;
        }
    }

    /**
     * Builds a CSS declaration string for a style index once, then serves it from styleCache.
     * Declarations always come in this order: font, background, text-align, vertical-align,
     * wrapping, padding, borders. Example: a cell format whose font is only bold, with fill FFFF00
     * and indent 2, gives font-weight:bold;background:#FFFF00;padding-left:20px;. When G0 gives no
     * cell format, an empty string is cached and returned.
     */
    public final String cssForStyle(int styleIndex) {
        HashMap cache = this.styleCache;
        Integer key = Integer.valueOf(styleIndex);
        Object cached = cache.get(key);
        // Null means the index has not been computed yet; every computed value, even an empty
        // string, is non-null, so each index is built at most once.
        if (cached == null) {
            String css;
            CellStyle cellFormat = (CellStyle) CollectionUtils.G0(this.cellFormats, styleIndex);
            if (cellFormat == null) {
                css = "";
            } else {
                StringBuilder sb = new StringBuilder();
                FontStyle font = (FontStyle) CollectionUtils.G0(this.fonts, cellFormat.fontId);
                if (font != null) {
                    if (font.bold) {
                        sb.append("font-weight:bold;");
                    }
                    if (font.italic) {
                        sb.append("font-style:italic;");
                    }
                    ArrayList decorations = new ArrayList();
                    if (font.underline) {
                        decorations.add("underline");
                    }
                    if (font.strikethrough) {
                        decorations.add("line-through");
                    }
                    // Underline and strike-through share one declaration, e.g.
                    // text-decoration:underline line-through;.
                    if (!decorations.isEmpty()) {
                        sb.append("text-decoration:");
                        sb.append(CollectionUtils.J0(decorations, " ", null, null, null, 62));
                        sb.append(';');
                    }
                    String color = font.color;
                    // Font colour 000000 produces no color declaration; any other resolved colour
                    // is written with a # prefix.
                    if (color != null && !color.equals("000000")) {
                        sb.append("color:#");
                        sb.append(color);
                        sb.append(';');
                    }
                    Double size = font.size;
                    // Only sizes that differ from defaultFontSize are written; with a baseline of
                    // 11, a size-11 font adds nothing and a size-14 font adds a font-size in pt
                    // whose text is built by formatDouble and then x0.
                    if (size != null && size.doubleValue() != this.defaultFontSize) {
                        sb.append("font-size:");
                        String[] shortMonths = CellFormatter.SHORT_MONTHS;
                        sb.append(IntParser.x0(OfficeConverter.formatDouble(size.doubleValue()), ',', '.'));
                        sb.append("pt;");
                    }
                    if (font.monospace) {
                        sb.append("font-family:monospace;");
                    }
                }
                // A null fill entry, whether it comes from a colourless fill or from G0 giving
                // nothing, adds no background.
                String fillColor = (String) CollectionUtils.G0(this.fills, cellFormat.fillId);
                if (fillColor != null) {
                    sb.append("background:#");
                    sb.append(fillColor);
                    sb.append(';');
                }
                String alignment = cellFormat.horizontalAlignment;
                if (alignment != null) {
                    // Only the listed values produce text-align; any other horizontal value adds
                    // nothing.
                    switch (alignment) {
                        case "center":
                        case "centerContinuous":
                            sb.append("text-align:center;");
                            break;
                        case "justify":
                        case "distributed":
                            sb.append("text-align:justify;");
                            break;
                        case "fill":
                        case "left":
                            sb.append("text-align:left;");
                            break;
                        case "right":
                            sb.append("text-align:right;");
                            break;
                    }
                }
                String vertical = cellFormat.verticalAlignment;
                if (vertical != null) {
                    // center, justify and distributed all map to middle and top maps to top, while
                    // bottom or any other value adds nothing.
                    switch (vertical) {
                        case "center":
                        case "justify":
                        case "distributed":
                            sb.append("vertical-align:middle;");
                            break;
                        case "top":
                            sb.append("vertical-align:top;");
                            break;
                    }
                }
                if (cellFormat.wrapText) {
                    sb.append("white-space:pre-wrap;");
                }
                // Padding grows by 8px per indent level plus a 4px base, e.g. indent 3 gives
                // padding-left:28px;.
                int indent = cellFormat.indent;
                if (indent > 0) {
                    sb.append("padding-left:");
                    sb.append((indent * 8) + 4);
                    sb.append("px;");
                }
                // Each non-null side from borderSpec becomes its own border-left, border-right,
                // border-top or border-bottom declaration.
                BorderStyle borderStyle = (BorderStyle) CollectionUtils.G0(this.borders, cellFormat.borderId);
                if (borderStyle != null) {
                    String left = borderStyle.left;
                    if (left != null) {
                        sb.append("border-left:");
                        sb.append(left);
                        sb.append(';');
                    }
                    String right = borderStyle.right;
                    if (right != null) {
                        sb.append("border-right:");
                        sb.append(right);
                        sb.append(';');
                    }
                    String top = borderStyle.top;
                    if (top != null) {
                        sb.append("border-top:");
                        sb.append(top);
                        sb.append(';');
                    }
                    String bottom = borderStyle.bottom;
                    if (bottom != null) {
                        sb.append("border-bottom:");
                        sb.append(bottom);
                        sb.append(';');
                    }
                }
                css = sb.toString();
                Intrinsics.d("toString(...)", css);
            }
            cached = css;
            cache.put(key, cached);
        }
        return (String) cached;
    }

    /**
     * Returns a formatter for a style's number format, cached by format id rather than by style
     * index. The id comes from the cell format, or is 0 when there is none. The code is looked up
     * in numberFormats, then in BUILTIN_FORMATS, then under a fallback id, and finally falls back
     * to General. The code is then split into sections, each section is parsed, and the list goes
     * to a new CellFormatter along with the localized flag.
     */
    public final CellFormatter numberFormat(int styleIndex) {
        CellStyle cellFormat = (CellStyle) CollectionUtils.G0(this.cellFormats, styleIndex);
        int formatId = cellFormat != null ? cellFormat.numberFormatId : 0;
        HashMap cache = this.parsedFormats;
        Integer key = Integer.valueOf(formatId);
        Object cached = cache.get(key);
        if (cached == null) {
            String formatCode = (String) this.numberFormats.get(formatId);
            if (formatCode == null) {
                Map builtinFormats = CellFormatter.BUILTIN_FORMATS;
                formatCode = (String) builtinFormats.get(formatId);
                if (formatCode == null) {
                    // Unknown built-in ids fall back to a related built-in format
                    int fallbackId = 5 <= formatId && formatId < 9 ? 4 : 23 <= formatId && formatId < 37 ? 0 : 41 <= formatId && formatId < 45 ? 4 : 50 <= formatId && formatId < 59 ? 14 : 0;
                    formatCode = (String) builtinFormats.get(fallbackId);
                    if (formatCode == null) {
                        // General is the last resort when even the fallback id has no built-in
                        // entry.
                        formatCode = "General";
                    }
                }
            }
            String[] shortMonths = CellFormatter.SHORT_MONTHS;
            ArrayList sections = new ArrayList();
            ArrayList sectionCodes = new ArrayList();
            StringBuilder sb = new StringBuilder();
            int length = formatCode.length();
            boolean escaped = false;
            boolean inQuotes = false;
            boolean inBrackets = false;
            // Split into sections at ';' outside escapes, quotes and brackets
            for (int pos = 0; pos < length; pos++) {
                // Example: 0.00;[Red]-0.00 gives the sections 0.00 and [Red]-0.00, while "a;b"0
                // stays a single section.
                char ch = formatCode.charAt(pos);
                if (escaped) {
                    sb.append(ch);
                    escaped = false;
                } else if (ch == '\\' && !inQuotes) {
                    sb.append(ch);
                    escaped = true;
                } else if (ch == '\"') {
                    sb.append(ch);
                    inQuotes = !inQuotes;
                } else if (inQuotes) {
                    sb.append(ch);
                } else if (ch == '[') {
                    sb.append(ch);
                    inBrackets = true;
                } else if (ch == ']') {
                    sb.append(ch);
                    inBrackets = false;
                } else if (ch == ';' && !inBrackets) {
                    sectionCodes.add(sb.toString());
                    sb.setLength(0);
                } else {
                    sb.append(ch);
                }
            }
            // The final section is always added, so an empty code yields one empty section and a
            // trailing ; yields an empty last section.
            sectionCodes.add(sb.toString());
            Iterator it = sectionCodes.iterator();
            while (it.hasNext()) {
                // A section that fails to parse is replaced by a General section, so later
                // sections keep their positions in the list.
                try {
                    sections.add(OfficeConverter.parseNumberFormat((String) it.next()));
                } catch (Exception ignored) {
                    sections.add(OfficeConverter.parseNumberFormat("General"));
                }
            }
            // Stored under the format id, so later style indexes that resolve to the same id reuse
            // this formatter.
            cached = new CellFormatter(sections, this.localized);
            cache.put(key, cached);
        }
        return (CellFormatter) cached;
    }
}
