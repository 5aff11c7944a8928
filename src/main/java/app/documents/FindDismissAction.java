package app.documents;

import android.webkit.WebView;

import K1.p_2;
import M.c0_2;
import X1.a_2;
import app.ui.UiComponents;

public final class FindDismissAction implements a_2 {
    public final boolean closeOnDismiss;

    public final c0_2 webViewState;

    public final c0_2 findActiveState;

    public final c0_2 queryState;

    public final a_2 onClose;

    public final c0_2 searchFocusState;

    public FindDismissAction(final c0_2 findActiveState,
                             final c0_2 webViewState,
                             final c0_2 queryState,
                             final boolean closeOnDismiss,
                             final a_2 onClose,
                             final c0_2 searchFocusState) {
        this.findActiveState = findActiveState;
        this.webViewState = webViewState;
        this.queryState = queryState;
        this.closeOnDismiss = closeOnDismiss;
        this.onClose = onClose;
        this.searchFocusState = searchFocusState;
    }

    @Override
    public final Object a() {
        // The steps are checked in priority order. An open find bar is closed first and its
        // highlights cleared. Otherwise a set query flag is cleared. Otherwise the search is
        // focused, or onClose runs.
        if ((Boolean) findActiveState.getValue()) {
            findActiveState.setValue(Boolean.FALSE);
            final WebView activeWebView = (WebView) webViewState.getValue();
            // The WebView may not exist yet. In that case only the flag is reset.
            if (activeWebView != null) {
                activeWebView.clearMatches();
            }
        } else {
            if (UiComponents.getBooleanState(queryState)) {
                queryState.setValue(Boolean.FALSE);
            } else if (closeOnDismiss) {
                UiComponents.setBooleanValue(searchFocusState, true);
            } else {
                onClose.a();
            }
        }
        return p_2.a;
    }
}
