/*
 * Two-argument coroutine body with no work of its own. invoke builds a fresh instance through
 * create and runs invokeSuspend. That method only passes the resume value to
 * AppIconsKt.throwIfFailed and returns K1.p_2.a.
 */
package app.pdf.ui;

import app.scan.ui.AppIconsKt;

public final class NoOpCoroutine extends Q1.i_2 implements X1.e_2
{
    @Override
    public final O1.d_2 create(final Object o, final O1.d_2 continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((NoOpCoroutine)this.create((h2.u_2)o, (O1.d_2)o2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(value);
        return K1.p_2.a;
    }

    public NoOpCoroutine(final int arity, final O1.d_2 continuation) {
        super(arity, continuation);
    }
}
