/*
 * Builds the body of three modal bottom sheets for the PDF viewer and the scan screen. Each
 * constructor fixes variant and stores its inputs in the same shared fields, giving them a
 * different meaning, so d casts each field back according to variant. d first tests whether it may
 * skip. Otherwise it opens a column node, writes its policy, locals and modifier, and emits one
 * row per action. Each row's action object is created once, kept in a composer slot and rebuilt
 * only when one of its change keys reports a change. The column is closed with composer.p(true)
 * before K1.p_2.a is returned.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;
import android.content.Context;
import app.documents.DialogContent;
import app.documents.DocumentPreviewLambda;
import app.documents.PageLabelContent;
import app.documents.PdfViewModel;
import app.documents.ResetSearchAction;
import app.documents.TextFieldState;
import app.model.DocumentInfo;
import app.scan.CameraCaptureAction;
import app.scan.ComposeButtons;
import app.scan.ResetAndRunAction;
import app.scan.ScanViewModel;

public final class PdfSheetContent implements X1.f_2 {
    // Selects the sheet: 0 send, 1 save, 2 scan source.
    public final int variant;
    /**
     * Holds the PdfViewer for variant 0, the save launcher for variant 1 and the ScanViewModel for
     * variant 2. d casts it by variant, so a mismatched pairing fails with ClassCastException.
     */
    public final Object host;
    /**
     * Holds the scope argument for variants 0 and 1, and the first launcher for variant 2.
     */
    public final Object scopeOrLauncher;
    /**
     * Holds the PdfViewModel for variants 0 and 1, and the second launcher for variant 2.
     */
    public final Object modelOrLauncher;
    public final Context context;
    /**
     * Holds the DocumentInfo for variants 0 and 1, and the extra state object for variant 2. Only
     * variant 1 checks it for null.
     */
    public final Object documentOrState;
    /**
     * Both states are handed unchanged to the row actions. Variant 2 also uses them as change
     * keys.
     */
    public final M.c0_2 firstState;
    public final M.c0_2 secondState;

    /**
     * Fixes variant 0. The three constructors differ in parameter types and order, which keeps the
     * overloads distinct.
     */
    public PdfSheetContent(PdfViewer viewer, h2.u_2 scope, PdfViewModel viewModel, Context context, DocumentInfo document,
            M.c0_2 firstState, M.c0_2 secondState) {
        variant = 0;
        this.host = viewer;
        this.scopeOrLauncher = scope;
        modelOrLauncher = viewModel;
        this.context = context;
        documentOrState = document;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Fixes variant 2. launcher is stored in scopeOrLauncher and secondLauncher in
     * modelOrLauncher, matching the casts in the default branch.
     */
    public PdfSheetContent(ScanViewModel scanViewModel, M.c0_2 firstState, d.h_2 launcher, Context context,
            M.c0_2 secondState, d.h_2 secondLauncher, M.c0_2 state) {
        variant = 2;
        this.host = scanViewModel;
        this.firstState = firstState;
        this.scopeOrLauncher = launcher;
        this.context = context;
        this.secondState = secondState;
        modelOrLauncher = secondLauncher;
        documentOrState = state;
    }

    /**
     * Fixes variant 1. The save launcher is kept in host, not in scopeOrLauncher.
     */
    public PdfSheetContent(DocumentInfo document, PdfViewModel viewModel, d.h_2 saveLauncher, h2.u_2 scope, Context context,
            M.c0_2 firstState, M.c0_2 secondState) {
        variant = 1;
        documentOrState = document;
        modelOrLauncher = viewModel;
        this.host = saveLauncher;
        this.scopeOrLauncher = scope;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                {
                    t.u_2 sheetScope = (t.u_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    Y1.j_2.e("$this$ModalBottomSheet", sheetScope);
                    // Skip recomposition when nothing changed.
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        // On a skip, composer.P() is the only call and none of the rows below run,
                        // so the actions stored on an earlier pass stay in their slots.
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
                        // The node is started with composer.Y(), then composer.l with the factory
                        // when composer.O is set, or composer.h0() otherwise. The writes that
                        // follow come after this start, and the node stays open until
                        // composer.p(true) at the end of the branch.
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, w0.j_2.f, columnPolicy);
                        M.d_2.S(composer, w0.j_2.e, localMap);
                        w0.h_2 keyHashSetter = w0.j_2.g;
                        // The compound key is written only when composer.O is set or the value
                        // read back by composer.K() differs from compoundKey.
                        if (composer.O || !Y1.j_2.a(composer.K(), compoundKey)) {
                            o.t_2.f(compoundKey, composer, compoundKey, keyHashSetter);
                        }
                        M.d_2.S(composer, w0.j_2.d, materializedModifier);
                        // Heading row of the send sheet. Its text style is read from
                        // composer.k(V2_2.a).
                        P2_2.b("Отправить",
                                androidx.compose.foundation.layout.a_2.i(companion, 20, 8), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 54, 0, 65532);
                        PdfViewer viewer = (PdfViewer) this.host;
                        // The page is read as an int and captured by value in both
                        // ResetAndLaunchAction rows and in the page label. It is also one of their
                        // change keys.
                        int currentPage = viewer.currentPage.g();
                        composer.U(741445840);
                        h2.u_2 scope = (h2.u_2) this.scopeOrLauncher;
                        // The keys are joined with | rather than ||, so every composer.h call runs
                        // even after an earlier one has reported a change.
                        boolean changed = composer.h(scope);
                        PdfViewModel viewModel = (PdfViewModel) modelOrLauncher;
                        changed = changed | composer.h(viewModel);
                        Context context = this.context;
                        changed = changed | composer.h(context);
                        DocumentInfo document = (DocumentInfo) documentOrState;
                        changed = changed | composer.h(document);
                        Object cached = composer.K();
                        M.W_2 empty = M.l_2.a;
                        M.c0_2 firstState = this.firstState;
                        M.c0_2 secondState = this.secondState;
                        // A new handler is built when any key changed or the slot still holds the
                        // empty marker, as on the first pass. Otherwise the instance stored with
                        // composer.e0 on an earlier pass is reused.
                        if (changed || cached == empty) {
                            cached = new SettingToggleHandler(firstState, context, document, scope, secondState, viewModel, 0);
                            composer.e0(cached);
                        }
                        X1.a_2 firstAction = (X1.a_2) cached;
                        // Closes the group opened by composer.U above. Every caching block in this
                        // method follows the same pairing of U with p(false).
                        composer.p(false);
                        Y.q_2 firstModifier = androidx.compose.foundation.a_2.e(companion, false, null, firstAction, 7);
                        J.w0_2.a(DropdownMenuComposables.lambda44, firstModifier, null,
                                U.f_2.b(1370314307, new DialogContent(5, viewer), composer), DropdownMenuComposables.lambda45,
                                null, null, 0.0F, 0.0F, composer, 27654, 484);
                        composer.U(741456977);
                        // currentPage is a key because ResetAndLaunchAction copies the int when it
                        // is constructed. Without this key, moving from page 3 to page 4 would
                        // keep an action that still holds 3.
                        boolean changed2 = composer.h(scope) | composer.h(viewModel) | composer.d(currentPage) | composer.h(context);
                        Object cached2 = composer.K();
                        if (changed2 || cached2 == empty) {
                            // This row and the third row differ only in the final argument: 0 here
                            // and 1 there.
                            cached2 = new ResetAndLaunchAction(scope, firstState, secondState, viewModel, currentPage, context, 0);
                            composer.e0(cached2);
                        }
                        X1.a_2 secondAction = (X1.a_2) cached2;
                        composer.p(false);
                        Y.q_2 secondModifier = androidx.compose.foundation.a_2.e(companion, false, null, secondAction, 7);
                        J.w0_2.a(DropdownMenuComposables.lambda46, secondModifier, null,
                                U.f_2.b(2064902700, new PageLabelContent(currentPage, 2), composer),
                                DropdownMenuComposables.lambda47, null, null, 0.0F, 0.0F, composer, 27654, 484);
                        composer.U(741473387);
                        boolean changed3 = composer.h(scope) | composer.h(viewModel) | composer.d(currentPage) | composer.h(context);
                        Object cached3 = composer.K();
                        if (changed3 || cached3 == empty) {
                            cached3 = new ResetAndLaunchAction(scope, firstState, secondState, viewModel, currentPage, context, 1);
                            composer.e0(cached3);
                        }
                        X1.a_2 thirdAction = (X1.a_2) cached3;
                        composer.p(false);
                        Y.q_2 thirdModifier = androidx.compose.foundation.a_2.e(companion, false, null, thirdAction, 7);
                        // The third row's content slots are fixed lambdas, so its content captures
                        // no page value.
                        J.w0_2.a(DropdownMenuComposables.lambda48, thirdModifier, null,
                                DropdownMenuComposables.lambda49, DropdownMenuComposables.lambda50, null, null,
                                0.0F, 0.0F, composer, 27654, 484);
                        // Closes the column node opened before the heading. The branch then
                        // reaches the shared return.
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
            case 1:
                {
                    t.u_2 sheetScope = (t.u_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    Y1.j_2.e("$this$ModalBottomSheet", sheetScope);
                    // Same skip test as the send sheet. For example, flags 16 give 16 & 0x11 = 16
                    // and allow a skip if composer.B() is true. Flags 17 give 17, so the rows must
                    // run.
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
                        // Heading row of the save sheet, styled from the same source as the send
                        // heading.
                        P2_2.b("Сохранить",
                                androidx.compose.foundation.layout.a_2.i(companion, 20, 8), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 54, 0, 65532);
                        DocumentInfo document = (DocumentInfo) documentOrState;
                        // With no document, the base name falls back to a fixed word. For a base
                        // name of report, the result is "report (подписано).pdf" when
                        // viewModel.isSigned() is true and "report.pdf" otherwise.
                        String baseName = document != null ? document.getBaseName() : "документ";
                        PdfViewModel viewModel = (PdfViewModel) modelOrLauncher;
                        String fileName = baseName.concat(viewModel.isSigned() ? " (подписано).pdf" : ".pdf");
                        composer.U(741577526);
                        d.h_2 saveLauncher = (d.h_2) this.host;
                        // fileName is recomputed on every pass and compared with composer.f. When
                        // isSigned() changes between passes, the new name counts as a changed key
                        // and the save action is rebuilt with the new suffix.
                        boolean changed = composer.h(saveLauncher) | composer.f(fileName);
                        Object cached = composer.K();
                        M.W_2 empty = M.l_2.a;
                        M.c0_2 firstState = this.firstState;
                        if (changed || cached == empty) {
                            // The save action receives the launcher, the computed name and
                            // firstState. secondState is not passed.
                            cached = new ResetSearchAction(saveLauncher, fileName, firstState, 1);
                            composer.e0(cached);
                        }
                        X1.a_2 firstAction = (X1.a_2) cached;
                        composer.p(false);
                        Y.q_2 firstModifier = androidx.compose.foundation.a_2.e(companion, false, null, firstAction, 7);
                        J.w0_2.a(DropdownMenuComposables.lambda51, firstModifier, null,
                                DropdownMenuComposables.lambda52, DropdownMenuComposables.lambda53, null, null,
                                0.0F, 0.0F, composer, 27654, 484);
                        composer.U(741587058);
                        h2.u_2 scope = (h2.u_2) this.scopeOrLauncher;
                        boolean changed2 = composer.h(scope) | composer.h(viewModel);
                        Context context = this.context;
                        changed2 = changed2 | composer.h(context) | composer.f(fileName);
                        Object cached2 = composer.K();
                        M.c0_2 secondState = this.secondState;
                        if (changed2 || cached2 == empty) {
                            // The second and fourth rows both build a DeferredLaunch from the same
                            // inputs, but through two constructors whose parameters come in a
                            // different order.
                            cached2 = new DeferredLaunch(firstState, context, fileName, viewModel, scope, secondState);
                            composer.e0(cached2);
                        }
                        X1.a_2 secondAction = (X1.a_2) cached2;
                        composer.p(false);
                        Y.q_2 secondModifier = androidx.compose.foundation.a_2.e(companion, false, null, secondAction, 7);
                        // The row's content receives fileName through TextFieldState variant 5.
                        J.w0_2.a(DropdownMenuComposables.lambda54, secondModifier, null,
                                U.f_2.b(-59685839, new TextFieldState(fileName, 5), composer),
                                DropdownMenuComposables.lambda55, null, null, 0.0F, 0.0F, composer, 27654, 484);
                        composer.U(741597146);
                        // The edit row appears only for a document that is non-null and editable.
                        // The null test comes before the editable read. The group opened just
                        // above is closed after the if on both paths, so the U and p calls stay
                        // matched.
                        if (document != null && document.editable) {
                            composer.U(741604182);
                            boolean changed3 = composer.h(scope) | composer.h(viewModel) | composer.h(context) | composer.h(document);
                            Object cached3 = composer.K();
                            if (changed3 || cached3 == empty) {
                                // This SettingToggleHandler overload takes viewModel before scope
                                // and has no variant number, unlike the one in the send sheet.
                                cached3 = new SettingToggleHandler(firstState, context, document, viewModel, scope, secondState);
                                composer.e0(cached3);
                            }
                            X1.a_2 thirdAction = (X1.a_2) cached3;
                            composer.p(false);
                            Y.q_2 thirdModifier = androidx.compose.foundation.a_2.e(companion, false, null, thirdAction, 7);
                            J.w0_2.a(DropdownMenuComposables.lambda56, thirdModifier, null,
                                    U.f_2.b(-507019891, new DocumentPreviewLambda(document, 1), composer),
                                    DropdownMenuComposables.lambda57, null, null, 0.0F, 0.0F, composer, 27654, 484);
                        }
                        composer.p(false);
                        composer.U(741617150);
                        boolean changed4 = composer.h(scope) | composer.h(viewModel) | composer.h(context) | composer.f(fileName);
                        Object cached4 = composer.K();
                        if (changed4 || cached4 == empty) {
                            // Keyed the same way as the second row, so both are rebuilt together
                            // when scope, model, context or fileName change.
                            cached4 = new DeferredLaunch(firstState, context, fileName, scope, secondState, viewModel);
                            composer.e0(cached4);
                        }
                        X1.a_2 fourthAction = (X1.a_2) cached4;
                        composer.p(false);
                        Y.q_2 fourthModifier = androidx.compose.foundation.a_2.e(companion, false, null, fourthAction, 7);
                        J.w0_2.a(DropdownMenuComposables.lambda58, fourthModifier, null,
                                DropdownMenuComposables.lambda59, DropdownMenuComposables.lambda60, null, null,
                                0.0F, 0.0F, composer, 27654, 484);
                        composer.U(741620655);
                        // The form-field notice row appears only when the list from
                        // getFormFields().getValue() is non-empty. Its content comes from
                        // FieldNoticeContent variants 1 and 2. Like the last row, it gets a null
                        // modifier and no action.
                        if (!viewModel.getFormFields().getValue().isEmpty()) {
                            J.w0_2.a(DropdownMenuComposables.lambda61, null, null,
                                    U.f_2.b(1328534582, new FieldNoticeContent(viewModel, 1), composer), null,
                                    U.f_2.b(1711208052, new FieldNoticeContent(viewModel, 2), composer), null, 0.0F, 0.0F,
                                    composer, 199686, 470);
                        }
                        composer.p(false);
                        // This final notice row is emitted on every pass that does not skip, using
                        // FieldNoticeContent variants 3 and 0.
                        J.w0_2.a(DropdownMenuComposables.lambda62, null, null,
                                U.f_2.b(-2012235793, new FieldNoticeContent(viewModel, 3), composer), null,
                                U.f_2.b(1148907437, new FieldNoticeContent(viewModel, 0), composer), null, 0.0F, 0.0F,
                                composer, 199686, 470);
                        // Closes the save sheet's column node.
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
            default:
                {
                    // Reached for variant 2 and for any other value. Unlike the other branches, it
                    // emits no heading, only two action rows.
                    t.u_2 sheetScope = (t.u_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    Y1.j_2.e("$this$ModalBottomSheet", sheetScope);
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
                        composer.U(211775362);
                        ScanViewModel scanViewModel = (ScanViewModel) this.host;
                        // The ScanViewModel, the launcher and the context are checked with
                        // composer.h, and the two states with composer.f. The extra state from
                        // documentOrState goes to both actions.
                        boolean changed = composer.h(scanViewModel);
                        M.c0_2 firstState = this.firstState;
                        changed = changed | composer.f(firstState);
                        d.h_2 launcher = (d.h_2) this.scopeOrLauncher;
                        changed = changed | composer.h(launcher);
                        Context context = this.context;
                        changed = changed | composer.h(context);
                        M.c0_2 secondState = this.secondState;
                        changed = changed | composer.f(secondState);
                        Object cached = composer.K();
                        M.W_2 empty = M.l_2.a;
                        M.c0_2 state = (M.c0_2) documentOrState;
                        if (changed || cached == empty) {
                            // ResetAndRunAction receives all six inputs, the extra state first,
                            // plus the final argument 1.
                            cached = new ResetAndRunAction(state, scanViewModel, launcher, context, firstState, secondState, 1);
                            composer.e0(cached);
                        }
                        X1.a_2 firstAction = (X1.a_2) cached;
                        composer.p(false);
                        Y.q_2 firstModifier = androidx.compose.foundation.a_2.e(companion, false, null, firstAction, 7);
                        // All content slots of this row are fixed ComposeButtons lambdas, so only
                        // its action depends on the inputs.
                        J.w0_2.a(ComposeButtons.lambdaOne, firstModifier, null, ComposeButtons.lambdaTwo,
                                ComposeButtons.lambdaThree, null, null, 0.0F, 0.0F, composer, 27654, 484);
                        composer.U(211785955);
                        d.h_2 secondLauncher = (d.h_2) modelOrLauncher;
                        // The camera action is keyed only by secondLauncher, secondState and
                        // context.
                        boolean changed2 = composer.h(secondLauncher) | composer.f(secondState) | composer.h(context);
                        Object cached2 = composer.K();
                        if (changed2 || cached2 == empty) {
                            cached2 = new CameraCaptureAction(state, secondLauncher, context, secondState);
                            composer.e0(cached2);
                        }
                        X1.a_2 secondAction = (X1.a_2) cached2;
                        composer.p(false);
                        Y.q_2 secondModifier = androidx.compose.foundation.a_2.e(companion, false, null, secondAction, 7);
                        J.w0_2.a(ComposeButtons.lambdaFour, secondModifier, null, ComposeButtons.lambdaFive,
                                ComposeButtons.lambdaSix, null, null, 0.0F, 0.0F, composer, 27654, 484);
                        // Closes the scan sheet's column node before the shared return.
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
        }
    }
}
