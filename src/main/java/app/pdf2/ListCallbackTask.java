/*
 * a() calls onItems.e with the stored list and returns K1.p_2.a. A null list skips the callback,
 * while an empty non-null list is still passed on.
 */
package app.pdf2;

import java.util.List;

public final class ListCallbackTask implements X1.a_2 {
    public final int kind;
    public final List items;
    public final X1.c_2 onItems;

    public ListCallbackTask(List items, X1.c_2 onItems, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItems = onItems;
    }

    @Override
    public final Object a() {
        List list = this.items;
        X1.c_2 callback = this.onItems;
        if (list != null) {
            callback.e(list);
        }
        return K1.p_2.a;
    }
}
