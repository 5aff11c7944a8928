/*
 * Fills a lazy list scope with one row per option of a form field. e reads the option count and
 * builds an IndexedLambda over the options for content types. It also builds a CheckableItemRow
 * that shares the enabled flag, selection state and toggle callback. All of these go to the
 * scope's n method.
 */
package app.pdf.ui;

import java.util.List;

import app.pdf.FormField;

public final class PageListContent implements X1.c_2 {
    public final FormField field;
    public final boolean enabled;
    public final M.c0_2 selectedState;
    public final X1.c_2 onToggle;

    public PageListContent(
            FormField field,
            boolean enabled,
            M.c0_2 selectedState,
            X1.c_2 onToggle) {
        this.field = field;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object e(Object receiver) {
        u.h_2 listScope = (u.h_2) receiver;
        Y1.j_2.e("$this$LazyColumn", listScope);
        // field.options must be a List; an empty list gives a count of zero, so no rows are
        // requested.
        int count = ((List) this.field.options).size();
        IndexedLambda contentType = new IndexedLambda(0, this.field.options);
        M.c0_2 selectedState = this.selectedState;
        X1.c_2 onToggle = this.onToggle;
        boolean enabled = this.enabled;
        CheckableItemRow itemRow = new CheckableItemRow((List) this.field.options, enabled, selectedState, onToggle);
        listScope.n(
                count,
                null,
                contentType,
                new U.a_2(-632812321, itemRow, true));
        return K1.p_2.a;
    }
}
