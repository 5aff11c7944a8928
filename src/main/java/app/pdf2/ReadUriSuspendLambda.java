/*
 * Wraps a single read of a Uri as a coroutine body. invoke builds a fresh copy through create,
 * whose scope argument is discarded, and invokeSuspend passes the view model's context and the
 * captured Uri to r1.c_2.g and returns that result as is.
 */
package app.pdf2;

import android.net.Uri;

public final class ReadUriSuspendLambda extends Q1.i_2 implements X1.e_2 {

    public final PdfToolViewModel this$0;

    public final Uri $uri;

    public ReadUriSuspendLambda(PdfToolViewModel pdfToolViewModel, Uri uri, O1.d_2 continuation) {
        super(2, continuation);
        this.this$0 = pdfToolViewModel;
        this.$uri = uri;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new ReadUriSuspendLambda(this.this$0, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriSuspendLambda) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSuspended = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        return r1.c_2.g(this.this$0.context, this.$uri);
    }
}
