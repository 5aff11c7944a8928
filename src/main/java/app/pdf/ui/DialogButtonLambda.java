/*
 * Supplies the text content for dialog TextButton slots as Compose lambdas that take the RowScope
 * receiver, the composer and a change bitmask. The five shared instances differ only in kind.
 * invoke switches on kind to emit one Text label. Before drawing, it returns early when the
 * bitmask and the composer both allow the group to be skipped.
 */
package app.pdf.ui;

import app.checks.NullChecks;
import app.compose2.Text;
import androidx.compose.foundation.layout.RowScope;
import app.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Text labels for dialog TextButtons, with the RowScope receiver first. Each shared instance
 * draws one fixed label chosen by kind.
 */
public final class DialogButtonLambda implements Function3 {

    /**
     * Kinds 0 to 4 map onto the switch below. Kind 4 has no case of its own, so it falls into the
     * default branch.
     */
    public static final DialogButtonLambda goLabel = new DialogButtonLambda(0);
    public static final DialogButtonLambda cancelLabel = new DialogButtonLambda(1);
    public static final DialogButtonLambda applyLabel = new DialogButtonLambda(2);
    public static final DialogButtonLambda placeLabel = new DialogButtonLambda(3);
    public static final DialogButtonLambda cancelLabel2 = new DialogButtonLambda(4);
    // selects which button label this lambda draws
    public final int kind;

    /**
     * There is no range check. Any kind other than 0 to 3 reaches the default case and draws the
     * same label as kind 1.
     */
    public DialogButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // The third argument is the change bitmask. Only bits 0 and 4 of it are read here.
        int intValue = ((Number) obj3).intValue();
        // Throws before anything is drawn if the receiver is null, even though no case uses the
        // receiver.
        NullChecks.checkNotNullParameter("$this$TextButton", buttonScope);
        switch (this.kind) {
            case 0:
                // Skipping needs bit 0 clear and bit 4 set. A mask of 16 gives 16 & 17 = 16 and
                // may skip, while 17 gives 17 and 0 gives 0, and both of those draw the label.
                // Even then, the composer must report that it is skipping. Every case repeats this
                // check.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The trailing 131070 is 2^17 − 2, which sets bits 1 to 16 and leaves bit 0 clear.
                // Every case passes identical arguments apart from the label string.
                Text.Text("Перейти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.Text("Применить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.Text("Поставить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            // Reached by kind 4 and by any other unlisted kind.
            default:
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Text.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
