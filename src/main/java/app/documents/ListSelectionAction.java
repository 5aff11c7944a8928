/*
 * Back or close action whose behaviour depends on caseIndex; it works on one state holder and may
 * call the next action. Cases 0 and 1 replace a list held in listState with L1.l_2.B0 of it while
 * more than one entry remains, and call next otherwise. Cases 2 and 3 clear a flag through a
 * helper and then call next. Any other index treats the state as a number.
 */
package app.documents;

import java.util.List;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import app.pdf.ui.ViewerScreens;
import app.ui.UiComponents;

public final class ListSelectionAction implements Function0 {
    public final int caseIndex;
    public final Function0 next;
    public final c0_2 listState;

    public ListSelectionAction(Function0 function0, c0_2 listState, int i) {
        this.caseIndex = i;
        this.next = function0;
        this.listState = listState;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // Steps back within the list while more than one entry remains, otherwise leaves.
                if (((List) this.listState.getValue()).size() > 1) {
                    this.listState.setValue(L1.l_2.B0((List) this.listState.getValue()));
                    break;
                } else {
                    this.next.a();
                    break;
                }
            case 1:
                if (((List) this.listState.getValue()).size() > 1) {
                    this.listState.setValue(L1.l_2.B0((List) this.listState.getValue()));
                    break;
                } else {
                    this.next.a();
                    break;
                }
            case 2:
                // The flag is cleared before next runs, so next already sees it as false.
                UiComponents.setBooleanValue(this.listState, false);
                this.next.a();
                break;
            case 3:
                ViewerScreens.setStampPickerOpen(this.listState, false);
                this.next.a();
                break;
            default:
                // A value of 1 is reset to 0 and the call stops there; any other value, 0
                // included, calls next and leaves the state unchanged.
                if (((Number) this.listState.getValue()).intValue() == 1) {
                    this.listState.setValue(0);
                    break;
                } else {
                    this.next.a();
                    break;
                }
        }
        return Unit.a;
    }
}
