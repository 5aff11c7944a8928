package app.documents;

import android.net.Uri;

import app.scan.ui.AppIconsKt;
import app.documents3.DocumentHelper;

/**
 * Корутина, вызывающая {@link DocumentHelper#queryDocumentInfo} для {@code uri}.
 */
public final class LoadPageUriSuspend extends Q1.i_2 implements X1.e_2 {

    public final PdfViewModel repository;
    public final Uri uri;

    public LoadPageUriSuspend(PdfViewModel repository, Uri uri, O1.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.uri = uri;
    }

    /**
     * Each start gets a fresh instance carrying the same repository and uri, so runs do not share
     * result or label.
     */
    @Override
    public final O1.d_2 create(Object obj, O1.d_2 completion) {
        return new LoadPageUriSuspend(repository, uri, completion);
    }

    /**
     * Starts the coroutine body with the unit value as the initial result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadPageUriSuspend) create(p1, (O1.d_2) p2))
                .invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point and finishes in one step. throwIfFailed rethrows when
        // the resumed value is a failure, so a failed result is never passed to queryDocumentInfo.
        P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        return DocumentHelper.queryDocumentInfo(repository.getApplication(), uri);
    }
}
