/*
 * Supplies the per-index content lambda for a lazy list, drawing either a file row or a
 * recent-document row depending on $switchingField. The list calls invoke with an item scope, an
 * index, the Composer and change flags. The chosen row method reads $items at that index, caches
 * its click handlers in the composition's remembered slots, and passes them on to ListItem or
 * DocumentUtils.RecentDocumentItem. Every row built by one instance shares its $navState and
 * $onEditClick.
 */
package app.documents;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.model.DocumentKind;
import app.model.PdfDocumentSource;
import app.documents2.DocumentUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ItemClickableRow extends Lambda implements Function4 {
    /**
     * 0 selects fileRow and any other value selects documentRow, so $items must hold the element
     * type that the chosen row method casts to.
     */
    public final int $switchingField;
    public final List $items;
    public final Function1 $onEditClick;
    public final MutableState $navState;

    /**
     * Argument order differs from field order: the MutableState comes first, then the mode, the
     * list and the callback.
     */
    public ItemClickableRow(MutableState mutableState, int switchingField, List list, Function1 function1) {
        super(4);
        this.$switchingField = switchingField;
        this.$items = list;
        this.$onEditClick = function1;
        this.$navState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The lazy list passes scope, index, Composer and change flags in that order; the two
        // Number arguments are unboxed before dispatch.
        switch (this.$switchingField) {
            case 0:
                fileRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default:
                documentRow((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Draws one file as a clickable ListItem with the headline, supporting and leading slots all
     * built from the file at index.
     */
    public final void fileRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
        int $dirty2 = $dirty1;
        // The Composer is asked only when the caller left the scope's bits under mask 6 unset; 4
        // marks the scope as changed and 2 as unchanged. The index uses mask 48 the same way, with
        // 32 and 16.
        if (($dirty1 & 6) == 0) {
            $dirty2 |= $composer.changed(items) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= $composer.changed(index) ? 32 : 16;
        }
        // Neither the scope nor the index changed: skip recomposing the row
        if ((($dirty2 & 147) == 146) && $composer.getSkipping()) {
            // With both arguments unchanged and bit 128 set, the mask gives 2|16|128 = 146 and the
            // row is skipped. A changed index sets 32 instead of 16, which leaves 130, so the row
            // recomposes.
            $composer.skipToGroupEnd();
            return;
        }
        final j1.a_2 file = (j1.a_2) this.$items.get(index);
        $composer.startReplaceGroup(-618433948);
        String name = file.getName();
        // For "report.pdf" this gives "pdf", and a name without a dot gives the empty string. A
        // null name passes null to DocumentKind.fromExtension.
        String extension = name != null ? StringsKt.substringAfterLast(name, '.', "") : null;
        DocumentKind fileKind = DocumentKind.fromExtension(extension);
        Modifier.Companion companion = Modifier.Companion;
        $composer.startReplaceGroup(1365542761);
        Function1 onEditClick = this.$onEditClick;
        // The handler is rebuilt when the file instance or the callback changes, or when the slot
        // is still empty on first composition. Otherwise the cached UriAction2 is reused, so
        // clickable receives the same lambda.
        boolean changed = $composer.changedInstance(file) | $composer.changed(onEditClick);
        Object value = $composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new UriAction2(0, (M.c0_2) this.$navState, file, onEditClick);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        Modifier m = ClickableKt.clickable(companion, false, null, onClick, 7);
        // FileDetailsContent is built twice, with tags 0 and 1, for the supporting and leading
        // slots; both share the same file and kind. The overline slot stays null.
        ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(829274883, new DialogContent(2, file), $composer), m, null, ComposableLambdaKt.rememberComposableLambda(-116811194, new FileDetailsContent(file, fileKind, 0), $composer), ComposableLambdaKt.rememberComposableLambda(-1863828985, new FileDetailsContent(file, fileKind, 1), $composer), null, null, 0.0f, 0.0f, $composer, 27654, 484);
        $composer.endReplaceGroup();
    }

    /**
     * Draws one PDF document, with layout delegated to DocumentUtils.RecentDocumentItem and two
     * handlers cached in separate replace groups.
     */
    public final void documentRow(LazyItemScope items, int index, Composer $composer, int $dirty1) {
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
        final PdfDocumentSource document = (PdfDocumentSource) this.$items.get(index);
        $composer.startReplaceGroup(1912307926);
        $composer.startReplaceGroup(754424699);
        Function1 onEditClick = this.$onEditClick;
        // The edit handler depends on both the callback and the document, so a change in either
        // one rebuilds it.
        boolean changed = $composer.changed(onEditClick) | $composer.changed(document);
        Object value = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || value == empty) {
            value = new UriAction(onEditClick, 2, document);
            $composer.updateRememberedValue(value);
        }
        Function0 onClick = (Function0) value;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(754425934);
        boolean documentChanged = $composer.changed(document);
        Object stateValue = $composer.rememberedValue();
        // The second handler is keyed on the document only, and $navState is captured at the time
        // it is built.
        if (documentChanged || stateValue == empty) {
            stateValue = new UriAction(document, 3, this.$navState);
            $composer.updateRememberedValue(stateValue);
        }
        Function0 onStateClick = (Function0) stateValue;
        $composer.endReplaceGroup();
        DocumentUtils.RecentDocumentItem(document, onClick, onStateClick, $composer, 0);
        $composer.endReplaceGroup();
    }
}
