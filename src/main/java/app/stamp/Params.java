/*
 * Immutable value object holding six numeric and color settings, with value equality and a
 * readable string form. `copy` builds a new instance by choosing each of five fields from either
 * an existing instance or the arguments, according to bits in a mask.
 */
package app.stamp;

import A.a0_2;

public final class Params {

    public final float threshold;
    public final float softness;
    public final float boost;
    public final Color color;
    public final int minSpeck;
    public final float bgRadiusFrac;

    public Params(
        float threshold,
        float softness,
        float boost,
        Color color,
        int minSpeck,
        float bgRadiusFrac
    ) {
        Y1.j_2.e("color", color);
        this.threshold = threshold;
        this.softness = softness;
        this.boost = boost;
        this.color = color;
        this.minSpeck = minSpeck;
        this.bgRadiusFrac = bgRadiusFrac;
    }

    /** Копия с заменой полей; бит в mask означает «взять значение из params». */
    public static Params copy(Params params, float threshold, float softness, float boost, Color color, int minSpeck, int mask) {
        // Bits are 1 threshold, 2 softness, 4 boost, 8 color and 0x10 minSpeck. For example, mask
        // 5 keeps threshold and boost from params and takes softness, color and minSpeck from the
        // arguments; mask 0x1F gives a copy equal to params.
        float newThreshold = (mask & 1) != 0 ? params.threshold : threshold;
        float newSoftness = (mask & 2) != 0 ? params.softness : softness;
        float newBoost = (mask & 4) != 0 ? params.boost : boost;
        Color newColor = (mask & 8) != 0 ? params.color : color;
        int newMinSpeck = (mask & 0x10) != 0 ? params.minSpeck : minSpeck;
        // bgRadiusFrac has neither an argument nor a mask bit, so `copy` always carries it over
        // from params.
        float bgRadiusFrac = params.bgRadiusFrac;
        Y1.j_2.e("color", newColor);
        return new Params(newThreshold, newSoftness, newBoost, newColor, newMinSpeck, bgRadiusFrac);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Params)) return false;
        Params that = (Params) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the Float.hashCode values used in hashCode.
        if (Float.compare(this.threshold, that.threshold) != 0) return false;
        if (Float.compare(this.softness, that.softness) != 0) return false;
        if (Float.compare(this.boost, that.boost) != 0) return false;
        // Color is compared by reference identity, not with equals.
        if (this.color != that.color) return false;
        if (this.minSpeck != that.minSpeck) return false;
        return Float.compare(this.bgRadiusFrac, that.bgRadiusFrac) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from the same six fields that equals compares, so equal instances hash alike.
        int b1 = a0_2.b(a0_2.b(Float.hashCode(this.threshold) * 31, 31, this.softness), 31, this.boost);
        int i = (this.color.hashCode() + b1) * 31;
        int a = n.j_2.a(this.minSpeck, i, 31);
        return Float.hashCode(this.bgRadiusFrac) + a;
    }

    @Override
    public final String toString() {
        return "Params(threshold=" + this.threshold + ", softness=" + this.softness + ", boost=" + this.boost + ", color=" + this.color + ", minSpeck=" + this.minSpeck + ", bgRadiusFrac=" + this.bgRadiusFrac + ")";
    }
}
