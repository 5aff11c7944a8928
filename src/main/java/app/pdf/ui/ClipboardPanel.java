/*
 * Emits one layout node holding four J.M0_2.g calls. Each call gets an action object and one of
 * the PageSizeComposables contents for copy, share, search and highlight. The actions are built
 * from the fields passed to the constructor and stored with composer.e0. Later passes reuse a
 * stored action unless one of its keys reports a change. Each action sits in its own U/p(false)
 * group, and the outer node is closed by p(true) at the end.
 */
package app.pdf.ui;

import android.content.ClipboardManager;
import android.content.Context;
import app.documents.EditorAction;
import app.documents.PdfViewModel;
import app.documents.UiActionTask;
import app.pdf.FormAction;

public final class ClipboardPanel implements X1.e_2 {

    public final Context context;
    public final PdfViewer controller;
    public final M.c0_2 searchOpen;
    public final PdfViewModel viewModel;
    public final EditorState editor;
    public final M.c0_2 selectedMatch;
    public final M.c0_2 highlightStyleState;

    public ClipboardPanel(Context context, PdfViewer pdfViewer, M.c0_2 mutableState2, PdfViewModel pdfViewModel, EditorState editorState, M.c0_2 mutableState22, M.c0_2 mutableState23) {
        this.context = context;
        this.controller = pdfViewer;
        this.searchOpen = mutableState2;
        this.viewModel = pdfViewModel;
        this.editor = editorState;
        this.selectedMatch = mutableState22;
        this.highlightStyleState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the second argument's low two bits equal 2 and composer.B() is true, the whole body
        // is skipped through composer.P(). Otherwise every call below runs again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = this.context;
            // The ClipboardManager is fetched from the context on each pass and is a key of the
            // copy action, so a different instance rebuilds that action.
            ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(ClipboardManager.class);
            Y.q_2 modifier =
                androidx.compose.foundation.layout.a_2.j(Y.n_2.a, 6, 0.0F, 2);
            Y.h_2 horizontalAlignment = Y.b_2.r;
            t.b0_2 boxPolicy =
                t.a0_2.b(t.j_2.a, horizontalAlignment,
                    composer, 48);
            int i2 = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, modifier);
            w0.k_2.h.getClass();
            w0.i_2 factory = w0.j_2.b;
            // Exactly one of l(factory) or h0() runs, depending on composer.O, and the node's
            // properties are set with M.d_2.S only after that.
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, boxPolicy);
            M.d_2.S(composer, w0.j_2.e, localMap);
            w0.h_2 setCompositeKeyHash =
                w0.j_2.g;
            // The hash setter runs only when composer.O is set or the stored value differs from
            // i2.
            if (composer.O || !Y1.j_2.a(composer.K(), i2)) {
                o.t_2.f(i2, composer, i2, setCompositeKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            // Each action gets its own group, opened by U with a distinct integer and closed by
            // p(false) right after the action is read. The four pairs must stay balanced and their
            // integers distinct.
            composer.U(848290780);
            boolean changedClipboard = composer.h(clipboardManager);
            changedClipboard |= composer.h(this.controller);
            changedClipboard |= composer.h(context);
            Object o3 = composer.K();
            M.W_2 obj3 = M.l_2.a;
            // A new action is built when any key check returned true or when K() returned the
            // M.l_2.a sentinel. Otherwise the instance from K() is used unchanged.
            if (changedClipboard || o3 == obj3) {
                o3 = new EditorAction(clipboardManager, this.controller, context, 6);
                composer.e0(o3);
            }
            X1.a_2 copyAction = (X1.a_2) o3;
            composer.p(false);
            // The four J.M0_2.g calls differ only in their action and content; every other
            // argument, including the two trailing ints, is the same.
            J.M0_2.g(copyAction, null, false, null, null, null, null, null, null,
                PageSizeComposables.copyButtonContent, composer, 805306368, 510);
            composer.U(848298844);
            // Both checks use a non-short-circuit | operator, so each composer.h call runs even
            // when the first one returns true.
            boolean changedController2 = composer.h(this.controller) | composer.h(context);
            Object o4 = composer.K();
            if (changedController2 || o4 == obj3) {
                o4 = new FormAction(context, 9, this.controller);
                composer.e0(o4);
            }
            X1.a_2 shareAction = (X1.a_2) o4;
            composer.p(false);
            J.M0_2.g(shareAction, null, false, null, null, null, null, null, null,
                PageSizeComposables.shareButtonContent, composer, 805306368, 510);
            composer.U(848311711);
            boolean changedController3 = composer.h(this.controller);
            // Only controller, searchOpen and viewModel are keys. selectedMatch is captured, but a
            // change to it alone does not rebuild this action.
            changedController3 |= composer.f(this.searchOpen);
            changedController3 |= composer.h(this.viewModel);
            Object o5 = composer.K();
            if (changedController3 || o5 == obj3) {
                o5 = new UiActionTask(this.controller, this.viewModel, this.searchOpen, this.selectedMatch, 4);
                composer.e0(o5);
            }
            X1.a_2 searchAction = (X1.a_2) o5;
            composer.p(false);
            J.M0_2.g(searchAction, null, false, null, null, null, null, null, null,
                PageSizeComposables.searchButtonContent, composer, 805306368, 510);
            composer.U(848319726);
            // highlightStyleState is captured without being a key, like selectedMatch above.
            boolean changedController4 = composer.h(this.controller) | composer.h(this.editor);
            Object o6 = composer.K();
            if (changedController4 || o6 == obj3) {
                o6 = new EditorAction(7, this.highlightStyleState, this.controller, this.editor);
                composer.e0(o6);
            }
            X1.a_2 highlightAction = (X1.a_2) o6;
            composer.p(false);
            J.M0_2.g(highlightAction, null, false, null, null, null, null, null, null,
                PageSizeComposables.highlightButtonContent, composer, 805306368, 510);
            // Closes the node opened at composer.Y() above; it must pair with that opening.
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
