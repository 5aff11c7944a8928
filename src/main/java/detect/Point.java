/*
 * Immutable pixel position with subtraction, distance and value equality, usable as a hash key.
 */
package detect;

/** Точка на изображении (в пикселях). */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the vector from o to this point, e.g. (5, 7) minus (2, 3) is (3, 4).
     */
    public Point minus(Point o) {
        Y1.j_2.e("o", o);
        return new Point(x - o.x, y - o.y);
    }

    public float distanceTo(Point o) {
        Y1.j_2.e("o", o);
        return (float) Math.hypot(x - o.x, y - o.y);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Point)) return false;
        Point other = (Point) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(x, other.x) != 0) return false;
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Pt(x=" + x + ", y=" + y + ")";
    }
}
