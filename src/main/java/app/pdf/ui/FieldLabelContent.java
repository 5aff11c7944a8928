/*
 * Compose content lambda that draws a form field's label, with the layout chosen by caseId. Case 0
 * shows the field's display value as text, coloured by whether the field has a value. Any other
 * caseId opens a layout node holding the display value and a hint. The display value is left out
 * for signature and button fields. The hint says the field is read-only, is an
 * electronic-signature field, or is a form button whose actions are not supported. Both branches
 * read the field and its text only through PdfFormFiller.displayValue and PdfFormFiller.hasValue.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;

import app.pdf.FieldType;
import app.pdf.FormField;
import app.pdf.PdfFormFiller;

import java.util.List;

public final class FieldLabelContent implements X1.e_2 {
    /**
     * Selects the branch in invoke: 0 for the single styled text, and any other value for the node
     * with value text and hint.
     */
    public final int caseId;
    public final FormField field;
    public final String text;

    public FieldLabelContent(FormField formField, String str, int caseId) {
        this.caseId = caseId;
        this.field = formField;
        this.text = str;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        K1.p_2 unit = K1.p_2.a;
        String str = this.text;
        FormField formField = this.field;
        Y.n_2 modifier = Y.n_2.a;
        switch (this.caseId) {
            case 0: {
                M.p_2 composer = (M.p_2) object;
                // When the low two bits of the flags equal 2 and B() returns true, only P() runs
                // and nothing is emitted; otherwise the label is built.
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    List fonts = PdfFormFiller.fontPaths;
                    String str2 = PdfFormFiller.displayValue(formField, str);
                    F0.J_2 textStyle = ((U2_2) composer.k(V2_2.a)).k;
                    long color;
                    // The colour comes from the q slot of the J.V_2.a value when the field has a
                    // value, and from the s slot otherwise. Each branch brackets its read with U
                    // and its own key, followed by a matching p(false).
                    if (PdfFormFiller.hasValue(formField, str)) {
                        composer.U(268106385);
                        color = ((J.T_2) composer.k(J.V_2.a)).q;
                        composer.p(false);
                    } else {
                        composer.U(268108856);
                        color = ((J.T_2) composer.k(J.V_2.a)).s;
                        composer.p(false);
                    }
                    P2_2.b(str2, androidx.compose.foundation.layout.c_2.p(modifier, Float.NaN, 140), color, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 48, 3120, 55288);
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) object;
                if ((((Number) obj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    t.b_2 arrangement = t.j_2.a;
                    // Opens a layout node for the texts below. The measure policy, locals,
                    // composite key and modifier are applied in that order, and the node stays
                    // open until the final p(true) after the hint.
                    t.t_2 columnMeasurePolicy = t.r.a(new t.g_2(8), Y.b_2.t, composer, 6);
                    int hashCode = composer.P;
                    M.n0_2 compositionLocalMap = composer.m();
                    Y.q_2 modifierChain = Y.a_2.d(composer, modifier);
                    w0.k_2.h.getClass();
                    w0.i_2 modifierKey = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(modifierKey);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy);
                    M.d_2.S(composer, w0.j_2.e, compositionLocalMap);
                    w0.h_2 componentSetter = w0.j_2.g;
                    // The composite key is written only for a newly inserted node, or when the
                    // stored slot no longer equals hashCode.
                    if (composer.O || !Y1.j_2.a(composer.K(), hashCode)) {
                        o.t_2.f(hashCode, composer, hashCode, componentSetter);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifierChain);
                    composer.U(1496124856);
                    FieldType kind = formField.kind;
                    // Signature and button fields get no value text, so only their hint is shown.
                    if (kind != FieldType.SIGNATURE && kind != FieldType.BUTTON) {
                        List fonts = PdfFormFiller.fontPaths;
                        P2_2.b(PdfFormFiller.displayValue(formField, str), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    int fieldOrdinal = kind.ordinal();
                    String hint;
                    // Ordinal 5 gets the electronic-signature hint, ordinal 6 the
                    // unsupported-form-button hint, and every other ordinal the read-only hint.
                    // Reordering or inserting FieldType constants can change which hint a kind
                    // receives.
                    if (fieldOrdinal != 5) {
                        if (fieldOrdinal != 6) {
                            hint = "Поле только для чтения";
                        } else {
                            hint = "Кнопка формы — действия кнопок не поддерживаются";
                        }
                    } else {
                        hint = "Поле электронной подписи — заполнить его здесь нельзя";
                    }
                    F0.J_2 textStyle = ((U2_2) composer.k(V2_2.a)).l;
                    P2_2.b(hint, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
