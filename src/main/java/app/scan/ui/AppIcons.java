package app.scan.ui;

import app.rtf.StringsKt;

import app.photopicker.PhotoPickerAction;

import app.documents.ValueSetter;
import app.documents.ListSelectionAction;
import app.documents.LabelDialogContent;

import form.style.TextRange;
import form.style.TextStyle;
import form.style.AnnotatedString;

import form.text.TextAlignment;

import app.listing.KeyedListItems;

import app.scan.ResetFlagAction;
import app.scan.LabelRecomposer;

import app.compose2.Icon;
import app.compose2.Text;
import app.compose2.ThemeValues;
import app.compose2.TextStyleHolder;
import app.compose2.LocalTextStyle;
import app.compose2.ColorSchemeRef;
import app.compose2.SwitchControl;

import app.textedit.EditState;

import compose.runtime.PathBuilder;
import compose.runtime.CompositionLocalKey;
import compose.runtime.EmptyCache;
import compose.runtime.MutableState2;
import compose.runtime.StateFactory;
import compose.runtime.ComposerEmpty;
import compose.runtime.CompositionLocalMap;
import compose.runtime.Composer;
import compose.runtime.ScopeUpdate;

import compose.lambda.ComposableLambdas;

import compose.func.Action0;
import compose.func.Action1;
import compose.func.Function3;

import compose.ui.ComposedModifiers;
import compose.ui.ModifierCompanion;
import compose.ui.ModifierChain;
import compose.ui.Alignments;
import compose.ui.VerticalAlignment;

import compose.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import compose.graphics.SolidColor;
import compose.graphics.ColorConstants;
import java.util.ArrayList;

import compose.vector.ColorSpec;
import compose.vector.ImageVector;
import compose.vector.ImageVectorBuilder;
import compose.vector.PathNode;
import compose.vector.MoveTo;
import compose.vector.LineTo;
import compose.vector.RelLineTo;
import compose.vector.RelHorizontalTo;
import compose.vector.PathEnd;

import compose.layout.ColumnFactory;
import compose.layout.ColumnMeasurePolicy;
import compose.layout.RowFactory;
import compose.layout.RowMeasurePolicy;
import compose.layout.Arrangements;
import compose.layout.Spacer;

import compose.node.ComposeNodeFields;
import compose.node.NodeFactory;
import compose.node.NodeSetter;

import compose.util.KeyHashUpdater;

import compose.misc.StreamsKt;
import compose.misc.ClipModifiers;

import compose.dialog.DialogOptions;

import compose.semantics.SemanticRole;

import compose.toggle.ToggleElement;

import compose.shape.CornerSpec;
import compose.shape.CornerFactory;

import app.signature.BitmapOverlayContent;
import app.pdf2.ComposeLambda;
import app.ui.UiComponents;
import app.widgets.Widgets;

/**
 * Lazily built vector icons, cursor-relative text helpers and small composables for the scan
 * screens. Each icon getter reads and writes only its own static field, so pointing two getters at
 * one field would make one return the other's icon.
 */
public abstract class AppIcons {

    public static ImageVector _viewfinder;

    public static ImageVector _rotate;

    public static ImageVector _threshold;

    public static ImageVector _check;

    public static ImageVector _adjust;

    public static ImageVector _restart;

    public static ImageVector _crop;

    public static ImageVector _invert;

    public static ImageVector _threshold_fallback;

    public static ImageVector _add;

