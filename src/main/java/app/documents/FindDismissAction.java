/*
 * Unwinds one layer of a document view's state each time a() runs. An active find is closed first,
 * then edit mode is left; if neither applies, an exit confirmation is raised when there are edits,
 * and only otherwise is onClose run.
 */
package app.documents;

import android.webkit.WebView;

import K1.p_2;
import M.c0_2;
import X1.a_2;
import app.ui.UiComponents;

public final class FindDismissAction implements a_2 {
    public final boolean hasEdits;

    public final c0_2 webViewState;

    public final c0_2 findActiveState;

    public final c0_2 editModeState;

    public final a_2 onClose;

    public final c0_2 showExitConfirmState;

    public FindDismissAction(final c0_2 findActiveState,
                             final c0_2 webViewState,
                             final c0_2 editModeState,
                             final boolean hasEdits,
                             final a_2 onClose,
                             final c0_2 showExitConfirmState) {
        this.findActiveState = findActiveState;
        this.webViewState = webViewState;
        this.editModeState = editModeState;
        this.hasEdits = hasEdits;
        this.onClose = onClose;
        this.showExitConfirmState = showExitConfirmState;
    }

    @Override
    public final Object a() {
        // Find is checked first, so a call made while find is active only hides it and clears the
        // WebView highlights. Edit mode and the close path are reached only on later calls.
        if ((Boolean) findActiveState.getValue()) {
            findActiveState.setValue(Boolean.FALSE);
            final WebView activeWebView = (WebView) webViewState.getValue();
            // The WebView state may still hold null, so highlights are cleared only when a view
            // exists.
            if (activeWebView != null) {
                activeWebView.clearMatches();
            }
        } else {
            if (UiComponents.getBooleanState(editModeState)) {
                editModeState.setValue(Boolean.FALSE);
            } else if (hasEdits) {
                UiComponents.setBooleanValue(showExitConfirmState, true);
            } else {
                onClose.a();
            }
        }
        return p_2.a;
    }
}
