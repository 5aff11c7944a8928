/*
 * Static helpers shared by the office renderer, in three groups. DOM lookups match child elements
 * by local name and treat empty attributes as absent. Parsers turn paragraph, run, list-level and
 * transform elements into ParagraphProps, ParagraphStyle, ListLevelStyles and Xfrm values. Colour
 * and number utilities do HSL lightness changes, channel blending, CSS colour and number output,
 * and alphabetic or Roman list numbering. Most parsers return null or an empty object on a null
 * element instead of throwing, so callers can pass optional children straight in.
 */
package app.office;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import checks.NullChecks;
import L1.FormatTable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ranges.NumberRanges;
import strings.DoubleParser;
import strings.IntParser;
import strings.RegexMatch;
import strings.StringTools;
import tuples.HitShape;
import tuples.ValuePair;

public abstract class OoxmlUtil {
    /**
     * Maps the aliases bg1, tx1, bg2 and tx2 to lt1, dk1, lt2 and dk2 respectively.
     */
    public static final Object THEME_COLOR_MAP = FormatTable.mapOf(new ValuePair("bg1", "lt1"), new ValuePair("tx1", "dk1"), new ValuePair("bg2", "lt2"), new ValuePair("tx2", "dk2"));
    /**
     * A zero origin with the same factor on both axes, so it converts absolute EMU coordinates
     * straight to pixels.
     */
    public static final EmuTransform EMU_TO_PX = new EmuTransform(0L, 0L, 0.00010498687664041995d, 0.00010498687664041995d);

    /**
     * Converts the 0xRRGGBB colour to HSL, passes the lightness (0 to 1) through the given
     * function, clamps the result, and converts back. Only the low 24 bits are read, and the
     * result has a zero top byte.
     */
    public static final int applyColorTransform(int color, kotlin.jvm.functions.Function1 lightnessTransform) {
        double r = ((color >> 16) & 255) / 255.0d;
        double g = ((color >> 8) & 255) / 255.0d;
        double b = (color & 255) / 255.0d;
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double lightness = (max + min) / 2;
        double saturation = 0.0d;
        double hue = 0.0d;
        // When all channels are equal the colour is grey, and hue and saturation stay 0.
        if (max != min) {
            double delta = max - min;
            saturation = delta / (lightness > 0.5d ? (2 - max) - min : max + min);
            double h;
            if (max == r) {
                h = (((g - b) / delta) + (g < b ? 6 : 0)) / 6;
            } else if (max == g) {
                h = (((b - r) / delta) + 2) / 6;
            } else {
                h = (((r - g) / delta) + 4) / 6;
            }
            hue = h;
        }
        // For example 0x808080 has lightness about 0.502; a function that doubles it gives about
        // 1.004, which clamps to 1.0 and yields 0xFFFFFF.
        double newLightness = NumberRanges.clampDouble(((Number) lightnessTransform.invoke(Double.valueOf(lightness))).doubleValue(), 0.0d, 1.0d);
        HitShape rgb;
        if (saturation == 0.0d) {
            rgb = new HitShape(Double.valueOf(newLightness), Double.valueOf(newLightness), Double.valueOf(newLightness));
        } else {
            // q and p are the upper and lower channel bounds for the new lightness. Red, green and
            // blue then sample the hue at +1/3, 0 and -1/3 through hueToChannel.
            double q = newLightness < 0.5d ? newLightness * (1 + saturation) : (newLightness + saturation) - (saturation * newLightness);
            double p = (2 * newLightness) - q;
            rgb = new HitShape(Double.valueOf(hueToChannel(p, q, hue + 0.3333333333333333d)), Double.valueOf(hueToChannel(p, q, hue)), Double.valueOf(hueToChannel(p, q, hue - 0.3333333333333333d)));
        }
        return (toByte(rgb.red.doubleValue()) << 16) | (toByte(rgb.green.doubleValue()) << 8) | toByte(((Number) rgb.blue).doubleValue());
    }

