// Stand-in for io.legere.pdfiumandroid (whose native libraries cannot load here): it hands the work
// to pdfbox-android.
package io.legere.pdfiumandroid;

import android.graphics.RectF;

import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.Closeable;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The text of one page in reading order, one character at a time, with a box per character in page
 * points (see PdfPage). Line breaks and the spaces pdfbox puts between words have no box.
 */
public final class PdfTextPage implements Closeable {
    final PdfPage page;
    final StringBuilder text = new StringBuilder();
    final ArrayList<RectF> boxes = new ArrayList<>();

    PdfTextPage(PdfPage page) {
        this.page = page;
        synchronized (page.doc) {
            try {
                Stripper stripper = new Stripper();
                stripper.setSortByPosition(true);
                stripper.setStartPage(page.index + 1);
                stripper.setEndPage(page.index + 1);
                stripper.writeText(page.doc.document, new StringWriter());
            }
            catch (IOException e) {
                throw new IllegalStateException("cannot read the text of page " + page.index, e);
            }
        }
        // The last line separator pdfbox writes after the page is not part of its text.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.setLength(text.length() - 1);
            boxes.remove(boxes.size() - 1);
        }
    }

    public int textPageCountChars() {
        return text.length();
    }

    public String textPageGetText(int start, int count) {
        int from = Math.max(0, Math.min(start, text.length()));
        return text.substring(from, Math.min(text.length(), from + Math.max(0, count)));
    }

    /** The box of character i, or null where it has none. */
    public RectF textPageGetCharBox(int i) {
        RectF box = boxes.get(i);
        return box == null ? null : new RectF(box);
    }

    public PdfPageLink loadWebLink() {
        return new PdfPageLink(this);
    }

    @Override
    public void close() {
    }

    private void add(char c, RectF box) {
        text.append(c);
        boxes.add(box);
    }

    /** Collects what pdfbox writes into text and boxes, in step. */
    private final class Stripper extends PDFTextStripper {
        Stripper() throws IOException {
        }

        @Override
        protected void writeString(String string, List<TextPosition> positions) {
            for (TextPosition p : positions) {
                RectF box = box(p);
                String unicode = p.getUnicode();
                if (unicode == null) {
                    continue;
                }
                // A ligature's characters share its box.
                for (int k = 0; k < unicode.length(); k++) {
                    add(unicode.charAt(k), box);
                }
            }
        }

        /**
         * getX/getY give the glyph's origin on the baseline in the page as shown (top-left origin).
         * The glyph runs from there along its direction on screen (the text's own direction in
         * the page, getDir, counter-clockwise, turned clockwise by the page's /Rotate), and rises
         * at right angles to it.
         */
        private RectF box(TextPosition p) {
            double angle = Math.toRadians(page.rotation() - p.getDir());
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            float w = p.getWidthDirAdj();
            float h = p.getHeightDir();
            float x = p.getX();
            float y = p.getY();
            // Along the text by w, and "up" (the direction turned a quarter anticlockwise) by h.
            RectF box = new RectF(x, y, x, y);
            box.union(x + dx * w, y + dy * w);
            box.union(x + dy * h, y - dx * h);
            box.union(x + dx * w + dy * h, y + dy * w - dx * h);
            return box;
        }

        @Override
        protected void writeWordSeparator() {
            add(' ', null);
        }

        @Override
        protected void writeLineSeparator() {
            add('\n', null);
        }
    }
}
