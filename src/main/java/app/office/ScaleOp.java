/*
 * Applies a fixed factor to a Double: kind 0 multiplies and any other kind adds, so with factor 2
 * an input of 3.0 gives 6.0 or 5.0.
 */
package app.office;

public final class ScaleOp implements X1.c_2 {
    public final int kind;
    public final double factor;

    public ScaleOp(double d, int i) {
        this.kind = i;
        this.factor = d;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                return Double.valueOf(((Double) obj).doubleValue() * this.factor);
            default:
                return Double.valueOf(((Double) obj).doubleValue() + this.factor);
        }
    }
}
