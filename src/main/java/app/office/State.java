/*
 * Value holder for text formatting flags (bold, italic, underline), a skip flag, a ucSkip count
 * and an alignment string. It has equals, hashCode and toString over all six fields.
 */
package app.office;

import app.util.BitHash;
import app.util.IntHash;

public final class State {
    /**
     * The fields are mutable, so changing one after the object is used as a hash key changes its
     * hashCode.
     */
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean skip;
    public int ucSkip;
    public String align;

    /**
     * align is passed to Y1.j_2.e before assignment; the other fields are stored as given.
     */
    public State(boolean bold, boolean italic, boolean underline, boolean skip, int ucSkip, String align) {
        Y1.j_2.e("align", align);
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.skip = skip;
        this.ucSkip = ucSkip;
        this.align = align;
    }

    /**
     * Starting state: every flag false, ucSkip 1 and an empty align.
     */
    public State() {
        this(false, false, false, false, 1, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (this.bold != state.bold) {
            return false;
        }
        if (this.italic != state.italic) {
            return false;
        }
        if (this.underline != state.underline) {
            return false;
        }
        if (this.skip != state.skip) {
            return false;
        }
        // ucSkip and align are compared last, with align going through Y1.j_2.a.
        return this.ucSkip == state.ucSkip && Y1.j_2.a(this.align, state.align);
    }

    @Override
    public final int hashCode() {
        // Folds the four flags in field order, then ucSkip, then adds align.hashCode().
        return this.align.hashCode() + IntHash.combine(this.ucSkip, BitHash.combine(BitHash.combine(BitHash.combine(Boolean.hashCode(this.bold) * 31, 31, this.italic), 31, this.underline), 31, this.skip), 31);
    }

    @Override
    public final String toString() {
        boolean z = this.bold;
        boolean z2 = this.italic;
        boolean z3 = this.underline;
        boolean z4 = this.skip;
        int i = this.ucSkip;
        String str = this.align;
        StringBuilder sb = new StringBuilder("State(bold=");
        sb.append(z);
        sb.append(", italic=");
        sb.append(z2);
        sb.append(", underline=");
        sb.append(z3);
        sb.append(", skip=");
        sb.append(z4);
        sb.append(", ucSkip=");
        sb.append(i);
        sb.append(", align=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
