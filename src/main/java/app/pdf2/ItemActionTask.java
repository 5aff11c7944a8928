/*
 * a() hands the stored item to onAction.e and returns K1.p_2.a; the file is fixed at construction,
 * so every call reports it.
 */
package app.pdf2;

public final class ItemActionTask implements X1.a_2 {
    public final int kind;
    public final X1.c_2 onAction;
    public final ImportedFile item;

    public ItemActionTask(X1.c_2 onAction, ImportedFile item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object a() {
        this.onAction.e(this.item);
        return K1.p_2.a;
    }
}
