/*
 * Holds one immutable point in the editor's undo history: the overlay list, the page rotation map
 * and the set of deleted pages, none of them null. Equality and hashing are structural over those
 * three collections, so two snapshots with equal contents compare equal.
 */
package app.pdf.ui;

import internal.Checks;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Snapshot of editor state.
 */
public final class EditorSnapshot {
    public final List overlays;
    public final Map rotations;
    public final Set deleted;

    /**
     * A null argument fails the Checks call that names that parameter. The collections are stored
     * by reference as given.
     */
    public EditorSnapshot(List list, Map map, Set set) {
        Checks.checkNotNullParameter("overlays", list);
        Checks.checkNotNullParameter("rotations", map);
        Checks.checkNotNullParameter("deleted", set);
        this.overlays = list;
        this.rotations = map;
        this.deleted = set;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditorSnapshot)) {
            return false;
        }
        EditorSnapshot editorSnapshot = (EditorSnapshot) object;
        return Checks.areEqual(overlays, editorSnapshot.overlays) && Checks.areEqual(rotations, editorSnapshot.rotations) && Checks.areEqual(deleted, editorSnapshot.deleted);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in field order, over the same fields that
        // equals compares.
        return (((overlays.hashCode() * 31) + rotations.hashCode()) * 31) + deleted.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapshot(overlays=" + overlays + ", rotations=" + rotations + ", deleted=" + deleted + ")";
    }
}
