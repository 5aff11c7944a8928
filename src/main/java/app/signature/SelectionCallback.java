/*
 * Passes the StampTemplate currently held in itemState to onSelect together with a flag:
 * Boolean.TRUE when index is 0, Boolean.FALSE for any other index.
 */
package app.signature;

import app.stamp.StampTemplate;

import M.P0_2;
import M.c0_2;

import java.util.List;

public final class SelectionCallback implements X1.a_2 {
    public final int index;
    public final X1.e_2 onSelect;
    public final c0_2 itemState;

    public SelectionCallback(X1.e_2 onSelect, c0_2 itemState, int i) {
        this.index = i;
        this.onSelect = onSelect;
        this.itemState = itemState;
    }

    @Override
    public final Object a() {
        K1.p_2 unit = K1.p_2.a;
        X1.e_2 onSelect = this.onSelect;
        // The template is read at call time, so onSelect sees the holder's latest value rather
        // than the one present at construction.
        P0_2 state = this.itemState;

        switch (index) {
            case 0:
                List labels = SignatureDialogs.stampLabels;
                onSelect.invoke((StampTemplate) state.getValue(), Boolean.TRUE);
                return unit;
            default:
                List labels2 = SignatureDialogs.stampLabels;
                onSelect.invoke((StampTemplate) state.getValue(), Boolean.FALSE);
                return unit;
        }
    }
}
