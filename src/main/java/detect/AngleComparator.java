/*
 * Orders points by their polar angle around a fixed centre, taking each angle from atan2 of the
 * point's offset from that centre.
 */
package detect;

import java.util.Comparator;

/** Сравнение точек по углу относительно центра. */
public final class AngleComparator implements Comparator {
    public final float centerX;
    public final float centerY;

    /**
     * Parameters come y first, then x, so callers must pass them in that order.
     */
    public AngleComparator(float centerY, float centerX) {
        this.centerY = centerY;
        this.centerX = centerX;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return G.c_2.L(
                Float.valueOf((float) Math.atan2(
                        ((Point) obj).y - centerY, ((Point) obj).x - centerX)),
                Float.valueOf((float) Math.atan2(
                        ((Point) obj2).y - centerY, ((Point) obj2).x - centerX)));
    }
}
