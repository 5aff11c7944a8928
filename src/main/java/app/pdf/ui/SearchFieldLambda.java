/*
 * Draws one ActionButton per kind inside a Compose lambda. Its click is a remembered
 * ValueSetterAction built from the shared function, the shared MutableState and a number one
 * higher than kind. The action is stored inside a replace group keyed per case. It is rebuilt only
 * when the composer sees a different function or has nothing stored yet. Kinds 1 and 2 enable
 * their button only while the state's string is non-empty.
 */
package app.pdf.ui;

import app.compose2.ActionButtonMaterial;
import app.pdf2.DialogComposables;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldLambda implements Function2 {

    // selects which button this lambda draws
    public final int kind;
    /**
     * This object must also implement app.functions.Action1, because every case casts it to that
     * type when building the action.
     */
    public final Function1 function;
    /**
     * Expected to hold a String. Kinds 1 and 2 read its length on every composition that is not
     * skipped.
     */
    public final MutableState state;

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public SearchFieldLambda(Function1 function, MutableState state, int kind) {
        this.kind = kind;
        this.function = function;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Only bits 0 and 1 of this mask are examined, in the skip checks below.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        final Function1 action1 = this.function;
        switch (this.kind) {
            case 0:
                // Skipping needs bit 0 clear and bit 1 set, as with 2 or 6 but not 3 or 0. break
                // leads to the shared return of Unit.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each case opens a replace group with its own key, so remembered actions from
                // different kinds never share a slot.
                composerImpl2.startReplaceGroup(-228470595);
                final MutableState mutableState2 = this.state;
                // Only the function is compared. If the state object changes while the function
                // stays equal, the stored action keeps the earlier state.
                boolean changed = composerImpl2.changed(action1);
                Object rememberedValue = composerImpl2.rememberedValue();
                // ComposerEmpty marks a slot with nothing remembered yet, which forces the first
                // build.
                if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                    // The third argument is kind plus one: 1 here, 2 for kind 1 and 3 for the
                    // default case.
                    rememberedValue = new ValueSetterAction((app.functions.Action1) action1, mutableState2, 1);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 action02 = (Function0) rememberedValue;
                // Closes the group opened above. It must run on every path after startReplaceGroup
                // so the groups stay balanced. It comes before the button so that the button sits
                // outside the group.
                composerImpl2.end(false);
                // The literal false sits where the other cases pass a computed enabled flag. The
                // mask 510 differs from their 506 only in bit 2, which is set here and clear
                // there.
                ActionButtonMaterial.ActionButton(action02, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda79, composer, 805306368, 510);
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceGroup(-608089947);
                final MutableState mutableState22 = this.state;
                boolean changed2 = composerImpl4.changed(action1);
                Object rememberedValue2 = composerImpl4.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    rememberedValue2 = new ValueSetterAction((app.functions.Action1) action1, mutableState22, 2);
                    composerImpl4.updateRememberedValue(rememberedValue2);
                }
                Function0 action04 = (Function0) rememberedValue2;
                composerImpl4.end(false);
                // The button is enabled only for a non-empty string. An empty string gives length
                // 0 and a disabled button, while "a" gives length 1 and enables it. A null or
                // non-String value throws.
                ActionButtonMaterial.ActionButton(action04, null, ((String) mutableState22.getValue()).length() > 0, null, null, null, null, null, null, DropdownMenuComposables.lambda80, composer, 805306368, 506);
                break;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                composerImpl6.startReplaceGroup(1428482616);
                final MutableState mutableState23 = this.state;
                boolean changed3 = composerImpl6.changed(action1);
                Object rememberedValue3 = composerImpl6.rememberedValue();
                if (changed3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    rememberedValue3 = new ValueSetterAction((app.functions.Action1) action1, mutableState23, 3);
                    composerImpl6.updateRememberedValue(rememberedValue3);
                }
                Function0 action06 = (Function0) rememberedValue3;
                composerImpl6.end(false);
                // This follows the same pattern as kind 1, but takes its button content from
                // DialogComposables.
                ActionButtonMaterial.ActionButton(action06, null, ((String) mutableState23.getValue()).length() > 0, null, null, null, null, null, null, DialogComposables.buttonContent, composer, 805306368, 506);
                break;
        }
        // Every path ends here with Unit, including the skip breaks.
        return unit;
    }
}
