/*
 * Builds a column that shows the document's page count and three mutually exclusive switch rows.
 * The selected row is read from $selectionState as 0, 1 or 2. Row 0 shows a ranges text field, row
 * 1 uses a composable label built from the chunk-size state, and row 2 has a plain label. Under
 * the rows, a summary line gives either a value derived from the size of $outputRanges or a fixed
 * prompt, in an alternate theme colour when the list is null.
 */
package app.pdf2;

import J.E1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import app.signature.InputUpdater;
import app.pdf.ui.PageSizeContent;
import app.documents.StampSettingsScreen;
import app.documents.StepSetter;
import app.scan.ui.AppIconsKt;

import java.util.List;

public final class PageCountContent implements X1.e_2 {
    public final int $pageCount;
    public final M.g0_2 $selectionState;
    public final List $outputRanges;
    public final M.c0_2 $chunkSizeText;
    public final Integer $chunkSize;
    public final List $parsedRanges;
    public final M.c0_2 $rangesText;

    /**
     * The argument order does not match the field order. list is $parsedRanges, list2 is
     * $outputRanges, num is $chunkSize, and the last state is $chunkSizeText.
     */
    public PageCountContent(int i, M.g0_2 arrayState, List list, M.c0_2 mutableState2, List list2, Integer num, M.c0_2 mutableState22) {
        this.$pageCount = i;
        this.$selectionState = arrayState;
        this.$parsedRanges = list;
        this.$rangesText = mutableState2;
        this.$outputRanges = list2;
        this.$chunkSize = num;
        this.$chunkSizeText = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // Drawing is skipped through composer.P() only when the low two bits of obj2 equal 2 and
        // composer.B() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.q_2 modifierChainCombine = V.a_2.T(Y.n_2.a, V.a_2.S(composer));
            t.t_2 columnMeasurePolicyRememberMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int i = composer.P;
            M.n0_2 compositionLocalMapCurrentCompositionLocalMap = composer.m();
            Y.q_2 modifierChainMaterialize = Y.a_2.d(composer, modifierChainCombine);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // composer.Y() opens the column node, and the final composer.p(true) closes it. On the
            // first pass, composer.O is true and the node is created. Later passes reuse it.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnMeasurePolicyRememberMeasurePolicy);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMapCurrentCompositionLocalMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), Integer.valueOf(i))) {
                o.t_2.f(i, composer, i, setCompositeKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, modifierChainMaterialize);
            P2_2.b("Страниц в документе: " + this.$pageCount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).k, composer, 0, 0, 65534);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 4));
            M.g0_2 arrayState = this.$selectionState;
            // A row counts as selected when the stored index equals its position. The click
            // handlers are StepSetter codes 11, 12 and 13 for rows 0, 1 and 2.
            boolean z = arrayState.g() == 0;
            composer.U(6081);
            boolean zChanged = composer.f(arrayState);
            Object objRememberedValue = composer.K();
            if (zChanged || objRememberedValue == M.l_2.a) {
                objRememberedValue = new StepSetter(arrayState, 11);
                composer.e0(objRememberedValue);
            }
            X1.a_2 action0 = (X1.a_2) objRememberedValue;
            composer.p(false);
            AppIconsKt.SwitchRow(z, action0, DialogComposables.firstOptionLabel, composer, 384);
            // This group wraps the optional field. It is opened and closed even when row 0 is not
            // selected, so the later slots keep their place.
            composer.U(8553);
            M.g0_2 arrayState2 = this.$selectionState;
            // The ranges field exists only while row 0 is selected. Choosing another row removes
            // it from the composition.
            if (arrayState2.g() == 0) {
                M.c0_2 mutableState2 = this.$rangesText;
                String str = (String) mutableState2.getValue();
                Y.q_2 modifierChainL = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 8, 0.0f, 0.0f, 0.0f, 14);
                boolean zIsBlank = g2.i_2.M0((String) mutableState2.getValue());
                List list = this.$parsedRanges;
                // z2 holds only when the name passes the M0 check and $parsedRanges is null. A non-null
                // $parsedRanges always clears it.
                boolean z2 = !zIsBlank && list == null;
                A.m0_2 keyboardOptions = new A.m0_2(0, 2, 7, 115);
                composer.U(9860);
                // Unlike the password form's updaters, this one is rebuilt when a different ranges
                // state arrives.
                boolean zChanged2 = composer.f(mutableState2);
                Object objRememberedValue2 = composer.K();
                if (zChanged2 || objRememberedValue2 == M.l_2.a) {
                    objRememberedValue2 = new InputUpdater(mutableState2, 15);
                    composer.e0(objRememberedValue2);
                }
                X1.c_2 action1 = (X1.c_2) objRememberedValue2;
                composer.p(false);
                // PageSizeContent receives $parsedRanges, the page count and the name state for the
                // supporting text.
                E1_2.b(str, action1, modifierChainL, false, false, null, DialogComposables.partsFieldLabel, DialogComposables.partsFieldPlaceholder, null, null, null, null, U.f_2.b(2109441655, new PageSizeContent(list, this.$pageCount, mutableState2), composer), z2, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 14156160, 12779904, 0, 8212280);
            }
            composer.p(false);
            // arrayState2 is the same $selectionState as arrayState. It is only read again after
            // the optional field.
            boolean z3 = arrayState2.g() == 1;
            composer.U(31201);
            boolean zChanged3 = composer.f(arrayState2);
            Object objRememberedValue3 = composer.K();
            if (zChanged3 || objRememberedValue3 == M.l_2.a) {
                objRememberedValue3 = new StepSetter(arrayState2, 12);
                composer.e0(objRememberedValue3);
            }
            X1.a_2 action02 = (X1.a_2) objRememberedValue3;
            composer.p(false);
            // Row 1's label is a composable lambda rather than a fixed label. It gets the
            // chunk-size text, the parsed chunk size and the selection state.
            AppIconsKt.SwitchRow(z3, action02, U.f_2.b(-2086061542, new StampSettingsScreen(10, this.$chunkSizeText, this.$chunkSize, arrayState2), composer), composer, 384);
            boolean z4 = arrayState2.g() == 2;
            composer.U(50753);
            boolean zChanged4 = composer.f(arrayState2);
            Object objRememberedValue4 = composer.K();
            if (zChanged4 || objRememberedValue4 == M.l_2.a) {
                objRememberedValue4 = new StepSetter(arrayState2, 13);
                composer.e0(objRememberedValue4);
            }
            X1.a_2 action03 = (X1.a_2) objRememberedValue4;
            composer.p(false);
            AppIconsKt.SwitchRow(z4, action03, DialogComposables.thirdOptionLabel, composer, 384);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 8));
            List list2 = this.$outputRanges;
            // A non-null $outputRanges gives text from A.a0_2.g, built from its size and a prefix.
            // A null list, or a null result, falls back to the fixed prompt.
            String strPrefixedCount = list2 != null ? A.a0_2.g(list2.size(), "Получится файлов: ") : null;
            if (strPrefixedCount == null) {
                strPrefixedCount = "Проверьте параметры";
            }
            F0.J_2 textStyle = ((U2_2) composer.k(V2_2.a)).l;
            long j;
            // Each colour branch opens its own group with a distinct key, and the shared p(false)
            // after the if closes whichever one was opened. For example, a null list takes colour
            // w, while a list of three items takes colour s.
            if (list2 == null) {
                composer.U(61946);
                j = ((J.T_2) composer.k(J.V_2.a)).w;
            } else {
                composer.U(63141);
                j = ((J.T_2) composer.k(J.V_2.a)).s;
            }
            composer.p(false);
            P2_2.b(strPrefixedCount, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // This closes the column node opened by composer.Y().
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