    /**
     * A case-insensitive prefix test, so "Wingdings 2" and "Symbol" both count.
     */
    public static final boolean isSymbolFont(String str) {
        String lowerCase = str.toLowerCase(Locale.US);
        NullChecks.checkExpressionValue("toLowerCase(...)", lowerCase);
        return IntParser.startsWith(lowerCase, "wingdings") || IntParser.startsWith(lowerCase, "symbol") || IntParser.startsWith(lowerCase, "webdings");
    }

    /**
     * An alpha of 0.999 or more counts as opaque and gives lowercase "#rrggbb". Otherwise the
     * result is rgba with the alpha at two decimals, for example 0.5 with 0xFF0000 giving
     * "rgba(255,0,0,0.50)".
     */
    public static final String toCssColor(double alpha, int color) {
        if (alpha >= 0.999d) {
            String str = String.format(Locale.US, "#%06x", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
            return str;
        }
        String str2 = String.format(Locale.US, "rgba(%d,%d,%d,%.2f)", Arrays.copyOf(new Object[]{Integer.valueOf((color >> 16) & 255), Integer.valueOf((color >> 8) & 255), Integer.valueOf(color & 255), Double.valueOf(alpha)}, 4));
        return str2;
    }

    /**
     * Trims the input, strips one leading '#', and needs exactly six characters that parse as base
     * 16. "#1F2E3D" gives 0x1F2E3D, while "FFF" or a null input gives null.
     */
    public static final Integer parseHexColor(String str) {
        String trimmed;
        if (str == null || (trimmed = StringTools.trim(str).toString()) == null) {
            return null;
        }
        String hex = StringTools.removePrefix(trimmed, "#");
        if (hex.length() != 6) {
            hex = null;
        }
        if (hex != null) {
            return IntParser.parseIntOrNullRadix(16, hex);
        }
        return null;
    }

    /**
     * Linear interpolation per channel, with amount clamped to 0..1: 0 returns from and 1 returns
     * to. Black to white at 0.5 gives 127.5 + 0.5, truncated to 128, so 0x808080.
     */
    public static final int blendColors(int from, int to, double amount) {
        double clamped = NumberRanges.clampDouble(amount, 0.0d, 1.0d);
        return (blendChannel(from, clamped, to, 16) << 16) | (blendChannel(from, clamped, to, 8) << 8) | blendChannel(from, clamped, to, 0);
    }

    public static final int blendChannel(int from, double amount, int to, int shift) {
        // The +0.5 before the int cast rounds to nearest for these non-negative values.
        return NumberRanges.clampInt((int) ((((to >> shift) & 255) * amount) + ((1 - amount) * ((from >> shift) & 255)) + 0.5d), 0, 255);
    }

    /**
     * Text-style system colour names give black (0), window and button surface names give white
     * (0xFFFFFF), and any other name gives null.
     */
    public static final Integer getSystemColor(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "captionText":
            case "menuText":
            case "windowText":
            case "btnText":
                return 0;
            case "menu":
            case "window":
            case "btnFace":
            case "btnHighlight":
                return 16777215;
            default:
                return null;
        }
    }

    /**
     * Scales a 0..1 channel to 0..255 with rounding, for example 0.5 to 128; values outside the
     * range are clamped.
     */
    public static final int toByte(double d) {
        return NumberRanges.clampInt((int) ((d * 255) + 0.5d), 0, 255);
    }

    /**
     * A name with the "r:" prefix is looked up as its local part in the relationships namespace,
     * falling back to the literal qualified name for parsers that are not namespace-aware. Because
     * DOM returns "" for a missing attribute, both missing and empty values come back as null.
     */
    public static final String attr(Element element, String str) {
        String attribute;
        if (IntParser.startsWith(str, "r:")) {
            String strSubstring = str.substring(2);
            NullChecks.checkExpressionValue("substring(...)", strSubstring);
            attribute = element.getAttributeNS("http://schemas.openxmlformats.org/officeDocument/2006/relationships", strSubstring);
            if (attribute == null) {
                attribute = "";
            }
            if (attribute.length() == 0) {
                attribute = element.getAttribute(str);
            }
        } else {
            attribute = element.getAttribute(str);
        }
        if (attribute == null || attribute.length() <= 0) {
            return null;
        }
        return attribute;
    }

