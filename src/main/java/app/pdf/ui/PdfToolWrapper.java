/*
 * Draws one of five form-field editors, chosen by index: 0 text field, 1 check box, 2 choice, 3
 * radio, and any other value the list editor. Every branch passes the stored field state, label,
 * commit action and change action to the matching UiComponents editor with the given composer. The
 * change flags come from the value captured at construction, not from the second argument.
 */
package app.pdf.ui;

import app.compose.Composer;
import app.compose.StateFactory;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.Function2;
import app.pdf.FormField;
import kotlin.Unit;
import app.ui.UiComponents;

public final class PdfToolWrapper implements Function2 {
    public final int index;
    public final /* synthetic */ FormField $state;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Action0 $onValueCommit;
    public final /* synthetic */ Action1 $onValueChange;
    public final /* synthetic */ int $$changed;

    /**
     * The editor index is the last constructor argument and the change flags the one before it.
     * Swapping them would select the wrong editor.
     */
    public /* synthetic */ PdfToolWrapper(FormField formField, String str, Action0 action0, Action1 action1, int i, int i2) {
        this.index = i2;
        this.$state = formField;
        this.$label = str;
        this.$onValueCommit = action0;
        this.$onValueChange = action1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the captured flags before they are adjusted, so a
                // captured 6 is passed in as 7.
                int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
                UiComponents.TextFieldEditor(this.$state, this.$label, this.$onValueCommit, this.$onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
                UiComponents.CheckBoxEditor(this.$state, this.$label, this.$onValueCommit, this.$onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
                UiComponents.ChoiceEditor(this.$state, this.$label, this.$onValueCommit, this.$onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
                UiComponents.RadioEditor(this.$state, this.$label, this.$onValueCommit, this.$onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            // Index 4 and any other value, including negatives, fall through to the list editor.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
                UiComponents.ListEditor(this.$state, this.$label, this.$onValueCommit, this.$onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
