/*
 * Sort order that puts INITIALS stamps first. Each stamp maps to 0 if its kind is INITIALS and 1
 * otherwise, so an INITIALS stamp against any other gives a negative result, and two non-INITIALS
 * stamps compare equal.
 */
package app.signature;

import app.common.Comparisons;

import app.stamp.ItemKind;
import app.stamp.Stamp;

import java.util.Comparator;

/** Orders signatures of kind INITIALS before all other kinds. */
public final class PageAnnotation implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemKind itemKind = ((Stamp) obj).kind;
        ItemKind itemKind2 = ItemKind.INITIALS;
        return Comparisons.compareValues(itemKind == itemKind2 ? 0 : 1, ((Stamp) obj2).kind == itemKind2 ? 0 : 1);
    }
}
