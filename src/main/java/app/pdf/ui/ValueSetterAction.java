/*
 * Runs as a no-argument action that reads the captured state when invoked and passes a value
 * derived from it to the setter. classId chooses how the value is derived: 0 passes the EditState
 * selection, 1 parses the text as an integer and passes it minus one, and 2 or any other value
 * passes the text unchanged.
 */
package app.pdf.ui;

import androidx.compose.runtime.MutableState;
import app.functions.Action0;
import app.functions.Action1;
import app.textedit.EditState;
import app.parse.IntParser;
import kotlin.Unit;

import java.util.List;

public final class ValueSetterAction implements Action0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Action1 $setter;
    public final /* synthetic */ MutableState $source$delegate;

    /**
     * The setter comes first, then the state, and the branch selector last.
     */
    public ValueSetterAction(Action1 action1, MutableState mutableState2, int i) {
        this.classId = i;
        this.$setter = action1;
        this.$source$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Action1 action1 = this.$setter;
        MutableState mutableState2 = this.$source$delegate;
        switch (this.classId) {
            case 0:
                action1.invoke(((EditState) mutableState2.getValue()).selection);
                return unit;
            case 1:
                List list = ViewerScreens.pageColors;
                Integer integerOrNull = IntParser.toIntOrNull((String) mutableState2.getValue());
                // Turns a number counted from 1 into one counted from 0: "5" gives 4 and "1" gives
                // 0. Text that does not parse as an integer, such as "abc", passes null.
                action1.invoke(integerOrNull != null ? Integer.valueOf(integerOrNull.intValue() - 1) : null);
                return unit;
            case 2:
                List list2 = ViewerScreens.pageColors;
                action1.invoke((String) mutableState2.getValue());
                return unit;
            default:
                action1.invoke((String) mutableState2.getValue());
                return unit;
        }
    }
}
