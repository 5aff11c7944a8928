/*
 * A two-argument composable body that draws one of seven layouts over two MutableState fields,
 * first and second, chosen by variant. Variants 0, 1 and any unmatched value each draw a single
 * button. Variants 2 and 4 draw a column holding a horizontally scrolling row of ItemKind chips
 * that select first, followed by a text field bound to second. Variant 5 reverses the roles,
 * putting a text field for first above chips for second. Variant 3 shows a bitmap taken from a
 * MaskResult in first and, while second is true, a centered progress indicator.
 */
package app.documents;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.compose2.ActionButtonMaterial;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.ProgressIndicators;
import app.compose2.SelectableChip;
import app.docutils.DocumentUtils;
import app.pdf.ui.PageSizeComposables;
import app.signature.ButtonLambdas;
import app.signature.ContentComposable2;
import app.signature.SetValueAction;
import app.pdf.ui.StateAction;
import app.signature.SignatureAction;
import app.stamp.ItemKind;
import app.stamp.MaskResult;

public final class MediaPreviewContent implements X1.Function2 {
    // Selects which composable body invoke renders.
    public final int variant;
    /**
     * Holds a different type per variant: an ItemKind in 2 and 4, a String in 5, and a MaskResult
     * or null in 3. In 0, 1 and the default branch it is cast to M.c0_2.
     */
    public final androidx.compose.runtime.MutableState first;
    /**
     * Holds a String in 2 and 4, an ItemKind in 5 and a Boolean in 3. The default branch reads it
     * through readBoolean, and 0 and 1 cast it to M.c0_2.
     */
    public final androidx.compose.runtime.MutableState second;

