/*
 * Immutable value holder for a conversion result: an entry file, its list of parts, an editable
 * flag and a list of warnings. It has value-based equals, hashCode and toString over all four
 * fields.
 */
package app.office;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.BitHash;

public final class ConvertedDocument {
    public final File file;
    public final List parts;
    public final boolean editable;
    public final List warnings;

    /**
     * Passes parts and warnings to Y1.j_2.e before storing them; file is stored as given.
     */
    public ConvertedDocument(File entryFile, List parts, boolean z, List warnings) {
        Y1.j_2.e("parts", parts);
        Y1.j_2.e("warnings", warnings);
        this.file = entryFile;
        this.parts = parts;
        this.editable = z;
        this.warnings = warnings;
    }

    /**
     * Bit 4 of i makes editable false, and bit 8 replaces warnings with L1.u_2.b; parts is always
     * L1.u_2.b. Example: i = 12 ignores both z and arrayList, while i = 0 uses both.
     */
    public ConvertedDocument(File file, boolean z, ArrayList arrayList, int i) {
        this(file, L1.u_2.b, (i & 4) != 0 ? false : z, (i & 8) != 0 ? L1.u_2.b : arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvertedDocument)) {
            return false;
        }
        ConvertedDocument convertedDoc = (ConvertedDocument) obj;
        // The object fields go through Y1.j_2.a, while editable is compared with ==.
        if (!Y1.j_2.a(this.file, convertedDoc.file)) {
            return false;
        }
        if (!Y1.j_2.a(this.parts, convertedDoc.parts)) {
            return false;
        }
        if (this.editable != convertedDoc.editable) {
            return false;
        }
        return Y1.j_2.a(this.warnings, convertedDoc.warnings);
    }

    @Override
    public final int hashCode() {
        // This calls file.hashCode() directly, so it needs a non-null file even though equals
        // accepts null.
        return this.warnings.hashCode() + BitHash.combine((this.parts.hashCode() + (this.file.hashCode() * 31)) * 31, 31, this.editable);
    }

    @Override
    public final String toString() {
        return "ConvertedDocument(file=" + this.file + ", parts=" + this.parts + ", editable=" + this.editable + ", warnings=" + this.warnings + ")";
    }
}
