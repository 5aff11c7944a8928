/*
 * A one-argument callback on PdfViewer and a shared state, in four modes. Mode 0 scrolls to a
 * widget of a FormField and stores the field. Modes 1 and 2 close a flag and go to a page. Every
 * other mode follows a PageLink, either jumping to its page or storing its URI string in the
 * state. The state therefore holds a different type depending on the mode.
 */
package app.pdf.ui;

import app.pdf.FormField;
import app.pdf.FormWidget;
import app.pdf.PageLink;

public final class SelectionHandler implements X1.c_2 {

    public final int mode;
    public final PdfViewer controller;
    public final M.c0_2 state;

    public SelectionHandler(PdfViewer pdfViewer, M.c0_2 mutableState2, int i) {
        this.mode = i;
        this.controller = pdfViewer;
        this.state = mutableState2;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                FormField formField = (FormField) obj;
                Y1.j_2.e("f", formField);
                FormWidget formWidget = (FormWidget) L1.l_2.F0(formField.widgets);
                if (formWidget != null) {
                    this.controller.scrollToRect(formWidget.rect, formWidget.page);
                }
                this.state.setValue(formField);
                return K1.p_2.a;
            case 1:
                // Unboxing throws on a null argument here, unlike mode 2, which checks for null.
                int intValue = (Integer) obj;
                M.c0_2 mutableState2 = this.state;
                ViewerScreens.setPanelOpen(mutableState2, false);
                this.controller.goToPage(intValue);
                return K1.p_2.a;
            case 2:
                mutableState2 = this.state;
                Number number = (Integer) obj;
                // The flag is cleared before the null check, so it becomes false even when no page
                // is given.
                mutableState2.setValue(Boolean.FALSE);
                if (number != null) {
                    intValue = number.intValue();
                    this.controller.goToPage(intValue);
                }
                return K1.p_2.a;
            default:
                PageLink pageLink = (PageLink) obj;
                Y1.j_2.e("l", pageLink);
                // When both destPage and uri are null, neither the controller nor the state
                // changes.
                Integer destPage = pageLink.destPage;
                // Internal links jump to a page, external ones expose their URI
                if (destPage != null) {
                    intValue = destPage;
                    this.controller.goToPage(intValue);
                } else {
                    String str = pageLink.uri;
                    if (str != null) {
                        mutableState2 = this.state;
                        mutableState2.setValue(str);
                    }
                }
                return K1.p_2.a;
        }
    }
}
