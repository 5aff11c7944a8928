/*
 * One on-page placement of a form field: a page number, a rectangle and an optional onState name,
 * with equality and hashing over all three.
 */
package app.pdf;

import app.rtf.StringHelpers;

import android.graphics.RectF;

public final class FormWidget {
    public final int page;
    public final RectF rect;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final String onState;

    public FormWidget(int i, RectF rectF, String str) {
        this.page = i;
        this.rect = rectF;
        this.onState = str;
    }

    public final String getOnState() {
        return this.onState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormWidget)) {
            return false;
        }
        FormWidget formWidget = (FormWidget) obj;
        int i = formWidget.page;
        if (this.page != i || !Y1.j_2.a(this.rect, formWidget.rect) || !Y1.j_2.a(this.onState, formWidget.onState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int pageHash = Integer.hashCode(this.page) * 31;
        // rect is dereferenced, so hashCode needs it non-null.
        int rectHash = (this.rect.hashCode() + pageHash) * 31;
        String str = this.onState;
        return rectHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Text output labels instances "FieldWidget(", which matters when searching logs for them.
        return StringHelpers.endWithString(new StringBuilder("FieldWidget(page=").append(this.page).append(", rect=").append(this.rect).append(", onState="), this.onState, ")");
    }
}
