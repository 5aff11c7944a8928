/*
 * Builds one column from two state holders: selectionState marks which of three choice rows is
 * selected, and positionState marks which of up to five position rows is selected. Each row's
 * click handler is a StepSetter cached in the composer slot, with a distinct second argument per
 * row: 3 to 5 for the first group and 6 to 10 for the second. The size field under choice row 0 is
 * handled by an InputUpdater over blankCountText. The page field under position row 4 uses
 * pageNumberText and carries a PdfRenderer as its IME action. Every U call pairs with a later
 * p(false) and every Y() with a later p(true), so rows must be added or removed together with
 * their pairs.
 */
package app.pdf2;

import app.documents.PageLabelContent;
import app.documents.StepSetter;
import app.scan.ui.AppIconsKt;
import app.signature.InputUpdater;

import J.E1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

/**
 * Dialog body with two sets of rows. selectionState picks one of the three "what to insert" rows
 * (0 to 2) and positionState one of the five "where" rows (0 to 4). Row 0 of the first set reveals a
 * field bound to blankCountText, and row 4 of the second set reveals a field bound to pageNumberText.
 */
public final class PageSelectionContent implements X1.e_2 {
    public final M.g0_2 selectionState;
    public final boolean hasCurrentPage;
    public final M.g0_2 positionState;
    public final Integer pageNumber;
    public final boolean canConfirm;
    public final Integer insertIndex;
    public final Integer blankCount;
    public final X1.e_2 onBlank;
    public final X1.c_2 onFromPdf;
    public final X1.c_2 onImages;
    public final M.c0_2 pageNumberText;
    public final M.c0_2 blankCountText;
    public final int currentPageIndex;
    public final int pageCount;

