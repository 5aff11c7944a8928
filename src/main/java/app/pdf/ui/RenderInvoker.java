package app.pdf.ui;

import app.scan.PageEditorKt;

public final class RenderInvoker implements X1.Function2 {

    public final l0.e_2 renderer;
    public final String name;
    public final boolean flag;
    public final X1.a_2 style;
    public final int width;
    public final int height;
    public final int mode;

    public RenderInvoker(l0.e_2 renderer, String name, boolean flag, X1.a_2 style, int width, int height, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.name = name;
        this.flag = flag;
        this.style = style;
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
                l0.e_2 renderer = this.renderer;
                String name = this.name;
                X1.a_2 style = this.style;
                int height = this.height;
                ViewerScreens.showSettingRow(renderer, name, this.flag, style, composer, changed, height);
                return K1.Unit.INSTANCE;
            }
            default: {
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).getClass();
                int changed = M.d_2.V(this.width | 1);
                l0.e_2 renderer = this.renderer;
                String name = this.name;
                X1.a_2 style = this.style;
                int height = this.height;
                PageEditorKt.showActionButton(renderer, name, this.flag, style, composer, changed, height);
                return K1.Unit.INSTANCE;
            }
        }
    }
}