    public static final ImageVector getInfo() {
        // The icon is built on the first call only and every later call returns the cached
        // instance.
        ImageVector cached = AppIcons._viewfinder;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0f, 2.0f);

            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);

            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);

            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);

            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);

            path.close();

            path.moveTo(13.0f, 17.0f);

            path.horizontalLineToRelative(-2.0f);

            path.verticalLineToRelative(-6.0f);

            path.horizontalLineToRelative(2.0f);

            path.verticalLineToRelative(6.0f);

            path.close();

            path.moveTo(13.0f, 9.0f);

            path.horizontalLineToRelative(-2.0f);

            path.lineTo(11.0f, 7.0f);

            path.horizontalLineToRelative(2.0f);

            path.verticalLineToRelative(2.0f);

            path.close();

            // All three subpaths go into one path with one fill, so the outer circle and the two
            // inner closed shapes are drawn in a single addPath call.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIcons._viewfinder = icon;

            return icon;
        }
    }

    public static final ImageVector getKeyboardArrowUp() {
        ImageVector cached = AppIcons._rotate;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowUp", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            ArrayList nodes = new ArrayList(32);
            nodes.add(new MoveTo(7.41f, 15.41f));

            nodes.add(new LineTo(12.0f, 10.83f));

            nodes.add(new RelLineTo(4.59f, 4.58f));

            nodes.add(new LineTo(18.0f, 14.0f));

            nodes.add(new RelLineTo(-6.0f, -6.0f));

            nodes.add(new RelLineTo(-6.0f, 6.0f));

            nodes.add(PathEnd.close);

            ImageVectorBuilder.addPath(builder, nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIcons._rotate = icon;

            return icon;
        }
    }

    public static final ImageVector getPhotoCamera() {
        ImageVector cached = AppIcons._check;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            long fillColor = ColorConstants.defaultFill;
            SolidColor fill = new SolidColor(fillColor);

            // The lens nodes are added as their own path before the body path, so they are drawn
            // first with a separate fill of the same colour.
            ArrayList lensNodes = new ArrayList(32);
            lensNodes.add(new MoveTo(12.0f, 12.0f));

            lensNodes.add(new PathNode(3, false));

            lensNodes.add(new RelHorizontalTo(6.4f));

            lensNodes.add(new RelHorizontalTo(-6.4f));

            ImageVectorBuilder.addPath(builder, lensNodes, 0, fill);

            // This is a second SolidColor instance with the same colour value, used only by the
            // body path.
            SolidColor bodyFill = new SolidColor(fillColor);

            PathBuilder path = new PathBuilder(1);
            path.moveTo(9.0f, 2.0f);

            path.lineTo(7.17f, 4.0f);

            path.lineTo(4.0f, 4.0f);

            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

            path.verticalLineToRelative(12.0f);

            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);

            path.horizontalLineToRelative(16.0f);

            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

            path.lineTo(22.0f, 6.0f);

            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);

            path.horizontalLineToRelative(-3.17f);

            path.lineTo(15.0f, 2.0f);

            path.lineTo(9.0f, 2.0f);

            path.close();

            path.moveTo(12.0f, 17.0f);

            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);

            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);

            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);

            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, bodyFill);

            ImageVector icon = builder.build();

            AppIcons._check = icon;

            return icon;
        }
    }

    public static final ImageVector getSave() {
        ImageVector cached = AppIcons._crop;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Save", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            path.moveTo(17.0f, 3.0f);

            path.lineTo(5.0f, 3.0f);

            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

            path.verticalLineToRelative(14.0f);

            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);

            path.horizontalLineToRelative(14.0f);

            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

            path.lineTo(21.0f, 7.0f);

            path.lineToRelative(-4.0f, -4.0f);

            path.close();

            path.moveTo(12.0f, 19.0f);

            path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);

            path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);

            path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);

            path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);

            path.close();

            path.moveTo(15.0f, 9.0f);

            path.lineTo(5.0f, 9.0f);

            path.lineTo(5.0f, 5.0f);

            path.horizontalLineToRelative(10.0f);

            path.verticalLineToRelative(4.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIcons._crop = icon;

            return icon;
        }
    }

    /**
     * The selection is packed into one long, and TextRange.start and end unpack its two ends. A
     * collapsed selection (start equals end) yields an empty string.
     */
    public static final AnnotatedString getSelectedText(EditState state) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        return text.subSequence(TextRange.start(selection), TextRange.end(selection));
    }

    public static final ImageVector getShare() {
        ImageVector cached = AppIcons._invert;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            path.moveTo(18.0f, 16.08f);

            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);

            path.lineTo(8.91f, 12.7f);

            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);

            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);

            path.lineToRelative(7.05f, -4.11f);

            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);

            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);

            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);

            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);

            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);

            path.lineTo(8.04f, 9.81f);

            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);

            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);

            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);

            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);

            path.lineToRelative(7.12f, 4.16f);

            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);

            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);

            path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);

            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIcons._invert = icon;

            return icon;
        }
    }

    public static final void AddPageButton(ModifierChain modifier, Action0 onClick, Composer composer, int changed) {
        // Every parameter owns a group of bits in changed and dirty: bits 1–2 for the first (mask
        // 0x6, 4 means changed and 2 means unchanged) and bits 4–5 for the second (mask 0x30). If
        // a group is already set by the caller, the composer is not asked again.
        composer.startRestart(1263758122);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // This skips only when the modifier reads 2, onClick reads 16 and the low bit is clear, so
        // 0x13 must equal 18. It also needs the composer to allow skipping. Otherwise the button
        // is recomposed.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            CornerSpec shape = CornerFactory.rounded(12);
            // The clip uses the same rounded shape as the border, so the click ripple and the
            // outline follow one outline.
            ModifierChain clipped = ClipModifiers.clip(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.h(modifier, 6)
                    .then(androidx.compose.foundation.layout.c_2.a), 0.62f), shape);
            CompositionLocalKey colorSchemeKey = ColorSchemeRef.localColorScheme;
            ModifierChain clickableModifier = androidx.compose.foundation.a_2.e(Widgets.border(clipped, 1.5f, ColorConstants.withAlpha(0.5f, ((ThemeValues) composer.consume(colorSchemeKey)).primary), shape),
                    false, null, onClick, 7);

            ColumnMeasurePolicy measurePolicy = ColumnFactory.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54);

            int keyHash = composer.compoundKeyHash;

            CompositionLocalMap localMap = composer.getLocalMap();
            ModifierChain materialized = ComposedModifiers.materialize(composer, clickableModifier);

            NodeFactory constructor = ComposeNodeFields.constructor;

            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below only update it.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            StateFactory.setNodeValue(composer, ComposeNodeFields.setMeasurePolicy, measurePolicy);

            StateFactory.setNodeValue(composer, ComposeNodeFields.setLocalMap, localMap);

            NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;

            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant node update on every recomposition.
            if (composer.inserting || !Intrinsics.sameValue(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }

            StateFactory.setNodeValue(composer, ComposeNodeFields.setModifier, materialized);

            ImageVector addIcon = UiComponents.getAddIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;

            Icon.draw(addIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), ((ThemeValues) composer.consume(colorSchemeKey)).primary, composer, 432, 0);

            ModifierChain labelModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 8);
            long primary = ((ThemeValues) composer.consume(colorSchemeKey)).primary;
            TextStyle style = ((TextStyleHolder) composer.consume(LocalTextStyle.key)).style;

            Text.render("Добавить страницу", labelModifier, primary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65016);

            composer.end(true);
        }

        // A scope is returned only when this group can be restarted. The stored block re-invokes
        // the function with the same modifier, onClick and changed bits.
        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new KeyedListItems(changed, 2, modifier, onClick);
        }
    }

    public static final AnnotatedString getTextAfterCursor(EditState state, int length) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        // The end of the slice is clamped to the text length. Example: with length 10 text,
        // selection end 8 and length 5, this returns subSequence(8, 10).
        return text.subSequence(TextRange.end(selection), Math.min(TextRange.end(selection) + length, state.text.value.length()));
    }

    public static final void PageLabel(String label, Composer composer, int changed) {
        composer.startRestart(-442493878);

        // This skips only when label reads unchanged (bits 0x6 equal 2) with the low bit clear,
        // and the composer allows skipping.
        if (((((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) & 3) == 2) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(-1893828836);

            // The dismiss action is remembered without keys, so one instance lives for the whole
            // time this call stays in the composition, even when label changes.
            Object rememberedDismiss = composer.rememberedValue();

            if (rememberedDismiss == ComposerEmpty.empty) {
                rememberedDismiss = new PhotoPickerAction(17);

                composer.updateRememberedValue(rememberedDismiss);
            }

            Action0 onDismiss = (Action0) rememberedDismiss;

            composer.end(false);

            Widgets.showDialog(onDismiss, new DialogOptions(4), ComposableLambdas.composableLambda(-452041069, new LabelDialogContent(label, 8), composer), composer, 438);
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new LabelRecomposer(label, changed, 0);
        }
    }

    public static final AnnotatedString getTextBeforeCursor(EditState state, int length) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        // The start of the slice is clamped at 0. Example: with selection start 3 and length 5,
        // this returns subSequence(0, 3), which is the whole prefix.
        return text.subSequence(Math.max(0, TextRange.start(selection) - length), TextRange.start(selection));
    }

    public static final void ImageEditorDialog(Bitmap bitmap, Action0 onCancel, Function3 onSave, Composer composer, int changed) {
        composer.startRestart(1312239778);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }

        // There are three parameter slots: bitmap in 0x6, onCancel in 0x30 and onSave in 0x180.
        // Skipping requires all three to read unchanged (2, 16 and 128) with the low bit clear, so
        // 0x93 must equal 146.
        if (((dirty & 0x93) == 146) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(-552585915);

            Object rememberedStep = composer.rememberedValue();
            EmptyCache empty = ComposerEmpty.empty;
            EmptyCache policy = EmptyCache.policy;

            if (rememberedStep == empty) {
                rememberedStep = StateFactory.mutableStateOf(0, policy);

                composer.updateRememberedValue(rememberedStep);
            }

            // 0 while cropping, any other value once the cropped bitmap is being edited
            MutableState2 step = (MutableState2) rememberedStep;

            // croppedBitmap starts as null until the crop step delivers a result.
            Object rememberedBitmap = StringsKt.remember(-552584303, composer, false);

            if (rememberedBitmap == empty) {
                rememberedBitmap = StateFactory.mutableStateOf(null, policy);

                composer.updateRememberedValue(rememberedBitmap);
            }

            MutableState2 croppedBitmap = (MutableState2) rememberedBitmap;
            composer.end(false);

            composer.startReplaceGroup(-552582414);

            // A value of 32 in the onCancel slot means the caller passed a changed onCancel. The
            // back action is then rebuilt, so it never calls a stale onCancel.
            int onCancelDirty = dirty & 0x70;
            boolean onCancelChanged = onCancelDirty == 32;

            Object rememberedBack = composer.rememberedValue();

            if (onCancelChanged || rememberedBack == empty) {
                rememberedBack = new ListSelectionAction(onCancel, step, 4);

                composer.updateRememberedValue(rememberedBack);
            }

            Action0 onBack = (Action0) rememberedBack;
            composer.end(false);

            // The back handler is installed in both steps and routes through the remembered
            // onBack, which receives both onCancel and step.
            StreamsKt.backHandler(false, onBack, composer, 0);

            // The two branches use different replace-group keys, so the values remembered in the
            // crop branch and the editor branch never share slots when step flips.
            if (((Number) step.getValue()).intValue() == 0) {
                composer.startReplaceGroup(-552580389);

                composer.startReplaceGroup(-552579583);

                Object rememberedCropped = composer.rememberedValue();

                if (rememberedCropped == empty) {
                    // onCropped is remembered without keys, so it keeps its identity across
                    // recompositions and receives croppedBitmap and step.
                    rememberedCropped = new ValueSetter(3, croppedBitmap, step);

                    composer.updateRememberedValue(rememberedCropped);
                }

                Action1 onCropped = (Action1) rememberedCropped;

                composer.end(false);

                // bitmap's bits stay in slot 0 and onCancel's bits stay in slot 1. 0x180 fills
                // slot 2 for onCropped, which is remembered once and never rebuilt.
                drawCropPreview(bitmap, onCancel, onCropped, composer, (dirty & 0xe) | 0x180 | onCancelDirty);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-552578388);

                Bitmap value = (Bitmap) croppedBitmap.getValue();
                // If no cropped result was stored, the editor falls back to the original bitmap,
                // so the editor step never receives null.
                if (value == null) {
                    value = bitmap;
                }

                composer.startReplaceGroup(-552577197);

                Object rememberedConfirm = composer.rememberedValue();

                if (rememberedConfirm == empty) {
                    rememberedConfirm = new ResetFlagAction(step, 9);

                    composer.updateRememberedValue(rememberedConfirm);
                }

                Action0 onConfirm = (Action0) rememberedConfirm;

                composer.end(false);

                // onSave's bits stay in slot 2 (mask 0x380), and 0x30 fills slot 1 for the
                // remembered onConfirm. The value slot is left at 0, so the callee compares value
                // itself.
                ThresholdEditor(value, onConfirm, onSave, composer, (dirty & 0x380) | 0x30);

                composer.end(false);
            }
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            // On restart the block re-runs the dialog with the original bitmap and callbacks. The
            // cropped result and step survive because they are remembered state.
            scope.block = new BitmapOverlayContent(bitmap, onCancel, onSave, changed, 0);
        }
    }

    public static final ImageVector getVisibility() {
        ImageVector cached = AppIcons._threshold_fallback;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0f, 4.5f);

            path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);

            path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);

            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);

            path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);

            path.close();

            path.moveTo(12.0f, 17.0f);

            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);

            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);

            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);

            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);

            path.close();

            path.moveTo(12.0f, 9.0f);

            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);

            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);

            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);

            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIcons._threshold_fallback = icon;

            return icon;
        }
    }

    public static final void CheckboxRow(boolean checked, Action1 onCheckedChange, String label, Composer composer, int changed) {
        composer.startRestart(88607318);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }

        // label's bits go to slot 2 (256 if changed, 128 if unchanged) only when the caller left
        // that slot empty.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(label) ? 256 : 128) : dirty;

        if (((dirtyAll & 0x93) == 146) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            SemanticRole role = new SemanticRole(1);

            // the whole row toggles the checkbox
            ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.j(ComposedModifiers.composed(fillElement, new ToggleElement(checked, true, role, onCheckedChange, 1)), 0.0f, 2, 1);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowFactory.rowPolicy(Arrangements.start, centerVertically, composer, 48);

            int keyHash = composer.compoundKeyHash;

            CompositionLocalMap localMap = composer.getLocalMap();
            ModifierChain materialized = ComposedModifiers.materialize(composer, rowModifier);

            NodeFactory constructor = ComposeNodeFields.constructor;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            StateFactory.setNodeValue(composer, ComposeNodeFields.setMeasurePolicy, measurePolicy);

            StateFactory.setNodeValue(composer, ComposeNodeFields.setLocalMap, localMap);

            NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;

            if (composer.inserting || !Intrinsics.sameValue(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }

            StateFactory.setNodeValue(composer, ComposeNodeFields.setModifier, materialized);

            // The switch receives checked's bits (dirtyAll & 0xe) in its first slot, and 0x30
            // fills its second slot for the null argument.
            SwitchControl.show(checked, null, false, null, null, composer, (dirtyAll & 0xe) | 0x30, 60);

            Spacer.create(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));

            // label's bits move from slot 2 down to slot 0 for Text's first parameter. Example: a
            // changed label sets 256, and 256 >> 6 & 0xe gives 4.
            Text.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirtyAll >> 6 & 0xe, 0, 131070);

            composer.end(true);
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new ComposeLambda(checked, onCheckedChange, label, changed, 1);
        }
    }

    // linear interpolation from start (fraction 0) to stop (fraction 1)
    public static final float lerpFloat(float start, float stop, float fraction) {
        // Example: with start 10, stop 20 and fraction 0.25, this gives 0.25·20 + 0.75·10 = 12.5.
        // A fraction outside 0..1 is not clamped and extrapolates past the ends.
        return fraction * stop + (1 - fraction) * start;
    }
}
