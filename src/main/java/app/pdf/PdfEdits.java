/*
 * Holds one set of document edits in six final fields and decides whether that set changes
 * anything: hasNoEdits checks the collections and the flatten flag, while equals, hashCode and
 * toString compare, hash and print all six fields in declaration order.
 */
package app.pdf;

import app.util.BitHash;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Правки документа: элементы, повороты и удалённые страницы, аннотации, значения и сведение формы. */
public final class PdfEdits {
    public final List items; public final Map rotations; public final Set deleted;
    public final boolean annotations; public final Map formValues; public final boolean flattenForm;
    public PdfEdits(List items, Map rotations, Set deleted, boolean annotations, Map formValues, boolean flattenForm) {
        Y1.j_2.e("items", items); Y1.j_2.e("rotations", rotations); Y1.j_2.e("deleted", deleted); Y1.j_2.e("formValues", formValues);
        this.items = items; this.rotations = rotations; this.deleted = deleted; this.annotations = annotations; this.formValues = formValues; this.flattenForm = flattenForm;
    }
    /**
     * True only when items, deleted and formValues are empty, flattenForm is false and each
     * rotation is a multiple of 360, so 0 or 360 counts as no edit while 90 or -270 does not. The
     * annotations flag is never checked.
     */
    public final boolean hasNoEdits() {
        if (this.items.isEmpty()) {
            final Iterable rotationValues = (Iterable) this.rotations.values();
            // An empty rotations collection skips the loop and counts as no rotation.
            if (!(rotationValues instanceof Collection) || !((Collection) rotationValues).isEmpty()) {
                for (final Object rotation : rotationValues) { if (((Number) rotation).intValue() % 360 != 0) { return false; } }
            }
            if (this.deleted.isEmpty() && this.formValues.isEmpty() && !this.flattenForm) { return true; }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfEdits)) {
            return false;
        }
        PdfEdits edits = (PdfEdits) other;
        if (!Y1.j_2.a(this.items, edits.items)) {
            return false;
        }
        if (!Y1.j_2.a(this.rotations, edits.rotations)) {
            return false;
        }
        if (!Y1.j_2.a(this.deleted, edits.deleted)) {
            return false;
        }
        if (this.annotations != edits.annotations) {
            return false;
        }
        if (!Y1.j_2.a(this.formValues, edits.formValues)) {
            return false;
        }
        return this.flattenForm == edits.flattenForm;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so edits equal under equals
        // give equal hashes; the annotations flag goes in through BitHash.combine.
        int result = this.items.hashCode() * 31;
        result = (this.rotations.hashCode() + result) * 31;
        result = BitHash.combine((this.deleted.hashCode() + result) * 31, 31, this.annotations);
        result = (this.formValues.hashCode() + result) * 31;
        return Boolean.hashCode(this.flattenForm) + result;
    }

    @Override
    public final String toString() {
        return "PdfEdits(items=" + this.items + ", rotations=" + this.rotations + ", deleted=" + this.deleted + ", annotations=" + this.annotations + ", formValues="
                + this.formValues + ", flattenForm=" + this.flattenForm + ")";
    }
}
