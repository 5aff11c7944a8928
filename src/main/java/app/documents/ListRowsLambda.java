/*
 * Builds each row or tile that a lazy list or grid requests by index. invoke unboxes the index and
 * flags, the mode picks a row method, and that method reads one element from $items. It caches the
 * element's click handlers in the Composer's remembered slots and passes them, together with
 * content lambdas, to ListItem, UiComponents.OptionRow or StampGrid.StampTile. Each row method
 * uses the same skip check and opens one outer replace group, with inner groups around each cached
 * handler, and closes them all before returning.
 */
package app.documents;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.pdf.FormField;
import app.pdf.FormWidget;
import app.pdf.ui.FieldLabelContent;
import app.pdf.ui.OptionIconLambda;
import app.pdf2.ImportedFile;
import app.pdf2.ItemActionTask;
import app.pdf2.PageInfoContent;
import app.stamp.Stamp;
import app.stamp.StampStore;
import app.signature.StateSetter;
import app.ui.StampGrid;
import app.ui.UiComponents;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for lazy lists and one grid. $switchingField picks the row kind, and the meaning of
 * $items, $onItemClick and $extra changes with it. Mode 0 shows found documents with a
 * SimpleDateFormat. Mode 1 shows form fields with a LinkedHashMap. Mode 2 shows option pairs with
 * the selected key. Mode 3 shows stamps with a StampStore and a MutableState. Any other mode shows
 * imported files with two Function1 callbacks. Passing the wrong types fails with
 * ClassCastException, but only when a row is drawn.
 */
public final class ListRowsLambda extends Lambda implements Function4 {
    public final Object $extra;
    public final Object $items;
    public final Object $onItemClick;
    public final int $switchingField;

    /**
     * The caller must give $onItemClick and $extra the types that the chosen mode casts them to;
     * nothing is checked here.
     */
    public ListRowsLambda(List list, Object onItemClick, Object extra, int switchingField) {
        super(4);
        this.$switchingField = switchingField;
        this.$items = list;
        this.$onItemClick = onItemClick;
        this.$extra = extra;
    }

