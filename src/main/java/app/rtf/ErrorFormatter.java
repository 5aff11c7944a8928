package app.rtf;

import java.util.List;

/**
 * The key of a lazy-list row: the mapping applied to the list's item at the row index. A two-argument
 * mapping (itemsIndexed, PdfEditAction 16/17 with SwitchFunction 3/4) gets the index and the item.
 */
public final class ErrorFormatter implements X1.c_2 {
    public final Object mapping;
    public final int kind;
    public final List items;

    public ErrorFormatter(X1.c_2 mapping, int kind, List items) {
        this.mapping = mapping;
        this.kind = kind;
        this.items = items;
    }

    public ErrorFormatter(X1.e_2 mapping, int kind, List items) {
        this.mapping = mapping;
        this.kind = kind;
        this.items = items;
    }

    /**
     * Kind 21 (ui/text/OpcPackageReader, Compose EditProcessor's batch-error message): the line of each command, the failed
     * one marked. A library role, compiled only.
     */
    public ErrorFormatter(Object failedCommand, int kind, Object owner) {
        this((X1.c_2) null, kind, null);
    }

    @Override
    public final Object e(Object index) {
        Object item = items.get(((Number) index).intValue());
        return mapping instanceof X1.e_2 ? ((X1.e_2) mapping).invoke(index, item) : ((X1.c_2) mapping).e(item);
    }
}
