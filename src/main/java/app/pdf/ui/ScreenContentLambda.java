package app.pdf.ui;

import K1.Unit;
import M.Composer;
import X1.Function0;
import X1.Function1;
import X1.Function2;

/**
 * Recomposition wrapper that calls showPageNavigation again with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    public final PdfViewer model;
    public final EditorState scope;
    public final Function0 onEnter;
    public final Function1 onLeave;
    public final Function0 onExit;
    public final int flags;

    /**
     * onExit comes before onLeave in this parameter list, unlike the field order.
     */
    public ScreenContentLambda(int flags, EditorState scope, PdfViewer model, Function0 onEnter, Function0 onExit, Function1 onLeave) {
        this.model = model;
        this.scope = scope;
        this.onEnter = onEnter;
        this.onLeave = onLeave;
        this.onExit = onExit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        // The low bit is set in the stored flags before M.d_2.V, and the changed argument goes
        // unused.
        int updatedFlags = M.d_2.V(this.flags | 1);
        ViewerScreens.showPageNavigation(this.model, this.scope, (X1.a_2) (Object) this.onEnter, (X1.c_2) (Object) this.onLeave, (X1.a_2) (Object) this.onExit, (M.p_2) (Object) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
