package app.documents;

import java.util.List;

/** The content type of a lazy-list row; the home lists leave it unset (null). */
public final class ListItemType implements X1.c_2 {
    public final List items;
    public final int kind;

    public ListItemType(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object e(Object index) {
        return null;
    }
}
