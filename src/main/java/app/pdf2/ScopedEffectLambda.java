/*
 * Runs PdfToolViewModel.cleanupOldTools once per invocation: invoke builds a fresh instance
 * through create, which stores the scope argument, then calls invokeSuspend with K1.p_2.a.
 * invokeSuspend rethrows a failed incoming result before the cleanup and returns K1.p_2.a whether
 * or not the cleanup threw.
 */
package app.pdf2;

import kotlin.ResultKt;

public final class ScopedEffectLambda extends Q1.i_2 implements X1.e_2 {
    public Object scope;
    public final PdfToolViewModel owner;

    public ScopedEffectLambda(PdfToolViewModel owner, O1.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final O1.d_2 create(Object value, O1.d_2 continuation) {
        ScopedEffectLambda lambda = new ScopedEffectLambda(this.owner, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ScopedEffectLambda) this.create((h2.u_2) scopeArg, (O1.d_2) continuationArg)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        h2.u_2 scope = (h2.u_2) this.scope;
        PdfToolViewModel pdfToolViewModel = this.owner;
        // Any failure of the cleanup is caught and discarded
        try {

            pdfToolViewModel.cleanupOldTools();

        } catch (Throwable th) {
            // The failure object built here is dropped, so the caller never sees the exception.
            ResultKt.createFailure(th);
        }
        return K1.p_2.a;
    }
}
