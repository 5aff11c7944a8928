/*
 * Runs a no-argument action in one of two modes. Variant 0 hands a file item's Uri to a callback,
 * or updates state with the item when item.b() is true. Any other variant adds a Uri to the "uris"
 * set in FolderStore preferences and then refreshes state from FolderStore.
 */
package app.documents;

public final class UriAction2 implements X1.Function0 {
    public final int variant;
    public final Object callback;
    public final Object target;
    public final M.c0_2 state;

    public UriAction2(int variant, M.c0_2 state, Object target, Object callback) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        K1.Unit unit = K1.Unit.a;
        switch (this.variant) {
            case 0:
                j1.a_2 it = (j1.a_2) this.target;
                // When item.b() is true, the state list is replaced by L1.l_2.N0 of the current
                // list and the item, and the callback is not called.
                if (it.b()) {
                    this.state.setValue(L1.l_2.N0((java.util.List) this.state.getValue(), it));
                } else {
                    android.net.Uri uri = it.b;
                    Y1.Intrinsics.d("getUri(...)", uri);
                    ((X1.Function1) this.callback).e(uri);
                }
                return unit;
            default:
                FolderStore folderStore = (FolderStore) this.target;
                folderStore.getClass();
                android.net.Uri u = (android.net.Uri) this.callback;
                Y1.Intrinsics.e("u", u);
                android.content.SharedPreferences p = folderStore.prefs;
                android.content.SharedPreferences.Editor edit = p.edit();
                // A missing key reads as L1.EmptySet.b; the set built by L1.D_2.V with the Uri
                // string is saved with apply(), and state is then set from getUris().
                java.util.Set<String> set = p.getStringSet("uris", L1.EmptySet.b);
                Y1.Intrinsics.b(set);
                edit.putStringSet("uris", L1.D_2.V(set, u.toString())).apply();
                java.util.List l = folderStore.getUris();
                this.state.setValue(l);
                return unit;
        }
    }
}
