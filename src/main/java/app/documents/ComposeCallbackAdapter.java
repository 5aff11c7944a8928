/*
 * Wraps one stored target in a two-argument callback and, depending on kind, forwards it with the
 * composer to a file-kind badge, to themed content or to an icon badge. Every branch first passes
 * changed | 1 through M.d_2.V, so 4 becomes 5.
 */
package app.documents;

import app.documents2.DocumentUtils;
import app.model.DocumentKind;
import app.pdf2.PdfToolsScreens;

public final class ComposeCallbackAdapter implements X1.e_2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Here kind is passed in directly, and any value other than 0 or 1 reaches the icon-badge
     * branch.
     */
    public ComposeCallbackAdapter(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        M.p_2 composer = (M.p_2) composerValue;
        Integer integer = (Integer) changedValue;
        switch (kind) {
            case 0: {
                integer.intValue();
                int changedBits = M.d_2.V(this.changed | 1);
                DocumentUtils.FileKindBadge((DocumentKind) this.target, composer, changedBits);
                return K1.p_2.a;
            }
            case 1: {
                // getClass here, like intValue in the other branches, still throws on a null
                // second argument.
                integer.getClass();
                int changedBits = M.d_2.V(this.changed | 1);
                AppTheme.ThemedContent((U.a_2) this.target, composer, changedBits);
                return K1.p_2.a;
            }
            default: {
                integer.intValue();
                int changedBits = M.d_2.V(this.changed | 1);
                PdfToolsScreens.showIconBadge((l0.e_2) this.target, composer, changedBits);
                return K1.p_2.a;
            }
        }
    }
}
