/*
 * Holds the arguments of one composable call and replays them when invoked with a composer and an
 * int. Kinds 0 and 1 call PageEditorKt.showCropEditor, and any other kind calls
 * PageEditorKt.showFilterItem. The same fields carry different types per kind, so each invoke
 * branch casts them back to what its constructor stored.
 */
package app.scan;

public final class ChoiceLambda implements X1.e_2 {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final boolean flag;
    public final X1.a_2 action;
    public final Object extra;
    public final int changed;

    /**
     * Used for kinds 0 and 1. The caller supplies kind, and extra holds the second X1.a_2.
     */
    public ChoiceLambda(ScanViewModel scanViewModel, ScanPage scanPage, boolean flag, X1.a_2 action, X1.a_2 secondAction, int changed, int kind) {
        this.kind = kind;
        this.owner = scanViewModel;
        this.subject = scanPage;
        this.flag = flag;
        this.action = action;
        this.extra = secondAction;
        this.changed = changed;
    }

    /**
     * Fixes kind at 2, so invoke takes the showFilterItem branch. Here owner is the image, subject
     * the name and extra the modifier.
     */
    public ChoiceLambda(f0.g_2 bitmap, String name, boolean flag, Y.q_2 modifier, X1.a_2 action, int changed) {
        this.kind = 2;
        this.owner = bitmap;
        this.subject = name;
        this.flag = flag;
        this.extra = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is read but not used. Each branch instead passes the stored changed
        // value, with bit 0 set, through M.d_2.V.
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                PageEditorKt.showCropEditor((ScanViewModel) this.owner, (ScanPage) this.subject, this.flag, this.action, (X1.a_2) this.extra, composer, M.d_2.V(this.changed | 1));
                return K1.p_2.a;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                PageEditorKt.showCropEditor((ScanViewModel) this.owner, (ScanPage) this.subject, this.flag, this.action, (X1.a_2) this.extra, composer2, M.d_2.V(this.changed | 1));
                return K1.p_2.a;
            default:
                M.p_2 composer3 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                PageEditorKt.showFilterItem((f0.g_2) this.owner, (String) this.subject, this.flag, (Y.q_2) this.extra, this.action, composer3, M.d_2.V(this.changed | 1));
                return K1.p_2.a;
        }
    }
}
