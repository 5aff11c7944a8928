package app.scan;

import app.scan.ui.AppIconsKt;

/**
 * Calls PagesDialog again with the captured arguments. The field names do not match their roles:
 * $launcher and preferences hold the fourth and fifth actions.
 */
public final class ToolbarContent implements X1.e_2 {
    public final int $$changed;
    public final ScanViewModel $vm;
    public final X1.a_2 file;
    public final X1.a_2 fillEnumBuilder;
    public final String title;
    public final X1.c_2 remaining;
    public final X1.a_2 value;
    public final X1.c_2 values;

    public ToolbarContent(ScanViewModel scanViewModel, String str, X1.a_2 action, X1.c_2 callback, X1.a_2 action2, X1.a_2 action3, X1.a_2 action4, X1.a_2 action5, X1.c_2 callback2, int changed) {
        this.$vm = scanViewModel;
        this.title = str;
        this.file = action;
        this.remaining = callback;
        this.fillEnumBuilder = action2;
        this.value = action3;
        this.$launcher = action4;
        this.preferences = action5;
        this.values = callback2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the mask before it is passed on. The integer argument is unboxed but
        // otherwise unused.
        int updatedFlags = M.d_2.V(this.$$changed | 1);
        AppIconsKt.PagesDialog(this.$vm, this.title, this.file, this.remaining, this.fillEnumBuilder, this.value, this.$launcher, this.preferences, this.values, composer, updatedFlags);
        return K1.p_2.a;
    }

    /**
     * Declared after the methods, but assigned in the constructor from action4 and action5.
     */
    public final X1.a_2 $launcher;
    public final X1.a_2 preferences;
}
