/*
 * Emits up to two J.M0_2.g actions through the composer passed as the first argument. After the
 * layout setup it always emits one with a ButtonStrings(0, onResult) callback, so that action
 * calls onResult with an empty string. A second action bound to onClick is added only while
 * editing or when the field is an editable combo.
 */
package app.pdf.ui;

import K1.Unit;
import X1.Function2;
import Y1.Intrinsics;
import app.pdf.FormField;

public final class PdfBottomBarLambda implements Function2 {
    public final X1.c_2 onResult;
    public final boolean isEditing;
    public final FormField field;
    public final X1.a_2 onClick;

    public PdfBottomBarLambda(X1.c_2 onResult, boolean isEditing, FormField field, X1.a_2 onClick) {
        this.onResult = onResult;
        this.isEditing = isEditing;
        this.field = field;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.B() is true, only
        // composer.P() runs. Example: 6 & 3 is 2, so with B() true nothing is emitted. 4 & 3 is 0,
        // so the body runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            Y.n_2 modifier = Y.n_2.a;
            t.b0_2 measurePolicy = t.a0_2.b(t.j_2.a, Y.b_2.q, composer, 0);
            int keyHash = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, modifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, measurePolicy);
            M.d_2.S(composer, w0.j_2.e, localMap);
            w0.h_2 keyHashSetter = w0.j_2.g;
            // keyHashSetter is applied only when composer.O is set or the value read by
            // composer.K() differs from keyHash, so an unchanged hash is not applied again.
            if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(keyHash))) {
                o.t_2.f(keyHash, composer, keyHash, keyHashSetter);
            }
            M.d_2.S(composer, w0.j_2.d, materializedModifier);
            composer.U(-248278);
            X1.c_2 resultCallback = this.onResult;
            // The callback read from the composer is reused. A new ButtonStrings is built and
            // stored only if onResult is reported changed or the stored value is the M.l_2.a
            // marker.
            boolean changed = composer.f(resultCallback);
            Object callback = composer.K();
            if (changed || callback == M.l_2.a) {
                callback = new ButtonStrings(0, resultCallback);
                composer.e0(callback);
            }
            composer.p(false);
            J.M0_2.g((X1.a_2) callback, null, false, null, null, null, null, null, null, FileSpecs.SPEC_I, composer, 805306368, 510);
            composer.U(-246481);
            // Either isEditing or field.editableCombo alone is enough to add the onClick action.
            if (this.isEditing || this.field.editableCombo) {
                J.M0_2.g(this.onClick, null, false, null, null, null, null, null, null, FileSpecs.SPEC_J, composer, 805306368, 510);
            }
            composer.p(false);
            composer.p(true);
            return Unit.a;
        }
        composer.P();
        return Unit.a;
    }
}
