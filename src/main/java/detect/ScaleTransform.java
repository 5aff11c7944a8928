package detect;

/** Масштабирует координаты, чтобы привести их от размера из одного изображения к другому. */
public final class ScaleTransform implements X1.c_2 {
    public final float scaleX;
    public final float scaleY;

    public ScaleTransform(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * The axes scale independently, so the aspect changes when scaleX ≠ scaleY. The argument must
     * be a Point.
     */
    @Override
    public Object e(Object obj) {
        Point p = (Point) obj;
        Y1.j_2.e("it", p);
        return new Point(p.x * scaleX, p.y * scaleY);
    }
}
