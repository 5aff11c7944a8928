/*
 * Copies WebView find results into two shared state holders, so the UI can show the current match
 * position and the total.
 */
package app.documents;

import android.webkit.WebView;

import M.c0_2;

public final class FindResultListener implements WebView.FindListener {

    public final c0_2 matchIndexState;
    public final c0_2 matchCountState;

    public FindResultListener(final c0_2 matchIndexState,
                       final c0_2 matchCountState) {
        this.matchIndexState = matchIndexState;
        this.matchCountState = matchCountState;
    }

    @Override public final void onFindResultReceived(final int activeMatch,
                                                     final int matchCount,
                                                     final boolean finished) {
        // Results that arrive while the search is still running are ignored. The index and count
        // are written together only once finished is true.
        if (finished) {
            matchIndexState.setValue(activeMatch);
            matchCountState.setValue(matchCount);
        }
    }
}
