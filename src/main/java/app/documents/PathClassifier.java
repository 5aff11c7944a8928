/*
 * Sorts a path into a FileSource using StringUtils.contains on its lowercase form. The tests run
 * in the order telegram, whatsapp, /download, /documents, the first hit decides, and OTHER is
 * returned when none match.
 */
package app.documents;

import java.util.Locale;

public final class PathClassifier {
    public static FileSource classify(String str) {
        // Locale.ROOT keeps the lowercasing independent of the default locale. A null path throws
        // a NullPointerException here.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return g2.StringUtils.contains(lowerCase, "telegram", false) ? FileSource.TELEGRAM : g2.StringUtils.contains(lowerCase, "whatsapp", false) ? FileSource.WHATSAPP : g2.StringUtils.contains(lowerCase, "/download", false) ? FileSource.DOWNLOADS : g2.StringUtils.contains(lowerCase, "/documents", false) ? FileSource.DOCUMENTS : FileSource.OTHER;
    }
}
