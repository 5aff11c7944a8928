package detect;

/**
 * A straight line a·x + b·y = c with (a, b) its unit normal; angleDeg is the normal's direction in
 * 0..180 degrees. flag marks a line found by fitting rather than drawn through two points.
 */
public final class Line {
    public final float a;
    public final float b;
    public final float c;
    public final float angleDeg;
    public final boolean flag;

    public Line(float a, float b, float c, float angleDeg, boolean flag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.angleDeg = angleDeg;
        this.flag = flag;
    }
}
