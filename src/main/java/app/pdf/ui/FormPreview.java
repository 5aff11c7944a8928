/*
 * Value object for one form field preview: a required page rectangle plus optional text, checkbox
 * value and font size. equals and hashCode both use all four fields, so two previews built from
 * equal values compare equal and hash alike, and toString lists the fields by name.
 */
package app.pdf.ui;

import android.graphics.RectF;

public final class FormPreview {
    public final RectF rect;
    public final String text;
    public final Boolean check;
    public final Float fontSize;

    public FormPreview(RectF rectF, String str, Boolean bool, Float f) {
        Y1.j_2.e("rect", rectF);
        this.rect = rectF;
        this.text = str;
        this.check = bool;
        this.fontSize = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormPreview)) {
            return false;
        }
        FormPreview formPreview = (FormPreview) obj;
        if (!Y1.j_2.a(this.rect, formPreview.rect)) {
            return false;
        }
        if (!Y1.j_2.a(this.text, formPreview.text)) {
            return false;
        }
        if (!Y1.j_2.a(this.check, formPreview.check)) {
            return false;
        }
        return Y1.j_2.a(this.fontSize, formPreview.fontSize);
    }

    /**
     * rect is the only field hashed without a null check, so it must not be null.
     */
    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme with null counted as 0; with text, check and
        // fontSize all null the result is rect.hashCode() * 29791, i.e. 31 cubed.
        int hashCode = ((this.rect.hashCode() * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31;
        Boolean bool = this.check;
        int i = 0;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Float f = this.fontSize;
        if (f != null) {
            i = f.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "FormPreview(rect=" + this.rect + ", text=" + this.text + ", check=" + this.check + ", fontSize=" + this.fontSize + ")";
    }
}
