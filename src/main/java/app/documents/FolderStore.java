/*
 * Reads the saved folder list from the "folders" shared preferences file. getUris loads the "uris"
 * string set, parses each entry into a Uri and returns them as a new list ordered by
 * SortKeyComparator(1).
 */
package app.documents;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import L1.EmptySet;
import Y1.Intrinsics;

public final class FolderStore {
    public final SharedPreferences prefs;

    public FolderStore(Context context) {
        Intrinsics.e("ctx", context);
        this.prefs = context.getSharedPreferences("folders", 0);
    }

    public final List getUris() {
        // A missing key yields EmptySet.b, so with nothing stored the method returns an empty list
        // rather than failing.
        Set<String> stringSet = this.prefs.getStringSet("uris", EmptySet.b);
        Intrinsics.b(stringSet);
        Iterable<String> iterable = stringSet;
        Collection arrayList = new ArrayList(L1.n_2.u0(iterable, 10));
        for (String str : iterable) {
            arrayList.add(Uri.parse(str));
        }
        return L1.l_2.P0(arrayList, new SortKeyComparator(1));
    }
}
