/*
 * Tree visitor whose mode is fixed by the constructor. Mode 0 skips subtrees whose node.t is
 * false. Mode 1 sets state.b to false and cancels at the first visited l_2 whose v is true.
 */
package draganddrop;

import A.h0_2;
import Y1.k_2;
import Y1.q_2;
import q0.l_2;
import w0.p0_2;

public final class TraversalAction extends k_2 implements X1.c_2 {

    public final int mode;
    public final q_2 state;

    /**
     * holder and contextNode are accepted but not stored; only state is kept.
     */
    public TraversalAction(h0_2 holder, DragNode contextNode, q_2 state) {
        super(1);
        this.mode = 0;
        this.state = state;
    }

    public TraversalAction(q_2 state) {
        super(1);
        this.mode = 1;
        this.state = state;
    }

    @Override
    public final Object e(Object arg) {
        switch (mode) {
            case 0: {
                DragNode node = (DragNode) arg;
                if (!node.t) {
                    return p0_2.SkipSubtreeAndContinueTraversal;
                }
                q_2 holder = state;
                holder.b = holder.b; // leaves the flag unchanged
                return p0_2.ContinueTraversal;
            }
            default: {
                l_2 part = (l_2) arg;
                if (part.v) {
                    // After the traversal, state.b is false if any visited part had v set;
                    // otherwise it keeps its earlier value.
                    state.b = false;
                    return p0_2.CancelTraversal;
                }
                return p0_2.ContinueTraversal;
            }
        }
    }
}
