/*
 * A two-argument composable body that lays out two ActionButtonMaterial buttons side by side in a
 * row. The constructor used decides which pair it draws: (state, action) sets variant 1 and
 * (action, state) sets variant 0, so only argument order separates them. On each pass it either
 * skips, or it builds the row node, installs its measure policy, composition locals, key hash and
 * modifier, and then emits a dismiss-content button followed by a confirm-content button. The
 * click callbacks of both buttons are kept in the composer's remembered slots, and both draw on
 * the same state and action fields.
 */
package app.documents;

import app.compose2.ActionButtonMaterial;
import app.pdf.ui.FileSpecs;

public final class DocumentsSectionContent implements X1.Function2 {
    // Selects which composable body invoke renders.
    public final int variant;
    /**
     * Passed into the cached callbacks of both variants. Variant 1 rebuilds its callback when a
     * different state instance arrives; variant 0 never does.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * Variant 0 folds this into a cached NumberText, while variant 1 hands it straight to the
     * second button.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Putting state first selects variant 1.
     */
    public DocumentsSectionContent(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 action) {
        this.variant = 1;
        this.state = state;
        this.action = action;
    }

    /**
     * Putting action first selects variant 0. Because the overloads differ only in parameter
     * order, swapping the arguments changes which buttons are rendered.
     */
    public DocumentsSectionContent(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state) {
        this.variant = 0;
        this.action = action;
        this.state = state;
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, although the constructors only ever
        // set 0 or 1.
        switch (this.variant) {
            case 0: {
                M.Composer composer = (M.Composer) obj;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports that it may skip. For example, flags 6 gives 6 & 3 = 2, so the body is
                // skipped when allowed; flags 1 gives 1, so it always recomposes.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Y.ModifierCompanion modifierCompanionA = Y.ModifierCompanion.INSTANCE;
                    // The row's measure policy (START arrangement, TOP alignment) is obtained
                    // before the node opens so it can be installed right after creation or reuse.
                    t.BoxMeasurePolicy boxMeasurePolicyB = t.ColumnFactory.rowMeasurePolicy(t.Arrangements.START, Y.Alignments.TOP, composer, 0);
                    int i5 = composer.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD = Y.ComposedModifiers.materialize(composer, modifierCompanionA);
                    kotlin.jvm.functions.Function0 composeUiNodeFactory = w0.ComposeUiNodeCompanion.nodeConstructor;
                    // Opens the row node. A new node is created on the inserting pass and the
                    // existing one is reused on later passes; the matching close is the
                    // endGroup(true) at the end of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    M.StateFactory.set(composer, w0.ComposeUiNodeCompanion.setMeasurePolicy, boxMeasurePolicyB);
                    M.StateFactory.set(composer, w0.ComposeUiNodeCompanion.setCompositionLocalMap, compositionLocalMapM);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only on insert or when the stored hash differs from
                    // the current one, which avoids rewriting it on every pass.
                    if (composer.inserting || !Y1.Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                        o.ComposerHelpers.updateCompositeKeyHash(i5, composer, i5, setCompositeKeyHash);
                    }
                    M.StateFactory.set(composer, w0.ComposeUiNodeCompanion.setModifier, modifierChainD);
                    composer.startReplaceGroup(-1287697355);
                    Object objK = composer.rememberedValue();
                    // Empty marks a slot that has never been filled, so the LambdaFactory is built
                    // once. With no changed check, that same instance is reused on every later
                    // pass.
                    if (objK == M.ComposerCompanion.Empty) {
                        objK = new LambdaFactory(this.state, 10);
                        composer.updateRememberedValue(objK);
                    }
                    kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) objK;
                    composer.endGroup(false);
                    // First button in the row: its click runs the once-built LambdaFactory
                    // callback, and its content is ButtonStrings.dismissButtonContent.
                    ActionButtonMaterial.button(action0, null, false, null, null, null, null, null, null, ButtonStrings.dismissButtonContent, composer, 805306374, 510);
                    composer.startReplaceGroup(-1287694753);
                    // Rebuilds the NumberText whenever a different action instance is passed, so
                    // the confirm button never keeps an outdated action. The state is not part of
                    // this check.
                    boolean zT2 = composer.changed(this.action);
                    Object objK2 = composer.rememberedValue();
                    if (zT2 || objK2 == M.ComposerCompanion.Empty) {
                        objK2 = new NumberText(this.action, this.state, 2);
                        composer.updateRememberedValue(objK2);
                    }
                    kotlin.jvm.functions.Function0 action02 = (kotlin.jvm.functions.Function0) objK2;
                    composer.endGroup(false);
                    ActionButtonMaterial.button(action02, null, false, null, null, null, null, null, null, ButtonStrings.confirmButtonContent, composer, 805306368, 510);
                    // Closes the row node opened by startReusableNode; both buttons above are its
                    // children.
                    composer.endGroup(true);
                } else {
                    // When skipping, the row and buttons from the previous pass stay as they were.
                    composer.skipToGroupEnd();
                }
                return K1.Unit.INSTANCE;
            }
            default: {
                M.Composer composer2 = (M.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Y.ModifierCompanion modifierCompanionA2 = Y.ModifierCompanion.INSTANCE;
                    t.BoxMeasurePolicy boxMeasurePolicyB2 = t.ColumnFactory.rowMeasurePolicy(t.Arrangements.START, Y.Alignments.TOP, composer2, 0);
                    int i7 = composer2.compoundKeyHash;
                    M.CompositionLocalMap compositionLocalMapM3 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChainD3 = Y.ComposedModifiers.materialize(composer2, modifierCompanionA2);
                    kotlin.jvm.functions.Function0 composeUiNodeFactory2 = w0.ComposeUiNodeCompanion.nodeConstructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeUiNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    M.StateFactory.set(composer2, w0.ComposeUiNodeCompanion.setMeasurePolicy, boxMeasurePolicyB2);
                    M.StateFactory.set(composer2, w0.ComposeUiNodeCompanion.setCompositionLocalMap, compositionLocalMapM3);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash2 = w0.ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer2.inserting || !Y1.Intrinsics.areEqual(composer2.rememberedValue(), i7)) {
                        o.ComposerHelpers.updateCompositeKeyHash(i7, composer2, i7, setCompositeKeyHash2);
                    }
                    M.StateFactory.set(composer2, w0.ComposeUiNodeCompanion.setModifier, modifierChainD3);
                    composer2.startReplaceGroup(687665060);
                    // Unlike variant 0, this branch keys its cached LambdaFactory on the state and
                    // rebuilds it when a different state instance is passed.
                    boolean zT2 = composer2.changed(this.state);
                    Object objK2 = composer2.rememberedValue();
                    if (zT2 || objK2 == M.ComposerCompanion.Empty) {
                        objK2 = new LambdaFactory(this.state, 19);
                        composer2.updateRememberedValue(objK2);
                    }
                    kotlin.jvm.functions.Function0 action03 = (kotlin.jvm.functions.Function0) objK2;
                    composer2.endGroup(false);
                    // First button, with FileSpecs.dismissButtonContent as its content.
                    ActionButtonMaterial.button(action03, null, false, null, null, null, null, null, null, FileSpecs.dismissButtonContent, composer2, 805306368, 510);
                    U.ComposableLambda confirmContent = FileSpecs.confirmButtonContent;
                    // The action field is passed directly, with no remembered wrapper, so the
                    // confirm button always calls the current action.
                    ActionButtonMaterial.button(this.action, null, false, null, null, null, null, null, null, confirmContent, composer2, 805306368, 510);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return K1.Unit.INSTANCE;
            }
        }
    }
}
