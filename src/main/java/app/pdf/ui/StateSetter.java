/*
 * Writes a value derived from one captured int into a state holder when run, with mode choosing
 * the form. Modes 0 to 3 store the int boxed, mode 4 updates a stamp template, mode 5 builds a
 * page-range string, and any other mode stores the int as decimal text.
 */
package app.pdf.ui;

import K1.Unit;
import X1.Function0;
import app.signature.SignatureDialogs;
import app.stamp.StampTemplate;
import java.util.List;

public final class StateSetter implements Function0 {
    public final int mode;
    public final int value;
    public final M.c0_2 state;

    public StateSetter(int value, M.c0_2 state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = ViewerScreens.pageColors;
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                List list2 = ViewerScreens.pageColors;
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                List list3 = ViewerScreens.pageColors;
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 4:
                List list4 = SignatureDialogs.stampLabels;
                M.c0_2 templateState = this.state;
                // state must already hold a StampTemplate. The copy receives value with mask 511
                // and null or false for the other slots, and the result replaces the old template.
                templateState.setValue(StampTemplate.copy((StampTemplate) templateState.getValue(), null, null, null, null, false, false, null, false, this.value, 511));
                return Unit.INSTANCE;
            case 5:
                M.c0_2 rangeState = this.state;
                int count = this.value;
                // A count of 1 yields "1". Any other count, including 0 or a negative one, goes
                // through A.a0_2.g with "1-".
                rangeState.setValue(count == 1 ? "1" : A.a0_2.g(count, "1-"));
                return Unit.INSTANCE;
            default:
                // For example, the value 7 is stored as the String "7", not as an Integer.
                this.state.setValue(String.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
