/*
 * Reports selected option values of a form field to a callback when invoked. Which constructor was
 * used decides the mode. One mode joins every option whose first element is in a selected set. The
 * other maps a single selected string to a matching option's first element.
 */
package app.pdf.ui;

import app.pdf.FormField;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import core.Pair;
import core.Unit;
import functions.Action0;
import functions.Action1;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SelectionCopyAction implements Action0 {
    public final int switchId;
    public final FormField item;
    public final Action1 callback;
    /**
     * Holds a Set of strings in mode 0 and a single String in mode 1; the casts in invoke fail on
     * anything else.
     */
    public final MutableState selection;

    /**
     * Parameter order picks the mode: this order sets switchId 1 for a single selection, and the
     * other constructor sets 0 for a set.
     */
    public SelectionCopyAction(FormField formField, Action1 action1, MutableState mutableState2) {
        this.switchId = 1;
        this.item = formField;
        this.callback = action1;
        this.selection = mutableState2;
    }

    public SelectionCopyAction(Action1 action1, FormField formField, MutableState mutableState2) {
        this.switchId = 0;
        this.callback = action1;
        this.item = formField;
        this.selection = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // Joins the selected option values, one per line
                Object options = this.item.options;
                // The first pass keeps each option's first element in option order. The second
                // filters by the selection, so output follows option order, not selection order.
                // For example, options (a,A),(b,B),(c,C) with selection {c,a} report "a\nc".
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable) options, 10));
                Iterator it = ((Iterable) options).iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((Pair) it.next()).first);
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((Set) this.selection.getValue()).contains((String) next)) {
                        arrayList2.add(next);
                    }
                }
                this.callback.invoke(CollectionUtils.joinToString(arrayList2, "\n", null, null, null, 62));
                return Unit.INSTANCE;
            default:
                // Finds the option whose label or value matches the selection and reports its value
                Iterator it3 = ((Iterable) this.item.options).iterator();
                Object obj = null;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    Pair pair = (Pair) next;
                    // Tests both elements of each pair and stops at the first option that matches.
                    if (Intrinsics.areEqual(pair.second, (String) this.selection.getValue()) || Intrinsics.areEqual(pair.first, (String) this.selection.getValue())) {
                        obj = next;
                        break;
                    }
                }
                Pair pair2 = (Pair) obj;
                Object value = pair2 != null ? (String) pair2.first : null;
                // No match, or a match whose first element is null, falls back to the raw
                // selection. For example, options ("1","One") with selection "One" report "1",
                // while selection "x" reports "x".
                if (value == null) {
                    value = (String) this.selection.getValue();
                }
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
