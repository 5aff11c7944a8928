package app.signature;

import app.common.Comparisons;

import app.stamp.ItemKind;
import app.stamp.Signature;

import java.util.Comparator;

/** Orders signatures of kind INITIALS before all other kinds. */
public final class PageAnnotation implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemKind itemKind = ((Signature) obj).kind;
        ItemKind itemKind2 = ItemKind.INITIALS;
        // Ties return 0, so a stable sort keeps the original order inside each group.
        return Comparisons.compareValues(itemKind == itemKind2 ? 0 : 1, ((Signature) obj2).kind == itemKind2 ? 0 : 1);
    }
}
