/*
 * Supplies the label bodies for two text buttons as Compose content lambdas over a RowScope. kind
 * picks the label: 0 draws an add icon, a 4-unit spacer and a text that depends on whether the
 * signature list is empty; any other kind draws a save text that shows a count when the list holds
 * more than one item.
 */
package app.signature;

import androidx.compose.foundation.layout.SizeKt;

import app.internal.Checks;

import app.layout.Layouts;
import androidx.compose.foundation.layout.RowScope;

import app.material.IconComposables;
import app.material.TextComposables;

import app.modifier.ModifierCompanion;

import app.runtime.Composer;

import app.ui.UiComponents;

import app.util.StringConcat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the add/manage label and any other value is the save
     * label.
     */
    public final int kind;
    /**
     * Read only for emptiness or size. Case 0 calls isEmpty with no null check, so it needs a
     * non-null list; the default case accepts null.
     */
    public final List signatures;

    public ButtonLabelContent(List list, int i) {
        this.kind = i;
        this.signatures = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter("$this$TextButton", rowScope);
                // Skips drawing when the changed mask has bit 4 set and bit 0 clear and the
                // composer allows skipping. For example, 16 skips, while 17 or 0 redraws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposables.Icon(UiComponents.getAddIcon(), null, null, 0L, composer, 48, 12);
                    Layouts.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 4));
                    // An empty list shows the add text and any other list shows the manage text.
                    TextComposables.Text(this.signatures.isEmpty() ? "Добавить" : "Управление", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter("$this$TextButton", rowScope2);
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List list = this.signatures;
                    // A list of size 3 gives "Сохранить 3 шт."; null, empty or single-item lists
                    // give plain "Сохранить".
                    TextComposables.Text(list != null && list.size() > 1
                            ? StringConcat.concatWithNumber("Сохранить ", list.size(), " шт.") : "Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
