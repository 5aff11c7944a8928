/*
 * Draws a form in three labelled sections inside one outer node. The first section offers
 * page-scope rows bound to the int holder selectedTab, with an optional second row and a range
 * text field for the third. The second is a two-way format choice bound to the boolean
 * toggleState, with a hint. The third is a choice among four DPI values bound to dpiState, with a
 * pixel-size hint. invoke receives a composer and change flags and returns K1.p_2.a. The rows read
 * the state holders on each call and receive callback objects that this code caches in the
 * composer between calls.
 */
package app.pdf2;

import app.documents.PageLabelContent;
import app.documents.StepSetter;
import app.scan.ui.AppIconsKt;
import app.signature.InputUpdater;
import app.signature.StateResetAction;

import J.P2_2;
import J.U2_2;
import J.V2_2;

import java.util.Iterator;

public final class PrintSettingsScreen implements X1.e_2 {
    public final M.g0_2 selectedTab;
    public final boolean showSecondary;
    public final M.c0_2 rangeTextState;
    public final int pageCount;
    public final int currentPageIndex;
    public final M.c0_2 toggleState;
    public final M.g0_2 dpiState;

    public PrintSettingsScreen(M.g0_2 selectedTab, boolean showSecondary, M.c0_2 rangeTextState, int pageCount, int currentPageIndex, M.c0_2 toggleState, M.g0_2 dpiState) {
        this.selectedTab = selectedTab;
        this.showSecondary = showSecondary;
        this.rangeTextState = rangeTextState;
        this.pageCount = pageCount;
        this.currentPageIndex = currentPageIndex;
        this.toggleState = toggleState;
        this.dpiState = dpiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        M.p_2 composer = (M.p_2) composerArg;
        // The body is skipped only when the low two bits of changedFlags equal 2 and composer.B()
        // returns true; a flags value of 0 or 1 always rebuilds the whole form.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.B()) {
            Y.n_2 modifierCompanion = Y.n_2.a;
            Y.q_2 modifierChainThen = V.a_2.T(modifierCompanion, V.a_2.S(composer));
            t.t_2 columnMeasurePolicyRememberPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int keyHash = composer.P;
            M.n0_2 compositionLocalMapCurrentCompositionLocalMap = composer.m();
            Y.q_2 modifierChainMaterialize = Y.a_2.d(composer, modifierChainThen);
            w0.k_2.h.getClass();
            w0.i_2 composeModifierKey = w0.j_2.b;
            // After composer.Y, a new node comes from composer.l with w0.j_2.b when composer.O is
            // true, otherwise composer.h0 is called; the M.d_2.S calls then apply the measure
            // policy, composition locals and materialized modifier, and the format and resolution
            // rows repeat this sequence.
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnMeasurePolicyRememberPolicy);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMapCurrentCompositionLocalMap);
            w0.h_2 composeNodeSetter = w0.j_2.g;
            // The key hash is written through o.t_2.f only when composer.O is true or the value
            // from composer.K no longer equals keyHash, so an unchanged node skips that write.
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, composeNodeSetter);
            }
            M.d_2.S(composer, w0.j_2.d, modifierChainMaterialize);
            AppIconsKt.showLabel("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u044b", composer, 6);
            M.g0_2 tabState = this.selectedTab;
            boolean firstSelected = tabState.g() == 0;
            // Each callback is cached: a new StepSetter is built only when composer.f reports
            // tabState changed or composer.K returns the sentinel M.l_2.a, otherwise the stored
            // instance is passed to SwitchRow again; every composer.U here is later matched by
            // composer.p(false).
            composer.U(1282397680);
            boolean zChanged = composer.f(tabState);
            Object objRememberedValue = composer.K();
            M.W_2 empty = M.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new StepSetter(tabState, 14);
                composer.e0(objRememberedValue);
            }
            X1.a_2 onFirstSelect = (X1.a_2) objRememberedValue;
            composer.p(false);
            // Row 0 shows as selected when tabState.g() returns 0, and its label is built by
            // PageLabelContent from pageCount.
            AppIconsKt.SwitchRow(firstSelected, onFirstSelect, U.f_2.b(-1980329305, new PageLabelContent(this.pageCount, 7), composer), composer, 384);
            // This composer.U and the composer.p(false) after the if run whether or not
            // showSecondary is true; with showSecondary false only rows 0 and 2 appear, so a
            // tabState value of 1 leaves no row marked selected.
            composer.U(1282399646);
            if (this.showSecondary) {
                boolean secondSelected = tabState.g() == 1;
                composer.U(1282400720);
                boolean zChanged2 = composer.f(tabState);
                Object objRememberedValue2 = composer.K();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new StepSetter(tabState, 15);
                    composer.e0(objRememberedValue2);
                }
                X1.a_2 onSecondSelect = (X1.a_2) objRememberedValue2;
                composer.p(false);
                // The second row's label comes from currentPageIndex rather than pageCount.
                AppIconsKt.SwitchRow(secondSelected, onSecondSelect, U.f_2.b(-1752620372, new PageLabelContent(this.currentPageIndex, 8), composer), composer, 384);
            }
            composer.p(false);
            // Row 2 uses the fixed DialogComposables.customPagesLabel instead of a
            // PageLabelContent.
            boolean rangeSelected = tabState.g() == 2;
            composer.U(1282403632);
            boolean zChanged3 = composer.f(tabState);
            Object objRememberedValue3 = composer.K();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new StepSetter(tabState, 16);
                composer.e0(objRememberedValue3);
            }
            X1.a_2 onRangeSelect = (X1.a_2) objRememberedValue3;
            composer.p(false);
            AppIconsKt.SwitchRow(rangeSelected, onRangeSelect, DialogComposables.customPagesLabel, composer, 384);
            composer.U(1282405322);
            // The range input exists only while the third row is selected. Its text comes from
            // rangeTextState, and edits go back through InputUpdater.
            if (tabState.g() == 2) {
                M.c0_2 rangeState = this.rangeTextState;
                String rangeText = (String) rangeState.getValue();
                composer.U(1282406290);
                boolean zChanged4 = composer.f(rangeState);
                Object objRememberedValue4 = composer.K();
                if (zChanged4 || objRememberedValue4 == empty) {
                    // The InputUpdater cache is keyed on rangeTextState alone, so a different
                    // pageCount does not rebuild it.
                    objRememberedValue4 = new InputUpdater(rangeState, 16);
                    composer.e0(objRememberedValue4);
                }
                X1.c_2 onRangeChange = (X1.c_2) objRememberedValue4;
                composer.p(false);
                AppIconsKt.InputField(rangeText, onRangeChange, this.pageCount, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), null, composer, 24576, 40);
            }
            composer.p(false);
            AppIconsKt.showLabel("\u0424\u043e\u0440\u043c\u0430\u0442", composer, 6);
            // The format options sit in their own node laid out by t.a0_2.b with t.g_2(8) and
            // Y.b_2.q; the resolution options below use t.g_2(6) with the same alignment.
            t.g_2 spacedVerticalArrangement = new t.g_2(8);
            Y.h_2 horizontalAlignment = Y.b_2.q;
            t.b0_2 boxMeasurePolicyRememberPolicy = t.a0_2.b(spacedVerticalArrangement, horizontalAlignment, composer, 6);
            int formatKeyHash = composer.P;
            M.n0_2 compositionLocalMapCurrentCompositionLocalMap2 = composer.m();
            Y.q_2 modifierChainMaterialize2 = Y.a_2.d(composer, modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, boxMeasurePolicyRememberPolicy);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMapCurrentCompositionLocalMap2);
            if (composer.O || !Y1.j_2.a(composer.K(), formatKeyHash)) {
                o.t_2.f(formatKeyHash, composer, formatKeyHash, composeNodeSetter);
            }
            M.d_2.S(composer, w0.j_2.d, modifierChainMaterialize2);
            // Both format options read the same toggleState: the first shows selected when it is
            // true and the second when it is false, so exactly one is selected; each keeps its own
            // cached StateResetAction, built with 6 and 7.
            M.c0_2 losslessState = this.toggleState;
            boolean losslessSelected = ((Boolean) losslessState.getValue()).booleanValue();
            composer.U(-860986959);
            boolean zChanged5 = composer.f(losslessState);
            Object objRememberedValue5 = composer.K();
            if (zChanged5 || objRememberedValue5 == empty) {
                objRememberedValue5 = new StateResetAction(losslessState, 6);
                composer.e0(objRememberedValue5);
            }
            X1.a_2 onLosslessSelect = (X1.a_2) objRememberedValue5;
            composer.p(false);
            J.S_2.a(losslessSelected, onLosslessSelect, DialogComposables.losslessLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            boolean lossySelected = !((Boolean) losslessState.getValue()).booleanValue();
            composer.U(-860983790);
            boolean zChanged6 = composer.f(losslessState);
            Object objRememberedValue6 = composer.K();
            if (zChanged6 || objRememberedValue6 == empty) {
                objRememberedValue6 = new StateResetAction(losslessState, 7);
                composer.e0(objRememberedValue6);
            }
            X1.a_2 onLossySelect = (X1.a_2) objRememberedValue6;
            composer.p(false);
            J.S_2.a(lossySelected, onLossySelect, DialogComposables.compressedLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            composer.p(true);
            // The hint picks one of two fixed strings from the same boolean, reading toggleState
            // again rather than reusing losslessSelected.
            String formatHint = ((Boolean) losslessState.getValue()).booleanValue() ? "\u0411\u0435\u0437 \u043f\u043e\u0442\u0435\u0440\u044c, \u0447\u0451\u0442\u043a\u0438\u0439 \u0442\u0435\u043a\u0441\u0442; \u0444\u0430\u0439\u043b\u044b \u043a\u0440\u0443\u043f\u043d\u0435\u0435" : "\u0424\u0430\u0439\u043b\u044b \u043c\u0435\u043d\u044c\u0448\u0435; \u043f\u043e\u0434\u0445\u043e\u0434\u0438\u0442 \u0434\u043b\u044f \u0444\u043e\u0442\u043e \u0438 \u0441\u043a\u0430\u043d\u043e\u0432";
            F0.J_2 formatHintStyle = ((U2_2) composer.k(V2_2.a)).l;
            P2_2.b(formatHint, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formatHintStyle, composer, 0, 0, 65530);
            AppIconsKt.showLabel("\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435", composer, 6);
            t.b0_2 boxMeasurePolicyRememberPolicy2 = t.a0_2.b(new t.g_2(6), horizontalAlignment, composer, 6);
            int resolutionKeyHash = composer.P;
            M.n0_2 compositionLocalMapCurrentCompositionLocalMap3 = composer.m();
            Y.q_2 modifierChainMaterialize3 = Y.a_2.d(composer, modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, boxMeasurePolicyRememberPolicy2);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMapCurrentCompositionLocalMap3);
            if (composer.O || !Y1.j_2.a(composer.K(), resolutionKeyHash)) {
                o.t_2.f(resolutionKeyHash, composer, resolutionKeyHash, composeNodeSetter);
            }
            M.d_2.S(composer, w0.j_2.d, modifierChainMaterialize3);
            composer.U(-860968490);
            // The four DPI options come from a fixed array in this order: 96, 150, 200, 300. A
            // dpiState value outside that set leaves every option unselected, while the hint below
            // still computes from it.
            Iterator it = L1.m_2.q0(new Integer[]{96, 150, 200, 300}).iterator();
            while (it.hasNext()) {
                int dpiValue = ((Number) it.next()).intValue();
                M.g0_2 dpiSetting = this.dpiState;
                boolean dpiSelected = dpiSetting.g() == dpiValue;
                composer.U(-860966066);
                // The non-short-circuit | makes composer.f and composer.d both run on every pass,
                // so each option issues the same composer calls; the cached DeferredAction is
                // rebuilt when either dpiState or this option's value changes.
                boolean dpiChanged = composer.f(dpiSetting) | composer.d(dpiValue);
                Object objRememberedValue7 = composer.K();
                if (dpiChanged || objRememberedValue7 == empty) {
                    objRememberedValue7 = new DeferredAction(dpiValue, 0, dpiSetting);
                    composer.e0(objRememberedValue7);
                }
                X1.a_2 onDpiSelect = (X1.a_2) objRememberedValue7;
                composer.p(false);
                J.S_2.a(dpiSelected, onDpiSelect, U.f_2.b(1383655909, new PageLabelContent(dpiValue, 9), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
            composer.p(false);
            composer.p(true);
            // A4 is 210 x 297 mm, i.e. about 8.27 x 11.69 inches
            String resolutionHint = "\u0422\u043e\u0447\u0435\u043a \u043d\u0430 \u0434\u044e\u0439\u043c. \u041b\u0438\u0441\u0442 A4 \u2248 " + a2.a_2.a0(this.dpiState.g() * 8.267716535433072d) + "\u00d7" + a2.a_2.a0(this.dpiState.g() * 11.692913385826772d) + " \u043f\u0438\u043a\u0441\u0435\u043b\u0435\u0439";
            F0.J_2 resolutionHintStyle = ((U2_2) composer.k(V2_2.a)).l;
            P2_2.b(resolutionHint, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolutionHintStyle, composer, 0, 0, 65530);
            // The three composer.p(true) calls pair with the three composer.Y calls: the format
            // row, the resolution row, then this outer node.
            composer.p(true);
        } else {
            // Only composer.P() runs here; no state holder is read and no callback is created.
            composer.P();
        }
        return K1.p_2.a;
    }
}
