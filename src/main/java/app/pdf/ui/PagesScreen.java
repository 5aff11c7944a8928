/*
 * Draws the pages screen: a full-size surface whose content is a column holding a top row and a
 * grid. The row has a back button, a title that takes the remaining width, and an apply button.
 * The apply button shows only when the editor state holds a rotation off a full turn or a deleted
 * page. The grid receives a remembered action built from the viewer, the editor state and the
 * page-selection callback. The default variant builds the surface and composes a variant 0
 * instance with the same fields as its content.
 */
package app.pdf.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import internal.Checks;
import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import material.DialogKt;
import app.compose2.LocalTextStyle;
import material.SurfaceKt;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import node.ComposeModifierKey;
import node.ComposeNodeFields;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.StateFactory;
import ui.ModifierChain;
import ui.ModifierCompanion;

import java.util.Collection;

public final class PagesScreen implements functions.Function2 {
    public final EditorState $rememberEditorState;
    public final functions.Action0 $onBack;
    public final functions.Action1 $onPageSelected;
    public final functions.Action0 $onRequestPageEdit;
    /**
     * 0 builds the column content; any other value builds the surface around it.
     */
    public final int variant;
    public final PdfViewer $viewer;

    public PagesScreen(int i, EditorState editorState, PdfViewer pdfViewer, functions.Action0 action0, functions.Action0 action02, functions.Action1 action1) {
        this.variant = i;
        this.$rememberEditorState = editorState;
        this.$viewer = pdfViewer;
        this.$onBack = action0;
        this.$onRequestPageEdit = action02;
        this.$onPageSelected = action1;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object0;
                // Runs the body unless the changed bits equal 2 and the composer reports skipping.
                if ((((Number) object1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ModifierChain screenModifier = layout.InsetsModifiers.statusBarsPadding(layout.InsetsModifiers.navigationBarsPadding(ModifierCompanion.INSTANCE));
                    layout.ColumnMeasurePolicy columnPolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.top, ui.Alignment.start, composer, 0);
                    int hash1 = composer.compoundKeyHash;
                    CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                    ModifierChain compModifier1 = ui.ComposedModifiers.materialize(composer, screenModifier);
                    ComposeUiNode.COMPANION.getClass();
                    ComposeModifierKey composeKey1 = ComposeNodeFields.factory;
                    // Every layout node here follows the same order. First start a reusable node,
                    // then create it when inserting or reuse it otherwise. Then set the measure
                    // policy, composition locals, key hash and modifier. The matching end call
                    // comes later, after the node's children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeKey1);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter policySetter1 = ComposeNodeFields.setMeasurePolicy;
                    StateFactory.updateNode(composer, policySetter1, columnPolicy);
                    ComposeNodeSetter mapSetter1 = ComposeNodeFields.setCompositionLocalMap;
                    StateFactory.updateNode(composer, mapSetter1, localMap1);
                    ComposeNodeSetter hashSetter1 = ComposeNodeFields.setCompositeKeyHash;
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash1)) {
                        keys.BitHash.updateKeyHash(hash1, composer, hash1, hashSetter1);
                    }
                    ComposeNodeSetter modifierSetter1 = ComposeNodeFields.setModifier;
                    StateFactory.updateNode(composer, modifierSetter1, compModifier1);


                    ModifierChain rowModifier = a_2.h(c_2.a, 4);
                    ui.VerticalAlignment verticalAlignment = ui.Alignment.centerVertically;

                    layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.start, verticalAlignment, composer, 48);
                    int rowHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    ModifierChain compModifier2 = ui.ComposedModifiers.materialize(composer, rowModifier);
                    // The row reuses the node factory and the setters taken for the column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeKey1);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.updateNode(composer, policySetter1, rowPolicy);
                    StateFactory.updateNode(composer, mapSetter1, localMap2);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                        keys.BitHash.updateKeyHash(rowHash, composer, rowHash, hashSetter1);

                    }
                    StateFactory.updateNode(composer, modifierSetter1, compModifier2);


                    // The back button comes first, then the title, which fills the remaining width
                    // of the row.
                    ActionButtonMaterial.iconButton(this.$onBack, null, false, null, null,
                            DropdownMenuComposables.lambda88,
                            composer, 196608, 30);

                    DialogKt.text("Страницы", layout.ButtonScope.fillWeight(), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((TextStyleHolder) composer.consume(LocalTextStyle.KEY)).titleStyle, composer, 6, 0, 65532);
                    EditorState editorState = this.$rememberEditorState;
                    Iterable iterable = (Iterable) editorState.getRotations().values();

                    // Modified when any page is rotated off a full turn or any page is marked deleted.
                    boolean isModified = false;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Object value : iterable) {
                            // Java's remainder keeps the sign, so rotations of 0 or 360 count as
                            // unmodified, while 90 and -270 both leave a nonzero remainder and
                            // count as modified.
                            if (((Number) value).intValue() % 360 != 0) {
                                isModified = true;
                                break;
                            }
                        }
                    }
                    // Deletions are checked only when no rotation has already set the flag.
                    if (!isModified && !((Collection) editorState.getDeleted()).isEmpty()) {
                        isModified = true;
                    }


                    // The conditional button sits in its own replace group, so it can appear and
                    // disappear without shifting later slots.
                    composer.startReplaceGroup(-807979884);
                    if (isModified) {
                        U.a_2 applyLabel = DropdownMenuComposables.lambda89;
                        ActionButtonMaterial.textButton(this.$onRequestPageEdit, null, false, null, null, null, null, null, null, applyLabel, composer, 805306368, 510);

                    }

                    // Closes the replace group, then end(true) closes the row node; the column
                    // stays open for the grid.
                    composer.end(false);
                    composer.end(true);

                    // Builds adaptive cells from 110 and pads the grid by 8 on every side.
                    grid.AdaptiveCells gridCells = new grid.AdaptiveCells(110);
                    FillElement fillElement = c_2.b;
                    float padding = 8;
                    layout.PaddingValues paddingValues = new layout.PaddingValues(padding, padding, padding, padding);
                    composer.startReplaceGroup(1900806468);
                    PdfViewer pdfViewer = this.$viewer;
                    // The action is rebuilt when the viewer, the editor state or the callback
                    // instance changes, or when nothing has been remembered yet.
                    boolean changed = composer.changed(pdfViewer) | composer.changed(editorState) | composer.changedInstance(this.$onPageSelected);
                    Object lambda = composer.rememberedValue();
                    if (changed || lambda == ComposerEmpty.VALUE) {
                        lambda = new app.pdf.PdfEditAction(pdfViewer, editorState, this.$onPageSelected, 7);
                        composer.updateRememberedValue(lambda);
                    }


                    functions.Action1 onAction = (functions.Action1) lambda;
                    // Ends the group opened before the remember step.
                    composer.end(false);

                    app.share.FileShareInternals.ShareSheet(gridCells, (ModifierChain) (Object) fillElement, null, (layout.Padding) (Object) paddingValues, false, null, null, null, false, onAction, composer, 3120);

                    // Closes the column node opened at the start of this variant.
                    composer.end(true);
                    return core.Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return core.Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) object0;
                if ((((Number) object1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    FillElement surfaceFill = c_2.b;
                    ThemeValues themeValues = (ThemeValues) composer2.consume(ColorSchemeRef.LOCAL);
                    // The surface fills the available space with the theme's surface color. Its
                    // content is a fresh variant 0 instance that carries this instance's fields.
                    SurfaceKt.surface(surfaceFill, null, themeValues.surfaceColor, 0L, 0.0f, 0.0f, null,
                            lambdas.ComposableLambdas.composableLambda(-1011895589, new PagesScreen(0, this.$rememberEditorState, this.$viewer, this.$onBack, this.$onRequestPageEdit, this.$onPageSelected), composer2),
                            composer2, 12582918, 122);
                    return core.Unit.INSTANCE;
                }

                composer2.skipToGroupEnd();
                return core.Unit.INSTANCE;

        }
    }

}
