package app.pdf.ui;

import app.scan.PageEditorKt;

public final class RenderInvoker implements X1.Function2 {

    public final l0.e_2 icon;
    public final String name;
    public final boolean flag;
    public final X1.a_2 onClick;
    public final int width;
    public final int height;
    public final int mode;

    public RenderInvoker(l0.e_2 icon, String name, boolean flag, X1.a_2 onClick, int width, int height, int mode) {
        this.mode = mode;
        this.icon = icon;
        this.name = name;
        this.flag = flag;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    // recomposition callback; mode selects which composable is invoked again
    @Override
    public final Object invoke(Object o, Object o1) {
        // Mode 0 calls showSettingRow again. Any other mode calls showActionButton. Both receive
        // the same arguments in the same order.
        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).getClass();
                // The value stored in width serves as the changed bits, with its lowest bit forced
                // on. For example, 6 becomes 7. height is passed as the last argument.
                int changed = M.d_2.V(this.width | 1);
                l0.e_2 icon = this.icon;
                String name = this.name;
                X1.a_2 onClick = this.onClick;
                int height = this.height;
                ViewerScreens.showSettingRow(icon, name, this.flag, onClick, composer, changed, height);
                return K1.Unit.INSTANCE;
            }
            default: {
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).getClass();
                int changed = M.d_2.V(this.width | 1);
                l0.e_2 icon = this.icon;
                String name = this.name;
                X1.a_2 onClick = this.onClick;
                int height = this.height;
                PageEditorKt.showActionButton(icon, name, this.flag, onClick, composer, changed, height);
                return K1.Unit.INSTANCE;
            }
        }
    }
}
