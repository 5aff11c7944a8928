/*
 * Moves an integer step held in a MutableIntState when invoked. Kind 0 adds one to the current
 * value, every other kind sets a fixed value from 0 to 4, several kinds share the same value, and
 * the call returns Unit.
 */
package app.documents;

import core.Unit;
import androidx.compose.runtime.MutableIntState;
import functions.Action0;

public final class StepSetter implements Action0 {
    public final int kind;
    public final MutableIntState state;

    public StepSetter(MutableIntState stepState, int kind) {
        this.kind = kind;
        this.state = stepState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState stepState = this.state;
                // There is no upper bound: from step 4 this gives 5, and at Integer.MAX_VALUE the
                // addition wraps to a negative number.
                stepState.setIntValue(stepState.getIntValue() + 1);
                break;
            case 1:
                // Kinds 1 to 16 fall into runs that each start again at 0 (1–2, 3–5, 6–10, 11–13,
                // 14–16), and each run sets steps 0, 1, 2 and so on in order; for example, kind 9
                // sets 3.
                this.state.setIntValue(0);
                break;
            case 2:
                this.state.setIntValue(1);
                break;
            case 3:
                this.state.setIntValue(0);
                break;
            case 4:
                this.state.setIntValue(1);
                break;
            case 5:
                this.state.setIntValue(2);
                break;
            case 6:
                this.state.setIntValue(0);
                break;
            case 7:
                this.state.setIntValue(1);
                break;
            case 8:
                this.state.setIntValue(2);
                break;
            case 9:
                this.state.setIntValue(3);
                break;
            case 10:
                this.state.setIntValue(4);
                break;
            case 11:
                this.state.setIntValue(0);
                break;
            case 12:
                this.state.setIntValue(1);
                break;
            case 13:
                this.state.setIntValue(2);
                break;
            case 14:
                this.state.setIntValue(0);
                break;
            case 15:
                this.state.setIntValue(1);
                break;
            default:
                // Kind 16 and any higher kind set 2.
                this.state.setIntValue(2);
                break;
        }
        return Unit.INSTANCE;
    }
}
