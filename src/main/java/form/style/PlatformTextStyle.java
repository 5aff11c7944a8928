/*
 * Final pair of a span style and a paragraph style with value semantics. equals compares both
 * through Y1.j_2.a, hashCode combines them, and toString prints both.
 */
package form.style;

public final class PlatformTextStyle {
    public final w_2 spanStyle;
    public final v_2 paragraphSyle;

    public PlatformTextStyle(w_2 spanStyle, v_2 paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphSyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object instanceof PlatformTextStyle) {
                PlatformTextStyle platformTextStyle = (PlatformTextStyle) object;
                // Any difference in either style makes the objects unequal; the identity check
                // above returns true without comparing.
                if (Y1.j_2.a(this.paragraphSyle, platformTextStyle.paragraphSyle) != true || Y1.j_2.a(this.spanStyle, platformTextStyle.spanStyle) != true) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        w_2 spanStyle = this.spanStyle;
        int i = 0;
        // A null style counts as 0. For example, a span hash of 2 and a paragraph hash of 5 give 2
        // * 31 + 5 = 67.
        int i2 = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        v_2 paragraphStyle = this.paragraphSyle;
        if (paragraphStyle != null) {
            i = paragraphStyle.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphSyle + ')';
    }
}
