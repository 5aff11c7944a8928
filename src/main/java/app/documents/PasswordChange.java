/*
 * Immutable value holding a user string, an owner string and three permission flags, with
 * equality, hashing and a text form over all five fields.
 */
package app.documents;

import hashing.BitHash;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordChange {
    public final String user;
    public final String owner;
    public final boolean print;
    public final boolean copy;
    public final boolean edit;

    public PasswordChange(String user, String owner, boolean print, boolean copy, boolean edit) {
        this.user = user;
        this.owner = owner;
        this.print = print;
        this.copy = copy;
        this.edit = edit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordChange)) {
            return false;
        }
        PasswordChange passwordChange = (PasswordChange) other;
        // Strings compare null-safely through Intrinsics.areEqual, so two null users are equal.
        return Intrinsics.areEqual(this.user, passwordChange.user) && Intrinsics.areEqual(this.owner, passwordChange.owner) && this.print == passwordChange.print && this.copy == passwordChange.copy && this.edit == passwordChange.edit;
    }

    @Override
    public final int hashCode() {
        String user = this.user;
        // A null string counts as hash 0, and hashCode reads exactly the fields equals compares.
        int userHash = (user == null ? 0 : user.hashCode()) * 31;
        String owner = this.owner;
        return Boolean.hashCode(this.edit) + BitHash.mix(BitHash.mix((userHash + (owner != null ? owner.hashCode() : 0)) * 31, 31, this.print), 31, this.copy);
    }

    @Override
    public final String toString() {
        // Both strings appear verbatim in the output.
        return "PasswordChange(user=" + this.user + ", owner=" + this.owner + ", print=" + this.print + ", copy=" + this.copy + ", edit=" + this.edit + ")";
    }
}
