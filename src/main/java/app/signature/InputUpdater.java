/*
 * Writes one typed input value into a shared state holder, with the branch chosen by the index
 * fixed at construction. For indices 0–4 the holder's current StampTemplate is read, copied
 * through StampTemplate.copy with one argument carrying the new value, and written back. Indices 5
 * and 6 strip a string down to its digits and store what g2.i_2.c1 returns. The rest store the
 * incoming String or Boolean as is, and every branch returns K1.p_2.a.
 */
package app.signature;

import app.stamp.StampTemplate;

import M.c0_2;

import java.util.List;

public final class InputUpdater implements X1.c_2 {
    /**
     * Selects the branch of e and never changes after construction. Any value outside 0–15,
     * negative ones included, falls to the default String branch.
     */
    public final int index;
    /**
     * Holder that e reads and writes. In cases 0–4 it must already hold a StampTemplate, or the
     * cast on getValue throws.
     */
    public final c0_2 state;

    public InputUpdater(c0_2 value, int i) {
        this.index = i;
        this.state = value;
    }

    @Override
    public final Object e(Object obj) {
        K1.p_2 unit = K1.p_2.a;
        c0_2 state = this.state;

        switch (index) {
            case 0: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                List labels = SignatureDialogs.stampLabels;
                // Read-modify-write of the current template: the text fills the first string
                // argument and the other three get null. Case 2 uses the second slot, case 3 the
                // third and case 1 the fourth, and each case passes its own final int.
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), value, null, null, null, false, false,
                        null, false, 0, 1021));
                return unit;
            }
            case 1: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                List labels = SignatureDialogs.stampLabels;
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, null, value, false, false,
                        null, false, 0, 1007));
                return unit;
            }
            case 2: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                List labels = SignatureDialogs.stampLabels;
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, value, null, null, false, false,
                        null, false, 0, 1019));
                return unit;
            }
            case 3: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                List labels = SignatureDialogs.stampLabels;
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, value, null, false, false,
                        null, false, 0, 1015));
                return unit;
            }
            case 4: {
                boolean bVal = ((Boolean) obj).booleanValue();
                List labels = SignatureDialogs.stampLabels;
                // The Boolean goes into the first boolean argument, and all four string arguments
                // stay null.
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, null, null, bVal, false,
                        null, false, 0, 991));
                return unit;
            }
            case 5: {
                String value = (String) obj;
                Y1.j_2.e("s", value);
                StringBuilder sb = new StringBuilder();
                int length = value.length();
                // Keeps, in order, only the characters Character.isDigit accepts; for example
                // "12-a 3" becomes "123". Non-ASCII digits also pass this test, and a digit-free
                // input yields an empty string.
                for (int i = 0; i < length; i++) {
                    char charAt = value.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Y1.j_2.d("toString(...)", digits);
                // The holder gets the result of g2.i_2.c1 called with 6 and the digits, not the
                // digit string itself. Case 6 does the same with 3.
                state.setValue(g2.i_2.c1(6, digits));
                return unit;
            }
            case 6: {
                String value = (String) obj;
                Y1.j_2.e("s", value);
                StringBuilder sb = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char charAt = value.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Y1.j_2.d("toString(...)", digits);
                state.setValue(g2.i_2.c1(3, digits));
                return unit;
            }
            case 7: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                // Cases 7–10, 14, 15 and default are identical: the String is stored unchanged.
                state.setValue(value);
                return unit;
            }
            case 8: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
            case 9: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
            case 10: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
            case 11: {
                boolean bVal = ((Boolean) obj).booleanValue();
                // Cases 11–13 store the Boolean as given and never read the old value.
                state.setValue(Boolean.valueOf(bVal));
                return unit;
            }
            case 12: {
                boolean bVal = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(bVal));
                return unit;
            }
            case 13: {
                boolean bVal = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(bVal));
                return unit;
            }
            case 14: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
            case 15: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
            default: {
                String value = (String) obj;
                Y1.j_2.e("it", value);
                state.setValue(value);
                return unit;
            }
        }
    }
}
