/*
 * Draws a single action button whose content is chosen by classId. Values 0 to 3 use
 * FileSpecs.SPEC_A to SPEC_D; 4 to 6 use PageSizeComposables.cancelButtonContent2 to 4; 7 uses
 * ComposeButtons.lambdaTwentyThree; 8 to 12 use DialogComposables.cancelButton4, 6, 1, 2 and 3;
 * any other value uses cancelButton5. Every branch passes the captured action first, runs the same
 * skip check, and passes the same trailing integers.
 */
package app.pdf.ui;

import app.compose.Composer;
import app.compose2.ActionButtonMaterial;
import app.functions.Action0;
import app.functions.Function2;
import app.pdf2.DialogComposables;
import app.scan.ComposeButtons;
import kotlin.Unit;

public final class ToolbarIconWrapper implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Action0 $content;

    /**
     * The action comes first and the branch selector second, so callers building one of these must
     * not swap the two arguments.
     */
    public /* synthetic */ ToolbarIconWrapper(Action0 action0, int i) {
        this.classId = i;
        this.$content = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The action is read once before the switch, so every branch passes the same captured
        // action to its button.
        Action0 action0 = this.$content;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // A branch skips drawing only when the low two bits of the flags equal 2 and the
                // composer allows skipping. Flags 2 skip, while 0 or 3 draw the button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content is the tenth argument, and it is the only value that differs
                    // between branches. The two trailing integers are the same in all fourteen
                    // branches, so changing them means changing every branch.
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, FileSpecs.SPEC_A, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, FileSpecs.SPEC_B, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, FileSpecs.SPEC_C, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, FileSpecs.SPEC_D, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Branches 4 to 6 take cancelButtonContent2, 3 and 4 in order, so the content
                    // number is one below the classId.
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, PageSizeComposables.cancelButtonContent2, composer5, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, PageSizeComposables.cancelButtonContent3, composer6, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, PageSizeComposables.cancelButtonContent4, composer7, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Branch 7 is the only one that takes its content from ComposeButtons.
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTwentyThree, composer8, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // From here on, the DialogComposables numbering does not follow the classId.
                    // Branch 8 uses cancelButton4, 9 uses cancelButton6, and 10 to 12 use
                    // cancelButton1 to 3.
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton4, composer9, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton6, composer10, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton1, composer11, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton2, composer12, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton3, composer13, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Every classId above 12, and any negative one, ends up with cancelButton5.
                    ActionButtonMaterial.actionButton(action0, null, false, null, null, null, null, null, null, DialogComposables.cancelButton5, composer14, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
