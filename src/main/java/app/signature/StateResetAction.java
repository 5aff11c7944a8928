/*
 * Applies a fixed change to a state holder, with the change chosen by the index given at
 * construction. Cases 0–2 copy the held StampTemplate with constant arguments, and case 3 stores
 * "1". Cases 4 and 5 flip the held Boolean, and cases 6–12 store a constant Boolean. Case 13 and
 * any other index store null.
 */
package app.signature;

import app.stamp.StampTemplate;

import M.c0_2;

import java.util.List;

public final class StateResetAction implements X1.a_2 {
    /**
     * Never changes after construction. Any value outside 0–13 takes the default branch, which
     * stores null.
     */
    public final int index;
    public final c0_2 state;

    public StateResetAction(c0_2 value, int i) {
        this.index = i;
        this.state = value;
    }

    @Override
    public final Object a() {
        K1.p_2 unit = K1.p_2.a;
        c0_2 state = this.state;

        switch (index) {
            case 0:
                List labels = SignatureDialogs.stampLabels;
                // Cases 0 and 1 share the final int 959 and differ only in the sixth argument,
                // false here and true in case 1. Case 2 keeps false but passes 895.
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, null, null, false,
                        false, null, false, 0, 959));
                return unit;
            case 1:
                List labels2 = SignatureDialogs.stampLabels;
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, null, null, false,
                        true, null, false, 0, 959));
                return unit;
            case 2:
                List labels3 = SignatureDialogs.stampLabels;
                state.setValue(StampTemplate.copy(
                        (StampTemplate) state.getValue(), null, null, null, null, false,
                        false, null, false, 0, 895));
                return unit;
            case 3:
                state.setValue("1");
                return unit;
            case 4:
                // Reads the value and then negates it, so false becomes true and true becomes
                // false. A null held value throws on unboxing. Case 5 does the same.
                boolean bVal = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(!bVal));
                return unit;
            case 5:
                bVal = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(!bVal));
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
