/*
 * Home's saved-folder row ends with this button. Its click rebuilds the stored uri set without the
 * row's uri and pushes the remaining list into state.
 */
package app.documents;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Set;

/** The trailing button of a saved folder's row on Home: removes the folder from the list. */
public final class ItemActions implements X1.e_2 {
    public static final U.a_2 removeIcon = new U.a_2(-1151707404, DocumentMenuAction.REMOVE_ITEM, false);

    public final FolderStore store;
    public final Uri uri;
    public final M.c0_2 state;
    public final int kind;

    public ItemActions(FolderStore store, Uri uri, M.c0_2 state, int kind) {
        this.store = store;
        this.uri = uri;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        M.p_2 composer = (M.p_2) composerValue;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            J.M0_2.d(new Remove(store, uri, state), null, false, null, null, removeIcon, composer, 196608, 30);
        }
        return K1.p_2.a;
    }

    /** Drops the folder's uri from the "folders" preferences and shows the list that is left. */
    public static final class Remove implements kotlin.jvm.functions.Function0 {
        public final FolderStore store;
        public final Uri uri;
        public final M.c0_2 state;

        public Remove(FolderStore store, Uri uri, M.c0_2 state) {
            this.store = store;
            this.uri = uri;
            this.state = state;
        }

        @Override
        public final Object invoke() {
            SharedPreferences prefs = store.prefs;
            Set<String> set = prefs.getStringSet("uris", L1.EmptySet.b);
            // SetsKt.minus returns a new set, so the set read from preferences is never changed in
            // place. A uri that is already gone leaves the stored set as it was, and a missing key
            // starts from the empty set.
            prefs.edit().putStringSet("uris", kotlin.collections.SetsKt.minus(set, uri.toString())).apply();
            // apply() changes the in-memory values before returning, so a read of store.prefs
            // right after already sees the removal.
            state.setValue(store.getUris());
            return K1.p_2.a;
        }
    }
}
