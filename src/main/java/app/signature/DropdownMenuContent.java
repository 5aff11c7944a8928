/*
 * Fills a dropdown menu with two items, export and import, each wired to its own activity
 * launcher. For each item it remembers a click action inside a replaceable group, rebuilding it
 * only when that item's launcher changes. It then passes the action to MenuItem together with a
 * fixed text lambda. Both actions share one state holder, which they set to false before
 * launching.
 */
package app.signature;

import app.activity.ActivityLauncher;

import app.internal.Checks;

import U.ComposableLambda;

import androidx.compose.foundation.layout.ColumnScope;

import app.material.MenuItemKt;

import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.EmptyValue;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContent implements Function3 {
    public final ActivityLauncher onOpenExport;
    public final ActivityLauncher onOpenImport;
    /**
     * Visibility holder of the menu, passed unchanged into both click actions, which write false
     * to it.
     */
    public final MutableState state;

    public DropdownMenuContent(ActivityLauncher onOpenExport, ActivityLauncher onOpenImport, MutableState state) {
        this.onOpenExport = onOpenExport;
        this.onOpenImport = onOpenImport;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$DropdownMenu", columnScope);
        // Mask 16 with a skipping composer skips both items; any mask with bit 0 set draws them.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each menu item closes the menu and starts its launcher; the click handler is remembered per launcher.
            ComposableLambda exportMenuText = SignatureLambdas.exportMenuText;
            // Groups must open and close in the same order on every composition so remembered
            // slots line up. Each startReplaceableGroup here is matched by end(false) before its
            // MenuItem call.
            composer.startReplaceableGroup(829041661);
            ActivityLauncher onOpenExport = this.onOpenExport;
            boolean changed = composer.changed(onOpenExport);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            MutableState state = this.state;
            // Only the launcher is compared, so a new state instance on its own keeps the old
            // action and the state it captured.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ExportClickAction(onOpenExport, state, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action0 = (Function0) rememberedValue;
            composer.end(false);
            MenuItemKt.MenuItem(exportMenuText, action0, null, null, null, false, null, null, null, composer, 6, 508);
            ComposableLambda importMenuText = SignatureLambdas.importMenuText;
            composer.startReplaceableGroup(829052707);
            ActivityLauncher onOpenImport = this.onOpenImport;
            boolean changed2 = composer.changed(onOpenImport);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // kind 1 makes the action launch with an array of zip MIME types instead of a file
                // name.
                rememberedValue2 = new ExportClickAction(onOpenImport, state, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action02 = (Function0) rememberedValue2;
            composer.end(false);
            MenuItemKt.MenuItem(importMenuText, action02, null, null, null, false, null, null, null, composer, 6, 508);
        }
        return Unit.INSTANCE;
    }
}
