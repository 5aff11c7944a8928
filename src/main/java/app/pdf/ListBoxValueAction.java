/*
 * Writes a list box selection on demand. The constructor used fixes the mode: (listBox, values)
 * gives kind 0 and (values, listBox) gives kind 1. Kind 0 goes through PDListBox.setValue. Kind 1
 * writes the V entry of the field's COS dictionary directly, as nothing, one string or an array of
 * strings.
 */
package app.pdf;

import app.functions.Action0;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ListBoxValueAction implements Action0 {
    public final int kind;
    public final PDListBox listBox;
    public final List values;

    public ListBoxValueAction(PDListBox listBox, List values) {
        this.kind = 0;
        this.listBox = listBox;
        this.values = values;
    }

    public ListBoxValueAction(List values, PDListBox listBox) {
        this.kind = 1;
        this.values = values;
        this.listBox = listBox;
    }

    @Override // app.functions.Action0
    public final Object invoke() {
        int kind = this.kind;
        PDField field = this.listBox;
        List list = this.values;
        switch (kind) {
            case 0:
                PDListBox lb = (PDListBox) field;
                List values = list;
                try {
                    // A list is passed only when the box allows multi-select and there are at
                    // least two values. Otherwise the value picked by L1.l_2.F0, or "" when that
                    // is null, is set alone. For example, a single-select box with [a, b] is set
                    // to the value L1.l_2.F0 picks.
                    if (lb.isMultiSelect() && values.size() > 1) {
                        lb.setValue(values);
                    } else {
                        String firstValue = (String) L1.l_2.F0(values);
                        if (firstValue == null) {
                            firstValue = "";
                        }
                        lb.setValue(firstValue);
                    }
                } catch (IOException e) {
                    // setValue declares IOException, which is passed on unchecked because invoke
                    // declares none.
                    throw rethrow(e);
                }
                // For an empty list, "" was still set above, so V is removed afterwards to leave
                // the field without a value.
                if (values.isEmpty()) {
                    COSDictionary cosObject = lb.getCOSObject();
                    cosObject.removeItem(COSName.V);
                }
                return K1.p_2.a;
            default:
                List selectedValues = list;
                // Empty removes V, a single value is stored as a string, and two or more become a
                // COSArray of COSStrings in list order. For example, ["A", "B"] stores V as an
                // array of those two strings.
                if (selectedValues.isEmpty()) {
                    COSDictionary cosObject2 = field.getCOSObject();
                    cosObject2.removeItem(COSName.V);
                } else if (selectedValues.size() == 1) {
                    field.getCOSObject().setString(COSName.V, (String) selectedValues.get(0));
                } else {
                    COSDictionary cosObject3 = field.getCOSObject();
                    COSName name = COSName.V;
                    COSArray array = new COSArray();
                    Iterator iterator = selectedValues.iterator();
                    while (iterator.hasNext()) {
                        array.add(new COSString((String) iterator.next()));
                    }
                    cosObject3.setItem(name, array);
                }
                return K1.p_2.a;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
