/*
 * Works over a list of character rectangles that may hold null entries, which are skipped but
 * still take up an index. findNearest hit-tests a point against the boxes, and lineRects merges a
 * range of them into one rectangle per line. Both index the same list, so an index found by a hit
 * test can bound a range for lineRects.
 */
package app.pdf;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextLineGrouper {
    public final String text;
    public final List charBoxes;

    public TextLineGrouper(String str, List list) {
        this.text = str;
        this.charBoxes = list;
    }

    public static final boolean isWordChar(char ch) {
        // Besides letters and digits, '-', '_' and '@' count as word characters, so every
        // character of "a-b_c@d" passes.
        return Character.isLetterOrDigit(ch) || ch == '-' || ch == '_' || ch == '@';
    }

    /**
     * Index of the character box nearest to the point, vertical distance weighted double,
     * or -1 when the nearest one is farther than maxDistance.
     */
    public final int findNearest(float x, float y, float maxDistance) {
        Iterator it = ((Iterable) this.charBoxes).iterator();
        int notFound = -1;
        float best = Float.MAX_VALUE;
        int index = 0;
        int bestIndex = -1;
        while (it.hasNext()) {
            int next = index + 1;
            RectF rectF = (RectF) it.next();
            if (rectF != null) {
                float left = rectF.left;
                float dx;
                if (x < left) {
                    dx = left - x;
                } else {
                    float right = rectF.right;
                    dx = x > right ? x - right : 0.0f;
                }
                float top = rectF.top;
                float dy;
                if (y < top) {
                    dy = top - y;
                } else {
                    float bottom = rectF.bottom;
                    dy = y > bottom ? y - bottom : 0.0f;
                }
                // For point (5, 12) and box (0, 0, 10, 10), dx is 0 and dy is 2, doubled to 4, so
                // the distance is 4; a box 4 units to the right at the same height also scores 4.
                float distance = (float) Math.hypot(dx, dy * 2.0f);
                // The strict less-than keeps the earlier index on ties, and a zero distance, with
                // the point inside a box, ends the search at that box.
                if (distance < best) {
                    bestIndex = index;
                    best = distance;
                }
                if (distance == 0.0f) {
                    break;
                }
            }
            index = next;
        }
        // An empty or all-null list leaves bestIndex at -1, so the result is -1 whatever
        // maxDistance is.
        return best <= maxDistance ? bestIndex : notFound;
    }

    /** Merges the character boxes of the range into one rectangle per text line. */
    public final ArrayList<RectF> lineRects(int start, int end) {
        ArrayList<RectF> arrayList = new ArrayList<>();
        int index = Math.max(0, start);
        Object boxes = this.charBoxes;
        // A negative start is clamped to 0; when the start ends up above last, the loop is skipped
        // and an empty list is returned.
        int last = Math.min(end, L1.m_2.p0((List) boxes));
        RectF line = null;
        if (index <= last) {
            while (true) {
                RectF box = (RectF) ((List) boxes).get(index);
                if (box != null) {
                    if (line == null) {
                        line = new RectF(box);
                    } else if (Math.abs(line.bottom - box.bottom) < Math.max(box.height(), 1.0f) * 0.6f
                            && box.left >= line.left - box.height()) {
                        line.union(box);
                    } else {
                        arrayList.add(line);
                        line = new RectF(box);
                    }
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // The last open line is added here, because the loop only stores a line when a later box
        // breaks it off.
        if (line != null) {
            arrayList.add(line);
        }
        return arrayList;
    }
}
