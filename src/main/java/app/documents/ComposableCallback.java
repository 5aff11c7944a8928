/*
 * Adapts one of two screen composables to a two-argument callback. The constructor's argument
 * order fixes kind, and invoke forwards the stored callbacks, the composer and changed | 1 to
 * either BrowseScreenKt.DocumentsScreen or PdfToolsScreens.showToolsList.
 */
package app.documents;

import app.docutils.BrowseScreenKt;
import app.pdf2.PdfToolsScreens;

public final class ComposableCallback implements X1.e_2 {
    public final int kind;
    public final X1.a_2 action;
    public final X1.c_2 content;
    public final int changed;

    /**
     * Passing action first yields kind 1, which reaches showToolsList through the default branch.
     */
    public ComposableCallback(X1.a_2 action, X1.c_2 content, int changed) {
        this.kind = 1;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    public ComposableCallback(X1.c_2 content, X1.a_2 action, int changed) {
        this.kind = 0;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed and its value is ignored, so a null there throws
     * NullPointerException. Bit 0 is forced on before M.d_2.V: for example, changed 6 becomes 7.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        M.p_2 composer = (M.p_2) composerValue;
        ((Integer) changedValue).intValue();
        switch (kind) {
            case 0: {
                int changedBits = M.d_2.V(changed | 1);
                X1.c_2 action1 = this.content;
                BrowseScreenKt.DocumentsScreen((kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function1) action1, composer, changedBits);
                return K1.p_2.a;
            }
            default: {
                int changedBits = M.d_2.V(changed | 1);
                PdfToolsScreens.showToolsList(changedBits, composer, this.action, this.content);
                return K1.p_2.a;
            }
        }
    }
}
