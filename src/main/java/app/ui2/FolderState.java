/*
 * Screen state that carries a folder Uri, which MainScreen passes to a document picker. Equality
 * and hashing use only the Uri, so two states for the same folder compare equal.
 */
package app.ui2;

import android.net.Uri;

public final class FolderState extends LiteralPart {
    public final Uri uri;

    public FolderState(Uri uri) {
        Y1.j_2.e("uri", uri);
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderState)) {
            return false;
        }
        FolderState folderState = (FolderState) obj;
        if (!Y1.j_2.a(this.uri, folderState.uri)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the Uri, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(uri=" + this.uri + ")";
    }
}
