/*
 * Commits one paragraph edit. a() stores textState's text in paragraphs under index, patches the
 * matching [data-p] element in the page held by webViewState with a script instead of reloading,
 * and then sets clearState to null.
 */
package app.documents;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Сохраняет новый текст параграфа {@code data-p=index}, обновляет его DOM
 * через {@code evaluateJavascript} без перерисовки всей страницы и сбрасывает
 * состояние правки.
 */
public final class ParagraphDomUpdater implements X1.a_2 {

    public final W.w_2 paragraphs;
    public final int index;
    public final M.c0_2 textState;
    public final M.c0_2 webViewState;
    public final M.c0_2 clearState;

    public ParagraphDomUpdater(int index, M.c0_2 textState, M.c0_2 webViewState,
                               M.c0_2 clearState, W.w_2 paragraphs) {
        this.paragraphs = paragraphs;
        this.index = index;
        this.textState = textState;
        this.webViewState = webViewState;
        this.clearState = clearState;
    }

    @Override
    public final Object a() {
        Integer valueOf = index;
        paragraphs.put(valueOf, (String) textState.getValue());

        // JSONObject.quote turns the text into a valid JS string literal, so quotes or newlines
        // cannot break the script. The .mk child is held before innerText replaces the children
        // and is then reinserted as the first child. If no element matches, nothing changes.
        String str = "(function(){var e=document.querySelector('[data-p=\"" + index + "\"]');if(!e)return;var mk=e.querySelector('.mk');e.innerText=" + JSONObject.quote((String) textState.getValue()) + ";if(mk)e.insertBefore(mk,e.firstChild);})()";
        WebView webView = (WebView) webViewState.getValue();
        if (webView != null) {
            webView.evaluateJavascript(str, null);
        }
        clearState.setValue(null);
        return K1.p_2.a;
    }
}
