/*
 * Stores the title, back callback, action slot and flags of a section header, and calls
 * PageEditorKt.showSectionHeader with them when invoked with a composer. changed is ORed with 1
 * and passed through M.d_2.V, defaults is passed as is, and the int argument is ignored.
 */
package app.scan;

public final class ImageActionLambda implements X1.e_2 {
    public final String title;
    public final X1.a_2 onBack;
    public final X1.f_2 actions;
    public final int changed;
    public final int defaults;

    public ImageActionLambda(String title, X1.a_2 onBack, X1.f_2 actions, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = M.d_2.V(this.changed | 1);
        String title = this.title;
        PageEditorKt.showSectionHeader(title, this.onBack, this.actions, composer, updatedFlags, this.defaults);
        return K1.p_2.a;
    }
}
