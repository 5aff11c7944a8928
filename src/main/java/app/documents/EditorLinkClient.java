/*
 * Links for which Y1.j_2.a(scheme, "file") holds stay in the WebView, because false is returned.
 * Every other URL goes to an ACTION_VIEW intent started from the stored context, and a failure to
 * start it is passed to AppIconsKt.createFailure instead of propagating.
 */
package app.documents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.scan.ui.AppIconsKt;

/**
 * Оставляет в WebView только ссылки со схемой {@code file}; остальные
 * открывает внешним приложением.
 */
public final class EditorLinkClient extends WebViewClient {

    public final Context context;

    public EditorLinkClient(Context context) {
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if (Y1.j_2.a(uri.getScheme(), "file")) return false;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Throwable th) {
            AppIconsKt.createFailure(th);
        }
        // True is returned even after a failure, so the WebView does not load a non-file URL
        // itself.
        return true;
    }
}
