/*
 * Emits exactly one J.M0_2.g action through the composer, chosen from three exclusive cases
 * checked in order. While editing, it builds a SelectionCopyAction from onResult, field and
 * editState with SPEC_F. Otherwise, for an editable combo field, it builds a SelectionCopyAction
 * from field, onResult and comboState with SPEC_G. Otherwise it passes onClick directly with
 * SPEC_H. Built callbacks are stored in the composer and rebuilt only when an input is reported
 * changed or the stored value is M.l_2.a.
 */
package app.pdf.ui;

import K1.Unit;
import X1.Function2;
import app.pdf.FormField;

public final class PdfToolbarLambda2 implements Function2 {
    public final boolean isEditing;
    public final X1.c_2 onResult;
    public final FormField field;
    public final M.c0_2 editState;
    public final M.c0_2 comboState;
    public final X1.a_2 onClick;

    public PdfToolbarLambda2(boolean isEditing, X1.c_2 onResult, FormField field, M.c0_2 editState, M.c0_2 comboState, X1.a_2 onClick) {
        this.isEditing = isEditing;
        this.onResult = onResult;
        this.field = field;
        this.editState = editState;
        this.comboState = comboState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            // isEditing is checked first, so a field that is also an editable combo still gets the
            // SPEC_F editing action.
            if (this.isEditing) {
                composer.U(1629532791);
                composer.U(1629533422);
                // All three checks are joined with |, so each one runs on every pass. A reported
                // change in onResult, field or editState rebuilds the callback.
                boolean changed = composer.f(this.onResult) | composer.h(this.field);
                M.c0_2 state = this.editState;
                M.W_2 empty = M.l_2.a;
                boolean anyChanged = changed | composer.f(state);
                Object callback = composer.K();
                if (anyChanged || callback == empty) {
                    // onResult and editState are cast to functions.Action1 and MutableState. Any
                    // other runtime type throws ClassCastException when the callback is rebuilt.
                    callback = new SelectionCopyAction((functions.Action1) this.onResult, this.field, (androidx.compose.runtime.MutableState) this.editState);
                    composer.e0(callback);
                }
                composer.p(false);
                J.M0_2.g((X1.a_2) callback, null, false, null, null, null, null, null, null, FileSpecs.SPEC_F, composer, 805306368, 510);
                composer.p(false);
            } else if (this.field.editableCombo) {
                composer.U(1629541159);
                composer.U(1629541790);
                boolean changed = composer.h(this.field) | composer.f(this.comboState) | composer.f(this.onResult);
                M.W_2 empty = M.l_2.a;
                Object callback = composer.K();
                if (changed || callback == empty) {
                    // The argument order (field, onResult, comboState) differs from the editing
                    // branch, so the other SelectionCopyAction constructor is used.
                    callback = new SelectionCopyAction(this.field, (functions.Action1) this.onResult, (androidx.compose.runtime.MutableState) this.comboState);
                    composer.e0(callback);
                }
                composer.p(false);
                J.M0_2.g((X1.a_2) callback, null, false, null, null, null, null, null, null, FileSpecs.SPEC_G, composer, 805306368, 510);
                composer.p(false);
            } else {
                // This branch calls composer.U once rather than twice and stores no callback,
                // since onClick is used as given.
                composer.U(1629551278);
                J.M0_2.g(this.onClick, null, false, null, null, null, null, null, null, FileSpecs.SPEC_H, composer, 805306368, 510);
                composer.p(false);
            }
            return Unit.a;
        }
        composer.P();
        return Unit.a;
    }
}
