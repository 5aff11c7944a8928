/*
 * Calls a dialog composable again with the captured int, action and function. Id 0 calls
 * ScanPreferencesDialog with the function cast to X1.e_2. Any other id calls showPageRangeDialog
 * with it cast to X1.c_2.
 */
package app.scan;

import app.scan.ui.AppIconsKt;

public final class ScanBarContent implements X1.e_2 {
    public final int $$changed;
    public final int $r8$classId;
    public final int $current;
    public final X1.a_2 handler;
    /**
     * Typed as K1.c_2 so one field can carry either callback; a function whose type does not match
     * the id fails with ClassCastException in invoke.
     */
    public final K1.c_2 value;

    public ScanBarContent(int current, X1.a_2 action, K1.c_2 function, int changed, int classId) {
        this.$r8$classId = classId;
        this.$current = current;
        this.handler = action;
        this.value = function;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        K1.p_2 unit = K1.p_2.a;
        switch (classId) {
            case 0: {
                // The stored $$changed is ORed with 1 and passed through M.d_2.V before it is
                // handed on; the integer argument is only unboxed.
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                AppIconsKt.ScanPreferencesDialog(this.$current, this.handler, (X1.e_2) this.value, composer, updatedFlags);
                return unit;
            }
            default: {
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                AppIconsKt.showPageRangeDialog(this.$current, this.handler, (X1.c_2) this.value, composer, updatedFlags);
                return unit;
            }
        }
    }
}
