/*
 * Immutable value pairing a required text label with an optional Float fraction; equals and
 * hashCode compare both fields, so two states match only when label and fraction both agree, and a
 * null fraction is allowed.
 */
package app.pdf2;

public final class BusyState {
    public final String label;
    public final Float fraction;

    public BusyState(String label, Float fraction) {
        Y1.j_2.e("label", label);
        this.label = label;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusyState)) {
            return false;
        }
        BusyState busyState = (BusyState) obj;
        return Y1.j_2.a(this.label, busyState.label) && Y1.j_2.a(this.fraction, busyState.fraction);
    }

    @Override
    public final int hashCode() {
        int labelHash = this.label.hashCode() * 31;
        Float fraction = this.fraction;
        // A null fraction adds 0, so for a label with hash h, fractions null and 0.0f give h*31
        // and h*31 + 0.0f's hash.
        return labelHash + (fraction == null ? 0 : fraction.hashCode());
    }

    @Override
    public final String toString() {
        return "BusyState(label=" + this.label + ", fraction=" + this.fraction + ")";
    }
}
