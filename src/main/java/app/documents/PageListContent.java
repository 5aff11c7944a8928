/*
 * Composable content in two shapes, chosen by the constructor. Kind 0 draws one button whose click
 * handler, a ParagraphDomUpdater, is remembered in the composition and rebuilt only when
 * pageNumber or selectedPage changes. Kind 1 emits a column with one row per label, each row
 * holding a radio button tied to selectedPage by index. A page-number text field follows while
 * selectedPage holds 4, and a caption naming pageNumber + 1 ends the column. Both kinds skip their
 * whole body when the flags' low two bits equal 2 and the composer is skipping.
 */
package app.documents;

import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.LocalTextStyle;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.RadioButtonMaterial;
import app.compose2.Text;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.pdf.ui.DropdownMenuComposables;
import app.pdf.ui.StateSetter;
import app.rtf.StringsKt;
import kotlin.Unit;
import compat.BitHash;
import draw.CloseableKt;
import androidx.compose.ui.text.TextStyle;
import functions.Action0;
import functions.Action1;
import functions.Function2;
import jvminternal.Intrinsics;
import layouts.AnchorFactory;
import layouts.BoxMeasurePolicy;
import layouts.ColumnFactory;
import layouts.ColumnMeasurePolicy;
import node.ComposeModifierKey;
import node.ComposeNodeFields;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import runtime.StateFactory;
import shape.CornerShapes;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import strings.StringUtils;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.ModifierChain;
import ui.ModifierCompanion;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body with two layouts chosen by kind: 0 is a single button and 1 is a list of radio
 * rows. The constructor fixes kind, and the casts in invoke depend on it. For kind 0,
 * pageStateHolder is a SnapshotStateMap and pageLabels a MutableState. For kind 1, pageStateHolder
 * is a List that may be null and pageLabels a List of String.
 */
public final class PageListContent implements Function2 {
    /**
     * Only 0 has its own case; any other value takes the radio-list branch.
     */
    public final int kind;
    /**
     * Kind 0 keys its remembered click handler on this value; kind 1 shows it plus 1 in the
     * caption.
     */
    public final int pageNumber;
    /**
     * Holds an Integer. In kind 1 it is compared with each row index i to mark the chosen row;
     * kind 0 passes it to the click handler.
     */
    public final MutableState selectedPage;
    public final Object pageStateHolder;
    /**
     * In kind 1 this is the String shown and edited in the text field; kind 0 only hands it on.
     */
    public final MutableState pageText;
    public final Object pageLabels;

    /**
     * snapshotState becomes selectedPage, text becomes pageText, labels becomes pageLabels and
     * stateHolder becomes pageStateHolder.
     */
    public PageListContent(int pageNumber, MutableState snapshotState, MutableState text, MutableState labels, SnapshotStateMap stateHolder) {
        kind = 0;
        this.pageNumber = pageNumber;
        this.selectedPage = snapshotState;
        pageStateHolder = stateHolder;
        this.pageText = text;
        this.pageLabels = labels;
    }

