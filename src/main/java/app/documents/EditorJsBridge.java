package app.documents;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Мост JS → Java для правки параграфа: вызов {@code editParagraph} со страницы
 * передаётся в UI-поток через {@link ParagraphEditTask}.
 */
public final class EditorJsBridge {

    public final WebView webView;
    public final W.w_2 paragraphs;
    public final M.c0_2 state;

    public EditorJsBridge(WebView webView, W.w_2 paragraphs, M.c0_2 state) {
        this.webView = webView;
        this.paragraphs = paragraphs;
        this.state = state;
    }

    /**
     * Called from JavaScript on a WebView background thread, not the UI thread. post moves the
     * state write to the UI thread.
     */
    @JavascriptInterface
    public final void editParagraph(int i, String str) {
        webView.post(new ParagraphEditTask(i, paragraphs, str, state));
    }
}
