/*
 * Runs the stored callback once with a value chosen by mode, then returns Unit.a. Mode 0 sends an
 * empty string, mode 1 sends "Off", and every other mode, 2 included, sends null.
 * PdfBottomBarLambda builds it with mode 0.
 */
package app.pdf.ui;

import K1.Unit;

public final class ButtonStrings implements X1.a_2 {
    public final int mode;
    public final X1.c_2 callback;

    public ButtonStrings(int mode, X1.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.e("");
                break;
            case 1:
                this.callback.e("Off");
                break;
            case 2:
                this.callback.e(null);
                break;
            default:
                this.callback.e(null);
                break;
        }
        return Unit.a;
    }
}
