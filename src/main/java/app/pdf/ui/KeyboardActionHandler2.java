/*
 * Handles a keyboard action by reading the current string from state and giving a result to
 * onAction; mode chooses how. Modes 0, 1 and 3 forward the string unchanged. Mode 2 parses it with
 * g2.p_2.B0 and forwards the number minus one. Any other mode forwards the string only when it is
 * non-empty. Each call passes its argument to Intrinsics.e and returns Unit.a.
 */
package app.pdf.ui;

import java.util.List;
import K1.Unit;
import Y1.Intrinsics;

public final class KeyboardActionHandler2 implements X1.c_2 {
    public final int mode;
    public final M.c0_2 state;
    public final X1.c_2 onAction;

    /**
     * This two-argument constructor always uses mode 2, the parsing path. The three-argument one
     * takes any mode.
     */
    public KeyboardActionHandler2(M.c0_2 state, X1.c_2 onAction) {
        this.mode = 2;
        this.state = state;
        this.onAction = onAction;
    }

    public KeyboardActionHandler2(X1.c_2 onAction, M.c0_2 state, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object e(Object obj) {
        Unit unit = Unit.a;
        X1.c_2 action = this.onAction;
        M.P0_2 value = this.state;
        // The argument must be an A.k0_2, or this cast throws before any mode runs.
        A.k0_2 scope = (A.k0_2) obj;
        switch (this.mode) {
            case 0:
                Intrinsics.e("$this$KeyboardActions", scope);
                action.e((String) value.getValue());
                break;
            case 1:
                Intrinsics.e("$this$KeyboardActions", scope);
                action.e((String) value.getValue());
                break;
            case 2: {
                Intrinsics.e("$this$KeyboardActions", scope);
                List colors = ViewerScreens.pageColors;
                // If B0 yields null, nothing is sent. Example: a parsed value of 3 reaches the
                // callback as Integer 2.
                Number number = g2.p_2.B0((String) value.getValue());
                // Entered page numbers are 1-based; the callback takes a 0-based index.
                if (number != null) {
                    action.e(Integer.valueOf(number.intValue() - 1));
                }
                break;
            }
            case 3: {
                Intrinsics.e("$this$KeyboardActions", scope);
                List colors = ViewerScreens.pageColors;
                action.e((String) value.getValue());
                break;
            }
            default:
                Intrinsics.e("$this$KeyboardActions", scope);
                // Here an empty string is dropped, so onAction never receives "" in this mode.
                // Modes 0, 1 and 3 would forward it.
                if (((String) value.getValue()).length() > 0) {
                    action.e((String) value.getValue());
                }
                break;
        }
        return unit;
    }
}
