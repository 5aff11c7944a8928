package app.office;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Resolves a SpreadsheetML color element (rgb, theme or indexed) to "RRGGBB".
 */
public final class ColorResolver {
    /** The default Office theme: lt1, dk1, lt2, dk2, accent1-6, hlink, folHlink. */
    public static final List defaultColors = Arrays.asList("FFFFFF", "000000", "E7E6E6", "44546A", "4472C4", "ED7D31", "A5A5A5", "FFC000", "5B9BD5", "70AD47", "0563C1", "954F72");
    public static final List INSTANCE = defaultColors;
    static final String[] INDEXED = {"000000", "FFFFFF", "FF0000", "00FF00", "0000FF", "FFFF00", "FF00FF", "00FFFF"};

    /** Null for a missing element, an automatic color or one that cannot be read. */
    public static String resolveColor(Element color, List theme) {
        if (color == null) {
            return null;
        }
        String rgb = color.getAttribute("rgb");
        if (rgb.length() >= 6) {
            return rgb.substring(rgb.length() - 6).toUpperCase(Locale.ROOT);
        }
        String themeIndex = color.getAttribute("theme");
        if (themeIndex.length() > 0) {
            try {
                int i = Integer.parseInt(themeIndex);
                return i >= 0 && i < theme.size() ? (String) theme.get(i) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        String indexed = color.getAttribute("indexed");
        if (indexed.length() > 0) {
            try {
                int i = Integer.parseInt(indexed);
                return i >= 0 && i < 16 ? INDEXED[i % 8] : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
