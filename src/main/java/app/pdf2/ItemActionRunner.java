/*
 * Each call to a() passes the same stored ImportedFile to onAction.e and returns K1.p_2.a, so
 * repeated calls repeat the callback with that file.
 */
package app.pdf2;

public final class ItemActionRunner implements X1.a_2 {
    public final int kind;
    public final X1.c_2 onAction;
    public final ImportedFile item;

    public ItemActionRunner(X1.c_2 onAction, ImportedFile item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object a() {
        X1.c_2 callback = this.onAction;
        ImportedFile importedFile = this.item;
        callback.e(importedFile);
        return K1.p_2.a;
    }
}
