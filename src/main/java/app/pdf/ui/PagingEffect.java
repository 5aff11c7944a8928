/*
 * A coroutine body taking two arguments. create copies the four captured values into a fresh
 * instance bound to the given continuation, and invoke builds that instance and runs invokeSuspend
 * at once, returning Unit. The body's only effect is the call described at the check below.
 */
package app.pdf.ui;

import java.util.List;

public final class PagingEffect extends Q1.i_2 implements X1.e_2 {
    public final int count;
    public final K1.h_2 selectedMatch;
    public final X1.c_2 action;

    public final List items;

    public PagingEffect(
        int i,
        K1.h_2 selected,
        X1.c_2 action1,
        List list,
        O1.d_2 continuation) {
        super(2, continuation);
        this.count = i;
        this.selectedMatch = selected;
        this.action = action1;
        this.items = list;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        int i = this.count;
        K1.h_2 selected = this.selectedMatch;
        X1.c_2 action1 = this.action;
        List list = this.items;
        return new PagingEffect(i, selected, action1, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to h2.u_2 but is not used by create.
        PagingEffect effect = (PagingEffect) create((h2.u_2) obj, (O1.d_2) obj2);
        K1.p_2 unit = K1.p_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons =
            P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        int i = this.count;
        // Without a selectedMatch, the first item is passed to the action
        if (i > 0 && this.selectedMatch == null) {
            Object firstMatch = this.items.get(0);
            this.action.e(firstMatch);
        }
        return K1.p_2.a;
    }
}
