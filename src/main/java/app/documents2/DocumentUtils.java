package app.documents2;

/**
 * Small helpers for the OOXML readers: zip part paths and rounding.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** Math.round with halves away from zero: 2.5 gives 3, -2.5 gives -3. */
    public static long roundToLong(double value) {
        return value < 0 ? -Math.round(-value) : Math.round(value);
    }

    /**
     * Resolves a relationship target against the folder of its source part: ("xl", "worksheets/sheet1.xml")
     * gives "xl/worksheets/sheet1.xml"; a target starting with '/' is taken from the package root.
     */
    public static String resolveRelativePath(String baseDir, String target) {
        if (target.startsWith("/")) {
            return normalizePath(target.substring(1));
        }
        return normalizePath(baseDir.length() == 0 ? target : baseDir + "/" + target);
    }

    /** Drops "." segments and resolves ".." segments: "ppt/slides/../media/a.png" gives "ppt/media/a.png". */
    public static String normalizePath(String path) {
        java.util.ArrayDeque<String> parts = new java.util.ArrayDeque<>();
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }
}
