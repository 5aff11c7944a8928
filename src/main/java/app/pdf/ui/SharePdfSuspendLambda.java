/*
 * Looks up document details for a URI inside a coroutine. invoke builds a fresh instance and runs
 * invokeSuspend, which returns DocumentHelper.queryDocumentInfo(context, uri) as the coroutine's
 * result.
 */
package app.pdf.ui;

import android.content.Context;
import android.net.Uri;
import K1.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import O1.Continuation;
import X1.Function2;
import app.documents3.DocumentHelper;
import kotlinx.coroutines.CoroutineScope;

public final class SharePdfSuspendLambda extends Q1.i_2 implements Function2 {
    public final Context context;
    public final Uri uri;

    public SharePdfSuspendLambda(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument, the CoroutineScope cast in invoke, is dropped. Only context and uri
        // carry over.
        return new SharePdfSuspendLambda(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharePdfSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        // The query result is returned as it is, so invoke's caller receives it, unlike
        // SavePdfSuspendLambda, which returns Unit.a.
        return DocumentHelper.queryDocumentInfo(this.context, this.uri);
    }
}