    /**
     * Nothing checks that the states match the variant. A state holding the wrong type fails with
     * a ClassCastException when invoke casts it during composition.
     */
    public MediaPreviewContent(int variant, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this single Unit instance.
        K1.Unit unit = K1.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                M.Composer composer = (M.Composer) obj;
                // Skip test shared by all branches: with flags 6, 6 & 3 = 2, so the body is
                // skipped when the composer allows it; with flags 0 it always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(959045191);
                    Object objK = composer.rememberedValue();
                    // Built once from both states with code 0, then kept for all later passes
                    // because no changed check guards it.
                    if (objK == M.ComposerCompanion.Empty) {
                        objK = new FindStateAction(0, (M.c0_2) this.first, (M.c0_2) this.second);
                        composer.updateRememberedValue(objK);
                    }
                    composer.endGroup(false);
                    // A single button whose content is AttributeDefs.saveButton.
                    ActionButtonMaterial.button((kotlin.jvm.functions.Function0) objK, null, false, null, null, null, null, null, null, AttributeDefs.saveButton, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                M.Composer composer2 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1318221329);
                    Object objK2 = composer2.rememberedValue();
                    if (objK2 == M.ComposerCompanion.Empty) {
                        // Same as variant 0, except that the FindStateAction gets code 3 and the
                        // button content is PageSizeComposables.saveButtonContent.
                        objK2 = new FindStateAction(3, (M.c0_2) this.first, (M.c0_2) this.second);
                        composer2.updateRememberedValue(objK2);
                    }
                    composer2.endGroup(false);
                    ActionButtonMaterial.button((kotlin.jvm.functions.Function0) objK2, null, false, null, null, null, null, null, null, PageSizeComposables.saveButtonContent, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                M.Composer composer3 = (M.Composer) obj;
                // Inverted form of the skip test: the body is skipped only when the low two bits
                // are 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Y.ModifierCompanion modifierCompanionA = Y.ModifierCompanion.INSTANCE;
                    // Outer column node (TOP arrangement, START alignment). The chip row and then
                    // the text field become its children, in that order.
                    t.ColumnMeasurePolicy columnMeasurePolicy = t.ColumnMeasurePolicies.columnMeasurePolicy(t.Arrangements.TOP, Y.Alignments.START, composer3, 0);
                    int hash = composer3.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD = Y.ComposedModifiers.materialize(composer3, modifierCompanionA);
                    kotlin.jvm.functions.Function0 composeUiNodeFactory = w0.ComposeUiNodeCompanion.nodeConstructor;
                    // The column node is created on the inserting pass and reused on later passes.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeUiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = w0.ComposeUiNodeCompanion.setMeasurePolicy;
                    M.StateFactory.set(composer3, setMeasurePolicy, columnMeasurePolicy);
                    kotlin.jvm.functions.Function2 setCompositionLocalMap = w0.ComposeUiNodeCompanion.setCompositionLocalMap;
                    M.StateFactory.set(composer3, setCompositionLocalMap, compositionLocalMapM);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer3.inserting || !Y1.Intrinsics.areEqual(composer3.rememberedValue(), hash)) {
                        o.ComposerHelpers.updateCompositeKeyHash(hash, composer3, hash, setCompositeKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = w0.ComposeUiNodeCompanion.setModifier;
                    M.StateFactory.set(composer3, setModifier, modifierChainD);
                    // The row scrolls sideways, so chips beyond its visible width stay reachable.
                    // Its scroll state comes from rememberScrollState.
                    androidx.compose.ui.Modifier scrollModifier = V.StreamsKt.horizontalScroll(modifierCompanionA, V.StreamsKt.rememberScrollState(composer3));
                    // Chips are spaced with SpacedArrangement(6).
                    t.BoxMeasurePolicy boxMeasurePolicyB = t.ColumnFactory.rowMeasurePolicy(new t.SpacedArrangement(6), Y.Alignments.TOP, composer3, 6);
                    int i8 = composer3.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM3 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD3 = Y.ComposedModifiers.materialize(composer3, scrollModifier);
                    // Opens the row node inside the still-open column, reusing the node factory
                    // and setters already fetched for the column.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeUiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    M.StateFactory.set(composer3, setMeasurePolicy, boxMeasurePolicyB);
                    M.StateFactory.set(composer3, setCompositionLocalMap, compositionLocalMapM3);
                    // The row's key hash is checked against its own value i8, read after the
                    // column node was opened.
                    if (composer3.inserting || !Y1.Intrinsics.areEqual(composer3.rememberedValue(), i8)) {
                        o.ComposerHelpers.updateCompositeKeyHash(i8, composer3, i8, setCompositeKeyHash);
                    }
                    M.StateFactory.set(composer3, setModifier, modifierChainD3);
                    // Wraps the whole loop. Each iteration opens and closes its own inner group,
                    // so every chip's remembered slot stays in a fixed order.
                    composer3.startReplaceGroup(1151478072);
                    // One chip per ItemKind entry, in the order that entries returns them.
                    L1.IndexedIterator it = new L1.IndexedIterator(ItemKind.entries);
                    while (it.hasNext()) {
                        ItemKind itemKind2 = (ItemKind) it.next();
                        // A chip is marked selected when first holds this exact entry, compared
                        // with ==. If first holds none of the entries, no chip is selected.
                        boolean z = this.first.getValue() == itemKind2;
                        composer3.startReplaceGroup(1151480276);
                        // The click callback is rebuilt only when the entry at this position
                        // changes. The state is not part of the key here, unlike in variant 5.
                        boolean zF2 = composer3.changed(itemKind2);
                        Object objK3 = composer3.rememberedValue();
                        if (zF2 || objK3 == M.ComposerCompanion.Empty) {
                            // Built with code 0 from this entry and first; variants 4 and 5 pass
                            // codes 1 and 2 instead.
                            objK3 = new SetValueAction(itemKind2, this.first, 0);
                            composer3.updateRememberedValue(objK3);
                        }
                        composer3.endGroup(false);
                        // The chip label is a remembered composable lambda built from this entry
                        // with code 0.
                        SelectableChip.chip(z, (kotlin.jvm.functions.Function0) objK3, U.ComposableLambdas.rememberLambda(1521685774, new ContentComposable2(itemKind2, 0), composer3), null, false, null, null, null, null, null, null, null, composer3, 384, 0, 4088);
                    }
                    // Closes the loop group and then the row node, so the text field that follows
                    // lands in the column below the row.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                    androidx.compose.runtime.MutableState mutableState = this.second;
                    // The field is given second's current text together with a StateUpdater built
                    // from second.
                    String str = (String) mutableState.getValue();
                    composer3.startReplaceGroup(1764131510);
                    Object objK4 = composer3.rememberedValue();
                    // Created once with code 26 and never rebuilt afterwards.
                    if (objK4 == M.ComposerCompanion.Empty) {
                        objK4 = new StateUpdater(mutableState, 26);
                        composer3.updateRememberedValue(objK4);
                    }
                    composer3.endGroup(false);
                    OutlinedTextFieldMaterial.textField(str, (kotlin.jvm.functions.Function1) objK4, androidx.compose.foundation.layout.a_2.l(modifierCompanionA, 0.0f, 8, 0.0f, 0.0f, 13), false, false, null, SignatureAction.NAME_FIELD, SignatureAction.MY_SIGNATURE, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer3, 14156208, 12582912, 0, 8257336);
                    // Closes the outer column node.
                    composer3.endGroup(true);
                }
                return unit;
            }
            case 3: {
                M.Composer composer4 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // first may hold null. In that case the image is left out and only the
                    // progress indicator can appear.
                    MaskResult maskResult = (MaskResult) this.first.getValue();
                    // This outer replace group opens even when maskResult is null, so both paths
                    // keep the same group structure.
                    composer4.startReplaceGroup(962019958);
                    if (maskResult != null) {
                        composer4.startReplaceGroup(962021221);
                        // The bitmap choice is remembered and redone only when a different
                        // MaskResult arrives, so cropping is not repeated on every pass.
                        boolean zF3 = composer4.changed(maskResult);
                        Object objK5 = composer4.rememberedValue();
                        if (zF3 || objK5 == M.ComposerCompanion.Empty) {
                            // An empty or inverted rectangle falls back to the full bitmap. With
                            // left 10 and right 10 the width is zero, so right <= left holds and
                            // no crop is attempted. With left 10, right 50, top 0 and bottom 40,
                            // the mask goes to cropBitmap with 0.06f.
                            objK5 = (maskResult.right <= maskResult.left || maskResult.bottom <= maskResult.top) ? maskResult.bitmap : DocumentUtils.cropBitmap(maskResult, 0.06f);
                            composer4.updateRememberedValue(objK5);
                        }
                        Bitmap bitmap = (Bitmap) objK5;
                        composer4.endGroup(false);
                        // The chosen bitmap is drawn through a BitmapPainter.
                        T3.ByteArrayBase.image(new f0.BitmapPainter(bitmap), null, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 12), u0.ContentScales.contentScale, composer4, 25008);
                    }
                    composer4.endGroup(false);
                    // second must hold a Boolean, because a null value throws a
                    // NullPointerException when unboxed here.
                    if ((Boolean) this.second.getValue()) {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        // A centered box layout that places the progress indicator in its middle.
                        u0.MeasurePolicy boxMeasurePolicy = t.BoxLayouts.boxMeasurePolicy(Y.Alignments.CENTER, false);
                        int i9 = composer4.compoundKeyHash;
                        M.CompositionLocalMap compositionLocalMapM4 = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierChainD4 = Y.ComposedModifiers.materialize(composer4, fillElement);
                        kotlin.jvm.functions.Function0 composeUiNodeFactory2 = w0.ComposeUiNodeCompanion.nodeConstructor;
                        composer4.startReusableNode();
                        // The box node is created on insert and reused on later passes.
                        if (composer4.inserting) {
                            composer4.createNode(composeUiNodeFactory2);
                        } else {
                            composer4.useNode();
                        }
                        M.StateFactory.set(composer4, w0.ComposeUiNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
                        M.StateFactory.set(composer4, w0.ComposeUiNodeCompanion.setCompositionLocalMap, compositionLocalMapM4);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer4.inserting || !Y1.Intrinsics.areEqual(composer4.rememberedValue(), i9)) {
                            o.ComposerHelpers.updateCompositeKeyHash(i9, composer4, i9, setCompositeKeyHash2);
                        }
                        M.StateFactory.set(composer4, w0.ComposeUiNodeCompanion.setModifier, modifierChainD4);
                        // Indicator drawn with all default arguments; it is emitted after the
                        // image.
                        ProgressIndicators.circularIndicator(null, 0L, 0.0f, 0L, 0, composer4, 0, 31);
                        // Closes the box node.
                        composer4.endGroup(true);
                    }
                }
                return unit;
            }
            case 4: {
                M.Composer composer5 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Y.ModifierCompanion modifierCompanionA2 = Y.ModifierCompanion.INSTANCE;
                    // Same column layout as variant 2: a scrolling chip row bound to first,
                    // followed by a text field bound to second.
                    t.ColumnMeasurePolicy columnMeasurePolicy2 = t.ColumnMeasurePolicies.columnMeasurePolicy(t.Arrangements.TOP, Y.Alignments.START, composer5, 0);
                    int hash2 = composer5.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM5 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD5 = Y.ComposedModifiers.materialize(composer5, modifierCompanionA2);
                    kotlin.jvm.functions.Function0 composeUiNodeFactory3 = w0.ComposeUiNodeCompanion.nodeConstructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeUiNodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy2 = w0.ComposeUiNodeCompanion.setMeasurePolicy;
                    M.StateFactory.set(composer5, setMeasurePolicy2, columnMeasurePolicy2);
                    kotlin.jvm.functions.Function2 setCompositionLocalMap2 = w0.ComposeUiNodeCompanion.setCompositionLocalMap;
                    M.StateFactory.set(composer5, setCompositionLocalMap2, compositionLocalMapM5);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash3 = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer5.inserting || !Y1.Intrinsics.areEqual(composer5.rememberedValue(), hash2)) {
                        o.ComposerHelpers.updateCompositeKeyHash(hash2, composer5, hash2, setCompositeKeyHash3);
                    }
                    kotlin.jvm.functions.Function2 setModifier2 = w0.ComposeUiNodeCompanion.setModifier;
                    M.StateFactory.set(composer5, setModifier2, modifierChainD5);
                    androidx.compose.ui.Modifier scrollModifier2 = V.StreamsKt.horizontalScroll(modifierCompanionA2, V.StreamsKt.rememberScrollState(composer5));
                    // Chips are spaced with SpacedArrangement(6), the same as in variant 2.
                    t.BoxMeasurePolicy boxMeasurePolicyB2 = t.ColumnFactory.rowMeasurePolicy(new t.SpacedArrangement(6), Y.Alignments.TOP, composer5, 6);
                    int i10 = composer5.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM7 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD7 = Y.ComposedModifiers.materialize(composer5, scrollModifier2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeUiNodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    M.StateFactory.set(composer5, setMeasurePolicy2, boxMeasurePolicyB2);
                    M.StateFactory.set(composer5, setCompositionLocalMap2, compositionLocalMapM7);
                    if (composer5.inserting || !Y1.Intrinsics.areEqual(composer5.rememberedValue(), i10)) {
                        o.ComposerHelpers.updateCompositeKeyHash(i10, composer5, i10, setCompositeKeyHash3);
                    }
                    M.StateFactory.set(composer5, setModifier2, modifierChainD7);
                    composer5.startReplaceGroup(381166661);
                    // Same chip loop as variant 2, but with its own group keys and code 1.
                    L1.IndexedIterator it2 = new L1.IndexedIterator(ItemKind.entries);
                    while (it2.hasNext()) {
                        ItemKind itemKind3 = (ItemKind) it2.next();
                        // A chip is selected when first holds this exact entry.
                        boolean z2 = this.first.getValue() == itemKind3;
                        composer5.startReplaceGroup(381168865);
                        // As in variant 2, the callback is keyed only on the entry.
                        boolean zF4 = composer5.changed(itemKind3);
                        Object objK6 = composer5.rememberedValue();
                        if (zF4 || objK6 == M.ComposerCompanion.Empty) {
                            // Code 1 separates this selector from the ones built in variants 2 and
                            // 5.
                            objK6 = new SetValueAction(itemKind3, this.first, 1);
                            composer5.updateRememberedValue(objK6);
                        }
                        composer5.endGroup(false);
                        SelectableChip.chip(z2, (kotlin.jvm.functions.Function0) objK6, U.ComposableLambdas.rememberLambda(-1892763502, new ContentComposable2(itemKind3, 1), composer5), null, false, null, null, null, null, null, null, null, composer5, 384, 0, 4088);
                    }
                    composer5.endGroup(false);
                    composer5.endGroup(true);
                    androidx.compose.runtime.MutableState mutableState2 = this.second;
                    String str2 = (String) mutableState2.getValue();
                    composer5.startReplaceGroup(962103619);
                    Object objK7 = composer5.rememberedValue();
                    if (objK7 == M.ComposerCompanion.Empty) {
                        // Built once with code 27.
                        objK7 = new StateUpdater(mutableState2, 27);
                        composer5.updateRememberedValue(objK7);
                    }
                    composer5.endGroup(false);
                    // Unlike variant 2, the eighth argument is a remembered composable lambda
                    // built from first with code 15, not a fixed value.
                    OutlinedTextFieldMaterial.textField(str2, (kotlin.jvm.functions.Function1) objK7, androidx.compose.foundation.layout.a_2.l(modifierCompanionA2, 0.0f, 8, 0.0f, 0.0f, 13), false, false, null, SignatureAction.NAME_FIELD_HINT, U.ComposableLambdas.rememberLambda(-902342702, new ContentLambda2(this.first, 15), composer5), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer5, 14156208, 12582912, 0, 8257336);
                    // Closes the outer column node.
                    composer5.endGroup(true);
                }
                return unit;
            }
            case 5: {
                M.Composer composer6 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Y.ModifierCompanion modifierCompanionA3 = Y.ModifierCompanion.INSTANCE;
                    t.ColumnMeasurePolicy columnMeasurePolicy3 = t.ColumnMeasurePolicies.columnMeasurePolicy(t.Arrangements.TOP, Y.Alignments.START, composer6, 0);
                    int hash3 = composer6.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM8 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD8 = Y.ComposedModifiers.materialize(composer6, modifierCompanionA3);
                    kotlin.jvm.functions.Function0 composeUiNodeFactory4 = w0.ComposeUiNodeCompanion.nodeConstructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeUiNodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy3 = w0.ComposeUiNodeCompanion.setMeasurePolicy;
                    M.StateFactory.set(composer6, setMeasurePolicy3, columnMeasurePolicy3);
                    kotlin.jvm.functions.Function2 setCompositionLocalMap3 = w0.ComposeUiNodeCompanion.setCompositionLocalMap;
                    M.StateFactory.set(composer6, setCompositionLocalMap3, compositionLocalMapM8);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash4 = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer6.inserting || !Y1.Intrinsics.areEqual(composer6.rememberedValue(), hash3)) {
                        o.ComposerHelpers.updateCompositeKeyHash(hash3, composer6, hash3, setCompositeKeyHash4);
                    }
                    kotlin.jvm.functions.Function2 setModifier3 = w0.ComposeUiNodeCompanion.setModifier;
                    M.StateFactory.set(composer6, setModifier3, modifierChainD8);
                    // In this variant first holds the String, and the text field comes before the
                    // chip row.
                    String str3 = (String) this.first.getValue();
                    composer6.startReplaceGroup(63590350);
                    // Rebuilt whenever a different first state instance is passed, unlike the
                    // build-once updaters of variants 2 and 4.
                    boolean zT2 = composer6.changed(this.first);
                    Object objK8 = composer6.rememberedValue();
                    if (zT2 || objK8 == M.ComposerCompanion.Empty) {
                        objK8 = new StateUpdater(this.first, 28);
                        composer6.updateRememberedValue(objK8);
                    }
                    composer6.endGroup(false);
                    OutlinedTextFieldMaterial.textField(str3, (kotlin.jvm.functions.Function1) objK8, null, false, false, null, SignatureAction.NAME_LABEL, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer6, 1572864, 12582912, 0, 8257468);
                    // The chip row follows the text field and scrolls horizontally.
                    androidx.compose.ui.Modifier scrollModifier3 = V.StreamsKt.horizontalScroll(androidx.compose.foundation.layout.a_2.l(modifierCompanionA3, 0.0f, 8, 0.0f, 0.0f, 13), V.StreamsKt.rememberScrollState(composer6));
                    t.BoxMeasurePolicy boxMeasurePolicyB3 = t.ColumnFactory.rowMeasurePolicy(new t.SpacedArrangement(6), Y.Alignments.TOP, composer6, 6);
                    int i11 = composer6.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM11 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD11 = Y.ComposedModifiers.materialize(composer6, scrollModifier3);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeUiNodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    M.StateFactory.set(composer6, setMeasurePolicy3, boxMeasurePolicyB3);
                    M.StateFactory.set(composer6, setCompositionLocalMap3, compositionLocalMapM11);
                    if (composer6.inserting || !Y1.Intrinsics.areEqual(composer6.rememberedValue(), i11)) {
                        o.ComposerHelpers.updateCompositeKeyHash(i11, composer6, i11, setCompositeKeyHash4);
                    }
                    M.StateFactory.set(composer6, setModifier3, modifierChainD11);
                    composer6.startReplaceGroup(829139376);
                    L1.IndexedIterator it3 = new L1.IndexedIterator(ItemKind.entries);
                    while (it3.hasNext()) {
                        ItemKind itemKind4 = (ItemKind) it3.next();
                        // Selection is read from second, which holds an ItemKind in this variant.
                        boolean z3 = this.second.getValue() == itemKind4;
                        composer6.startReplaceGroup(829141580);
                        // The bitwise | makes both changed calls run on every pass, so the number
                        // of calls never varies. The callback is rebuilt when either the state or
                        // the entry changes.
                        boolean zT3 = composer6.changed(this.second) | composer6.changed(itemKind4);
                        Object objK9 = composer6.rememberedValue();
                        if (zT3 || objK9 == M.ComposerCompanion.Empty) {
                            objK9 = new SetValueAction(itemKind4, this.second, 2);
                            composer6.updateRememberedValue(objK9);
                        }
                        composer6.endGroup(false);
                        SelectableChip.chip(z3, (kotlin.jvm.functions.Function0) objK9, U.ComposableLambdas.rememberLambda(500627524, new ContentComposable2(itemKind4, 2), composer6), null, false, null, null, null, null, null, null, null, composer6, 384, 0, 4088);
                    }
                    composer6.endGroup(false);
                    // These two closes end the row node and then the column node.
                    composer6.endGroup(true);
                    composer6.endGroup(true);
                }
                return unit;
            }
            default: {
                M.Composer composer7 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The readBoolean result is negated, so when second reads true the button's
                    // third argument is false, and when second reads false it is true.
                    boolean z4 = !V.StateReaders.readBoolean(this.second);
                    composer7.startReplaceGroup(825795080);
                    // A StateAction with code 12, rebuilt whenever a different first state
                    // instance is passed.
                    boolean zF5 = composer7.changed(this.first);
                    Object objK10 = composer7.rememberedValue();
                    if (zF5 || objK10 == M.ComposerCompanion.Empty) {
                        objK10 = new StateAction((M.c0_2) this.first, 12);
                        composer7.updateRememberedValue(objK10);
                    }
                    composer7.endGroup(false);
                    // The content is ButtonLambdas.saveLambdaFifth, and the third argument carries
                    // the negated flag computed above.
                    ActionButtonMaterial.button((kotlin.jvm.functions.Function0) objK10, null, z4, null, null, null, null, null, null, ButtonLambdas.saveLambdaFifth, composer7, 805306368, 506);
                }
                return unit;
            }
        }
    }
}
