/*
 * Forwards drag events down a chain of DragNode instances, where child holds the node currently
 * under the drag. onDragLocation hit-tests child, searches for a new target when needed, and sends
 * entered, location and exited calls for the change before storing that target. onDragExited and
 * B0 reset child to null, while onDragStarted and onDragEnded only forward.
 */
package draganddrop;

import A.h0_2;
import A.l_2;
import Y.p_2;
import Y1.j_2;
import Y1.u_2;
import w0.f_2;
import w0.m_2;
import w0.q0_2;

import android.view.DragEvent;

public final class DragNode extends p_2 implements q0_2, m_2 {

    public DragNode child;

    @Override
    public final void B0() {
        this.child = null;
    }

    public final boolean onDragStarted(h0_2 event) {
        DragNode cur = this.child;
        if (cur == null) return false;
        return cur.onDragStarted(event);
    }

    public final void onDragEntered(h0_2 event) {
        DragNode cur = this.child;
        if (cur == null) return;
        cur.onDragEntered(event);
    }

    public final void onDragExited(h0_2 event) {
        DragNode cur = this.child;
        if (cur != null) {
            cur.onDragExited(event);
        }
        this.child = null;
    }

    public final void onDragLocation(h0_2 event) {
        DragNode cur = this.child;
        DragNode target = null;

        if (cur != null) {
            DragEvent de = (DragEvent) event.b;
            // The current child stays the target while the DragEvent's x and y pass V.c_2.g for
            // it, so no search is needed.
            if (V.c_2.g(cur, V.a_2.f(de.getX(), de.getY()))) {
                target = cur;
            }
        }

        if (target == null) {
            // A search runs only when this.b.t is true, and the target is then read from
            // futureHolder.b after f_2.z has run the l_2 action.
            if (!this.b.t) {
                target = null;
            } else {
                u_2 futureHolder = new u_2();
                l_2 action = new l_2(futureHolder, this, event, 7);
                f_2.z(this, action);
                target = (DragNode) futureHolder.b;
            }
        }

        if (target != null && cur == null) {
            target.onDragEntered(event);
            target.onDragLocation(event);
        } else if (target == null && cur != null) {
            cur.onDragExited(event);
        } else if (!j_2.a(target, cur)) {
            if (target != null) {
                target.onDragEntered(event);
                target.onDragLocation(event);
            }
            if (cur != null) {
                cur.onDragExited(event);
            }
        } else if (target != null) {
            target.onDragLocation(event);
        }
        // This is assigned on every path, so a null target leaves child null.
        this.child = target;
    }

    public final void onDragEnded(h0_2 event) {
        DragNode cur = this.child;
        if (cur == null) return;
        cur.onDragEnded(event);
    }

    @Override
    public final Object t() {
        return b0.b_2.a;
    }
}
