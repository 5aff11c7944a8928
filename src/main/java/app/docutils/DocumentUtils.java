package app.docutils;

import java.util.List;

/** Page-range text of the PDF tools (ExtractPagesJob, SavePdfFile). */
public final class DocumentUtils {
    private DocumentUtils() {}

    /** Zero-based page indexes as one-based runs, e.g. [0, 1, 2, 4] gives "1-3, 5". */
    public static String formatPageRanges(List<Integer> pages) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < pages.size()) {
            int start = pages.get(i);
            int end = start;
            while (i + 1 < pages.size() && pages.get(i + 1) == end + 1) end = pages.get(++i);
            if (out.length() > 0) out.append(", ");
            out.append(start + 1);
            if (end > start) out.append('-').append(end + 1);
            i++;
        }
        return out.toString();
    }
}
