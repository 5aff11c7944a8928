/*
 * Captures the arguments of one composable call so that the call can be replayed with a fresh
 * composer. invoke takes that composer and an Integer, derives the changed bits from changedFlags,
 * and passes every other stored argument on unchanged. Mode 0 targets
 * ViewerScreens.showSettingRow, and every other mode targets PageEditorKt.showActionButton.
 */
package app.pdf.ui;

import app.scan.PageEditorKt;

public final class RenderInvoker implements X1.Function2 {

    public final l0.e_2 icon;
    public final String name;
    public final boolean flag;
    public final X1.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;
    public final int mode;

    public RenderInvoker(l0.e_2 icon, String name, boolean flag, X1.a_2 onClick, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.icon = icon;
        this.name = name;
        this.flag = flag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // recomposition callback; mode selects which composable is invoked again
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0: {
                // The first argument must be an M.p_2 and the second a non-null Integer, because a
                // null makes getClass throw. The Integer is only checked for its type, and its
                // value is otherwise ignored.
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).getClass();
                // The value stored in changedFlags serves as the changed bits, with its lowest bit forced
                // on. For example, 6 becomes 7. defaultFlags is passed as the last argument.
                int changed = M.d_2.V(this.changedFlags | 1);
                l0.e_2 icon = this.icon;
                String name = this.name;
                X1.a_2 onClick = this.onClick;
                int defaultFlags = this.defaultFlags;
                ViewerScreens.showSettingRow(icon, name, this.flag, onClick, composer, changed, defaultFlags);
                return K1.Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, negative values included.
            default: {
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).getClass();
                // This uses the same derivation as case 0, and the two branches differ only in the
                // function they call.
                int changed = M.d_2.V(this.changedFlags | 1);
                l0.e_2 icon = this.icon;
                String name = this.name;
                X1.a_2 onClick = this.onClick;
                int defaultFlags = this.defaultFlags;
                PageEditorKt.showActionButton(icon, name, this.flag, onClick, composer, changed, defaultFlags);
                return K1.Unit.INSTANCE;
            }
        }
    }
}
