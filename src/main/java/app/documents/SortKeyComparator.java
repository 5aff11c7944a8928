/*
 * Orders either found documents or URIs, depending on sortMode. Mode 0 compares FoundDoc modified
 * values; any other mode compares the Uri strings.
 */
package app.documents;

import android.net.Uri;

import G.c_2;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

    public final int sortMode;

    public SortKeyComparator(final int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (sortMode) {
            case 0: {
                // descending order
                final Comparable secondKey = ((FoundDoc) second).modified;
                final Comparable firstKey = ((FoundDoc) first).modified;
                // The arguments are swapped, so a document modified at 200 sorts before one
                // modified at 100.
                return c_2.L(secondKey, firstKey);
            }
            default: {
                // Any non-zero mode casts both arguments to Uri, so the sorted list must hold Uri
                // objects or a ClassCastException follows.
                final String firstUri = ((Uri) first).toString();
                final String secondUri = ((Uri) second).toString();
                return c_2.L(firstUri, secondUri);
            }
        }
    }
}
