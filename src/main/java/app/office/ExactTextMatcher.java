/*
 * Compares a character range with a fixed string and records a flag in the shared match state on
 * an exact match; kind 5 prints as the text in angle brackets.
 */
package app.office;

import android.text.TextUtils;

import k1.p_2;
import k1.u_2;

public final class ExactTextMatcher implements p_2 {
    public final int kind;
    public final String text;

    public ExactTextMatcher(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object b() {
        return this;
    }

    @Override
    public final boolean d(CharSequence charSequence, int i, int i2, u_2 matchState) {
        // The comparison is exact and case-sensitive; a differing range returns true and leaves
        // the state untouched.
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.text)) {
            return true;
        }
        // Keeps the two low flag bits and sets bit 2 for a range equal to the text
        matchState.c = (matchState.c & 3) | 4;
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
