/*
 * Builds the tools bottom sheet: a heading, then one selectable row per tool, each emitted by
 * toolItem. The extract, insert, images and set-or-change-password rows always appear. The split
 * row needs more than one entry in the viewer's page sizes, and the remove-password row needs a
 * password on the model. Each row's action is an EditorAction that receives the row's tool
 * together with the dismiss and pending-tool states held by the sheet.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;
import app.documents.EditorAction;
import app.documents.PdfViewModel;
import app.documents.TextFieldState;

public final class PdfToolsSheet implements X1.f_2 {
    /**
     * Named viewModel but holds the PdfViewer. Only its session.pageSizes is read.
     */
    public final PdfViewer viewModel;
    public final PdfViewModel pdfViewModel;
    public final M.c0_2 onDismiss;
    public final M.c0_2 pendingToolState;

    public PdfToolsSheet(PdfViewer viewer, PdfViewModel pdfViewModel, M.c0_2 onDismiss, M.c0_2 pendingToolState) {
        this.viewModel = viewer;
        this.pdfViewModel = pdfViewModel;
        this.onDismiss = onDismiss;
        this.pendingToolState = pendingToolState;
    }

    /**
     * Emits one row inside its own group and never reads changedFlags. The EditorAction is created
     * only when the slot holds the empty marker. It is therefore built on the row's first pass and
     * reused later, even if tool, onDismiss or pendingToolState differ on later calls.
     */
    public static final void toolItem(M.c0_2 onDismiss, M.c0_2 pendingToolState, String title, String subtitle, ActiveTool tool,
            M.p_2 composer, int changedFlags) {
        composer.U(-157904981);
        Y.n_2 companion = Y.n_2.a;
        composer.U(-745572357);
        Object cached = composer.K();
        if (cached == M.l_2.a) {
            cached = new EditorAction(tool, onDismiss, pendingToolState, 3);
            composer.e0(cached);
        }
        X1.a_2 selectTool = (X1.a_2) cached;
        composer.p(false);
        Y.q_2 itemModifier = androidx.compose.foundation.a_2.e(companion, false, null, selectTool, 7);
        // The title and subtitle reach the row's content slots as TextFieldState variants 3 and 4.
        J.w0_2.a(U.f_2.b(-1482462579, new TextFieldState(title, 3), composer), itemModifier, null,
                U.f_2.b(1396512490, new TextFieldState(subtitle, 4), composer), null, null, null, 0.0F, 0.0F, composer,
                3078, 500);
        composer.p(false);
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        t.u_2 sheetScope = (t.u_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Y1.j_2.e("$this$ModalBottomSheet", sheetScope);
        // Skip recomposition when nothing changed.
        if ((changedFlags & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 companion = Y.n_2.a;
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(t.c_2.h(companion), 0.0F, 0.0F, 0.0F, 12, 7);
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int compoundKey = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, paddedModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnPolicy);
            M.d_2.S(composer, w0.j_2.e, localMap);
            w0.h_2 keyHashSetter = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), compoundKey)) {
                o.t_2.f(compoundKey, composer, compoundKey, keyHashSetter);
            }
            M.d_2.S(composer, w0.j_2.d, materializedModifier);
            P2_2.b("Инструменты",
                    androidx.compose.foundation.layout.a_2.i(companion, 20, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 54, 0, 65532);
            ActiveTool extractTool = ActiveTool.EXTRACT;
            M.c0_2 onDismiss = this.onDismiss;
            M.c0_2 pendingToolState = this.pendingToolState;
            toolItem(onDismiss, pendingToolState, "Извлечь страницы", "Выбранные страницы — в новый PDF", extractTool, composer, 438);
            composer.U(741528215);
            // When pageSizes has 1 or 0 entries, the split row is skipped. The surrounding group
            // is closed on both paths, so U and p stay matched.
            if (this.viewModel.session.pageSizes.size() > 1) {
                toolItem(onDismiss, pendingToolState, "Разделить", "По диапазонам, по N страниц или постранично", ActiveTool.SPLIT, composer, 438);
            }
            composer.p(false);
            toolItem(onDismiss, pendingToolState, "Вставить страницы", "Пустые, из другого PDF или картинки", ActiveTool.INSERT, composer, 438);
            toolItem(onDismiss, pendingToolState, "Страницы в картинки", "PNG или JPEG, нужное качество", ActiveTool.IMAGES, composer, 438);
            PdfViewModel docState = pdfViewModel;
            // The label depends on whether getPassword() is null, while the tool is SET_PASSWORD
            // in both cases.
            toolItem(onDismiss, pendingToolState, docState.getPassword() != null ? "Сменить пароль" : "Поставить пароль",
                    "Шифрование AES-256, применится при сохранении", ActiveTool.SET_PASSWORD, composer, 432);
            composer.U(741543055);
            // Offered only when a password is present, by the same null test that chooses the
            // label above.
            if (docState.getPassword() != null) {
                toolItem(onDismiss, pendingToolState, "Снять пароль", "Сохранить копию без защиты", ActiveTool.REMOVE_PASSWORD, composer, 438);
            }
            composer.p(false);
            // Closes the column node opened before the heading.
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