    /**
     * Fixes mode 2. The selected key comes before the callback here, while the general constructor
     * takes the callback before the extra value.
     */
    public ListRowsLambda(List list, String str, Function1 function1) {
        super(4);
        this.$switchingField = 2;
        this.$items = list;
        this.$extra = str;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only mode 3 casts the scope to LazyGridItemScope, so it is the only mode that fits a
        // grid, and every other mode needs a LazyItemScope.
        switch (this.$switchingField) {
            case 0:
                foundDocRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 1:
                formFieldRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 2:
                optionRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 3:
                stampTile((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default:
                importedFileRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Shows one FoundDoc as a clickable ListItem, with ScreenContent in the headline and leading
     * slots and FileContent in the supporting slot.
     */
    public final void foundDocRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        // The Composer is asked only when the caller left the scope's bits under mask 6 unset; 4
        // means changed and 2 unchanged. The index uses mask 48 with 32 and 16.
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the row
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            // With both unchanged and bit 128 set, 2|16|128 = 146 and the row is skipped. A
            // changed index sets 32 instead of 16, which leaves 130, and the row recomposes.
            $composer.skipToGroupEnd();
            return;
        }
        // The index must be below the size of $items or get throws, which happens before any
        // replace group opens.
        final FoundDoc doc = (FoundDoc) ((List) this.$items).get(index);
        $composer.startReplaceGroup(-1179669847);
        Modifier.Companion companion = Modifier.Companion;
        $composer.startReplaceGroup(100507986);
        Function1 clickArg = (Function1) this.$onItemClick;
        // The cached UriAction with tag 0 is rebuilt when the callback or the document changes, or
        // when the slot is empty on first composition.
        boolean changed = $composer.changed(clickArg) | $composer.changed(doc);
        Object value = $composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new UriAction(clickArg, 0, doc);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        Modifier m = ClickableKt.clickable(companion, false, null, onClick, 7);
        // FileContent with tag 0 receives the SimpleDateFormat from $extra, so every row built by
        // this instance uses the same format.
        ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(140691449, new ScreenContent(doc, 0), $composer), m, null, ComposableLambdaKt.rememberComposableLambda(1333343164, new FileContent(doc, 0, (SimpleDateFormat) this.$extra), $composer), ComposableLambdaKt.rememberComposableLambda(-1132417795, new ScreenContent(doc, 1), $composer), null, null, 0.0f, 0.0f, $composer, 27654, 484);
        $composer.endReplaceGroup();
    }

    /**
     * Shows one form field with its current value, the page of its first widget and a click
     * handler that passes the field to the callback.
     */
    public final void formFieldRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the row
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        final FormField field = (FormField) ((List) this.$items).get(index);
        $composer.startReplaceGroup(1273165788);
        // The value is looked up in the map from $extra each time the row composes; it is not
        // cached.
        String fieldValue = UiComponents.currentFieldValue((LinkedHashMap) this.$extra, field);
        FormWidget firstWidget = (FormWidget) CollectionsKt.firstOrNull(field.widgets);
        // Widget pages are zero-based here: a widget on page 0 shows as 1. A field with no widgets
        // gives null.
        Integer pageNumber = firstWidget != null ? Integer.valueOf(firstWidget.page + 1) : null;
        Modifier.Companion companion = Modifier.Companion;
        $composer.startReplaceGroup(-1067253450);
        Function1 clickArg = (Function1) this.$onItemClick;
        // changedInstance compares by identity, so a new but equal FormField instance still
        // rebuilds the handler.
        boolean changed = $composer.changed(clickArg) | $composer.changedInstance(field);
        Object value = $composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new UriAction(clickArg, 4, field);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        Modifier m = ClickableKt.clickable(companion, false, null, onClick, 7);
        // This row also fills the trailing slot, with FieldLabelContent showing the field and its
        // value. OptionIconLambda is used with tags 2 and 3 for the headline and leading slots.
        ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(314563607, new OptionIconLambda(field, 2), $composer), m, null, ComposableLambdaKt.rememberComposableLambda(-2098682188, new FileContent(field, 2, pageNumber), $composer), ComposableLambdaKt.rememberComposableLambda(1391869843, new OptionIconLambda(field, 3), $composer), ComposableLambdaKt.rememberComposableLambda(587454578, new FieldLabelContent(field, fieldValue, 0), $composer), null, 0.0f, 0.0f, $composer, 224262, 452);
        $composer.endReplaceGroup();
    }

    /**
     * Shows one selectable option from a (key, label) pair, marked as selected when its key
     * matches the key held in $extra.
     */
    public final void optionRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the row
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        final Pair entry = (Pair) ((List) this.$items).get(index);
        $composer.startReplaceGroup(1312818578);
        final String key = (String) entry.getFirst();
        String label = (String) entry.getSecond();
        // areEqual handles null, so a null key matches a null selected key, and the option is then
        // shown as selected.
        boolean isSelected = Intrinsics.areEqual(key, (String) this.$extra);
        $composer.startReplaceGroup(-1343122723);
        Function1 clickArg = (Function1) this.$onItemClick;
        // Only the key is tracked, because the handler passes the key alone; a changed label with
        // the same key keeps the cached handler.
        boolean changed = $composer.changed(clickArg) | $composer.changed(key);
        Object value = $composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new UriAction(clickArg, 5, key);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        // $extra is final, so the selection stays fixed for this instance; showing a new selection
        // needs a new ListRowsLambda.
        UiComponents.OptionRow(label, isSelected, false, onClick, $composer, 384);
        $composer.endReplaceGroup();
    }

    /**
     * Draws one stamp tile in a grid, passing the StampStore from $onItemClick and two cached
     * StateSetters to StampGrid.StampTile.
     */
    public final void stampTile(LazyGridItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the tile
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        final Stamp stamp = (Stamp) ((List) this.$items).get(index);
        $composer.startReplaceGroup(-68093567);
        $composer.startReplaceGroup(829088332);
        // Both setters are keyed on the stamp only, and each captures the MutableState from $extra
        // when it is built.
        boolean changed = $composer.changed(stamp);
        Object value = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        final MutableState stateNavState = (MutableState) this.$extra;
        if (changed || value == empty) {
            // Tag 0 becomes the tile's main click and tag 1 its second action; both share the same
            // stamp and state.
            value = new StateSetter(stamp, (androidx.compose.runtime.MutableState) stateNavState, 0);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(829089068);
        boolean stampChanged = $composer.changed(stamp);
        Object secondValue = $composer.rememberedValue();
        if (stampChanged || secondValue == empty) {
            secondValue = new StateSetter(stamp, (androidx.compose.runtime.MutableState) stateNavState, 1);
            $composer.updateRememberedValue(secondValue);
        }
        Function0 onSecondAction = (Function0) secondValue;
        $composer.endReplaceGroup();
        StampGrid.StampTile((StampStore) this.$onItemClick, stamp, onClick, onSecondAction, $composer, 0, 0);
        $composer.endReplaceGroup();
    }

    /**
     * Shows one imported file as a clickable ListItem with PageInfoContent in the headline,
     * supporting and leading slots and StampSettingsScreen in the trailing slot.
     */
    public final void importedFileRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the row
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        final ImportedFile importedFile = (ImportedFile) ((List) this.$items).get(index);
        $composer.startReplaceGroup(-347402383);
        Modifier.Companion companion = Modifier.Companion;
        $composer.startReplaceGroup(-1535203552);
        final Function1 action1 = (Function1) this.$onItemClick;
        // action1 serves both the row click and the trailing actions. $extra supplies a
        // second callback used only by the actions.
        boolean changed = $composer.changed(action1) | $composer.changedInstance(importedFile);
        Object value = $composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            // $onItemClick must also be an X1.c_2 here, or the cast throws when the handler is
            // first built.
            value = new ItemActionTask((X1.c_2) action1, importedFile, 0);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        Modifier modifierE = ClickableKt.clickable(companion, false, null, onClick, 7);
        // StampSettingsScreen with tag 11 receives action1, the file and the callback from $extra.
        ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(1029560815, new PageInfoContent(importedFile, 0), $composer), modifierE, null, ComposableLambdaKt.rememberComposableLambda(613204594, new PageInfoContent(importedFile, 1), $composer), ComposableLambdaKt.rememberComposableLambda(474419187, new PageInfoContent(importedFile, 2), $composer), ComposableLambdaKt.rememberComposableLambda(335633780, new StampSettingsScreen(action1, importedFile, (Function1) this.$extra, 11), $composer), null, 0.0f, 0.0f, $composer, 224262, 452);
        $composer.endReplaceGroup();
    }
}
