/*
 * Serves as a callback that calls PagesDialog again: invoke unboxes and then ignores the integer,
 * and forwards the nine captured values with flags derived from $$changed.
 */
package app.scan;

import app.scan.ui.AppIconsKt;

/**
 * Calls PagesDialog again with the captured arguments. The field names do not match their roles:
 * moveDownAction and removePageAction hold the fourth and fifth actions.
 */
public final class ToolbarContent implements X1.e_2 {
    public final int $$changed;
    public final ScanViewModel $vm;
    public final X1.a_2 closeAction;
    public final X1.a_2 addPageAction;
    public final String title;
    public final X1.c_2 pageAction;
    public final X1.a_2 moveUpAction;
    public final X1.c_2 onPageActionRequested;

    /**
     * The parameters sit in the same positions as the PagesDialog call in invoke, so any reorder
     * has to be made in both places.
     */
    public ToolbarContent(ScanViewModel scanViewModel, String str, X1.a_2 action, X1.c_2 callback, X1.a_2 action2, X1.a_2 action3, X1.a_2 action4, X1.a_2 action5, X1.c_2 callback2, int changed) {
        this.$vm = scanViewModel;
        this.title = str;
        this.closeAction = action;
        this.pageAction = callback;
        this.addPageAction = action2;
        this.moveUpAction = action3;
        this.moveDownAction = action4;
        this.removePageAction = action5;
        this.onPageActionRequested = callback2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored $$changed is ORed with 1 and passed through M.d_2.V; the integer argument
        // does not affect the flags.
        int updatedFlags = M.d_2.V(this.$$changed | 1);
        AppIconsKt.PagesDialog(this.$vm, this.title, this.closeAction, this.pageAction, this.addPageAction, this.moveUpAction, this.moveDownAction, this.removePageAction, this.onPageActionRequested, composer, updatedFlags);
        return K1.p_2.a;
    }

    /**
     * Declared after invoke, but assigned in the constructor like the other final fields.
     */
    public final X1.a_2 moveDownAction;
    public final X1.a_2 removePageAction;
}
