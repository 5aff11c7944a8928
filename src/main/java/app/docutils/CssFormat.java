package app.docutils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Number and color text for the CSS the DOCX renderer writes.
 */
public final class CssFormat {
    private CssFormat() {
    }

    /** Twentieths of a point (twips) as points: 1134 gives "56.7", 240 gives "12". */
    public static String formatTwentieths(int twips) {
        return formatRounded(twips / 20.0);
    }

    /** At most two decimals, trailing zeros dropped: 1.15 gives "1.15", 12.0 gives "12". */
    public static String formatRounded(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    /** A hex color in lower case, or null for null, "" and "auto". */
    public static String lowerCaseOrNull(String hex) {
        if (hex == null || hex.length() == 0 || hex.equalsIgnoreCase("auto")) {
            return null;
        }
        return hex.toLowerCase(Locale.ROOT);
    }
}
