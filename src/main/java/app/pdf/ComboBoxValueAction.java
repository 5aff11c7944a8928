/*
 * Writes a combo box value on demand, reading the string from valueRef.b when invoke runs rather
 * than at construction, so later changes to valueRef are picked up. Kind 0 goes through
 * PdfFormFiller.setComboValue. Any other kind stores the string directly under the field's V key
 * in its COS dictionary, with no further processing here.
 */
package app.pdf;

import app.functions.Action0;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox;

import java.util.List;

public final class ComboBoxValueAction implements Action0 {
    public final int kind;
    public final PDComboBox comboBox;
    public final Y1.u_2 valueRef;

    public ComboBoxValueAction(PDComboBox comboBox, Y1.u_2 valueRef, int kind) {
        this.kind = kind;
        this.comboBox = comboBox;
        this.valueRef = valueRef;
    }

    @Override // app.functions.Action0
    public final Object invoke() {
        K1.p_2 unit = K1.p_2.a;
        Y1.u_2 valueRef = this.valueRef;
        PDComboBox comboBox = this.comboBox;
        switch (this.kind) {
            case 0:
                List fontPaths = PdfFormFiller.fontPaths;
                PdfFormFiller.setComboValue(comboBox, (String) valueRef.b);
                break;
            default:
                comboBox.getCOSObject().setString(COSName.V, (String) valueRef.b);
                break;
        }
        return unit;
    }
}
