/*
 * Stores all eight values of one showMatchNavigator call in final fields. invoke uses only its
 * first argument, the composer, ignores the second, and replays the call with the stored values.
 */
package app.pdf.ui;

import java.util.Map;

/** Recompose lambda of ViewerScreens.showMatchNavigator: calls it again with the same arguments. */
public final class MatchNavigatorRecompose implements X1.e_2 {
    public final String query;
    public final boolean searching;
    public final Map matches;
    public final K1.h_2 selected;
    public final X1.c_2 onSearch;
    public final X1.a_2 onClose;
    public final X1.c_2 onSelectMatch;
    public final int changed;

    public MatchNavigatorRecompose(String query, boolean searching, Map matches, K1.h_2 selected, X1.c_2 onSearch, X1.a_2 onClose, X1.c_2 onSelectMatch, int changed) {
        this.query = query;
        this.searching = searching;
        this.matches = matches;
        this.selected = selected;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onSelectMatch = onSelectMatch;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets bit 0 of the stored flags before they go through M.d_2.V; for example,
        // a stored 4 becomes 5.
        ViewerScreens.showMatchNavigator(this.query, this.searching, this.matches, this.selected, this.onSearch, this.onClose, this.onSelectMatch, (M.p_2) obj, M.d_2.V(this.changed | 1));
        return K1.p_2.a;
    }
}
