/*
 * A zero-argument action that applies one of thirty fixed updates to a single captured state
 * object, chosen by $r8$classId. Most ids store a constant (false, true, null, 0 or L1.u_2.b) or
 * call AppIconsKt.setFlag. Ids 8 and 13 derive the new value from the current one.
 */
package app.scan;

import app.scan.ui.AppIconsKt;
import app.scan.ui.AppIconsKt;
import java.util.List;
import app.signature.SignatureDialogs;

// Each class id is a separate lambda that updates the captured state.
public final class ResetFlagAction implements X1.a_2 {
    /**
     * Fixed at construction; it selects the case in a().
     */
    public final int $r8$classId;
    public final M.c0_2 value;

    public ResetFlagAction(M.c0_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.value = mutableState;
    }

    @Override
    public final Object a() {
        List labels;
        K1.p_2 unit = K1.p_2.a;
        M.c0_2 mutableState = this.value;
        switch (this.$r8$classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Ids 5, 6 and 23 go through AppIconsKt.setFlag with false, and id 20 calls it
                // with true, instead of calling setValue directly.
                AppIconsKt.setFlag(mutableState, false);
                return unit;
            case 6:
                AppIconsKt.setFlag(mutableState, false);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                // Id 8 reads the current value as a List and stores L1.l_2.B0 of it, so the state
                // must hold a List here or the cast fails.
                mutableState.setValue(L1.l_2.B0((List) mutableState.getValue()));
                return unit;
            case 9:
                mutableState.setValue(0);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(L1.u_2.b);
                return unit;
            case 13:
                // Id 13 adds 90 and wraps at 360: 0 -> 90 -> 180 -> 270 -> 0. Because % keeps the
                // sign, a negative start stays negative for a step: -180 becomes -90.
                mutableState.setValue(Integer.valueOf((((Number) mutableState.getValue()).intValue() + 90) % 360));
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(null);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                AppIconsKt.setFlag(mutableState, true);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                AppIconsKt.setFlag(mutableState, false);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                // Ids 27, 28 and the default also read SignatureDialogs.stampLabels before they
                // set the flag: false for 27 and true for the rest.
                labels = SignatureDialogs.stampLabels;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                labels = SignatureDialogs.stampLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Every id from 29 up lands here, so an id outside 0..28 sets the state to true
            // instead of failing.
            default:
                labels = SignatureDialogs.stampLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