    public PageListContent(List pageLabels, List pageStateHolder, int pageNumber, MutableState selectedPage, MutableState pageText) {
        kind = 1;
        this.pageLabels = pageLabels;
        this.pageStateHolder = pageStateHolder;
        this.pageNumber = pageNumber;
        this.selectedPage = selectedPage;
        this.pageText = pageText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1287851361);
                    // The non-short-circuit | makes both changed calls run. pageText, pageLabels
                    // and pageStateHolder are not keys, so a new handler is built only when
                    // pageNumber or selectedPage differ or nothing is remembered yet.
                    boolean changedPageState = composer2.changed(pageNumber) | composer2.changed(selectedPage);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedPageState || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ParagraphDomUpdater(pageNumber, (M.c0_2) selectedPage, (M.c0_2) pageText, (M.c0_2) pageLabels, (W.w_2) pageStateHolder);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Action0 onClick = (Action0) rememberedValue;
                    // The replace group is closed before the button, so the button sits outside
                    // it.
                    composer2.endGroup(false);
                    ActionButtonMaterial.button(onClick, null, false, null, null, null, null, null, null, ButtonContentLambda.doneButton, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ColumnMeasurePolicy columnPolicy = AnchorFactory.columnMeasurePolicy(layouts.Alignment.Top, Alignment.Start, composer3, 0);
                    int currentCompositeKeyHash = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer3.currentLocals();
                    ModifierChain materialize = ComposedModifiers.materialize(composer3, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    ComposeModifierKey constructor = ComposeNodeFields.Constructor;
                    // The column node gets its measure policy, locals and modifier on every pass.
                    // The composite key hash is applied only when inserting, or when the
                    // remembered value differs from the current hash.
                    composer3.startReusableNode();
                    // A node is created on first insertion; on later passes the existing node is
                    // reused.
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    StateFactory.set(composer3, ComposeNodeFields.SetMeasurePolicy, columnPolicy);
                    StateFactory.set(composer3, ComposeNodeFields.SetLocals, currentCompositionLocalMap);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeFields.SetCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash)) {
                        BitHash.applyKeyHash(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    StateFactory.set(composer3, ComposeNodeFields.SetModifier, materialize);
                    composer3.startReplaceGroup(2076029888);
                    Iterator iterator = ((List) pageLabels).iterator();
                    // i counts rows from 0 and is the value each row's setters are built with and
                    // the one compared with selectedPage.
                    int i = 0;
                    Object empty;
                    MutableState state;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // empty and state are assigned before the hasNext test, so both are set
                        // after the loop even when pageLabels is empty and the body never runs.
                        empty = ComposerEmpty.EMPTY;
                        state = selectedPage;
                        if (!hasNext) {
                            break;
                        }
                        int next = i + 1;
                        String label = (String) iterator.next();
                        // Each row clips the fill modifier with CornerShapes.rounded(8) and uses a
                        // remembered StateSetter of mode 0 for this index as the action of its row
                        // modifier.
                        ModifierChain clipModifier = CloseableKt.clip(androidx.compose.foundation.layout.c_2.a, CornerShapes.rounded(8));
                        composer3.startReplaceGroup(2076033529);
                        // Both setters of a row are keyed on i alone, so a row keeps its setters
                        // until its index changes.
                        boolean changedIndex = composer3.changed(i);
                        Object valueSupplier = composer3.rememberedValue();
                        if (changedIndex || valueSupplier == empty) {
                            valueSupplier = new StateSetter(i, (M.c0_2) state, 0);
                            composer3.updateRememberedValue(valueSupplier);
                        }
                        Action0 action0 = (Action0) valueSupplier;
                        composer3.endGroup(false);
                        ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(clipModifier, false, null, action0, 7), 0.0f, 2, 1);
                        ui.VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                        BoxMeasurePolicy rowPolicy = ColumnFactory.rowMeasurePolicy(layouts.Alignment.Start, verticalAlignment, composer3, 48);
                        int compositeKeyHash = composer3.compoundKeyHash;
                        CompositionLocalMap localMap = composer3.currentLocals();
                        ModifierChain rowNodeModifier = ComposedModifiers.materialize(composer3, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeModifierKey factory = ComposeNodeFields.Constructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        StateFactory.set(composer3, ComposeNodeFields.SetMeasurePolicy, rowPolicy);
                        StateFactory.set(composer3, ComposeNodeFields.SetLocals, localMap);
                        ComposeNodeSetter setCompositeKeyHash2 = ComposeNodeFields.SetCompositeKeyHash;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                            BitHash.applyKeyHash(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash2);
                        }
                        StateFactory.set(composer3, ComposeNodeFields.SetModifier, rowNodeModifier);
                        // A row is selected when selectedPage's value equals its index: with value
                        // 2, only the third row's radio button is on.
                        boolean selected = ((Number) state.getValue()).intValue() == i;
                        composer3.startReplaceGroup(-1715678280);
                        boolean changedIndex2 = composer3.changed(i);
                        Object valueSupplier3 = composer3.rememberedValue();
                        if (changedIndex2 || valueSupplier3 == empty) {
                            valueSupplier3 = new StateSetter(i, (M.c0_2) state, 1);
                            composer3.updateRememberedValue(valueSupplier3);
                        }
                        Action0 onSelect = (Action0) valueSupplier3;
                        composer3.endGroup(false);
                        RadioButtonMaterial.radioButton(selected, onSelect, null, false, null, null, composer3, 0, 60);
                        Text.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        // true pairs with this row's startReusableNode, while the endGroup(false)
                        // calls pair with startReplaceGroup.
                        composer3.endGroup(true);
                        i = next;
                    }
                    // Closes the group that wraps the whole row loop.
                    composer3.endGroup(false);
                    composer3.startReplaceGroup(2076043176);
                    if (((Number) state.getValue()).intValue() == 4) {
                        MutableState text = this.pageText;
                        String pageNumber = (String) text.getValue();
                        FillElement fillMaxWidth$default = androidx.compose.foundation.layout.c_2.a;
                        // The field is in error when its text is not blank and pageStateHolder is
                        // null: text "7" with a null list gives an error, and blank text never
                        // does.
                        boolean isError = !StringUtils.isBlank((String) text.getValue()) && (List) pageStateHolder == null;
                        composer3.startReplaceGroup(2076044924);
                        Object objStart = composer3.rememberedValue();
                        // The change handler is remembered without a key, so it is built once and
                        // keeps the pageText state it captured then.
                        if (objStart == empty) {
                            objStart = new StateUpdater(text, 10);
                            composer3.updateRememberedValue(objStart);
                        }
                        Action1 onTextChange = (Action1) objStart;
                        composer3.endGroup(false);
                        OutlinedTextFieldMaterial.field(pageNumber, onTextChange, fillMaxWidth$default, false, false, null, DropdownMenuComposables.lambda94, null, null, null, null, null, null, isError, null, null, null, true, 0, 0, null, null, null, composer3, 1573296, 12582912, 0, 8249272);
                    }
                    composer3.endGroup(false);
                    // The String pageNumber declared inside the if block is out of scope here, so
                    // this is the int field: pageNumber 2 shows as 3.
                    String str = StringsKt.joinAround("Положение и размер такие же, как на странице ", pageNumber + 1, ".");
                    ModifierChain captionModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                    // The caption takes the small text style and the muted color from composition
                    // locals.
                    TextStyle textStyle = ((TextStyleHolder) composer3.consume(LocalTextStyle.local)).smallStyle;
                    Text.text(str, captionModifier, ((ThemeValues) composer3.consume(ColorSchemeRef.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65528);
                    composer3.endGroup(true);
                } else {
                    // When skipping, the column emitted earlier is left as it is.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
