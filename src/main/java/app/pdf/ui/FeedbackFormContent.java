/*
 * Composable content bodies for two form screens, chosen by the constructor used. The first
 * constructor sets kind 0, which draws one editable form field whose keyboard type, line counts
 * and required marker come from the FormField, with a focus requester and a submit action. The
 * second constructor sets kind 1, which draws a feedback form: a prompt, one radio row per
 * category, a message field, and an error line shown when sending has failed. Event handlers are
 * kept in composer slots and rebuilt only when their inputs change.
 */
package app.pdf.ui;

import J.P2_2;

import androidx.compose.foundation.layout.FillElement;

import app.documents.ContentLambda2;
import app.documents.FileContent;
import app.documents.UiActionTask;
import app.signature.StrokeDrawingHandler;
import app.feedback.FeedbackSingletons;
import app.pdf.FormField;
import app.pdf.PdfEditAction;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class FeedbackFormContent implements X1.e_2 {
    public final int kind;
    /**
     * What these slots hold depends on kind: for kind 0 they are the FormField, an optional
     * Integer, the submit action and the focus requester; for kind 1 they are the result, error,
     * category and sending states.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final M.c0_2 state;

    public FeedbackFormContent(FormField formField, Integer num, X1.a_2 action0, d0.o_2 focusRequester, M.c0_2 mutableState2) {
        this.kind = 0;
        this.first = formField;
        this.second = num;
        this.third = action0;
        this.fourth = focusRequester;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                M.p_2 composer2 = (M.p_2) obj;
                // When the low two bits of the flags equal 2 (e.g. 6 & 3 == 2) and composer2.B()
                // is true, only P() is called and no field is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    M.P0_2 mutableState2 = this.state;
                    L0.A_2 editState = (L0.A_2) mutableState2.getValue();
                    FormField formField = (FormField) this.first;
                    // z is true only for single-line fields; multiline fields pass 8 and 3 to the
                    // text field where single-line ones pass 1 and 1.
                    boolean z = !formField.multiline;
                    int i2 = formField.multiline ? 3 : 1;
                    int i3 = formField.multiline ? 8 : 1;
                    // Only required fields get the SPEC_E content in this slot; optional fields
                    // pass null.
                    U.a_2 requiredLabel = formField.required ? FileSpecs.SPEC_E : null;
                    composer2.U(-1027939536);
                    Integer num = (Integer) this.second;
                    // This content is built only when the Integer is non-null; otherwise null goes
                    // to the text field in its place.
                    U.a_2 b = num != null ? U.f_2.b(-1970005927, new FileContent(num, 3, mutableState2), composer2) : null;
                    composer2.p(false);
                    Object defaultKeyboardOptions = A.m0_2.g;
                    Locale locale = Locale.ROOT;
                    // Lower-casing with Locale.ROOT keeps the matching below independent of the
                    // device locale, e.g. Turkish rules for the letter I.
                    String lowerCase = app.ui.UiComponents.getFieldLabel(formField).toLowerCase(locale);
                    Y1.j_2.d("toLowerCase(...)", lowerCase);
                    // Pick the keyboard type from the field label: e-mail, phone, digits or text
                    Pattern compile = Pattern.compile("e-?mail|почт");
                    Y1.j_2.d("compile(...)", compile);
                    int i4 = 1;
                    // Patterns are tried in order and the first match wins, so a label such as
                    // "email or phone" gives 6, not 4. A label "INN" lowers to "inn", matches the
                    // word-bounded pattern and gives 3, while a label that matches nothing gives
                    // 1.
                    int i5 = compile.matcher(lowerCase).find() ? 6 : Pattern.compile("phone|tel|телефон|тел\\.").matcher(lowerCase).find() ? 4 : Pattern.compile("\\b(inn|snils|kpp|ogrn|bik|zip|postcode)\\b|инн|снилс|кпп|огрн|бик|индекс").matcher(lowerCase).find() ? 3 : 1;
                    // i4 ends up as 7 for single-line fields and stays 1 for multiline ones.
                    if (!formField.multiline) {
                        i4 = 7;
                    }
                    A.m0_2 keyboardOptions = new A.m0_2(3, i5, i4, 114);
                    composer2.U(-1027926124);
                    boolean f = composer2.f((X1.a_2) this.third);
                    Object K = composer2.K();
                    // The submit handler is rebuilt only when the third slot's action changes or
                    // the slot still holds M.l_2.a, so recompositions reuse the same instance.
                    if (f || K == M.l_2.a) {
                        K = new KeyboardActionHandler((X1.a_2) this.third, 0);
                        composer2.e0(K);
                    }
                    X1.c_2 action12 = (X1.c_2) K;
                    composer2.p(false);
                    A.l0_2 keyboardActions = new A.l0_2(action12, null, null, 62);
                    d0.o_2 focusRequester = (d0.o_2) this.fourth;
                    Y.q_2 a2 = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a, focusRequester);
                    composer2.U(-1027959082);
                    // The non-short-circuit | makes all three composer checks run on every pass
                    // rather than stopping at the first true one.
                    boolean h = composer2.h(formField) | composer2.f(num) | composer2.f(mutableState2);
                    Object K2 = composer2.K();
                    if (h || K2 == M.l_2.a) {
                        // PdfEditAction with kind 5 becomes the text-change handler for this field
                        // and Integer.
                        K2 = new PdfEditAction(formField, num, mutableState2, 5);
                        composer2.e0(K2);
                    }
                    composer2.p(false);
                    J.E1_2.a(editState, (X1.c_2) K2, a2, false, false, null, requiredLabel, null, null, null, null, null, b, false, null, keyboardOptions, keyboardActions, z, i3, i2, null, null, null, composer2, 0, 0, 0);
                }
                return K1.p_2.a;
            default:
                M.p_2 composer3 = (M.p_2) obj;
                // This is the negation of the skip test used for kind 0; when it fails, only P()
                // is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    Y.n_2 modifier = Y.n_2.a;
                    Y.q_2 a3 = V.a_2.T(modifier, V.a_2.S(composer3));
                    t.d_2 arrangement = t.j_2.c;
                    Y.g_2 alignment = Y.b_2.t;
                    t.t_2 a4 = t.r.a(arrangement, alignment, composer3, 0);
                    // The same steps repeat for each layout node below: read composer3.P as the
                    // hash, create or reuse the node depending on composer3.O, then apply the
                    // measure policy, the local map, the hash (only when new or changed) and the
                    // modifier.
                    int hash = composer3.P;
                    M.n0_2 m2 = composer3.m();
                    Y.q_2 d2 = Y.a_2.d(composer3, a3);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    M.d_2.S(composer3, setMeasurePolicy, a4);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    M.d_2.S(composer3, setLocalMap, m2);
                    w0.h_2 setCompositeHash = w0.j_2.g;
                    if (composer3.O || !Y1.j_2.a(composer3.K(), Integer.valueOf(hash))) {
                        o.t_2.f(hash, composer3, hash, setCompositeHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    M.d_2.S(composer3, setModifier, d2);
                    P2_2.b("О чём хотите написать?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    // The radio rows sit inside a nested column whose modifier comes from D0.j_2.a
                    // with y.a_2.i.
                    Y.q_2 a5 = D0.j_2.a(modifier, false, y.a_2.i);
                    t.t_2 a6 = t.r.a(arrangement, alignment, composer3, 0);
                    int hash2 = composer3.P;
                    M.n0_2 m3 = composer3.m();
                    Y.q_2 d3 = Y.a_2.d(composer3, a5);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    M.d_2.S(composer3, setMeasurePolicy, a6);
                    M.d_2.S(composer3, setLocalMap, m3);
                    if (composer3.O || !Y1.j_2.a(composer3.K(), Integer.valueOf(hash2))) {
                        o.t_2.f(hash2, composer3, hash2, setCompositeHash);
                    }
                    M.d_2.S(composer3, setModifier, d3);
                    composer3.U(1220743050);
                    // Each pair holds the key stored in the category state and the label shown
                    // next to the radio button.
                    Iterator it = L1.m_2.q0(new K1.h_2[]{new K1.h_2("problem", "Сообщить о проблеме"), new K1.h_2("suggestion", "Предложить улучшение")}).iterator();
                    M.W_2 empty = M.l_2.a;
                    M.c0_2 resultState = (M.c0_2) this.first;
                    M.c0_2 errorState = (M.c0_2) this.second;
                    M.c0_2 sendingState = (M.c0_2) this.fourth;
                    // One radio row per feedback category
                    while (it.hasNext()) {
                        K1.h_2 pair = (K1.h_2) it.next();
                        String str3 = (String) pair.b;
                        String str4 = (String) pair.i;
                        Y.q_2 d4 = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 44, 0.0f, 2);
                        M.c0_2 categoryState = (M.c0_2) this.third;
                        // A row is selected when the category state equals its key, e.g. "problem"
                        // selects the first row.
                        boolean a7 = Y1.j_2.a((String) categoryState.getValue(), str3);
                        // Rows stop accepting selection while sending is in progress.
                        boolean z2 = !V.c_2.c(sendingState);
                        D0.f_2 role = new D0.f_2(3);
                        composer3.U(1220752263);
                        boolean f2 = composer3.f(categoryState) | composer3.f(str3) | composer3.f(resultState) | composer3.f(errorState);
                        Object K3 = composer3.K();
                        // UiActionTask with kind 10 gets the key plus the category, result and
                        // error states, and is rebuilt when any of them changes.
                        if (f2 || K3 == empty) {
                            K3 = new UiActionTask(str3, categoryState, resultState, errorState, 10);
                            composer3.e0(K3);
                        }
                        X1.a_2 onSelect = (X1.a_2) K3;
                        composer3.p(false);
                        Y.q_2 b2 = Y.a_2.b(d4, new y.b_2(a7, z2, role, onSelect, 0));
                        Y.h_2 rowAlignment = Y.b_2.r;
                        t.b0_2 b3 = t.a0_2.b(t.j_2.a, rowAlignment, composer3, 48);
                        int hash3 = composer3.P;
                        M.n0_2 m4 = composer3.m();
                        Y.q_2 d5 = Y.a_2.d(composer3, b2);
                        w0.k_2.h.getClass();
                        w0.i_2 rowNodeFactory = w0.j_2.b;
                        composer3.Y();
                        if (composer3.O) {
                            composer3.l(rowNodeFactory);
                        } else {
                            composer3.h0();
                        }
                        M.d_2.S(composer3, w0.j_2.f, b3);
                        M.d_2.S(composer3, w0.j_2.e, m4);
                        w0.h_2 rowCompositeHash = w0.j_2.g;
                        if (composer3.O || !Y1.j_2.a(composer3.K(), Integer.valueOf(hash3))) {
                            o.t_2.f(hash3, composer3, hash3, rowCompositeHash);
                        }
                        M.d_2.S(composer3, w0.j_2.d, d5);
                        // The radio button repeats the selection test and is disabled whenever
                        // sendingState holds true.
                        J.S1_2.a(Y1.j_2.a((String) categoryState.getValue(), str3), null, null, !((Boolean) sendingState.getValue()).booleanValue(), null, null, composer3, 48, 52);
                        t.c_2.a(composer3, androidx.compose.foundation.layout.c_2.o(modifier, 10));
                        P2_2.b(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        // Closes this row's node, opened by Y() above; the two calls after the
                        // loop close the category column and the outer group.
                        composer3.p(true);
                    }
                    composer3.p(false);
                    composer3.p(true);
                    M.c0_2 messageState = this.state;
                    String str5 = (String) messageState.getValue();
                    FillElement fillElement3 = androidx.compose.foundation.layout.c_2.a;
                    // The message field is editable only while nothing is being sent.
                    boolean z3 = !V.c_2.c(sendingState);
                    composer3.U(-936535128);
                    boolean f3 = composer3.f(messageState) | composer3.f(resultState) | composer3.f(errorState);
                    Object K4 = composer3.K();
                    if (f3 || K4 == empty) {
                        // StrokeDrawingHandler with kind 1 handles message edits and gets the
                        // result and error states too.
                        K4 = new StrokeDrawingHandler(messageState, resultState, errorState, 1);
                        composer3.e0(K4);
                    }
                    X1.c_2 action13 = (X1.c_2) K4;
                    composer3.p(false);
                    J.E1_2.b(str5, action13, fillElement3, z3, false, null, FeedbackSingletons.messageLabel, null, null, null, null, null, U.f_2.b(1783646984, new ContentLambda2(messageState, 21), composer3), false, null, null, null, false, 0, 3, null, null, null, composer3, 1573248, 805306752, 0, 7860144);
                    composer3.U(-936525134);
                    // The failure text appears only while errorState is true, coloured with the w
                    // value of the theme object read from J.V_2.a.
                    if (((Boolean) errorState.getValue()).booleanValue()) {
                        P2_2.b("Не удалось отправить. Проверьте интернет и попробуйте ещё раз.", null, ((J.T_2) composer3.k(J.V_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                    }
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.P();
                }
                return K1.p_2.a;
        }
    }

    /**
     * The arguments arrive in a different order than the slots: the first is the message state,
     * then the result, error, category and sending states.
     */
    public FeedbackFormContent(M.c0_2 mutableState2, M.c0_2 mutableState22, M.c0_2 mutableState23, M.c0_2 mutableState24, M.c0_2 mutableState25) {
        this.kind = 1;
        this.state = mutableState2;
        this.first = mutableState22;
        this.second = mutableState23;
        this.third = mutableState24;
        this.fourth = mutableState25;
    }
}
