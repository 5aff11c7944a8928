/*
 * Commits the pending stroke and bumps a counter, as a no-argument action over three shared state
 * holders. Both modes run identical steps. The stroke is appended to the list state when present,
 * the pending slot is cleared, and the counter is incremented. Code that draws the stroke list can
 * read the counter to know a commit happened.
 */
package app.signature;

import M.c0_2;

import app.scan.ui.AppIconsKt;

import java.util.Collection;

public final class ClearAndCountAction implements X1.a_2 {
    public final int mode;
    public final c0_2 pendingStroke;
    public final c0_2 strokesState;
    public final c0_2 countState;

    public ClearAndCountAction(c0_2 mutableState2, c0_2 mutableState22, c0_2 mutableState23, int mode) {
        this.mode = mode;
        this.pendingStroke = mutableState2;
        this.strokesState = mutableState22;
        this.countState = mutableState23;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                Stroke value = (Stroke) this.pendingStroke.getValue();
                if (value != null) {
                    // The list state is given the result of `L1.l_2.N0` on the current collection
                    // and the stroke, rather than the old list being changed in place. A null
                    // pending stroke adds nothing.
                    this.strokesState.setValue(L1.l_2.N0((Collection) this.strokesState.getValue(), value));
                }
                // The pending slot is cleared even when it was already null, so every call leaves
                // it empty.
                this.pendingStroke.setValue(null);
                // The counter grows on every call, with or without a stroke; for example, 3
                // becomes 4.
                this.countState.setValue(Integer.valueOf(AppIconsKt.unboxInt(this.countState) + 1));
                return K1.p_2.a;
            default:
                Stroke value2 = (Stroke) this.pendingStroke.getValue();
                if (value2 != null) {
                    this.strokesState.setValue(L1.l_2.N0((Collection) this.strokesState.getValue(), value2));
                }
                this.pendingStroke.setValue(null);
                this.countState.setValue(Integer.valueOf(AppIconsKt.unboxInt(this.countState) + 1));
                return K1.p_2.a;
        }
    }
}
