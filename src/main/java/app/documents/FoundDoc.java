/*
 * Immutable value for a found document file, identified by path, name, size, modification time and
 * kind, with equality, hashing and a text form over all five fields.
 */
package app.documents;

import Y1.Intrinsics;
import app.model.DocumentKind;

public final class FoundDoc {
    public final String path;
    public final String name;
    public final long size;
    public final long modified;
    public final DocumentKind kind;

    public FoundDoc(String str, String str2, long j, long j2, DocumentKind documentKind) {
        this.path = str;
        this.name = str2;
        this.size = j;
        this.modified = j2;
        this.kind = documentKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundDoc)) {
            return false;
        }
        FoundDoc other = (FoundDoc) obj;
        // Two records are equal only when all five fields match; path and name go through
        // Intrinsics.a, size and modified are compared numerically, and kind with ==.
        return Intrinsics.a(this.path, other.path) && Intrinsics.a(this.name, other.name) && this.size == other.size && this.modified == other.modified && this.kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // The hash starts from path's hash times 31 plus name's hash, feeds that through o.t_2.c
        // with size and then modified, and adds kind's hash. Only fields that equals compares take
        // part, so equal records hash alike.
        return this.kind.hashCode() + o.t_2.c(this.modified, o.t_2.c(this.size, (this.name.hashCode() + (this.path.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "FoundDoc(path=" + this.path + ", name=" + this.name + ", size=" + this.size + ", modified=" + this.modified + ", kind=" + this.kind + ")";
    }
}
