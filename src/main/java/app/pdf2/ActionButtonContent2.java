/*
 * Draws one of two text buttons tied to a PdfToolViewModel, and kind chooses which. Kind 0 uses
 * ToolItems.okText with ClearActions code 12. Every other kind uses ToolItems.gotIt with
 * ClearActions code 13. Apart from those two values, both branches run the same steps.
 */
package app.pdf2;

import J.M0_2;

public final class ActionButtonContent2 implements X1.e_2 {
    public final int kind;
    public final PdfToolViewModel viewState;

    public ActionButtonContent2(PdfToolViewModel pdfToolViewModel, int i) {
        this.kind = i;
        this.viewState = pdfToolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // Drawing is skipped through composer.P() only when the low two bits of the second
                // argument equal 2 and composer.B() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1640894612);
                    PdfToolViewModel pdfToolViewModel2 = this.viewState;
                    // The ClearActions handler is rebuilt only when composer.h reports a different
                    // view model or the slot is still empty (M.l_2.a). Otherwise the instance from
                    // the previous pass is reused.
                    boolean zChanged = composer.h(pdfToolViewModel2);
                    Object objRememberedValue = composer.K();
                    if (zChanged || objRememberedValue == M.l_2.a) {
                        objRememberedValue = new ClearActions(pdfToolViewModel2, 12);
                        composer.e0(objRememberedValue);
                    }
                    X1.a_2 action0 = (X1.a_2) objRememberedValue;
                    composer.p(false);
                    M0_2.g(action0, null, false, null, null, null, null, null, null, ToolItems.okText, composer, 805306368, 510);
                }
                return K1.p_2.a;
            // Every kind other than 0 ends up here, not just 1.
            default:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.U(-1640886933);
                    PdfToolViewModel pdfToolViewModel3 = this.viewState;
                    boolean zChanged2 = composer2.h(pdfToolViewModel3);
                    Object objRememberedValue2 = composer2.K();
                    if (zChanged2 || objRememberedValue2 == M.l_2.a) {
                        objRememberedValue2 = new ClearActions(pdfToolViewModel3, 13);
                        composer2.e0(objRememberedValue2);
                    }
                    X1.a_2 action02 = (X1.a_2) objRememberedValue2;
                    composer2.p(false);
                    M0_2.g(action02, null, false, null, null, null, null, null, null, ToolItems.gotIt, composer2, 805306368, 510);
                }
                return K1.p_2.a;
        }
    }
}