    /**
     * Without namespace awareness the DOM local name is null, so the text after the first ':' of
     * the qualified name is used, or the whole name when there is no prefix.
     */
    public static final String localNameOf(Element element) {
        String localName = element.getLocalName();
        if (localName == null) {
            String nodeName = element.getNodeName();
            NullChecks.checkExpressionValue("getNodeName(...)", nodeName);
            localName = StringTools.substringAfter(nodeName, ':', nodeName);
        }
        return localName;
    }

    /**
     * Searches direct children only, ignoring prefixes, and returns the first match or null.
     */
    public static final Element findChild(Element element, String str) {
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                Element element2 = (Element) firstChild;
                if (localNameOf(element2).equals(str)) {
                    return element2;
                }
            }
        }
        return null;
    }

    public static final ArrayList<Element> getChildElements(Element element) {
        ArrayList arrayList = new ArrayList();
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                arrayList.add((Element) firstChild);
            }
        }
        return arrayList;
    }

    public static final Element getFirstChildElement(Element element) {
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                return (Element) firstChild;
            }
        }
        return null;
    }

    public static final ArrayList<Element> getChildrenNamed(Element element, String str) {
        ArrayList childElements = getChildElements(element);
        ArrayList arrayList = new ArrayList();
        for (Object obj : childElements) {
            if (localNameOf((Element) obj).equals(str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Only "1", "true" and "on" are true; everything else is false, including null.
     */
    public static final boolean parseBool(String str) {
        return NullChecks.areEqual(str, "1") || NullChecks.areEqual(str, "true") || NullChecks.areEqual(str, "on");
    }

    /**
     * t is wrapped into 0..1 once, which is enough for the hue ±1/3 offsets. The result then
     * follows four segments: rising from p to q below 1/6, flat at q up to 1/2, falling back to p
     * by 2/3, and p after that.
     */
    public static final double hueToChannel(double p, double q, double t) {
        if (t < 0.0d) {
            t += 1.0d;
        }
        if (t > 1.0d) {
            t -= 1.0d;
        }
        if (t < 0.16666666666666666d) {
            return p + (((q - p) * 6) * t);
        }
        if (t < 0.5d) {
            return q;
        }
        return t < 0.6666666666666666d ? p + (((0.6666666666666666d - t) * (q - p)) * 6) : p;
    }

    /**
     * Bijective base 26, where decrementing before each digit removes the zero digit: 1 gives A,
     * 26 gives Z, and 27 gives AA (26 -> 'A', 1 -> 0 -> 'A'). Inputs below 1 give "A".
     */
    public static final String toAlphabetic(int i) {
        if (i < 1) {
            i = 1;
        }
        StringBuilder sb = new StringBuilder();
        while (i > 0) {
            i--;
            sb.insert(0, (char) ((i % 26) + 65));
            i /= 26;
        }
        String string = sb.toString();
        NullChecks.checkExpressionValue("toString(...)", string);
        return string;
    }

    /**
     * Clamped to 1..3999, then built by greedy subtraction using the subtractive pairs. For
     * example 1994 gives M, CM, XC, IV, so "MCMXCIV".
     */
    public static final String toRoman(int i) {
        int remaining = NumberRanges.clampInt(i, 1, 3999);
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] numerals = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < 13; i2++) {
            while (remaining >= values[i2]) {
                sb.append(numerals[i2]);
                remaining -= values[i2];
            }
        }
        String string = sb.toString();
        NullChecks.checkExpressionValue("toString(...)", string);
        return string;
    }

    /**
     * Folds ctrTitle into title and the listed content kinds, plus null, into body, so that
     * placeholders of those kinds match one another. Unknown types pass through unchanged.
     */
    public static final String normalizePlaceholderType(String str) {
        if (str == null) {
            return "body";
        }
        switch (str) {
            case "title":
            case "ctrTitle":
                return "title";
            case "body":
            case "subTitle":
            case "obj":
            case "dgm":
            case "chart":
            case "tbl":
            case "pic":
            case "media":
            case "clipArt":
                return "body";
            default:
                return str;
        }
    }

    /**
     * Returns empty props for a null element. Children are applied in document order, so if buNone
     * (0), buChar (1) and buAutoNum (2) all appear, the last one decides bulletType, and a later
     * duplicate child overwrites an earlier one.
     */
    public static final ParagraphProps parseParagraphProps(Element element) {
        ParagraphProps paragraphProps = new ParagraphProps();
        if (element == null) {
            return paragraphProps;
        }
        paragraphProps.align = attr(element, "algn");
        String marginLeft = attr(element, "marL");
        paragraphProps.marginLeft = marginLeft != null ? IntParser.parseLongOrNull(marginLeft) : null;
        String indent = attr(element, "indent");
        paragraphProps.firstLineIndent = indent != null ? IntParser.parseLongOrNull(indent) : null;
        for (Element child : (ArrayList<Element>) getChildElements(element)) {
            switch (localNameOf(child)) {
                case "buChar":
                    paragraphProps.bulletType = 1;
                    paragraphProps.bulletChar = attr(child, "char");
                    continue;
                case "buFont":
                    paragraphProps.bulletFont = attr(child, "typeface");
                    continue;
                case "buNone":
                    paragraphProps.bulletType = 0;
                    continue;
                case "defRPr":
                    paragraphProps.runProps = parseRunProps(child);
                    continue;
                case "spcAft": {
                    // Only a point-based spacing is read here; a percentage spacing child leaves
                    // spaceAfter unchanged.
                    Element points = findChild(child, "spcPts");
                    if (points != null) {
                        String value = attr(points, "val");
                        if (value != null) {
                            Integer number = IntParser.parseIntOrNull(value);
                            if (number != null) {
                                paragraphProps.spaceAfter = number.intValue();
                            }
                        }
                    }
                    continue;
                }
                case "spcBef": {
                    Element points = findChild(child, "spcPts");
                    if (points != null) {
                        String value = attr(points, "val");
                        if (value != null) {
                            Integer number = IntParser.parseIntOrNull(value);
                            if (number != null) {
                                paragraphProps.spaceBefore = number.intValue();
                            }
                        }
                    }
                    continue;
                }
                case "buClr":
                    // Stores the unresolved colour element, so the caller must resolve it against
                    // the theme.
                    paragraphProps.bulletColorNode = getFirstChildElement(child);
                    continue;
                case "lnSpc": {
                    Element percent = findChild(child, "spcPct");
                    if (percent != null) {
                        String value = attr(percent, "val");
                        if (value != null) {
                            Double number = DoubleParser.parseDoubleOrNull(value);
                            if (number != null) {
                                // A percentage in 1/100000 units, so 150000 gives a factor of 1.5.
                                // A points child in the same lnSpc is still read below, so both
                                // values can be set.
                                paragraphProps.lineSpacingFactor = number.doubleValue() / 100000.0d;
                            }
                        }
                    }
                    Element points = findChild(child, "spcPts");
                    if (points != null) {
                        String value = attr(points, "val");
                        if (value != null) {
                            Integer number = IntParser.parseIntOrNull(value);
                            if (number != null) {
                                paragraphProps.lineSpacing = number.intValue();
                            }
                        }
                    }
                    continue;
                }
                case "buSzPct": {
                    String value = attr(child, "val");
                    // An unparseable or missing val sets this back to null rather than keeping an
                    // earlier value.
                    paragraphProps.bulletSizePct = value != null ? IntParser.parseIntOrNull(value) : null;
                    continue;
                }
                case "buAutoNum": {
                    paragraphProps.bulletType = 2;
                    paragraphProps.autoNumScheme = attr(child, "type");
                    String startAt = attr(child, "startAt");
                    paragraphProps.autoNumStartAt = startAt != null ? IntParser.parseIntOrNull(startAt) : null;
                    continue;
                }
                default:
                    continue;
            }
        }
        return paragraphProps;
    }

    /**
     * sz, baseline and spc are kept as raw integers, or null when absent or unparseable. b and i
     * change only when present, so their unset state survives.
     */
    public static final ParagraphStyle parseRunProps(Element element) {
        ParagraphStyle paragraphStyle = new ParagraphStyle();
        if (element == null) {
            return paragraphStyle;
        }
        String size = attr(element, "sz");
        paragraphStyle.fontSize = size != null ? IntParser.parseIntOrNull(size) : null;
        String bold = attr(element, "b");
        if (bold != null) {
            paragraphStyle.boldFlag = parseBool(bold);
        }
        String italic = attr(element, "i");
        if (italic != null) {
            paragraphStyle.italicFlag = parseBool(italic);
        }
        String underline = attr(element, "u");
        if (underline != null) {
            // Any underline style other than "none" counts as underlined, and below, any strike
            // value other than "noStrike" counts as struck.
            paragraphStyle.underlineFlag = !underline.equals("none");
        }
        String strike = attr(element, "strike");
        if (strike != null) {
            paragraphStyle.strikeFlag = !strike.equals("noStrike");
        }
        String baseline = attr(element, "baseline");
        paragraphStyle.baseline = baseline != null ? IntParser.parseIntOrNull(baseline) : null;
        paragraphStyle.caps = attr(element, "cap");
        String spacing = attr(element, "spc");
        paragraphStyle.spacing = spacing != null ? IntParser.parseIntOrNull(spacing) : null;
        for (Element element2 : (ArrayList<Element>) getChildElements(element)) {
            String name = localNameOf(element2);
            int hashCode = name.hashCode();
            // Each branch first compares the name's hash and then confirms it with equals, so only
            // latin, hlinkClick and solidFill children are used and all others are ignored.
            if (hashCode != -1353661746) {
                if (hashCode != -612956602) {
                    if (hashCode == 102744836 && name.equals("latin")) {
                        paragraphStyle.font = attr(element2, "typeface");
                    }
                } else if (name.equals("hlinkClick")) {
                    // The "r:" prefix makes attr read the relationships-namespace id.
                    paragraphStyle.hyperlinkRelId = attr(element2, "r:id");
                }
            } else if (name.equals("solidFill")) {
                paragraphStyle.colorNode = getFirstChildElement(element2);
            }
        }
        return paragraphStyle;
    }

    /**
     * NaN and infinities give "0". Other values are rounded to two decimals: 2.999 gives "3",
     * 3.14159 gives "3.14", and 12.50 has trailing zeros and the dot trimmed to "12.5".
     */
    public static final String formatCssNumber(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0";
        }
        double rounded = Math.round(d * 100) / 100.0d;
        if (rounded == Math.rint(rounded)) {
            return String.valueOf((long) rounded);
        }
        return StringTools.trimEnd(StringTools.trimEnd(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(rounded)}, 1)), '0'), '.');
    }

    /**
     * A null element gives the shared EMPTY instance. Elements lvl1pPr to lvl9pPr fill slots 0 to
     * 8; the single-digit pattern makes lvl0pPr map to -1, which is skipped.
     */
    public static final ListLevelStyles parseLevelStyles(Element element) {
        if (element == null) {
            return ListLevelStyles.EMPTY;
        }
        Element defaultsElement = findChild(element, "defPPr");
        ParagraphProps defaults = defaultsElement != null ? parseParagraphProps(defaultsElement) : null;
        ParagraphProps[] levels = new ParagraphProps[9];
        Iterator it = getChildElements(element).iterator();
        while (it.hasNext()) {
            Element element2 = (Element) it.next();
            Pattern pattern = Pattern.compile("lvl(\\d)pPr");
            NullChecks.checkExpressionValue("compile(...)", pattern);
            String name = localNameOf(element2);
            Matcher matcher = pattern.matcher(name);
            NullChecks.checkExpressionValue("matcher(...)", matcher);
            RegexMatch regexMatch = !matcher.matches() ? null : new RegexMatch(matcher, name);
            if (regexMatch != null) {
                int i = Integer.parseInt((String) ((List) regexMatch.groups()).get(1)) - 1;
                if (i >= 0 && i < 9) {
                    levels[i] = parseParagraphProps(element2);
                }
            }
        }
        // When defPPr exists, every one of the nine slots becomes defaults.merge of that slot,
        // including empty slots, which pass null. Without defaults, empty slots stay null.
        if (defaults != null) {
            for (int i2 = 0; i2 < 9; i2++) {
                levels[i2] = defaults.merge(levels[i2]);
            }
        }
        return new ListLevelStyles(levels);
    }

    /**
     * Returns null when neither off nor ext is present. Otherwise a missing or unparseable x, y,
     * cx, cy or rot becomes 0, while the child-space values stay null when absent, so callers can
     * tell whether a group's child coordinate space was given.
     */
    public static final Xfrm parseTransform(Element element) {
        Long parsedX;
        Long parsedY;
        Long parsedCx;
        Long parsedCy;
        Double parsedRotation;
        if (element == null) {
            return null;
        }
        Element offset = findChild(element, "off");
        Element extent = findChild(element, "ext");
        if (offset == null && extent == null) {
            return null;
        }
        Element childOffset = findChild(element, "chOff");
        Element childExtent = findChild(element, "chExt");
        String xAttr = offset != null ? attr(offset, "x") : null;
        long x = (xAttr == null || (parsedX = IntParser.parseLongOrNull(xAttr)) == null) ? 0L : parsedX.longValue();
        String yAttr = offset != null ? attr(offset, "y") : null;
        long y = (yAttr == null || (parsedY = IntParser.parseLongOrNull(yAttr)) == null) ? 0L : parsedY.longValue();
        String cxAttr = extent != null ? attr(extent, "cx") : null;
        long cx = (cxAttr == null || (parsedCx = IntParser.parseLongOrNull(cxAttr)) == null) ? 0L : parsedCx.longValue();
        String cyAttr = extent != null ? attr(extent, "cy") : null;
        long cy = (cyAttr == null || (parsedCy = IntParser.parseLongOrNull(cyAttr)) == null) ? 0L : parsedCy.longValue();
        String rotAttr = attr(element, "rot");
        double rotation = (rotAttr == null || (parsedRotation = DoubleParser.parseDoubleOrNull(rotAttr)) == null) ? 0.0d : parsedRotation.doubleValue();
        String flipHAttr = attr(element, "flipH");
        boolean flipH = flipHAttr != null ? parseBool(flipHAttr) : false;
        String flipVAttr = attr(element, "flipV");
        boolean flipV = flipVAttr != null ? parseBool(flipVAttr) : false;
        String childXAttr = childOffset != null ? attr(childOffset, "x") : null;
        Long childX = childXAttr != null ? IntParser.parseLongOrNull(childXAttr) : null;
        String childYAttr = childOffset != null ? attr(childOffset, "y") : null;
        Long childY = childYAttr != null ? IntParser.parseLongOrNull(childYAttr) : null;
        String childCxAttr = childExtent != null ? attr(childExtent, "cx") : null;
        Long childCx = childCxAttr != null ? IntParser.parseLongOrNull(childCxAttr) : null;
        String childCyAttr = childExtent != null ? attr(childExtent, "cy") : null;
        // rot is stored in 60000ths of a degree
        return new Xfrm(x, y, cx, cy, rotation / 60000.0d, flipH, flipV, childX, childY, childCx, childCyAttr != null ? IntParser.parseLongOrNull(childCyAttr) : null);
    }

    /**
     * Takes the first direct child whose local name starts with "nv" and ends with "Pr", for
     * example nvSpPr, and returns its nvPr child. If that first wrapper has no nvPr, the result is
     * null even when a later sibling would match.
     */
    public static final Element findNvPr(Element element) {
        Object found;
        Iterator it = getChildElements(element).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Element element2 = (Element) found;
            if (IntParser.startsWith(localNameOf(element2), "nv") && IntParser.endsWith(localNameOf(element2), "Pr")) {
                break;
            }
        }
        Element element3 = (Element) found;
        if (element3 != null) {
            return findChild(element3, "nvPr");
        }
        return null;
    }
}
