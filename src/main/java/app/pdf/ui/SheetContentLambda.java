/*
 * Builds Compose content for a PDF viewer's contents sheet and for its clickable rows. The sheet
 * branch reads the viewer's tocState and emits a full-width column node directly. In it, a header
 * text comes first, then a list whose item builder is remembered per list and viewer. The row
 * branch remembers a click action per callback and entry and hands three EntryRow lambdas to
 * listItem. Both branches check the changed flags first and skip when nothing changed.
 */
package app.pdf.ui;

import app.compose2.DialogKt;
import app.compose2.ListItemKt;
import app.compose2.LocalTextStyle;
import app.compose2.TextStyleHolder;
import app.pdf.FormAction;
import app.pdf.PdfEditAction;
import app.share.FileShare;
import checks.Intrinsics;
import collections.EmptyList;
import composables.ComposableLambdas;
import core.Unit;
import entries.EntryRow;
import app.pdf2.OpenAction;
import functions.Action0;
import functions.Action1;
import functions.Function3;
import keys.NodeKeys;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import layout.Columns;
import layout.Sizes;
import lazy.LazyItemScope;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNodes;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.Updater;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;

import java.util.List;

/**
 * One Function3 whose switchId picks the body. 0 draws the bottom-sheet column for the PdfViewer
 * held in state, and content is the MutableState handed to the list. Any other value draws one
 * clickable list row, with state as the Action1 and content as the ListEntry.
 */
public final class SheetContentLambda implements Function3 {
    public final int switchId;
    /**
     * Cast to PdfViewer in branch 0 and to Action1 otherwise. A value of the wrong type for the
     * chosen branch throws ClassCastException.
     */
    public final Object state;
    /**
     * Cast to MutableState in branch 0 and to OpenAction otherwise.
     */
    public final Object content;

    public SheetContentLambda(Object state, int switchId, Object content) {
        this.switchId = switchId;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$ModalBottomSheet", columnScope);
                // Masked flags equal to 16 mean the inputs are unchanged. Only then, and only if
                // the composer can skip, is the body replaced by skipToGroupEnd.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PdfViewer pdfViewer = (PdfViewer) this.state;
                    List value = (List) pdfViewer.tocState.getValue();
                    // A null toc state becomes an empty list, so the sheet still shows its header
                    // and an empty list.
                    List list = value == null ? EmptyList.INSTANCE : value;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Column node emitted inline: header text followed by the table of contents list
                    Modifier columnModifier = Sizes.fillMaxWidth(modifier);
                    ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
                    NodeConstructor constructor = UiNodes.CONSTRUCTOR;
                    // Reuses the existing node on recomposition and creates one only while
                    // inserting. The setters below then run in this order, and composer.end(true)
                    // closes the node after its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
                    Updater.set(composer, UiNodes.SET_COMPOSITION_LOCALS, localMap);
                    KeyHashSetter setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written on insert or when the remembered value differs, so
                    // an unchanged hash is not set again on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, UiNodes.SET_MODIFIER, materialized);
                    // The header takes the title style from the text style holder that
                    // composer.consume reads from the composition.
                    DialogKt.text("Оглавление", androidx.compose.foundation.layout.a_2.i(modifier, 20, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.consume(LocalTextStyle.KEY)).titleStyle, composer, 54, 0, 65532);
                    Modifier listModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 480);
                    composer.startReplaceGroup(741364462);
                    // Non-short-circuit | so both changed calls run and record their slots every
                    // time. For example, a new toc list with the same viewer still rebuilds the
                    // item builder.
                    boolean changed = composer.changed(list) | composer.changed(pdfViewer);
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot never written, so the first composition always creates
                    // the action.
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        remembered = new PdfEditAction(list, pdfViewer, (MutableState) this.content, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Action1 listContent = (Action1) remembered;
                    // Closes the replace group opened above before the list is emitted, keeping
                    // group nesting balanced.
                    composer.end(false);
                    app.share.FileShareInternals.ShareTile(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                    // Ends the column node begun by startReusableNode. Without this call, the node
                    // would stay open and swallow later siblings.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", itemScope);
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The click action is rebuilt when either the callback or the entry instance
                    // changes, and reused otherwise.
                    composer.startReplaceGroup(1917337558);
                    Action1 onSelect = (Action1) this.state;
                    boolean changedOnSelect = composer.changedInstance(onSelect);
                    OpenAction entry = (OpenAction) this.content;
                    boolean changed = changedOnSelect | composer.changedInstance(entry);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        remembered = new FormAction(onSelect, 20, entry);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 onClick = (Action0) remembered;
                    composer.end(false);
                    Modifier clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7);
                    // Three EntryRow lambdas over the same entry, differing only by index 0, 1 and
                    // 2, fill three content slots of listItem. onClick is attached only through
                    // the modifier.
                    ListItemKt.listItem(ComposableLambdas.rememberLambda(-721805489, new EntryRow(entry, 0), composer), clickableModifier, null, ComposableLambdas.rememberLambda(-721805489, new EntryRow(entry, 1), composer), ComposableLambdas.rememberLambda(-721805489, new EntryRow(entry, 2), composer), null, null, 0.0f, 0.0f, composer, 27654, 484);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
