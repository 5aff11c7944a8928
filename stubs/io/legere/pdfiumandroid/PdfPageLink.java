// Stand-in for io.legere.pdfiumandroid (whose native libraries cannot load here): it hands the work
// to pdfbox-android.
package io.legere.pdfiumandroid;

import android.graphics.RectF;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Web addresses written in a page's text (not link annotations), each with the area it covers in
 * page points (see PdfPage).
 */
public final class PdfPageLink implements Closeable {
    private static final Pattern WEB = Pattern.compile(
            "(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+[^\\s<>\".,;:!?)\\]}'\u00bb]");

    private final ArrayList<String> urls = new ArrayList<>();
    private final ArrayList<List<RectF>> rects = new ArrayList<>();

    PdfPageLink(PdfTextPage textPage) {
        Matcher m = WEB.matcher(textPage.text);
        while (m.find()) {
            String url = m.group();
            urls.add(url.regionMatches(true, 0, "www.", 0, 4) ? "http://" + url : url);
            // An address holds no white space, so it stays on one line: one area, the union of
            // its characters' boxes.
            ArrayList<RectF> areas = new ArrayList<>();
            RectF area = null;
            for (int i = m.start(); i < m.end(); i++) {
                RectF box = textPage.boxes.get(i);
                if (box != null) {
                    if (area == null) {
                        area = new RectF(box);
                    }
                    else {
                        area.union(box);
                    }
                }
            }
            if (area != null) {
                areas.add(area);
            }
            rects.add(areas);
        }
    }

    public int countWebLinks() {
        return urls.size();
    }

    /** The address of link index, cut to at most length - 1 characters. */
    public String getURL(int index, int length) {
        String url = urls.get(index);
        return url.length() < length ? url : url.substring(0, Math.max(0, length - 1));
    }

    public int countRects(int index) {
        return rects.get(index).size();
    }

    public RectF getRect(int index, int rectIndex) {
        return new RectF(rects.get(index).get(rectIndex));
    }

    @Override
    public void close() {
    }
}