    public PageSelectionContent(M.g0_2 selectionState, boolean hasCurrentPage, M.g0_2 positionState, Integer pageNumber, boolean canConfirm, Integer insertIndex,
                                Integer blankCount, X1.e_2 onBlank, X1.c_2 onFromPdf, X1.c_2 onImages,
                                M.c0_2 pageNumberText, M.c0_2 blankCountText, int currentPageIndex, int pageCount) {
        this.selectionState = selectionState;
        this.hasCurrentPage = hasCurrentPage;
        this.positionState = positionState;
        this.pageNumber = pageNumber;
        this.canConfirm = canConfirm;
        this.insertIndex = insertIndex;
        this.blankCount = blankCount;
        this.onBlank = onBlank;
        this.onFromPdf = onFromPdf;
        this.onImages = onImages;
        this.pageNumberText = pageNumberText;
        this.blankCountText = blankCountText;
        this.currentPageIndex = currentPageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer;
        M.p_2 composer2 = (M.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changedFlags equal 2 and composer2.B() returns
        // true; in that case only P() is called.
        if ((changedFlags & 3) != 2 || !composer2.B()) {
            Y.n_2 companion = Y.n_2.a;
            Y.q_2 paddedModifier = V.a_2.T(companion, V.a_2.S(composer2));
            // Children follow source order: the first label, three choice rows with the size field
            // after row 0, the second label, then the position rows with the page field last.
            t.t_2 columnMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer2, 0);
            int hash = composer2.P;
            M.n0_2 map = composer2.m();
            Y.q_2 modifier = Y.a_2.d(composer2, paddedModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer2.Y();
            // composer2.O picks between handing nodeFactory to l() and calling h0(); the inner box
            // repeats the same split with the same nodeFactory.
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.h0();
            }

            w0.h_2 setter = w0.j_2.f;
            M.d_2.S(composer2, setter, columnMeasurePolicy);

            w0.h_2 setter2 = w0.j_2.e;
            M.d_2.S(composer2, setter2, map);

            w0.h_2 setter3 = w0.j_2.g;
            // setter3 is applied with hash only when O is true or Y1.j_2.a rejects the slot value
            // against hash; otherwise that call is skipped.
            if (composer2.O || !Y1.j_2.a(composer2.K(), hash)) {
                o.t_2.f(hash, composer2, hash, setter3);
            }
            w0.h_2 setter4 = w0.j_2.d;
            M.d_2.S(composer2, setter4, modifier);
            // Options for what to insert
            AppIconsKt.showLabel("Что вставить", composer2, 6);
            M.g0_2 arrayState = this.selectionState;
            // Each selected flag is read from the current g() value on every pass, so a row is
            // marked only when the stored index equals its own.
            boolean selected = arrayState.g() == 0;
            composer2.U(9207538);
            boolean changed = composer2.f(arrayState);
            Object next = composer2.K();
            M.W_2 empty = M.l_2.a;
            // A new StepSetter is built and stored with e0 only when composer2.f(arrayState)
            // returns true or the slot holds M.l_2.a; otherwise the cached handler from K() is
            // used. Every handler below follows this pattern.
            if (changed || next == empty) {
                next = new StepSetter(arrayState, 3);
                composer2.e0(next);
            }
            X1.a_2 onClick = (X1.a_2) next;
            composer2.p(false);
            AppIconsKt.SwitchRow(selected, onClick, DialogComposables.dialogLambdaX, composer2, 384);

            composer2.U(9210089);
            // The size field exists only while row 0 is chosen. Leaving that row drops the field,
            // but nothing here clears blankCountText.
            if (arrayState.g() == 0) {
                Y.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.l(companion, 40, 0.0F, 0.0F, 0.0F, 14);
                Y.h_2 alignment = Y.b_2.r;
                t.b0_2 boxMeasurePolicy = t.a0_2.b(t.j_2.a, alignment, composer2, 48);
                // The inner box repeats the node steps with its own hash2, map2 and modifier2 but
                // reuses nodeFactory and the four setters from the column.
                int hash2 = composer2.P;
                M.n0_2 map2 = composer2.m();
                Y.q_2 modifier2 = Y.a_2.d(composer2, paddingModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }

                M.d_2.S(composer2, setter, boxMeasurePolicy);
                M.d_2.S(composer2, setter2, map2);
                if (composer2.O || !Y1.j_2.a(composer2.K(), hash2)) {
                    o.t_2.f(hash2, composer2, hash2, setter3);
                }
                M.d_2.S(composer2, setter4, modifier2);
                M.c0_2 mutableState = this.blankCountText;
                String text = (String) mutableState.getValue();
                Y.q_2 modifier3 = androidx.compose.foundation.layout.c_2.o(companion, 110);
                // The field is flagged exactly when blankCount is null, whatever text has been
                // typed.
                boolean isError = this.blankCount == null;
                // Both text fields use an equal A.m0_2(0, 3, 7, 115) value; only the page field
                // also gets keyboardActions.
                A.m0_2 keyboardOptions = new A.m0_2(0, 3, 7, 115);
                composer2.U(-1519897255);
                boolean changed3 = composer2.f(mutableState);
                Object next3 = composer2.K();
                if (changed3 || next3 == empty) {
                    // InputUpdater is given blankCountText with kind 6, while the page field uses
                    // kind 5 with pageNumberText.
                    next3 = new InputUpdater(mutableState, 6);
                    composer2.e0(next3);
                }
                X1.c_2 onTextChange = (X1.c_2) next3;
                composer2.p(false);
                E1_2.b(text, onTextChange, modifier3, false, false, null, DialogComposables.dialogLambdaY, null, null, null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 1573248, 12779520, 0, 8216504);
                t.c_2.a(composer2, androidx.compose.foundation.layout.c_2.o(companion, 10));
                F0.J_2 textStyle = ((U2_2) composer2.k(V2_2.a)).l;

                P2_2.b("размером с соседнюю", null, ((J.T_2) composer2.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65530);
                // This p(true) pairs with the Y() of the inner box and must come before the
                // p(false) below, which pairs with U(9210089).
                composer2.p(true);
            }
            composer2.p(false);
            // Rows 1 and 2 have no extra field; they differ from each other only by index,
            // StepSetter argument 4 or 5, and label lambda.
            boolean selected2 = arrayState.g() == 1;
            composer2.U(9233202);
            boolean changed4 = composer2.f(arrayState);
            Object next4 = composer2.K();
            if (changed4 || next4 == empty) {
                next4 = new StepSetter(arrayState, 4);
                composer2.e0(next4);
            }
            X1.a_2 onClick2 = (X1.a_2) next4;
            composer2.p(false);
            AppIconsKt.SwitchRow(selected2, onClick2, DialogComposables.dialogLambdaZ, composer2, 384);
            boolean selected3 = arrayState.g() == 2;
            composer2.U(9235954);
            boolean changed5 = composer2.f(arrayState);
            Object next5 = composer2.K();
            if (changed5 || next5 == empty) {
                next5 = new StepSetter(arrayState, 5);
                composer2.e0(next5);
            }
            X1.a_2 onClick3 = (X1.a_2) next5;
            composer2.p(false);
            AppIconsKt.SwitchRow(selected3, onClick3, DialogComposables.dialogLambdaAA, composer2, 384);
            // Options for where to insert
            AppIconsKt.showLabel("Куда", composer2, 6);
            composer2.U(9239767);
            // positionState is read separately from selectionState, so the two groups keep
            // independent choices.
            M.g0_2 arrayState2 = this.positionState;
            // Range rows 0 and 1 exist only with hasCurrentPage. Without it, a stored index of 0 or 1
            // leaves none of the remaining rows marked.
            if (this.hasCurrentPage) {
                boolean selected4 = arrayState2.g() == 0;
                composer2.U(9241427);
                boolean changed6 = composer2.f(arrayState2);
                Object next6 = composer2.K();
                if (changed6 || next6 == empty) {
                    // Position handlers use the row index plus 6 as the StepSetter argument: row 0
                    // uses 6 and row 4 uses 10.
                    next6 = new StepSetter(arrayState2, 6);
                    composer2.e0(next6);
                }
                X1.a_2 onClick4 = (X1.a_2) next6;
                composer2.p(false);
                // Both row 0 and row 1 take their label from currentPageIndex and differ only by the
                // PageLabelContent kind, 5 and 6.
                AppIconsKt.SwitchRow(selected4, onClick4, U.f_2.b(-533439194, new PageLabelContent(this.currentPageIndex, 5), composer2), composer2, 384);

                boolean selected5 = arrayState2.g() == 1;
                composer2.U(9244723);
                boolean changed7 = composer2.f(arrayState2);
                Object next7 = composer2.K();
                if (changed7 || next7 == empty) {
                    next7 = new StepSetter(arrayState2, 7);
                    composer2.e0(next7);
                }
                X1.a_2 onClick5 = (X1.a_2) next7;
                composer2.p(false);
                AppIconsKt.SwitchRow(selected5, onClick5, U.f_2.b(1137563869, new PageLabelContent(this.currentPageIndex, 6), composer2), composer2, 384);
            }
            // This p(false) pairs with U(9239767) and runs whether or not the hasCurrentPage rows
            // were drawn.
            composer2.p(false);
            boolean selected6 = arrayState2.g() == 2;
            composer2.U(9248467);
            boolean changed8 = composer2.f(arrayState2);
            Object next8 = composer2.K();
            if (changed8 || next8 == empty) {
                next8 = new StepSetter(arrayState2, 8);
                composer2.e0(next8);
            }
            X1.a_2 onClick6 = (X1.a_2) next8;
            composer2.p(false);
            // Rows 2 and 3 use fixed label lambdas from DialogComposables and are drawn whether or
            // not hasCurrentPage is true.
            AppIconsKt.SwitchRow(selected6, onClick6, DialogComposables.dialogLambdaB, composer2, 384);

            boolean selected7 = arrayState2.g() == 3;
            composer2.U(9250803);
            boolean changed9 = composer2.f(arrayState2);
            Object next9 = composer2.K();
            if (changed9 || next9 == empty) {
                next9 = new StepSetter(arrayState2, 9);
                composer2.e0(next9);
            }
            X1.a_2 onClick7 = (X1.a_2) next9;
            composer2.p(false);
            AppIconsKt.SwitchRow(selected7, onClick7, DialogComposables.dialogLambdaC, composer2, 384);
            boolean selected8 = arrayState2.g() == 4;
            composer2.U(9253107);
            boolean changed10 = composer2.f(arrayState2);
            Object next10 = composer2.K();
            if (changed10 || next10 == empty) {
                next10 = new StepSetter(arrayState2, 10);
                composer2.e0(next10);
            }
            X1.a_2 onClick8 = (X1.a_2) next10;
            composer2.p(false);
            // Row 4 is the only position row with a field, which is emitted right after it while
            // positionState holds 4.
            AppIconsKt.SwitchRow(selected8, onClick8, DialogComposables.beforePageLabel, composer2, 384);
            composer2.U(9255543);
            if (arrayState2.g() == 4) {
                M.c0_2 mutableState2 = this.pageNumberText;
                String text2 = (String) mutableState2.getValue();
                Y.q_2 modifier4 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.l(companion, 40, 0.0F, 0.0F, 0.0F, 14), 160);
                composer = composer2;
                // An empty field is never flagged. A non-empty one is flagged while pageNumber is
                // null. Example: "" gives no error, and "1-3" with pageNumber null gives an error.
                boolean isError2 = (((String) mutableState2.getValue()).length() > 0) && this.pageNumber == null;
                A.m0_2 keyboardOptions2 = new A.m0_2(0, 3, 7, 115);
                composer.U(9270558);
                // The IME handler is rebuilt when any check on canConfirm, insertIndex,
                // selectionState, blankCount or the three callbacks reports a change, and the |
                // keeps every check running. pageNumber and positionState are neither checked nor
                // passed to PdfRenderer.
                boolean changed11 = composer.g(this.canConfirm);
                boolean changed12 = changed11 | composer.f(this.insertIndex) | composer.f(arrayState) | composer.f(this.blankCount) | composer.f(this.onBlank) | composer.f(this.onFromPdf) | composer.f(this.onImages);

                Object next11 = composer.K();
                X1.c_2 onImeAction;
                if (changed12 || next11 == empty) {
                    // PdfRenderer gets the selectionState object itself, while insertIndex,
                    // blankCount and canConfirm are passed as the values current at build time.
                    onImeAction = new PdfRenderer(arrayState, this.onFromPdf, this.onImages, this.onBlank, this.insertIndex, this.blankCount, this.canConfirm);
                    composer.e0(onImeAction);
                } else {
                    onImeAction = (X1.c_2) next11;
                }

                composer.p(false);
                // Only the first slot of A.l0_2 holds onImeAction; the next two are null.
                A.l0_2 keyboardActions = new A.l0_2(onImeAction, null, null, 62);
                composer.U(9257211);
                boolean changed13 = composer.f(mutableState2);
                Object next12 = composer.K();
                if (changed13 || next12 == empty) {
                    next12 = new InputUpdater(mutableState2, 5);
                    composer.e0(next12);
                }
                X1.c_2 onTextChange3 = (X1.c_2) next12;
                composer.p(false);
                // The field's label is a PageLabelContent of kind 4 over pageCount, while position
                // rows 0 and 1 use currentPageIndex.
                E1_2.b(text2, onTextChange3, modifier4, false, false, null, U.f_2.b(1160697491, new PageLabelContent(this.pageCount, 4), composer), null, null, null, null, null, null, isError2, null, keyboardOptions2, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8150968);
            } else {
                // Both branches set composer to composer2, so the closing calls below act on the
                // same object either way.
                composer = composer2;
            }
            composer.p(false);
            // This p(true) pairs with the Y() at the top of the body and closes last.
            composer.p(true);
        } else {
            composer2.P();
        }
        return K1.p_2.a;
    }
}
