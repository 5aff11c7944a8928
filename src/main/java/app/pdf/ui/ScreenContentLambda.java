/*
 * Re-invokes ViewerScreens.showPageNavigation as a Function2 over a composer and a change value.
 * It passes the captured viewer, the editor, three callbacks, and flags with the low bit set
 * before M.d_2.V.
 */
package app.pdf.ui;

import K1.Unit;
import M.Composer;
import X1.Function0;
import X1.Function1;
import X1.Function2;

public final class ScreenContentLambda implements Function2 {
    public final PdfViewer viewer;
    public final EditorState editor;
    public final Function0 onBack;
    public final Function1 onJumpTo;
    public final Function0 onDone;
    public final int flags;

    /**
     * onDone comes before onJumpTo in this parameter list, unlike the field order.
     */
    public ScreenContentLambda(int flags, EditorState editor, PdfViewer viewer, Function0 onBack, Function0 onDone, Function1 onJumpTo) {
        this.viewer = viewer;
        this.editor = editor;
        this.onBack = onBack;
        this.onJumpTo = onJumpTo;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        int updatedFlags = M.d_2.V(this.flags | 1);
        // The target receives onBack, onJumpTo and onDone, cast to X1.a_2, X1.c_2 and X1.a_2. The
        // change value is only unboxed, so a null one throws.
        ViewerScreens.showPageNavigation(this.viewer, this.editor, (X1.a_2) (Object) this.onBack, (X1.c_2) (Object) this.onJumpTo, (X1.a_2) (Object) this.onDone, (M.p_2) (Object) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
