/*
 * Writes a text field value on demand, reading the string from valueRef.b when invoke runs, so
 * changes made to valueRef before then are used. Kind 0 goes through PDTextField.setValue. Any
 * other kind only stores the string under V in the field's COS dictionary.
 */
package app.pdf;

import app.functions.Action0;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField;

import java.io.IOException;

public final class TextFieldValueAction implements Action0 {
    public final int kind;
    public final Y1.u_2 valueRef;
    public final PDTextField field;

    public TextFieldValueAction(PDTextField field, Y1.u_2 valueRef, int kind) {
        this.kind = kind;
        this.field = field;
        this.valueRef = valueRef;
    }

    @Override // app.functions.Action0
    public final Object invoke() {
        K1.p_2 unit = K1.p_2.a;
        Y1.u_2 valueRef = this.valueRef;
        PDTextField field = this.field;
        switch (this.kind) {
            case 0:
                String value = (String) valueRef.b;
                try {
                    field.setValue(value);
                } catch (IOException e) {
                    // setValue declares IOException, which is passed on unchecked because invoke
                    // declares none.
                    throw rethrow(e);
                }
                break;
            default:
                // This writes the dictionary entry only, without the processing that setValue does
                // in kind 0.
                field.getCOSObject().setString(COSName.V, (String) valueRef.b);
                break;
        }
        return unit;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
