/*
 * Holds a document's four corners in the order tl, tr, br, bl and derives measures from them:
 * area, a convexity test and the largest corner-to-corner distance to another quad. It can also
 * produce a flat array and a copy mapped corner by corner. get wraps its index, so loops over i
 * can read get(i + 1) and get(i + 2) past bl without bounds checks.
 */
package detect;

import app.ui.UiComponents;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Четырёхугольник документа: углы tl, tr, br, bl. */
public final class Quad {
    public final Point tl;
    public final Point tr;
    public final Point br;
    public final Point bl;

    public Quad(Point tl, Point tr, Point br, Point bl) {
        Y1.j_2.e("tl", tl);
        Y1.j_2.e("tr", tr);
        Y1.j_2.e("br", br);
        Y1.j_2.e("bl", bl);
        this.tl = tl;
        this.tr = tr;
        this.br = br;
        this.bl = bl;
    }

    public Point get(int i) {
        // i & 3 wraps any index: 4 gives tl, 5 gives tr, and -1 gives bl.
        switch (i & 3) {
            case 0:  return tl;
            case 1:  return tr;
            case 2:  return br;
            default: return bl;
        }
    }

    /** Площадь в px² */
    public float area() {
        float s = 0f;
        for (int i = 0; i < 4; i++) {
            // Pairs each corner with the next, with bl wrapping back to tl; the absolute value
            // keeps the area non-negative whatever the sign of the sum.
            s += UiComponents.cross(get(i), get(i + 1));
        }
        return Math.abs(s) / 2;
    }

    /** Выпуклый ли четырёхугольник (все повороты при обходе tl→tr→br→bl в одну, положительную сторону)? */
    public boolean isConvex() {
        for (int i = 0; i < 4; i++) {
            float z = UiComponents.cross(
                    get(i + 1).minus(get(i)), get(i + 2).minus(get(i + 1)));
            // A single turn at or below 1e-9, such as three collinear corners, returns false; the
            // same shape listed in reverse order flips the signs and also fails.
            if (z <= 1e-9f) return false;
        }
        return true;
    }

    public Quad transform(X1.c_2 f) {
        Y1.j_2.e("f", f);
        return new Quad(
                (Point) f.e(tl),
                (Point) f.e(tr),
                (Point) f.e(br),
                (Point) f.e(bl));
    }

    /** Макс. смещение между соответствующими углами двух четырёхугольников. */
    public float maxCornerDistance(Quad other) {
        Iterator iterator = new d2.d_2(0, 3, 1).iterator();
        d2.c_2 intItr = (d2.c_2) iterator;
        if (!intItr.j) {
            throw new NoSuchElementException();
        }
        int first = intItr.a();
        // The maximum starts from the first corner's distance rather than from zero.
        float maxD = get(first).distanceTo(other.get(first));
        while (intItr.j) {
            int i = intItr.a();
            maxD = Math.max(maxD, get(i).distanceTo(other.get(i)));
        }
        return maxD;
    }

    /** Плоский массив [x_tl, y_tl, x_tr, y_tr, x_br, y_br, x_bl, y_bl]. */
    public float[] toArray() {
        return new float[]{tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Quad)) return false;
        Quad other = (Quad) o;
        if (!Y1.j_2.a(tl, other.tl)) return false;
        if (!Y1.j_2.a(tr, other.tr)) return false;
        if (!Y1.j_2.a(br, other.br)) return false;
        return Y1.j_2.a(bl, other.bl);
    }

    @Override
    public int hashCode() {
        int h = tl.hashCode() * 31;
        h = (tr.hashCode() + h) * 31;
        h = (br.hashCode() + h) * 31;
        return bl.hashCode() + h;
    }

    @Override
    public String toString() {
        return "Quad(tl=" + tl + ", tr=" + tr + ", br=" + br + ", bl=" + bl + ")";
    }
}
