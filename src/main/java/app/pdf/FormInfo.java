/*
 * Result of reading a document's form: the list of fields plus the hasXfa and dynamicXfa flags,
 * with equality and hashing over all three.
 */
package app.pdf;

import java.util.List;

import hashmix.BitHash;

public final class FormInfo {
    public final List fields;
    public final boolean hasXfa;
    public final boolean dynamicXfa;

    public FormInfo(List list, boolean hasXfa, boolean dynamicXfa) {
        this.fields = list;
        this.hasXfa = hasXfa;
        this.dynamicXfa = dynamicXfa;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormInfo)) {
            return false;
        }
        FormInfo formInfo = (FormInfo) obj;
        return Y1.j_2.a(this.fields, formInfo.fields) && this.hasXfa == formInfo.hasXfa && this.dynamicXfa == formInfo.dynamicXfa;
    }

    @Override
    public final int hashCode() {
        // fields is dereferenced here, so hashCode needs a non-null list, while equals passes it
        // to Y1.j_2.a.
        int mixed = BitHash.mixBoolean(this.fields.hashCode() * 31, 31, this.hasXfa);
        return Boolean.hashCode(this.dynamicXfa) + mixed;
    }

    @Override
    public final String toString() {
        return "FormInfo(fields=" + this.fields + ", hasXfa=" + this.hasXfa + ", dynamicXfa=" + this.dynamicXfa + ")";
    }
}
