/*
 * Tree visitor that skips subtrees whose node.b.t is false and otherwise clears that node's child
 * before continuing the traversal.
 */
package draganddrop;

import Y1.k_2;
import w0.p0_2;

public final class DragClearAction extends k_2 implements X1.c_2 {

    public DragClearAction(int arity) {
        super(arity);
    }

    @Override
    public final Object e(Object arg) {
        DragNode node = (DragNode) arg;
        if (!node.b.t) {
            return p0_2.SkipSubtreeAndContinueTraversal;
        }
        node.child = null;
        return p0_2.ContinueTraversal;
    }
}
