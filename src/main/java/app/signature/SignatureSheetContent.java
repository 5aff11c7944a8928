/*
 * Builds the body of a bottom sheet: a full-width column with three clickable list items. One item
 * uses the camera launcher, one launches a media request through the gallery launcher, and the
 * third runs a state action. The column is emitted as a layout node step by step, and each item's
 * click action is then remembered in its own replaceable group. All three actions are built from
 * the launchers and state holders passed to the constructor, and they share the same state holder.
 */
package app.signature;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;

import app.activity.ActivityLauncher;

import app.documents.FindStateAction;

import app.internal.Checks;

import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.Layouts;

import app.material.ListItemComposables;

import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;

import app.node.ComposeNodeFields;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.NodeConstructor;

import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyValue;
import androidx.compose.runtime.MutableState;

import app.scan.CameraCaptureAction;

import app.update.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SignatureSheetContent implements Function3 {

    public final Context context;
    public final ActivityLauncher cameraLauncher;
    public final ActivityLauncher galleryLauncher;
    /**
     * Shared by all three actions. The pick action writes false to it before launching.
     */
    public final MutableState state;
    public final MutableState captureState;
    public final MutableState drawOpenState;

    public SignatureSheetContent(
            Context context,
            ActivityLauncher cameraLauncher,
            ActivityLauncher galleryLauncher,
            MutableState state,
            MutableState captureState,
            MutableState drawOpenState) {

        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
        this.state = state;
        this.captureState = captureState;
        this.drawOpenState = drawOpenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$ModalBottomSheet", columnScope);
        // Mask 16 with a skipping composer skips the whole column, while bit 0 forces it to be
        // drawn.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Only the fourth padding value, 12, is given; mask 7 leaves the first three at their
            // defaults, so the column gets space below its last item.
            Modifier columnModifier = PaddingKt.padding(Layouts.fillMaxWidth(modifier), 0.0F, 0.0F, 0.0F, 12, 7);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            // Key hash and locals are read before the node starts, so they come from the enclosing
            // group.
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFields.Constructor;
            // Column node that holds the three clickable list items.
            composer.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and its setters are applied again below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, ComposeNodeFields.SetMeasurePolicy, measurePolicy);
            ComposeUtils.updateNode(composer, ComposeNodeFields.SetResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeFields.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids a redundant update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                NodeUpdates.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is applied after the measure policy, locals and key hash, all before
            // any child is emitted.
            ComposeUtils.updateNode(composer, ComposeNodeFields.SetModifier, materialize);
            composer.startReplaceableGroup(176103683);
            Context context = this.context;
            boolean changed = composer.changed(context);
            ActivityLauncher cameraLauncher = this.cameraLauncher;
            boolean changed2 = changed | composer.changed(cameraLauncher);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            MutableState state = this.state;
            // The camera action is rebuilt when context or cameraLauncher changes. state and
            // captureState are not compared, so a change to them alone keeps the old action.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new CameraCaptureAction((M.c0_2) (Object) state, context, (d.h_2) (Object) cameraLauncher, (M.c0_2) (Object) this.captureState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action0 = (Function0) rememberedValue;
            composer.end(false);
            Modifier clickable = ClickableKt.clickable(modifier, false, null, action0, 7);
            ListItemComposables.ListItem(SignatureLambdas.captureTitle, clickable, null, SignatureLambdas.captureDescription, SignatureLambdas.captureIcon, null, null, 0.0F, 0.0F, composer, 27654, 484);
            composer.startReplaceableGroup(176111309);
            ActivityLauncher galleryLauncher = this.galleryLauncher;
            boolean changed3 = composer.changed(galleryLauncher);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                // kind 2 sets state to false and then launches a media request through the gallery
                // launcher.
                rememberedValue2 = new ExportClickAction(galleryLauncher, state, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action02 = (Function0) rememberedValue2;
            composer.end(false);
            Modifier clickable2 = ClickableKt.clickable(modifier, false, null, action02, 7);
            ListItemComposables.ListItem(SignatureLambdas.pickTitle, clickable2, null, SignatureLambdas.pickDescription, SignatureLambdas.pickIcon, null, null, 0.0F, 0.0F, composer, 27654, 484);
            composer.startReplaceableGroup(176119618);
            Object rememberedValue3 = composer.rememberedValue();
            // This action has no keys and is built only on first composition. Later changes to
            // state or drawOpenState do not rebuild it.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new FindStateAction(13, (M.c0_2) (Object) state, (M.c0_2) (Object) this.drawOpenState);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action03 = (Function0) rememberedValue3;
            composer.end(false);
            Modifier clickable3 = ClickableKt.clickable(modifier, false, null, action03, 7);
            // The third item passes null as its description and uses its own flags, unlike the
            // first two.
            ListItemComposables.ListItem(SignatureLambdas.extraTitle, clickable3, null, null, SignatureLambdas.extraIcon, null, null, 0.0F, 0.0F, composer, 24582, 492);
            // end(true) closes the column node opened by startReusableNode. It must come after all
            // three items so they become its children.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
