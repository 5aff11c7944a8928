/*
 * Reads and rewrites the font-selection operator of a PDF text appearance string, the "/Name size
 * Tf" sequence matched by the shared fontPattern. parseFontInfo takes the last such operator and
 * splits it into a font name and a numeric size. buildAppearance puts a given font name into the
 * string, keeping the size already there or inserting a zero size when no operator is present.
 */
package app.pdf;

import app.rtf.StringHelpers;

public abstract class AppearanceParser {
    /**
     * Group 1 is the font name after the slash, with no whitespace or any of / [ ] ( ) < > { } %.
     * Group 2 is an optional sign and a number such as 12, 9.5, -3. or .5.
     */
    public static final g2.g_2 fontPattern = new g2.g_2("/([^\\s/\\[\\]()<>{}%]+)\\s+([+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))\\s+Tf");

    public static FontInfo parseFontInfo(String str) {
        if (str == null) {
            return new FontInfo(null, null);
        }
        g2.g_2 regex = fontPattern;
        regex.getClass();
        if (0 < 0 || 0 > str.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        g2.e_2 matchSequence = new g2.e_2(regex, str, 0);
        g2.f_2 matchMapper = g2.f_2.p;
        V1.j_2 transformSequence = new V1.j_2(matchSequence, matchMapper);
        S.c_2 sequenceIterator = new S.c_2(transformSequence);
        // The last Tf operator in the string wins.
        Object obj;
        if (!sequenceIterator.hasNext()) {
            obj = null;
        } else {
            obj = sequenceIterator.next();
            while (sequenceIterator.hasNext()) {
                obj = sequenceIterator.next();
            }
        }
        g2.d_2 matchResult = (g2.d_2) obj;
        if (matchResult == null) {
            return new FontInfo(null, null);
        }
        // For "/Helv 12 Tf 0 g" group 1 is "Helv" and group 2 is "12", which gives
        // FontInfo("Helv", 12.0).
        String value = (String) ((L1.C_2) matchResult.a()).get(1);
        String value2 = (String) ((L1.C_2) matchResult.a()).get(2);
        Y1.j_2.e("<this>", value2);
        Float f = null;
        try {
            // The size is parsed only when g2.h_2.a.c accepts the text, and a
            // NumberFormatException leaves it null while the name is still returned.
            if (g2.h_2.a.c(value2)) {
                f = Float.parseFloat(value2);
            }
        } catch (NumberFormatException unused) {
        }
        return new FontInfo(value, f);
    }

    public static String buildAppearance(String str, String str2) {
        String str3;
        String str4 = "";
        if (str != null) {
            str3 = g2.i_2.e1(str).toString();
        } else {
            str3 = null;
        }
        if (str3 != null) {
            str4 = str3;
        }
        // Null or empty input gets a fresh default, e.g. font "Helv" gives "/Helv 0 Tf 0 g".
        if (str4.length() == 0) {
            return StringHelpers.concat("/", str2, " 0 Tf 0 g");
        }
        g2.g_2 regex = fontPattern;
        // When regex.a(0, str4) returns null, a zero-size operator is put in front, so "1 g" with
        // "Helv" becomes "/Helv 0 Tf 1 g".
        if (regex.a(0, str4) == null) {
            return "/" + str2 + " 0 Tf " + str4;
        }
        // The kind-0 formatter rebuilds a match from the new name and the old group 2, so "/Cour
        // 10 Tf" becomes "/Helv 10 Tf".
        return regex.d(str4, new TfOperatorFormatter(str2, 0));
    }
}
