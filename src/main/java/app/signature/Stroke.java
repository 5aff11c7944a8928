/*
 * One drawn stroke: its points, a per-point pressure list read by the same index, and its paint
 * colour.
 */
package app.signature;

import java.util.ArrayList;

public final class Stroke {
    public final int color;
    public final ArrayList points;
    public final ArrayList pressures;

    public Stroke(ArrayList points, ArrayList pressures, int color) {
        this.points = points;
        this.pressures = pressures;
        this.color = color;
    }
}
