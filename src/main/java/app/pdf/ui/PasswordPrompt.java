/*
 * Builds dialog bodies for two cases, selected by the constructor. With a FormField it lays out a
 * column of the field's options. Editable combo boxes get a text entry first, and a non-editable
 * field with no options shows a fixed message. With a document name it shows a protection notice,
 * an optional error line and a password field. In both cases the text is read from textState and
 * keyboard actions go through KeyboardActionHandler2 with onChange. The node-setup sequence and
 * each composer.U call paired with a later composer.p are kept in strict order.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;

import androidx.compose.foundation.layout.FillElement;

import app.pdf2.DialogComposables;
import app.pdf.FormField;
import app.signature.InputUpdater;
import app.documents.ContentLambda2;
import app.documents.StateUpdater;

import java.util.Collection;
import java.util.List;

public final class PasswordPrompt implements X1.e_2 {

    /**
     * 0 means form-field options and 1 means password entry. The value decides how input is cast
     * in invoke.
     */
    public final int caseIndex;

    /**
     * Holds a FormField when caseIndex is 0 and a String name when it is 1. Reading it through the
     * other case's cast fails with ClassCastException.
     */
    public final Object input;
    public final X1.c_2 onChange;
    public final M.c0_2 textState;
    public final M.c0_2 visibleState;
    /**
     * In case 0 it is passed to PageListContent; in case 1 it shows the error line under the
     * notice.
     */
    public final boolean showError;

    public PasswordPrompt(FormField formField, X1.c_2 onChange, M.c0_2 textState, M.c0_2 visibleState, boolean showError) {
        this.caseIndex = 0;
        this.input = formField;
        this.onChange = onChange;
        this.textState = textState;
        this.visibleState = visibleState;
        this.showError = showError;
    }

    public PasswordPrompt(String name, boolean showError, X1.c_2 onChange, M.c0_2 textState, M.c0_2 visibleState) {
        this.caseIndex = 1;
        this.input = name;
        this.showError = showError;
        this.onChange = onChange;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                // Option list of a form field, with an editable entry for combo boxes
                M.p_2 composer = (M.p_2) obj;
                // Example: changedArg 2 takes the skip path if composer.B() is true; changedArg 0,
                // 1 or 3 always renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Y.n_2 modifierCompanion = Y.n_2.a;
                    t.t_2 columnMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int keyHash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 modifierChain = Y.a_2.d(composer, modifierCompanion);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy);
                    M.d_2.S(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKey = w0.j_2.g;
                    // The key-hash setter runs on first insertion or when the cached value no
                    // longer matches keyHash.
                    if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                        o.t_2.f(keyHash, composer, keyHash, setCompositeKey);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifierChain);
                    composer.U(-317914);
                    FormField formField = (FormField) this.input;
                    M.W_2 empty = M.l_2.a;
                    Object options = formField.options;
                    boolean editableCombo = formField.editableCombo;
                    X1.c_2 onChange = this.onChange;
                    if (editableCombo) {
                        M.c0_2 textState = this.textState;
                        String str = (String) textState.getValue();
                        A.m0_2 keyboardOptions = new A.m0_2(3, 0, 7, 118);
                        composer.U(-302962);
                        boolean handlerChanged = composer.f(onChange) | composer.f(textState);
                        Object handler = composer.K();
                        if (handlerChanged || handler == empty) {
                            // Mode 0 here, while the password case uses mode 4, so the two prompts
                            // share one handler class with different behaviour.
                            handler = new KeyboardActionHandler2(onChange, textState, 0);
                            composer.e0(handler);
                        }
                        composer.p(false);
                        A.l0_2 keyboardActions = new A.l0_2((X1.c_2) handler, null, null, 62);
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                        composer.U(-313923);
                        boolean stateChanged = composer.f(textState);
                        Object updater = composer.K();
                        if (stateChanged || updater == empty) {
                            // Rebuilt when textState changes, so edits always write to the current
                            // state holder.
                            updater = new StateUpdater(textState, 3);
                            composer.e0(updater);
                        }
                        composer.p(false);
                        J.E1_2.b(str, (X1.c_2) updater, fillModifier, false, false, null, FileSpecs.SPEC_K, null, null, null, null, null, null,
                                false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0,
                                8159160);
                        // Drawn only when the combo also has options listed below the text entry.
                        if (!((Collection) options).isEmpty()) {
                            J.M0_2.c(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                        }
                    }
                    composer.p(false);
                    composer.U(-295030);
                    // The message appears only when there is nothing to pick and nothing to type.
                    // An editable combo with no options shows just the text entry.
                    if (((List) options).isEmpty() && !editableCombo) {
                        P2_2.b("\u0412 \u0441\u043f\u0438\u0441\u043a\u0435 \u043d\u0435\u0442 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u043e\u0432", null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    composer.p(false);
                    Y.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0f, 360, 1);
                    composer.U(-287259);
                    // The field is compared with composer.h while the other inputs use composer.f
                    // and composer.g. Any change rebuilds PageListContent.
                    boolean fieldChanged = composer.h(formField);
                    M.c0_2 visibleState = this.visibleState;
                    boolean visibleChanged = fieldChanged | composer.f(visibleState);
                    boolean showError = this.showError;
                    boolean contentChanged = visibleChanged | composer.g(showError) | composer.f(onChange);
                    Object content = composer.K();
                    if (contentChanged || content == empty) {
                        content = new PageListContent(formField, showError, visibleState, onChange);
                        composer.e0(content);
                    }
                    composer.p(false);
                    // The scrolling option content built just above goes in here, inside the
                    // height-limited listModifier.
                    r2.b_2.a(listModifier, null, null, false, null, null, null, false, (X1.c_2) content, composer, 6, 254);
                    composer.p(true);
                }
                return K1.p_2.a;
            }
            default: {
                // Password entry for a protected document
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Y.n_2 modifierCompanion = Y.n_2.a;
                    t.t_2 columnMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int keyHash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 modifierChain = Y.a_2.d(composer, modifierCompanion);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy);
                    M.d_2.S(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKey = w0.j_2.g;
                    if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                        o.t_2.f(keyHash, composer, keyHash, setCompositeKey);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifierChain);
                    // The document name is inserted between the two quote characters.
                    P2_2.b("\u00ab" + ((String) this.input) + "\u00bb \u0437\u0430\u0449\u0438\u0449\u0451\u043d \u043f\u0430\u0440\u043e\u043b\u0435\u043c.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).k, composer, 0, 0, 65534);
                    composer.U(-1769659458);
                    // The U group around this check is opened and closed either way, so toggling
                    // showError keeps the group structure the same.
                    if (this.showError) {
                        long j = ((J.T_2) composer.k(J.V_2.a)).w;
                        P2_2.b("\u041f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043f\u043e\u0434\u043e\u0448\u0451\u043b", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                    }
                    composer.p(false);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
                    M.c0_2 textState = this.textState;
                    String str2 = (String) textState.getValue();
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    M.c0_2 visibleState = this.visibleState;
                    // Chosen on each pass from visibleState: true uses L0.I_2.a, false builds a
                    // fresh L0.u_2.
                    L0.J_2 visualTransformation = ((Boolean) visibleState.getValue()).booleanValue() ? L0.I_2.a : new L0.u_2();
                    A.m0_2 keyboardOptions = new A.m0_2(0, 7, 7, 115);
                    composer.U(-1769630005);
                    X1.c_2 onChange = this.onChange;
                    // Only onChange is compared here; textState is captured when the handler is
                    // first built.
                    boolean handlerChanged = composer.f(onChange);
                    Object handler = composer.K();
                    M.W_2 empty = M.l_2.a;
                    if (handlerChanged || handler == empty) {
                        handler = new KeyboardActionHandler2(onChange, textState, 4);
                        composer.e0(handler);
                    }
                    composer.p(false);
                    A.l0_2 keyboardActions = new A.l0_2((X1.c_2) handler, null, null, 62);
                    composer.U(-1769652430);
                    Object updater = composer.K();
                    // Built once and never rebuilt, because nothing is compared before the empty
                    // check. It keeps the textState it was first given.
                    if (updater == empty) {
                        updater = new InputUpdater(textState, 8);
                        composer.e0(updater);
                    }
                    composer.p(false);
                    J.E1_2.b(str2, (X1.c_2) updater, fillModifier, false, false, null, DialogComposables.passwordFieldLabel, null, null,
                            U.f_2.b(-1202436059, new ContentLambda2(visibleState, 17), composer), null, null, null, false, visualTransformation, keyboardOptions, keyboardActions,
                            true, 0, 0, null, null, null, composer, 806879664, 12779520, 0, 8142264);
                    composer.p(true);
                }
                return K1.p_2.a;
            }
        }
    }
}
