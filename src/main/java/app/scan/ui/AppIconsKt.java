/*
 * Jetpack Compose screens and dialogs for a scan-to-PDF flow, with small value helpers and lazily
 * built vector icons, all as static members of one class. ScanScreen gets ScanViewModel from the
 * surrounding ViewModelStoreOwner and keeps its ids and flags in remembered or saveable state. It
 * then shows either the crop editor for the page being edited or PagesDialog, which falls back to
 * EmptyPagesContent when there are no pages, followed by its sheet, exit, delete, settings and
 * message dialogs. ImageEditorDialog runs drawCropPreview first and ThresholdEditor on the cropped
 * result, switching on a remembered step number. The PDF dialogs turn typed text into page ranges,
 * indexes or counts and hand them to callbacks. Each composable builds a dirty mask from its
 * caller's changed flags, tests it before working, and ends by giving its restart scope a block
 * that holds its own arguments; the icon getters build each ImageVector once and keep it in a
 * static field.
 */
package app.scan.ui;

import A.a0_2;
import J.A2_2;
import J.M0_2;
import J.P1_2;
import J.P2_2;
import J.T_2;
import J.U2_2;
import J.V2_2;
import J.V_2;
import M.Q0_2;
import M.W_2;
import M.c0_2;
import M.d_2;
import M.g0_2;
import M.l_2;
import M.n0_2;
import M.p_2;
import M.q0_2;
import U.f_2;
import Y.n_2;
import Y.q_2;
import Y1.j_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import app.activity.ComponentActivity;
import java.util.Iterator;
import app.compat.SdkExtensions;
import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.Icon;
import app.compose2.LocalTextStyle;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.SheetScaffold;
import app.compose2.SwitchControl;
import app.compose2.SwitchMaterial;
import app.compose2.Text;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.compose2.TypographyLocal;
import app.contracts.DocumentPickerContract;
import app.contracts.ImagePickerContract;
import kotlin.Unit;
import app.documents.ContentLambda2;
import app.documents.DialogContent;
import app.documents.EditorAction;
import app.documents.FileContent;
import app.documents.LabelDialogContent;
import app.documents.ListSelectionAction;
import app.documents.MediaPreviewContent;
import app.documents.PageConfirmContent;
import app.documents.PageLabelContent;
import app.documents.PdfActionHandler;
import app.documents.StampActionsContent;
import app.documents.StampSettingsScreen;
import app.documents.StateUpdater;
import androidx.compose.runtime.MutableState;
import app.documents.TextFieldState;
import app.documents.UriHandler;
import app.documents.ValueSetter;
import app.docutils.DocumentUtils;
import app.functions.Action2;
import app.geometry.HitShape;
import kotlin.reflect.KClass;
import app.lang.Reflection;
import app.launch.LauncherHelper;
import app.pdf.DefaultValueSupplier;
import androidx.compose.ui.text.font.AndroidFontLoader;
import app.pdf.FormAction;
import app.pdf.PdfEditAction;
import app.pdf.PdfToolAction;
import app.pdf.ui.ActionRunner;
import app.pdf.ui.RecomposeLambda;
import app.pdf.ui.ComposeDispatch;
import app.pdf.ui.ContentSection;
import app.pdf.ui.DeferredAction;
import app.pdf.ui.KeyboardActionHandler;
import app.pdf.ui.PageSizeContent;
import app.pdf.ui.PasswordPrompt;
import app.pdf.ui.PdfSheetContent;
import app.pdf.ui.ScreenRecomposeCall;
import app.pdf.ui.SearchFieldLambda;
import app.pdf.ui.StateAction;
import app.pdf.ui.StateSetter;
import app.pdf.ui.ToolbarIconWrapper;
import app.pdf2.ActionButtonContent;
import app.pdf2.ActionWrapper;
import app.pdf2.ButtonContent;
import app.pdf2.ComposeLambda;
import app.pdf2.DialogComposables;
import app.pdf2.ExportSettingsContent;
import app.pdf2.FlagProvider;
import app.pdf2.ImportContent;
import app.pdf2.TextFieldContent;
import app.pdf2.PageCountLabel;
import app.pdf2.PageLabelProvider;
import app.pdf2.PageNumberLabel;
import app.pdf2.PageCountContent;
import app.pdf2.PageSelectionContent;
import app.pdf2.PrintSettingsScreen;
import app.pdf2.ToolbarContent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.rtf.ComposeGroups;
import app.rtf.ComposerGroups;
import app.rtf.StringsKt;
import app.rtf.TextFieldLayout;
import app.rtf.TextFieldOptions;
import app.scan.ComposeButtons;
import app.scan.ConditionalNavAction;
import app.scan.IconButtonContent;
import app.scan.PageEditHandler;
import app.scan.PageEditorKt;
import app.scan.PageItemContent;
import app.scan.ResetAndRunAction;
import app.scan.ResetFlagAction;
import app.scan.SaveDocumentCoroutine;
import app.scan.ScanBarContent;
import app.scan.ScanListContent;
import app.scan.ScanPage;
import app.scan.ScanStartCoroutine;
import app.scan.ScanViewModel;
import app.scan.ToastMessageCoroutine;
import app.signature.BitmapOverlayContent;
import app.signature.ButtonLambdas;
import app.signature.CropBitmapStep;
import app.signature.HistogramThresholdStep;
import app.signature.ResultPublishStep;
import app.signature.ThumbnailPipelineStep;
import app.signature.SignatureComposable;
import app.signature.StrokeDrawingHandler;
import app.signature.TextStampContent;
import app.stamp.Color;
import app.stamp.ItemKind;
import app.stamp.MaskResult;
import app.stamp.Params;
import app.stamp.PixelData;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.textedit.EditState;
import app.ui.UiComponents;
import app.util.StreamsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import app.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import app.widgets.Widgets;
import asn1.ButtonStrings;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1String;
import base.FailureResult;
import base.NumberPair;
import collections.CollectionUtils;
import collections.Iterables;
import java.util.Collection;
import comparison.SelectorComparator;
import compose.dialog.DialogOptions;
import compose.func.Function3;
import compose.graphics.ColorConstants;
import compose.graphics.SolidColor;
import compose.internal.Intrinsics;
import compose.layout.ColumnFactory;
import compose.layout.RowFactory;
import compose.layout.RowMeasurePolicy;
import compose.layout.Spacer;
import compose.misc.ClipModifiers;
import compose.node.ComposeNodeFields;
import compose.node.NodeFactory;
import compose.runtime.PathBuilder;
import compose.semantics.SemanticRole;
import compose.shape.CornerFactory;
import compose.shape.CornerSpec;
import compose.toggle.ToggleElement;
import compose.ui.ComposedModifiers;
import compose.util.KeyHashUpdater;
import compose.vector.ColorSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import compose.vector.PathEnd;
import compose.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import detect.DocumentMode;
import encoders.DecoderFailure;
import encoders.HexCodec;
import enums.EnumEntryList;
import f0.N_2;
import f0.v_2;
import fonts.FontResolver;
import fonts.FontWeightAdjustment;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import form.style.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import form.style.TextRange;
import form.text.TextAlignment;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import functions.Callback4;
import geometry.Bounds;
import graphics.Shapes;
import grid.AdaptiveCells;
import helpers.CompositionHelpers;
import intrinsics.Checks;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import l0.e_2;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxMeasurePolicy;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeSupport;
import layout.ContentPadding;
import layout.LayoutSupport;
import layout.RowLayout;
import layout.RowScopeSupport;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import lazygrid.LazyGrids;
import node.ComposeModifierKey;
import node.NodeSetter;
import node.UiNodeOps;
import ranges.IntRange2;
import runtime.ArrayState;
import runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyCache;
import runtime.RuntimeMarker;
import runtime.ScopeUpdate;
import runtime.StateFactory;
import runtime.UiComposer;
import saveable.Saveables;
import selection.ToggleableElement;
import semantics.SemanticsRole;
import state.SaveableState;
import strings.NumberParsing;
import strings.StringUtils;
import t.b0_2;
import text.ComposerSteps;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import textinput.SelectionRange;
import textinput.TextTransformation;
import u0.G_2;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierSupport;
import ui.VerticalAlignment;
import util.BitHash;
import util.TextNormalizer;
import w0.i_2;
import x2.f0_2;
import x500.TypeAndValue;

/**
 * Holder with only static members, so the icon caches below are shared by every caller in the
 * process rather than per instance.
 */
public abstract class AppIconsKt {
  // Cached icon images.
  public static ImageVector firstIcon;
  public static ImageVector secondIcon;
  public static ImageVector thirdIcon;
  public static ImageVector fourthIcon;
  public static ImageVector fifthIcon;
  public static ImageVector sixthIcon;
  public static ImageVector seventhIcon;
  public static ImageVector eighthIcon;
  public static ImageVector ninthIcon;
  public static ImageVector tenthIcon;

  /**
   * Draws label as a single Text, coloured with the color field of the ThemeValues read from
   * ColorSchemeRef and styled with the textStyle of the TypographyLocal value.
   */
  public static final void showLabel(String label, androidx.compose.runtime.Composer composer0, int changed) {
    UiComposer composer = (UiComposer) composer0;
    composer.startRestartGroup(-2102810322);
    int chng;
    // The changed mask uses a three-bit slot per parameter from bit 1 upward, with bit 0 apart.
    // When the caller left label's slot at 0 the composer is asked: 4 records a change, 2 records
    // no change.
    if ((changed & 6) == 0) {
      chng = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      chng = changed;
    }
    // (chng & 3) == 2 holds only when label's slot reads unchanged and bit 0 is clear; only then,
    // and only if the composer can skip, is the text left out.
    if ((chng & 3) == 2 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierChain modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.companion, 0.0F, 12, 0.0F, 2, 5);
      TextStyle style = ((TextStyleHolder) composer.consume(TypographyLocal.key)).textStyle;
      // chng & 0xE forwards label's slot as the slot of Text's first argument, and 0x30 sets the
      // second slot, the one for the modifier.
      Text.text(label, modifier, ((ThemeValues) composer.consume(ColorSchemeRef.key)).color, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, style, composer, chng & 0xE | 0x30, 0, 65528);
    }
    // The block stores the label and the caller's own changed value, not chng, so a rerun starts
    // from the flags the caller supplied.
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new IconButtonContent(label, changed, 1);
    }
  }

  /**
   * Password dialog with a confirmation field and three rule switches. Seven remembered states
   * feed four derived flags; the ActionButtonContent lambda receives the states in the same order
   * as submitPassword's parameters, with confirmMatch and rulesFailed in the enabled and
   * useExtraPassword positions.
   */
  public static final void showConfirmPasswordDialog(Action0 onDismiss, Callback4 callback,
                                                     androidx.compose.runtime.Composer composer0, int changed) {
    UiComposer composer = (UiComposer) composer0;
    Checks.checkNotNullParameter("onDismiss", onDismiss);
    Checks.checkNotNullParameter("onConfirm", callback);
    composer.startRestartGroup(795049294);
    // Slot 1 is onDismiss and slot 2 is callback; each gets 4 or 32 when its instance differs and
    // 2 or 16 when it does not, unless the caller already filled that slot.
    int i = (changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed;
    if ((changed & 0x30) == 0) {
      i |= composer.changedInstance(callback) ? 32 : 16;
    }
    // 0x13 covers bit 0 and the low bits of both slots; 18 means both read unchanged with bit 0
    // clear, which is the only case where the body may be skipped.
    if ((i & 0x13) != 18 || !composer.skipping()) {
      composer.startReplaceableGroup(-1093854983);
      // mutableState is the main text: every other text state is compared against it. It starts
      // empty.
      Object rememberedValue = composer.rememberedValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      EmptyCache policy = EmptyCache.defaultPolicy;
      if (rememberedValue == empty) {
        rememberedValue = StateFactory.createState("", policy);
        composer.updateRememberedValue(rememberedValue);
      }
      c0_2 mutableState = (c0_2) rememberedValue;
      // Each further state gets its own group key; the value is created only when the slot is
      // empty, so the initial values apply on first composition and later passes read the stored
      // state.
      Object cachedState = ComposeGroups.cachedState(-1093853383, composer, false);
      if (cachedState == empty) {
        cachedState = StateFactory.createState("", policy);
        composer.updateRememberedValue(cachedState);
      }
      // mutableState2 is the confirmation text, used by confirmMismatch and confirmMatch.
      c0_2 mutableState2 = (c0_2) cachedState;
      Object cachedState2 = ComposeGroups.cachedState(-1093851815, composer, false);
      if (cachedState2 == empty) {
        cachedState2 = StateFactory.createState("", policy);
        composer.updateRememberedValue(cachedState2);
      }
      // mutableState3 is the extra text; in submitPassword it reaches the callback only when
      // useExtraPassword, here rulesFailed, is true.
      c0_2 mutableState3 = (c0_2) cachedState2;
      Object cachedState3 = ComposeGroups.cachedState(-1093850180, composer, false);
      if (cachedState3 == empty) {
        cachedState3 = StateFactory.createState(Boolean.FALSE, policy);
        composer.updateRememberedValue(cachedState3);
      }
      // mutableState4 starts false and chooses the visual transformation below; the visibility
      // toggle lambda holds it too.
      c0_2 mutableState4 = (c0_2) cachedState3;
      Object cachedState4 = ComposeGroups.cachedState(-1093848357, composer, false);
      if (cachedState4 == empty) {
        cachedState4 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState4);
      }
      // mutableState5 to mutableState7 start true; they are the three option values passed to the
      // callback, and rulesFailed depends on all three.
      c0_2 mutableState5 = (c0_2) cachedState4;
      Object cachedState5 = ComposeGroups.cachedState(-1093846597, composer, false);
      if (cachedState5 == empty) {
        cachedState5 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState5);
      }
      c0_2 mutableState6 = (c0_2) cachedState5;
      Object cachedState6 = ComposeGroups.cachedState(-1093844837, composer, false);
      if (cachedState6 == empty) {
        cachedState6 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState6);
      }
      c0_2 mutableState7 = (c0_2) cachedState6;
      composer.endReplaceableGroup(false);

      // rulesFailed turns true as soon as any one of the three flags is false; flags true, false,
      // true give true.
      boolean rulesFailed = !((Boolean) mutableState5.getValue()).booleanValue() ||
                            !((Boolean) mutableState6.getValue()).booleanValue() ||
                            !((Boolean) mutableState7.getValue()).booleanValue();
      // An empty confirmation never counts as a mismatch, so no error appears before anything is
      // typed there. Main "abc" with confirmation "ab" gives true; confirmation "" gives false.
      boolean confirmMismatch = ((String) mutableState2.getValue()).length() > 0 &&
                                !Checks.areEqual((String) mutableState2.getValue(), (String) mutableState.getValue());
      // strengthFail needs a failed rule plus an extra text that is non-empty and equal to the
      // main text. Flags true, false, true with main "abc" and extra "abc" give true; extra ""
      // gives false.
      boolean strengthFail = rulesFailed &&
                             ((String) mutableState3.getValue()).length() > 0 &&
                             Checks.areEqual((String) mutableState3.getValue(), (String) mutableState.getValue());
      // confirmMatch needs a non-empty main text, an equal confirmation and no strengthFail. It is
      // the enabled value for the confirm content, and submitPassword does nothing while it is
      // false.
      boolean confirmMatch = ((String) mutableState.getValue()).length() > 0 &&
                             Checks.areEqual((String) mutableState2.getValue(), (String) mutableState.getValue()) &&
                             !strengthFail;

      // While mutableState4 is true SelectionRange.DEFAULT is used; while false a new
      // PasswordVisualTransformation masks the text.
      L0.J_2 transformation = (L0.J_2) (((Boolean) mutableState4.getValue()).booleanValue()
              ? SelectionRange.DEFAULT : new PasswordVisualTransformation());
      U.a_2 visibilityToggle = (U.a_2)
              ComposableLambdas.composableLambda(1273609461, new ContentLambda2(mutableState4, 19), composer);
      // The body lambda from ExportSettingsContent receives all seven states and the four derived
      // flags; the title is DialogComposables.passwordDialogTitle, and i & 0xE forwards only
      // onDismiss's slot to the dialog call.
      ActionButtonMaterial.render(
              onDismiss,
              ComposableLambdas.composableLambda(693364118, new ActionButtonContent
                            (mutableState, mutableState3, mutableState5,
                             mutableState6, mutableState7, (X1.h_2) callback, confirmMatch, rulesFailed), composer),
              null,
              ComposableLambdas.composableLambda(-588808168, new ToolbarIconWrapper(onDismiss, 11), composer),
              null,
              DialogComposables.passwordDialogTitle,
              ComposableLambdas.composableLambda(1782900699, new ExportSettingsContent(visibilityToggle,
                                transformation, confirmMatch, (X1.h_2) callback, rulesFailed, confirmMismatch, strengthFail,
                                mutableState, mutableState2, mutableState3, mutableState5, mutableState6,
                                mutableState7), composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, i & 0xE | 0x1B0C30, 0, 16276);

    } else {
      composer.skipToGroupEnd();
    }
    // The restart block keeps changed, onDismiss and callback.
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ComposeDispatch(changed, 5, onDismiss, callback);
    }
  }

  /**
   * Split dialog. Three saveable values (mode, range text, chunk-size text) are read each pass,
   * the chosen split is recomputed as list2, and list2 is given to the FileContent lambda with
   * onConfirm.
   */
  public static final void showPageRangeDialog(
          final int totalPages,
          final Action0 onDismiss,
          final Action1 onConfirm,
          androidx.compose.runtime.Composer composer0,
          final int changed) {
    UiComposer composer = (UiComposer) composer0;
    Checks.checkNotNullParameter("onDismiss", onDismiss);
    Checks.checkNotNullParameter("onConfirm", onConfirm);
    composer.startRestartGroup(937638386);
    int chng;
    if ((changed & 6) == 0) {
      chng = (composer.changed(totalPages) ? 4 : 2) | changed;
    } else {
      chng = changed;
    }
    if ((changed & 0x30) == 0) {
      chng |= composer.changedInstance(onDismiss) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      chng |= composer.changedInstance(onConfirm) ? 256 : 128;
    }
    // 0x93 covers bit 0 and the low bits of three slots; 146 = 2 + 16 + 128 marks all three
    // unchanged.
    if ((chng & 0x93) == 146 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      Object[] keys = new Object[0];
      composer.startReplaceableGroup(1241849449);
      // pagesChanged is totalPages's slot; 4 means the count changed, which rebuilds each
      // PageLabelProvider initializer and the parsed ranges with the new count.
      final int pagesChanged = chng & 0xE;
      Object rememberedValue = composer.rememberedValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      if (pagesChanged == 4 || rememberedValue == empty) {
        rememberedValue = new PageLabelProvider(totalPages, 0);
        composer.updateRememberedValue(rememberedValue);
      }
      Action0 hc = (Action0) rememberedValue;
      composer.endReplaceableGroup(false);
      // The mode is read through getMode(); its initializer PageLabelProvider(totalPages, 0) runs
      // only when no saved value exists.
      g0_2 arrayStateSaver = (g0_2) SaveableState.rememberSaveable(keys, null, hc, composer, 0, 6);
      Object[] keys2 = new Object[0];
      composer.startReplaceableGroup(1241852194);
      Object rememberedValue2 = composer.rememberedValue();
      if (pagesChanged == 4 || rememberedValue2 == empty) {
        rememberedValue2 = new PageLabelProvider(totalPages, 1);
        composer.updateRememberedValue(rememberedValue2);
      }
      Action0 hc2 = (Action0) rememberedValue2;
      composer.endReplaceableGroup(false);
      // saveable holds the range text, and saveable2 below holds the chunk-size text.
      c0_2 saveable = (c0_2) SaveableState.rememberSaveable(keys2, null, hc2, composer, 0, 6);
      Object[] keys3 = new Object[0];
      composer.startReplaceableGroup(1241854704);
      Object rememberedValue3 = composer.rememberedValue();
      if (pagesChanged == 4 || rememberedValue3 == empty) {
        rememberedValue3 = new PageLabelProvider(totalPages, 2);
        composer.updateRememberedValue(rememberedValue3);
      }
      Action0 hc3 = (Action0) rememberedValue3;
      composer.endReplaceableGroup(false);
      c0_2 saveable2 = (c0_2) SaveableState.rememberSaveable(keys3, null, hc3, composer, 0, 6);
      // chunk size entered by the user, kept only when it lies in 1..totalPages
      Integer intOrNull = NumberParsing.toIntOrNull((String) saveable2.getValue());
      if (intOrNull != null) {
        int intValue = intOrNull.intValue();
        // With totalPages 10, "4" stays 4, while "0" or "11" become null; non-numeric text is
        // already null from toIntOrNull.
        if (1 > intValue || intValue > totalPages) {
          intOrNull = null;
        }
      }
      String value = (String) saveable.getValue();
      composer.startReplaceableGroup(1241859130);
      // The ranges are reparsed only when the range text or totalPages changed; otherwise the
      // stored list, or stored null, is reused.
      boolean rangeChanged = composer.changed(value) | pagesChanged == 4;
      Object parsePageRanges = composer.rememberedValue();
      if (rangeChanged || parsePageRanges == empty) {
        String text = (String) saveable.getValue();
        Checks.checkNotNullParameter("text", text);
        // parse the entered ranges into zero-based ranges; any invalid part gives null
        parsePageRanges = null;
        // With no pages, or when splitTokens yields no tokens, the result stays null rather than
        // becoming an empty list.
        if (totalPages > 0) {
          ArrayList tokens = DocumentUtils.splitTokens(text);
          if (!tokens.isEmpty()) {
            // The capacity comes from the token count, or 10 when that is unknown; it is only a
            // size hint.
            ArrayList ranges = new ArrayList<>(Iterables.collectionSizeOrDefault(tokens, 10));
            parsePageRanges = ranges;
            Iterator iterator = tokens.iterator();
            while (iterator.hasNext()) {
              // One bad token discards everything: a null from parseRange or a reversed pair sets
              // the result to null and ends the loop.
              NumberPair pair = DocumentUtils.parseRange(totalPages, (String) iterator.next());
              if (pair == null) {
                parsePageRanges = null;
                break;
              }
              int first = ((Number) pair.first).intValue();
              int last = ((Number) pair.second).intValue();
              if (last < first) {
                parsePageRanges = null;
                break;
              }
              // Converts to zero-based inclusive ranges with step 1: a pair (3, 5) becomes 2..4.
              ranges.add(new IntRange2(first - 1, last - 1, 1));
            }
          }
        }
        // Null is stored as well, so invalid text is not reparsed until the text itself changes.
        composer.updateRememberedValue(parsePageRanges);
      }
      List list = (List) parsePageRanges;
      composer.endReplaceableGroup(false);
      // Mode 0 uses the typed ranges, mode 1 splits into chunks of the typed size (null when that
      // size is invalid), and every other mode splits with chunk size 1.
      int mode = arrayStateSaver.getMode();
      List list2;
      if (mode != 0) {
        if (mode != 1) {
          list2 = DocumentUtils.splitIntoChunks(totalPages, 1);
        } else if (intOrNull != null) {
          list2 = DocumentUtils.splitIntoChunks(totalPages, intOrNull.intValue());
        } else {
          list2 = null;
        }
      } else {
        list2 = list;
      }
      // chng >> 3 & 0xE moves onDismiss from slot 2 into the first slot of the dialog call; list2
      // reaches FileContent as is, null included.
      ActionButtonMaterial.render(onDismiss,
              ComposableLambdas.composableLambda(-1176431558, new FileContent(list2, 7, onConfirm), composer), null,
              ComposableLambdas.composableLambda(1396533052, new ToolbarIconWrapper(onDismiss, 12), composer), null,
              DialogComposables.splitPdfTitle,
              ComposableLambdas.composableLambda(961012671,
                      new PageCountContent(totalPages, arrayStateSaver, list, saveable, list2, intOrNull, saveable2),
                      composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, chng >> 3 & 0xE | 0x1B0C30, 0, 16276);
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps totalPages, both callbacks and the caller's changed value.
      endRestartGroup.block = new ScanBarContent(totalPages, (X1.a_2) onDismiss, (K1.c_2) onConfirm, changed, 1);
    }
  }

  /**
   * Dialog titled DialogComposables.pdfToImagesTitle. list9, the pages to convert, is derived from
   * a saved mode and page text; PageConfirmContent gets list9, onConfirm and two more saveable
   * values, and PrintSettingsScreen gets everything for the body.
   */
  public static final void showPageSelectionDialog(
      final int totalPages,
      final int pageIndex,
      final Action0 onDismiss,
      final Action3 onConfirm,
      androidx.compose.runtime.Composer composer0,
      final int changed) {
    UiComposer composer = (UiComposer) composer0;
    Checks.checkNotNullParameter("onDismiss", onDismiss);
    Checks.checkNotNullParameter("onConfirm", onConfirm);
    composer.startRestartGroup(-2027263112);
    int changed2;
    if ((changed & 6) == 0) {
      changed2 = (composer.changed(totalPages) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    if ((changed & 0x30) == 0) {
      changed2 |= composer.changed(pageIndex) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      changed2 |= composer.changedInstance(onDismiss) ? 256 : 128;
    }
    if ((changed & 0xC00) == 0) {
      changed2 |= composer.changedInstance(onConfirm) ? 2048 : 1024;
    }
    // 0x493 is bit 0 plus the low bits of four slots; 1170 = 2 + 16 + 128 + 1024 marks all four
    // unchanged.
    if ((changed2 & 0x493) == 1170 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      // validPage is false for a negative pageIndex or one at or past totalPages.
      boolean validPage = pageIndex >= 0 && pageIndex < totalPages;
      final Object[] keys = new Object[0];
      composer.startReplaceableGroup(-1631792578);
      Object rememberedValue = composer.rememberedValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      if (rememberedValue == empty) {
        rememberedValue = new DefaultValueSupplier(22);
        composer.updateRememberedValue(rememberedValue);
      }
      final Action0 action0 = (Action0) rememberedValue;
      composer.endReplaceableGroup(false);
      final g0_2 arrayStateSaver =
              (g0_2) SaveableState.rememberSaveable(keys, null, action0, composer, 3072, 6);
      final Object[] keys2 = new Object[0];
      composer.startReplaceableGroup(-1631790650);
      // (changed2 & 0x70) == 32 means pageIndex changed; together with a change in validPage it
      // rebuilds PageNumberLabel, the supplier of the initial page text used when nothing is saved
      // yet.
      final boolean pageChanged = composer.changed(validPage) | (changed2 & 0x70) == 32;
      Object rememberedValue4 = composer.rememberedValue();
      if (pageChanged || rememberedValue4 == empty) {
        rememberedValue4 = new PageNumberLabel(pageIndex, validPage);
        composer.updateRememberedValue(rememberedValue4);
      }
      final Action0 pageFactory = (Action0) rememberedValue4;
      composer.endReplaceableGroup(false);
      c0_2 saveable3 =
              (c0_2) SaveableState.rememberSaveable(keys2, null, pageFactory, composer, 0, 6);
      final Object[] keys3 = new Object[0];
      composer.startReplaceableGroup(-1631787586);
      Object parcelableArray = composer.rememberedValue();
      if (parcelableArray == empty) {
        parcelableArray = new DefaultValueSupplier(23);
        composer.updateRememberedValue(parcelableArray);
      }
      final Action0 action2 = (Action0) parcelableArray;
      composer.endReplaceableGroup(false);
      c0_2 saveable4 =
              (c0_2) SaveableState.rememberSaveable(keys3, null, action2, composer, 3072, 6);
      final Object[] keys4 = new Object[0];
      composer.startReplaceableGroup(-1631785760);
      Object parcelableArray2 = composer.rememberedValue();
      if (parcelableArray2 == empty) {
        parcelableArray2 = new DefaultValueSupplier(24);
        composer.updateRememberedValue(parcelableArray2);
      }
      final Action0 action3 = (Action0) parcelableArray2;
      composer.endReplaceableGroup(false);
      final g0_2 arrayStateSaver2 =
              (g0_2) SaveableState.rememberSaveable(keys4, null, action3, composer, 3072, 6);
      // Mode 0 lists every page from rangeOf(0, totalPages), mode 1 only pageIndex, and any other
      // mode the pages parsed from the typed text.
      final int mode = arrayStateSaver.getMode();
      composer.startReplaceableGroup(-1631783851);
      List list9;
      if (mode != 0) {
        if (mode != 1) {
          final String value = (String) saveable3.getValue();
          composer.startReplaceableGroup(-1631780602);
          // The typed pages are reparsed when the text changes or totalPages's slot reads 4.
          final boolean z3 = composer.changed(value) | (changed2 & 0xE) == 4;
          Object rememberedValue5 = composer.rememberedValue();
          if (z3 || rememberedValue5 == empty) {
            rememberedValue5 = DocumentUtils.parsePageNumber(totalPages, (String) saveable3.getValue());
            composer.updateRememberedValue(rememberedValue5);
          }
          list9 = (List) rememberedValue5;
          composer.endReplaceableGroup(false);
        } else {
          list9 = singletonListOf(pageIndex);
        }
      } else {
        list9 = CollectionUtils.toList(SaveableState.rangeOf(0, totalPages));
      }
      composer.endReplaceableGroup(false);
      // changed2 >> 6 & 0xE moves onDismiss from slot 3 into the first slot of the dialog call.
      ActionButtonMaterial.render(onDismiss,
              ComposableLambdas.composableLambda(907538480,
                      new PageConfirmContent(list9, onConfirm, saveable4, arrayStateSaver2, 5), composer),
              null,
              ComposableLambdas.composableLambda(1854576366, new ToolbarIconWrapper(onDismiss, 13), composer),
              null,
              DialogComposables.pdfToImagesTitle,
              ComposableLambdas.composableLambda(-1019834101,
                      new PrintSettingsScreen(arrayStateSaver, validPage, saveable3, totalPages, pageIndex, saveable4,
                              arrayStateSaver2), composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, changed2 >> 6 & 0xE | 0x1B0C30, 0, 16276);
    }
    final ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps all four arguments and the caller's changed value.
      endRestartGroup.block = new RecomposeLambda(totalPages, pageIndex, (X1.Function0) onDismiss, (K1.Function) onConfirm, changed, 1);
    }
  }

  /**
   * Routes a confirmed choice by the mode in arrayStateSaver. A null page does nothing; mode 0
   * calls onRange(page, endPage) only when endPage is present too; mode 1 calls onSingle; any
   * other mode calls onOther.
   */
  public static final void confirmPageSelection(Integer page, Integer endPage, Action1 onSingle, Action1 onOther,
                                                ArrayState arrayStateSaver, functions.Action2 onRange) {
    if (page != null) {
      int mode = arrayStateSaver.getMode();
      if (mode != 0) {
        if (mode != 1) {
          onOther.accept(page);
        } else {
          onSingle.accept(page);
        }
      } else if (endPage != null) {
        onRange.invoke(page, endPage.intValue());
      }
    }
  }

  /**
   * Hands the current state values to callback only when enabled is true; otherwise nothing
   * happens.
   */
  public static final void submitPassword(MutableState passwordState, MutableState extraPasswordState,
                                          MutableState firstOptionState, MutableState secondOptionState,
                                          MutableState thirdOptionState, Callback4 callback, boolean enabled,
                                          boolean useExtraPassword) {
    if (enabled) {
      String password = (String) passwordState.getValue();
      String extraPassword = (String) extraPasswordState.getValue();
      // The extra text is sent only when useExtraPassword is true and the text is non-empty,
      // otherwise null; useExtraPassword true with "" still gives null.
      String extra = !useExtraPassword || extraPassword.length() <= 0 ? null : extraPassword;
      Boolean firstOption = (Boolean) firstOptionState.getValue();
      Boolean secondOption = (Boolean) secondOptionState.getValue();
      Boolean thirdOption = (Boolean) thirdOptionState.getValue();
      callback.invoke(password, extra, firstOption, secondOption, thirdOption);
    }
  }

  /**
   * Compares array[offset .. offset + length - 1] with other element by element through
   * Checks.areEqual. Array [a, b, c, d], offset 1, length 2 against [b, c] gives true; a list of
   * another size gives false at once; length 0 against an empty list gives true.
   */
  public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
    int size = other.size();
    if (length == size) {
      for (int index = 0; index < length; index++) {
        if (!Checks.areEqual(array[offset + index], other.get(index))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Builds "[e1, e2, ...]" from array[offset .. offset + length - 1]; the capacity length * 3 + 2
   * is only a size hint.
   */
  public static final String rangeToString(Object[] array, int offset, int length, Collection self) {
    StringBuilder builder = new StringBuilder(length * 3 + 2);
    builder.append("[");
    for (int index = 0; index < length; index++) {
      if (index > 0) {
        builder.append(", ");
      }
      Object element = array[offset + index];
      // An element that is the collection itself, by identity, prints as "(this Collection)",
      // which keeps a collection that contains itself from recursing into its own toString.
      if (element == self) {
        builder.append("(this Collection)");
      } else {
        builder.append(element);
      }
    }
    String result = builder.append("]").toString();
    Checks.checkNotNullExpressionValue("toString(...)", result);
    return result;
  }

  /**
   * Writes "name=value": the symbol registered for the attribute type in symbols, or the type's id
   * when there is none, then the value escaped by escapeDnValue. A type mapped to "X" with value
   * "a,b" gives "X=a\,b".
   */
  public static void appendTypeAndValue(StringBuffer buffer, TypeAndValue typeAndValue, Hashtable symbols) {
    String symbol = (String) symbols.get(typeAndValue.type);
    buffer.append(symbol == null ? typeAndValue.type.id : symbol);
    buffer.append('=');
    buffer.append(escapeDnValue(typeAndValue.value));
  }

  // Decodes hex-encoded values, normalizes the text, strips escaped spaces at both ends
  // and collapses runs of spaces.
  public static String canonicalValue(ASN1Encodable value) {
    // Starting from escapeDnValue's output means a non-string value arrives as '#' plus encoded
    // text, the form the '#' branch below decodes with HexCodec.
    String text = escapeDnValue((x2.g_2) value);
    // A leading '#' marks a hex string, decoded from index 1. If the decoded value is not a
    // ASN1String, the "#..." text is kept.
    if (text.length() > 0 && text.charAt(0) == '#') {
      try {
        byte[] bytes;
        try {
          // Decodes text.length() - 1 characters from index 1, which skips the '#'; any decoder
          // failure is wrapped in DecoderFailure with the cause kept.
          bytes = HexCodec.encoder.decode(1, text.length() - 1, text);
        } catch (Exception e) {
          throw new DecoderFailure("exception decoding Hex string: " + e.getMessage(), e, 0);
        }
        ButtonStrings primitive = ButtonStrings.fromBytes(bytes);
        if (primitive instanceof ASN1String) {
          text = ((ASN1String) primitive).getString();
        }
      } catch (IOException e) {
        // An IOException while reading the decoded bytes surfaces as IllegalStateException
        // carrying that exception's text.
        throw new IllegalStateException("unknown encoding in name: " + e);
      }
    }
    // Normalization runs on the text, decoded or not, before the edge trimming below.
    String result = TextNormalizer.normalize(text);
    int length = result.length();
    // Results shorter than two characters are returned right after normalization.
    if (length >= 2) {
      int last = length - 1;
      int start;
      // Advances over leading "\ " pairs, two characters at a time; for "\ ab\ " start ends at 2.
      for (start = 0; start < last && result.charAt(start) == '\\' && result.charAt(start + 1) == ' '; start += 2) {}
      int lowest = start + 1;
      int end;
      // Walks back over trailing "\ " pairs while end stays above start + 1, so at least one
      // character after start survives. For "\ ab\ " end moves from 5 to 3 and substring(2, 4)
      // leaves "ab".
      for (end = last; end > lowest && result.charAt(end - 1) == '\\' && result.charAt(end) == ' '; end -= 2) {}
      if (start > 0 || end < last) {
        result = result.substring(start, end + 1);
      }
      // Collapses each run of spaces to one, so "a   b" becomes "a b"; only the space character is
      // merged, other whitespace is kept.
      if (result.indexOf("  ") >= 0) {
        StringBuffer buffer = new StringBuffer();
        char previous = result.charAt(0);
        buffer.append(previous);
        for (int index = 1; index < result.length(); index++) {
          char current = result.charAt(index);
          if (previous != ' ' || current != ' ') {
            buffer.append(current);
            previous = current;
          }
        }
        result = buffer.toString();
      }
    }
    return result;
  }

  /**
   * Needs at least one selector; an empty array throws IllegalArgumentException("Failed
   * requirement.").
   */
  public static SelectorComparator comparatorOf(Action1... selectors) {
    if (selectors.length <= 0) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    return new SelectorComparator(selectors);
  }

  public static int getIntValue(MutableState state) {
    return ((Number) state.getValue()).intValue();
  }

  /**
   * Nulls sort first: the same reference, two nulls included, gives 0; a null first gives -1; a
   * null second gives 1; otherwise first.compareTo(second). (null, 5) gives -1.
   */
  public static int compareValues(Comparable first, Comparable second) {
    if (first == second) {
      return 0;
    }
    if (first == null) {
      return -1;
    }
    if (second == null) {
      return 1;
    }
    return first.compareTo(second);
  }

  /**
   * All four edges count as inside: for left 0, top 0, right 10, bottom 10, the point (10, 0)
   * returns true and (10.1, 0) false.
   */
  public static final boolean containsPoint(Bounds bounds, float x, float y) {
    float left = bounds.left;
    return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
  }

  /**
   * Rejects a null exception, then wraps it in FailureResult.
   */
  public static final FailureResult createFailure(Throwable exception) {
    Checks.checkNotNullParameter("exception", exception);
    return new FailureResult(exception);
  }

  /**
   * Combines an AndroidFontLoader with an AndroidFontResolveInterceptor; the weight adjustment
   * comes from FontWeightAdjustment on API 31 and later and is 0 on earlier versions.
   */
  public static final FontResolver createFontResolver(Context context) {
    AndroidFontLoader loader = new AndroidFontLoader(context);
    context.getApplicationContext();
    int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustment.INSTANCE.adjustmentFor(context) : 0;
    AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor(weightAdjustment);
    return new FontResolver(loader, interceptor);
  }

  /**
   * Rejects a null array, then wraps the entries in EnumEntryList.
   */
  public static final EnumEntryList enumEntries(Enum[] entries) {
    Checks.checkNotNullParameter("entries", entries);
    return new EnumEntryList(entries);
  }

  public static final boolean intEquals(int first, int second) {
    return first == second;
  }

  public static final boolean intValueEquals(int first, int second) {
    return first == second;
  }

  // Fast cube root approximation refined by two Newton steps.
  public static final float fastCbrt(float x) {
    float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3) + 709952852);
    // Each step computes y − (y − x / y²) / 3, Newton's update for y³ = x. For x = 8 and an
    // estimate of 2.1: 8 / 4.41 ≈ 1.814, so the next value is 2.1 − 0.286 / 3 ≈ 2.005.
    float refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334F;
    return refined - (refined - x / (refined * refined)) * 0.33333334F;
  }

  /**
   * Returns element when its key equals key, and null otherwise.
   */
  public static Element elementIfKey(Element element, Key key) {
    Checks.checkNotNullParameter("key", key);
    return !Checks.areEqual(element.getKey(), key) ? null : element;
  }

  // ---- members from AppIconsKt.2.java ----

    public static final void drawCropPreview(Bitmap bitmap, X1.a_2 immediately, X1.c_2 isSignaturePresent, p_2 composer, int changed) {
        // Crop step used by ImageEditorDialog: bitmap is shown rotated by a remembered angle with
        // a crop rectangle, a close button for immediately, a rotate button and a next button
        // whose EditorAction holds the crop rect, the rotated bitmap and isSignaturePresent.
        // ImageEditorDialog passes its onCancel as immediately and a ValueSetter over its
        // croppedBitmap and step states as isSignaturePresent.
        composer.W(-2032933884);
        // Only parameters whose state is not already known from the caller are checked for changes.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(bitmap) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(immediately) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(isSignaturePresent) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bits of three slots; 146 means all three slots are known
        // unchanged.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.U(80124271);
            Object objK = composer.K();
            W_2 emptyCache = l_2.a;
            W_2 emptyCache2 = W_2.m;
            if (objK == emptyCache) {
                // The rotation angle in degrees starts at 0; the rotate button's ResetFlagAction
                // holds this state.
                objK = d_2.K(0, emptyCache2);
                composer.e0(objK);
            }
            c0_2 mutableState2 = (c0_2) objK;
            composer.p(false);
            int iIntValue = ((Number) mutableState2.getValue()).intValue();
            composer.U(80125854);
            boolean zD = composer.d(iIntValue);
            Object objK2 = composer.K();
            if (zD || objK2 == emptyCache) {
                // At angle 0 the input bitmap is used as is; otherwise a rotated copy of the full
                // width and height is made with Matrix.postRotate and filtering on. The stored
                // result is checked against the angle read just above.
                if (((Number) mutableState2.getValue()).intValue() == 0) {
                    objK2 = bitmap;
                } else {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(((Number) mutableState2.getValue()).intValue());
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    j_2.d("createBitmap(...)", bitmapCreateBitmap);
                    objK2 = bitmapCreateBitmap;
                }
                composer.e0(objK2);
            }
            Bitmap bitmap2 = (Bitmap) objK2;
            composer.p(false);
            int iIntValue2 = ((Number) mutableState2.getValue()).intValue();
            composer.U(80134044);
            boolean zD2 = composer.d(iIntValue2);
            Object objK3 = composer.K();
            if (zD2 || objK3 == emptyCache) {
                // The crop rectangle starts 6% in from each edge of the rotated bitmap and sits
                // under the same angle check, so a new angle brings a fresh rectangle. A 1000 ×
                // 800 bitmap gives RectF(60, 48, 940, 752).
                objK3 = d_2.K(new RectF(bitmap2.getWidth() * 0.06f, bitmap2.getHeight() * 0.06f, bitmap2.getWidth() * 0.94f, bitmap2.getHeight() * 0.94f), emptyCache2);
                composer.e0(objK3);
            }
            c0_2 mutableState22 = (c0_2) objK3;
            Object objK4 = StringsKt.readGroupSlot(80138906, composer, false);
            if (objK4 == emptyCache) {
                // Measured canvas size packed in a long, 0 until StateUpdater 23 writes it;
                // CropBitmapStep and PdfEditAction receive this state.
                objK4 = d_2.K(new R0.j_2(0L), emptyCache2);
                composer.e0(objK4);
            }
            c0_2 mutableState23 = (c0_2) objK4;
            composer.p(false);
            n_2 modifierCompanion = n_2.a;
            q_2 modifierChainA = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, N_2.d(4279308561L), N_2.a)));
            t.t_2 columnMeasurePolicyA = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int iHashCode = composer.P;
            n0_2 compositionLocalMapM = composer.m();
            q_2 modifierChainD = Y.a_2.d(composer, modifierChainA);
            w0.k_2.h.getClass();
            i_2 composeModifierKey = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            w0.h_2 composeNodeSetter = w0.j_2.f;
            d_2.S(composer, composeNodeSetter, columnMeasurePolicyA);
            w0.h_2 composeNodeSetter2 = w0.j_2.e;
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM);
            w0.h_2 composeNodeSetter3 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(iHashCode))) {
                app.hashing.BitHash.update(iHashCode, composer, iHashCode, composeNodeSetter3);
            }
            w0.h_2 composeNodeSetter4 = w0.j_2.d;
            d_2.S(composer, composeNodeSetter4, modifierChainD);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            q_2 modifierChainPadded = androidx.compose.foundation.layout.a_2.h(fillElement, 4);
            b0_2 boxMeasurePolicyA = t.a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);
            int rowHash = composer.P;
            n0_2 compositionLocalMapM2 = composer.m();
            q_2 modifierChainD2 = Y.a_2.d(composer, modifierChainPadded);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicyA);
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM2);
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(rowHash))) {
                app.hashing.BitHash.update(rowHash, composer, rowHash, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainD2);
            M0_2.d(immediately, null, false, null, null, ButtonLambdas.closeLambda, composer, (dirty >> 3) & 14 | 196608, 30);
            // Title text, "Crop around the signature".
            P2_2.b("Обрежьте вокруг подписи", t.c0_2.a(), v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 390, 0, 65528);
            composer.U(-594217581);
            Object objK5 = composer.K();
            if (objK5 == emptyCache) {
                // The rotate action, ResetFlagAction 13, holds the rotation state and is created
                // once.
                objK5 = new ResetFlagAction(mutableState2, 13);
                composer.e0(objK5);
            }
            composer.p(false);
            M0_2.d((X1.a_2) objK5, null, false, null, null, ButtonLambdas.rotateLambda, composer, 196614, 30);
            composer.p(true);
            q_2 modifierChainWeighted = t.u_2.b(modifierCompanion).e(fillElement);
            composer.U(624825436);
            Object objKResize = composer.K();
            if (objKResize == emptyCache) {
                objKResize = new StateUpdater(mutableState23, 23);
                composer.e0(objKResize);
            }
            composer.p(false);
            q_2 modifierChainE = androidx.compose.ui.layout.a_2.e(modifierChainWeighted, (X1.c_2) objKResize);
            composer.U(624829241);
            // The rebuild condition of CropBitmapStep, and of PdfEditAction below, covers bitmap2
            // and the crop-rect state, the values each captures besides the size state.
            boolean zH = composer.h(bitmap2) | composer.f(mutableState22);
            Object objK6 = composer.K();
            if (zH || objK6 == emptyCache) {
                objK6 = new CropBitmapStep(bitmap2, mutableState23, mutableState22, null);
                composer.e0(objK6);
            }
            composer.p(false);
            q_2 modifierChainB = q0.x_2.a(modifierChainE, bitmap2, (X1.e_2) objK6);
            composer.U(624901489);
            boolean zH2 = composer.h(bitmap2) | composer.f(mutableState22);
            Object objK7 = composer.K();
            if (zH2 || objK7 == emptyCache) {
                objK7 = new PdfEditAction(bitmap2, mutableState23, mutableState22, 12);
                composer.e0(objK7);
            }
            composer.p(false);
            V.a_2.b(modifierChainB, (X1.c_2) objK7, composer, 0);
            q_2 modifierChainH = androidx.compose.foundation.layout.a_2.h(fillElement, 12);
            b0_2 boxMeasurePolicyB = t.a0_2.b(t.j_2.b, Y.b_2.q, composer, 6);
            int iHashCode3 = composer.P;
            n0_2 compositionLocalMapM3 = composer.m();
            q_2 modifierChainD3 = Y.a_2.d(composer, modifierChainH);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicyB);
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM3);
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(iHashCode3))) {
                app.hashing.BitHash.update(iHashCode3, composer, iHashCode3, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainD3);
            composer.U(-594095210);
            // The next action's rebuild condition covers the crop rect, bitmap2 and
            // isSignaturePresent's slot reading 256; ImageEditorDialog sets that slot to 0x180, so
            // the last term stays false there.
            boolean zF = composer.f(mutableState22) | composer.h(bitmap2) | ((dirty & 896) == 256);
            Object objK8 = composer.K();
            if (zF || objK8 == emptyCache) {
                objK8 = new EditorAction(9, mutableState22, bitmap2, isSignaturePresent);
                composer.e0(objK8);
            }
            composer.p(false);
            M0_2.b((X1.a_2) objK8, null, false, null, null, null, null, null, null, ButtonLambdas.nextLambda, composer, 805306368, 510);
            composer.p(true);
            composer.p(true);
        }
        q0_2 scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The restart block keeps the three parameters and the caller's changed value.
            scopeUpdateT.d = new PdfActionHandler(bitmap, immediately, isSignaturePresent, changed, 7);
        }
    }

    /**
     * Rounds the scaled difference to the nearest int: lerpInt(10, 20, 0.25) = 10 + round(2.5) =
     * 13, and a fraction of 1 gives stop.
     */
    public static final int lerpInt(int start, int stop, float fraction) {
        return start + ((int) Math.round((double) (stop - start) * fraction));
    }

    // Scale and offsets that fit the bitmap, centred, into the packed size held by the state.
    public static final HitShape fitScaleFor(Bitmap bitmap, c0_2 size) {
        // The state packs width in the high 32 bits and height in the low 32 bits; while the width
        // is 0, scale 1 and zero offsets are returned.
        if ((int) (((R0.j_2) size.getValue()).a >> 32) == 0) {
            return new HitShape(1.0f, 0.0f, 0.0f);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The smaller ratio makes the bitmap fit both ways and the offsets centre it. Size 1000 ×
        // 500 with a 2000 × 2000 bitmap gives scale min(0.5, 0.25) = 0.25, x offset (1000 − 500) /
        // 2 = 250 and y offset (500 − 500) / 2 = 0.
        float fMin = Math.min((float) (int) (((R0.j_2) size.getValue()).a >> 32) / width,
                (float) (int) (((R0.j_2) size.getValue()).a & 4294967295L) / height);
        float half = 2;
        return new HitShape(fMin, (((int) (((R0.j_2) size.getValue()).a >> 32)) - (width * fMin)) / half,
                (((int) (4294967295L & ((R0.j_2) size.getValue()).a)) - (height * fMin)) / half);
    }

    public static List singletonListOf(Object obj) {
        // Collections.singletonList gives an immutable one-element list; set, add or remove on it
        // throw UnsupportedOperationException.
        List listSingletonList = Collections.singletonList(obj);
        j_2.d("singletonList(...)", listSingletonList);
        return listSingletonList;
    }

    /**
     * Builds R0.d_2 from the display density, the font scale and the converter S0.b_2.a returns
     * for that scale, or an R0.l_2 of the scale when that returns null.
     */
    public static final R0.d_2 createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        S0.a_2 converter;
        return new R0.d_2(context.getResources().getDisplayMetrics().density, f,
                (converter = S0.b_2.a(f)) == null ? new R0.l_2(f) : converter);
    }

    /**
     * Returns O1.j_2.b when element's key equals key, and element itself otherwise.
     */
    public static O1.i_2 minusKey(O1.g_2 element, O1.h_2 key) {
        j_2.e("key", key);
        return j_2.a(element.getKey(), key) ? O1.j_2.b : element;
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        long firstBits = Float.floatToRawIntBits(first);
        // The mask keeps the second value's sign from spreading into the high word. packFloats(1f,
        // 2f) gives 0x3F800000_40000000, since 1f has bits 0x3F800000 and 2f has 0x40000000.
        return Float.floatToRawIntBits(second) & 4294967295L | firstBits << 32;
    }

    // Page count with the Russian plural form of "page".
    public static final String formatPageCount(int count) {
        // Chooses the word by last digit and last two digits: 1 and 21 take "страница", 2 to 4 and
        // 22 to 24 take "страницы", 0, 5 to 20 and 25 take "страниц". Negative counts give
        // negative remainders and fall through to "страниц".
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        String str = "страниц";
        if (11 <= lastTwoDigits && lastTwoDigits < 15) {
            str = "страниц";
        } else if (lastDigit == 1) {
            str = "страница";
        } else if (2 <= lastDigit && lastDigit < 5) {
            str = "страницы";
        }
        return count + " " + str;
    }


  // ---- members from AppIconsKt.3.java ----
    public static e_2 cachedClose;
    public static e_2 cachedIcon;
    public static e_2 lazyIcon;
    public static e_2 builtIcon;
    public static e_2 refreshIcon;
    public static e_2 iconInstance;

    /**
     * Signature pad: finger strokes on a canvas, two stroke buttons, a save button, three colour
     * swatches and a width slider. Save opens a naming dialog whose SignatureComposable content
     * receives onSave, the strokes, the dialog flag, the name and the item kind.
     */
    public static final void SignatureDialog(X1.a_2 onCancel, X1.f_2 onSave, p_2 composer, int changed) {
        j_2.e("onCancel", onCancel);
        j_2.e("onSave", onSave);
        composer.W(-1088599697);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        // 0x13 and 18 again: both slots unchanged and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.U(856169656);
            Object rememberedStrokes = composer.K();
            W_2 empty = l_2.a;
            W_2 policy = W_2.m;
            if (rememberedStrokes == empty) {
                // Stroke list, starting from L1.u_2.b; the stroke and save buttons read it as a
                // Collection.
                rememberedStrokes = d_2.K(L1.u_2.b, policy);
                composer.e0(rememberedStrokes);
            }
            c0_2 strokes = (c0_2) rememberedStrokes;
            Object rememberedCurrentStroke = StringsKt.nextRememberedValue(856171733, composer, false);
            if (rememberedCurrentStroke == empty) {
                // The stroke in progress, null at start, shared by the gesture and draw handlers.
                rememberedCurrentStroke = d_2.K(null, policy);
                composer.e0(rememberedCurrentStroke);
            }
            c0_2 currentStroke = (c0_2) rememberedCurrentStroke;
            Object rememberedColor = StringsKt.nextRememberedValue(856173658, composer, false);
            if (rememberedColor == empty) {
                // Starts at -14730594, the first of the three swatch values below, so that swatch
                // shows as selected at first.
                rememberedColor = d_2.K(-14730594, policy);
                composer.e0(rememberedColor);
            }
            c0_2 selectedColor = (c0_2) rememberedColor;
            Object rememberedWidth = StringsKt.nextRememberedValue(856175690, composer, false);
            if (rememberedWidth == empty) {
                // Width starts at 6, inside the slider range 2..14.
                rememberedWidth = d_2.K(6.0F, policy);
                composer.e0(rememberedWidth);
            }
            c0_2 strokeWidth = (c0_2) rememberedWidth;
            Object rememberedSize = StringsKt.nextRememberedValue(856177428, composer, false);
            if (rememberedSize == empty) {
                // Canvas size packed in a long, 0 until StateUpdater 24 writes it.
                rememberedSize = d_2.K(new R0.j_2(0L), policy);
                composer.e0(rememberedSize);
            }
            c0_2 canvasSize = (c0_2) rememberedSize;
            Object rememberedDialogFlag = StringsKt.nextRememberedValue(856179245, composer, false);
            if (rememberedDialogFlag == empty) {
                // Decides whether the save dialog at the end is shown.
                rememberedDialogFlag = d_2.K(Boolean.FALSE, policy);
                composer.e0(rememberedDialogFlag);
            }
            c0_2 showSaveDialog = (c0_2) rememberedDialogFlag;
            Object rememberedVersion = StringsKt.nextRememberedValue(856180873, composer, false);
            if (rememberedVersion == empty) {
                // strokeVersion starts at 0 and is shared by the gesture and draw handlers.
                rememberedVersion = d_2.K(0, policy);
                composer.e0(rememberedVersion);
            }
            c0_2 strokeVersion = (c0_2) rememberedVersion;
            composer.p(false);
            V.a_2.a(false, onCancel, composer, dirty << 3 & 0x70);
            n_2 modifierCompanion = n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
            long backgroundColor = ((T_2) composer.k(V_2.a)).n;
            androidx.compose.ui.graphics.Shape rectangleShape = N_2.a;
            q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(fillWidth, backgroundColor, rectangleShape)));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int columnKeyHash = composer.P;
            n0_2 columnLocals = composer.m();
            q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
            w0.k_2.h.getClass();
            i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            d_2.S(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), columnKeyHash)) {
                BitHash.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            d_2.S(composer, setModifier, columnMaterialized);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.a;
            float smallPadding = 4;
            q_2 headerModifier = androidx.compose.foundation.layout.a_2.h(fillSize, smallPadding);
            Y.h_2 centerVertically = Y.b_2.r;
            t.b_2 arrangementStart = t.j_2.a;
            b0_2 headerPolicy = t.a0_2.b(arrangementStart, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            n0_2 headerLocals = composer.m();
            q_2 headerMaterialized = Y.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, setMeasurePolicy, headerPolicy);
            d_2.S(composer, setLocals, headerLocals);
            if (composer.O || !j_2.a(composer.K(), headerKeyHash)) {
                BitHash.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            d_2.S(composer, setModifier, headerMaterialized);
            // Header row: a button for onCancel, the weighted title "Sign with your finger", then
            // the stroke and save buttons.
            M0_2.d(onCancel, null, false, null, null, ButtonLambdas.saveButtonLambda, composer, dirty & 0xe | 0x30000, 30);
            P2_2.b("Распишитесь пальцем", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 6, 0, 65532);
            composer.U(1764006838);
            Object rememberedFirstAction = composer.K();
            if (rememberedFirstAction == empty) {
                rememberedFirstAction = new ResetFlagAction(strokes, 8);
                composer.e0(rememberedFirstAction);
            }
            X1.a_2 firstStrokeAction = (X1.a_2) rememberedFirstAction;
            composer.p(false);
            // Both stroke buttons are enabled only while the stroke list is non-empty; each holds
            // the stroke state through its own ResetFlagAction, 8 and 12.
            M0_2.d(firstStrokeAction, null, !((Collection) strokes.getValue()).isEmpty(), null, null, ButtonLambdas.cancelButtonLambda, composer, 196614, 26);
            composer.U(1764012296);
            Object rememberedSecondAction = composer.K();
            if (rememberedSecondAction == empty) {
                rememberedSecondAction = new ResetFlagAction(strokes, 12);
                composer.e0(rememberedSecondAction);
            }
            X1.a_2 secondStrokeAction = (X1.a_2) rememberedSecondAction;
            composer.p(false);
            M0_2.d(secondStrokeAction, null, !((Collection) strokes.getValue()).isEmpty(), null, null, ButtonLambdas.clearLambda, composer, 196614, 26);
            composer.U(1764016823);
            Object rememberedOpenDialog = composer.K();
            if (rememberedOpenDialog == empty) {
                rememberedOpenDialog = new ResetFlagAction(showSaveDialog, 14);
                composer.e0(rememberedOpenDialog);
            }
            X1.a_2 openSaveDialog = (X1.a_2) rememberedOpenDialog;
            composer.p(false);
            // Save uses the same enabled condition; its action, ResetFlagAction 14, holds
            // showSaveDialog.
            M0_2.b(openSaveDialog, null, !((Collection) strokes.getValue()).isEmpty(), null, null, null, null, null, null, ButtonLambdas.saveLambdaFourth,
                    composer, 805306374, 506);
            composer.p(true);
            q_2 canvasArea = t.u_2.b(modifierCompanion).e(fillSize);
            float padding = 12;
            q_2 canvasBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(canvasArea, padding), v_2.c, rectangleShape);
            composer.U(-1856399107);
            Object rememberedSizeUpdater = composer.K();
            if (rememberedSizeUpdater == empty) {
                rememberedSizeUpdater = new StateUpdater(canvasSize, 24);
                composer.e0(rememberedSizeUpdater);
            }
            X1.c_2 sizeUpdater = (X1.c_2) rememberedSizeUpdater;
            composer.p(false);
            q_2 sizedCanvas = androidx.compose.ui.layout.a_2.e(canvasBackground, sizeUpdater);
            Integer colorKey = ((Number) selectedColor.getValue()).intValue();
            Float widthKey = ((Number) strokeWidth.getValue()).floatValue();
            composer.U(-1856395537);
            Object rememberedGestureHandler = composer.K();
            if (rememberedGestureHandler == empty) {
                // Created once with no keys; it holds the state objects, so colour and width are
                // read through them rather than captured as values.
                rememberedGestureHandler = new ThumbnailPipelineStep(strokeWidth, selectedColor, currentStroke, strokeVersion, strokes, null);
                composer.e0(rememberedGestureHandler);
            }
            X1.e_2 gestureHandler = (X1.e_2) rememberedGestureHandler;
            composer.p(false);
            // pointer input is restarted whenever the colour or width changes
            q_2 drawingModifier = q0.x_2.b(sizedCanvas, colorKey, widthKey, gestureHandler);
            composer.U(-1856346090);
            Object rememberedDrawHandler = composer.K();
            if (rememberedDrawHandler == empty) {
                // The draw handler holds strokes, strokeVersion and currentStroke and is also
                // created once.
                rememberedDrawHandler = new StrokeDrawingHandler(strokes, strokeVersion, currentStroke, 0);
                composer.e0(rememberedDrawHandler);
            }
            X1.c_2 drawHandler = (X1.c_2) rememberedDrawHandler;
            composer.p(false);
            V.a_2.b(drawingModifier, drawHandler, composer, 48);
            float spacing = 8;
            q_2 toolsModifier = androidx.compose.foundation.layout.a_2.i(fillSize, 16, spacing);
            b0_2 toolsPolicy = t.a0_2.b(arrangementStart, centerVertically, composer, 48);
            int toolsKeyHash = composer.P;
            n0_2 toolsLocals = composer.m();
            q_2 toolsMaterialized = Y.a_2.d(composer, toolsModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, setMeasurePolicy, toolsPolicy);
            d_2.S(composer, setLocals, toolsLocals);
            if (composer.O || !j_2.a(composer.K(), toolsKeyHash)) {
                BitHash.setCompositeKeyHash(toolsKeyHash, composer, toolsKeyHash, setKeyHash);
            }
            d_2.S(composer, setModifier, toolsMaterialized);
            composer.U(1764090628);
            // One swatch per colour value: the selected one gets a 3-unit border in a colour from
            // the colour scheme, the others a 1-unit border in a fixed colour.
            for (Number number : (List<Number>) L1.m_2.q0(new Integer[]{-14730594, -15066598, -5036514})) {
                int colorValue = number.intValue();
                q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(modifierCompanion, smallPadding),
                        30);
                z.d_2 swatchShape = z.e_2.a;
                q_2 swatchBackground = androidx.compose.foundation.a_2.a(V.c_2.s(swatchSize, swatchShape), N_2.c(colorValue), rectangleShape);
                float borderWidth = ((Number) selectedColor.getValue()).intValue() == colorValue ? (float) 3 : 1;
                composer.U(1764097777);
                long borderColor;
                if (((Number) selectedColor.getValue()).intValue() == colorValue) {
                    borderColor = ((T_2) composer.k(V_2.a)).a;
                } else {
                    borderColor = N_2.c(855638016);
                }
                composer.p(false);
                q_2 swatchBorder = T3.c_2.k(swatchBackground, borderWidth, borderColor, swatchShape);
                composer.U(1764101494);
                boolean colorChanged = composer.d(colorValue);
                Object rememberedSelect = composer.K();
                if (colorChanged || rememberedSelect == empty) {
                    // Each swatch's StateSetter captures its own colour value and selectedColor.
                    rememberedSelect = new StateSetter(colorValue, selectedColor, 3);
                    composer.e0(rememberedSelect);
                }
                X1.a_2 selectColor = (X1.a_2) rememberedSelect;
                composer.p(false);
                t.o_2.a(androidx.compose.foundation.a_2.e(swatchBorder, false, null, selectColor, 7), composer, 0);
            }
            composer.p(false);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, padding));
            // Label "Thickness", then a slider over 2..14 bound to strokeWidth through
            // StateUpdater 25.
            P2_2.b("Толщина", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, 6, 0, 65534);
            float currentWidth = ((Number) strokeWidth.getValue()).floatValue();
            d2.a_2 widthRange = new d2.a_2(2.0F, 14.0F);
            q_2 sliderModifier = androidx.compose.foundation.layout.a_2.l(t.c0_2.a(), spacing, 0.0F, 0.0F, 0.0F, 14);
            composer.U(1764106902);
            Object rememberedWidthUpdater = composer.K();
            if (rememberedWidthUpdater == empty) {
                rememberedWidthUpdater = new StateUpdater(strokeWidth, 25);
                composer.e0(rememberedWidthUpdater);
            }
            X1.c_2 widthUpdater = (X1.c_2) rememberedWidthUpdater;
            composer.p(false);
            A2_2.b(currentWidth, widthUpdater, sliderModifier, false, widthRange, 0, null, null, null, composer, 48);
            composer.p(true);
            composer.p(true);
            // The name starts empty and the kind starts as ItemKind.SIGNATURE; dismissing runs
            // ResetFlagAction 15 over showSaveDialog.
            if ((Boolean) showSaveDialog.getValue()) {
                composer.U(856320010);
                Object rememberedName = composer.K();
                if (rememberedName == empty) {
                    rememberedName = d_2.K("", policy);
                    composer.e0(rememberedName);
                }
                c0_2 signatureName = (c0_2) rememberedName;
                Object rememberedKind = StringsKt.nextRememberedValue(856321691, composer, false);
                if (rememberedKind == empty) {
                    rememberedKind = d_2.K(ItemKind.SIGNATURE, policy);
                    composer.e0(rememberedKind);
                }
                c0_2 itemKind = (c0_2) rememberedKind;
                Object rememberedDismiss = StringsKt.nextRememberedValue(856324890, composer, false);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ResetFlagAction(showSaveDialog, 15);
                    composer.e0(rememberedDismiss);
                }
                X1.a_2 dismissDialog = (X1.a_2) rememberedDismiss;
                composer.p(false);
                M0_2.a(dismissDialog, f_2.b(-345431614, new SignatureComposable(onSave, strokes, showSaveDialog, signatureName, itemKind, 0), composer), null,
                        f_2.b(-56612224, new ContentLambda2(showSaveDialog, 13), composer), null, ButtonLambdas.saveSignatureLambda,
                        f_2.b(376616861, new MediaPreviewContent(2, itemKind, signatureName), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                        0, 16276);
            }
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            // The restart block keeps changed, onCancel and onSave.
            scope.d = (X1.e_2) (Object) new ComposeDispatch(changed, 3, onCancel, onSave);
        }
    }

    /**
     * Returns element alone when context is O1.j_2.b; otherwise combines them through context.u
     * with O1.b_2.k.
     */
    public static O1.i_2 addContext(O1.g_2 element, O1.i_2 context) {
        j_2.e("context", context);
        return context != O1.j_2.b ? (O1.i_2) context.u(element, O1.b_2.k) : element;
    }

    /**
     * Reads the Int held in the state as a Number.
     */
    public static final int unboxInt(c0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Sets array[from .. to − 1] to null; from at or above to does nothing. clearRange(a, 1, 3)
     * clears a[1] and a[2].
     */
    public static final void clearRange(Object[] array, int from, int to) {
        j_2.e("<this>", array);
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Placeholder for an empty page list: icon, heading, hint and two buttons, the first for
     * onScan and the second for onPickImages. PagesDialog passes its moveUpAction and
     * moveDownAction in those places.
     */
    public static final void EmptyPagesContent(q_2 modifier, X1.a_2 onScan, X1.a_2 onPickImages, p_2 composer, int changed) {
        composer.W(-1056442929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onScan) ? 32 : 16;
        }
        // Folds onPickImages, slot 3, into the same mask.
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.h(onPickImages) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
            t.t_2 columnPolicy = t.r.a(t.j_2.d, Y.b_2.u, composer, 54);
            int columnKeyHash = composer.P;
            n0_2 columnLocals = composer.m();
            q_2 columnMaterialized = Y.a_2.d(composer, paddedModifier);
            w0.k_2.h.getClass();
            i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, w0.j_2.f, columnPolicy);
            d_2.S(composer, w0.j_2.e, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), columnKeyHash)) {
                BitHash.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d_2.S(composer, w0.j_2.d, columnMaterialized);
            e_2 scannerIcon = (e_2) UiComponents.getDocumentScannerIcon();
            n_2 modifierCompanion = n_2.a;
            q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 64);
            Q0_2 colorScheme = V_2.a;
            // Scanner icon at size 64, tinted with a colour read from the colour scheme.
            J.n0_2.a(scannerIcon, null, iconSize, ((T_2) composer.k(colorScheme)).s, composer, 432, 0);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12));
            // Heading "No pages yet"; the hint below asks for a photo in good light on a dark
            // background, says the sheet edges are found on their own, or offers picking
            // ready-made shots.
            P2_2.b("Пока нет страниц", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 6, 0,
                    65534);
            float spacing = 8;
            P2_2.b("Сфотографируйте документ при хорошем свете на тёмном фоне — края листа найдутся сами. Или выберите готовые снимки.",
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, spacing, 0.0F, 20, 5), ((T_2) composer.k(colorScheme)).s, 0L, null,
                    null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130552);
            // allDirty >> 3 & 0xe moves onScan into the button's first slot; allDirty >> 6 & 0xe
            // does the same for onPickImages below.
            M0_2.b(onScan, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTwenty, composer, allDirty >> 3 & 0xe | 0x30000000, 510);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
            M0_2.f(onPickImages, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTwentyOne, composer, allDirty >> 6 & 0xe | 0x30000000, 510);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            // The restart block keeps modifier, both callbacks and the caller's changed value.
            scope.d = new PdfActionHandler((Object) modifier, onScan, (K1.c_2) onPickImages, changed, 6);
        }
    }

    /**
     * Throws the Throwable in field b when result is a K1.j_2; any other result returns normally.
     * The catch only passes that same throwable on through rethrow.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof K1.j_2) {
                throw ((K1.j_2) result).b;
            }
        } catch (Throwable thrown) {
            // rethrows the failure's cause without declaring it
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so thrown leaves unchanged even when it is a checked
     * exception; callers infer an unchecked T, so no catch or throws clause is needed, and the
     * RuntimeException return type lets them write throw rethrow(...).
     */
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

  // ---- members from AppIconsKt.4.java ----

    public static final void ThresholdEditor(final Bitmap bitmap, final X1.a_2 onConfirm, final X1.f_2 content, p_2 composer, final int changed) {
        // Background-removal step: a preview of bitmap at most 2000 px on its longer side is
        // processed by HistogramThresholdStep and ResultPublishStep into pixels and maskResult,
        // shown with sliders for threshold, edge softness and density, a colour row and a speck
        // switch. Saving opens a name dialog whose SignatureComposable receives content, the mask,
        // the flag, the name and the kind.
        composer.W(-1838418927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onConfirm) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.B()) {
            composer.U(-594374751);
            // The preview sits under a check on bitmap; its work is a possible copy and a possible
            // downscale.
            boolean bitmapChanged = composer.f(bitmap);
            Object rememberedValue = composer.K();
            W_2 cache = l_2.a;
            if (bitmapChanged || rememberedValue == cache) {
                // mode here is the longer side of the input bitmap.
                int mode = Math.max(bitmap.getWidth(), bitmap.getHeight());
                Bitmap bitmapCopy = bitmap;
                // Hardware bitmaps cannot be read pixel by pixel, so work on a software copy
                if (bitmapCopy.getConfig() == Bitmap.Config.HARDWARE) {
                    // The copy is ARGB_8888 and immutable, enough for pixel reads; other configs
                    // are used as given.
                    bitmapCopy = bitmapCopy.copy(Bitmap.Config.ARGB_8888, false);
                    rememberedValue = bitmapCopy;
                } else {
                    rememberedValue = bitmapCopy;
                }
                // A longer side of at most 2000 keeps the preview at full size.
                if (mode <= 2000) {
                    j_2.b(rememberedValue);
                } else {
                    // Downscale so that the longer side is at most 2000 px
                    float f = 2000.0f / ((float) mode);
                    // Both sides use the same factor and are clamped to at least 1. A 4000 × 3000
                    // bitmap gives f = 0.5 and products 2000 and 1500.
                    int pages = a2.a_2.b0(bitmapCopy.getWidth() * f);
                    if (pages < 1) {
                        pages = 1;
                    }
                    int uid = a2.a_2.b0(bitmapCopy.getHeight() * f);
                    if (uid < 1) {
                        uid = 1;
                    }
                    // Scales with filtering on.
                    Bitmap bitmapFromSource = Bitmap.createScaledBitmap(bitmapCopy, pages, uid, true);
                    rememberedValue = bitmapFromSource;
                }
                composer.e0(rememberedValue);
            }
            Bitmap preview = (Bitmap) rememberedValue;
            Object rememberedValue2 = StringsKt.f(-594372753, composer, false);
            W_2 policy = W_2.m;
            if (rememberedValue2 == cache) {
                rememberedValue2 = d_2.K(null, policy);
                composer.e0(rememberedValue2);
            }
            c0_2 pixels = (c0_2) rememberedValue2;
            Object rememberedValue3 = StringsKt.f(-594370392, composer, false);
            if (rememberedValue3 == cache) {
                // Starting parameters; threshold, softness, boost, color and minSpeck are read
                // below, so the sliders and switch start from these values.
                rememberedValue3 = d_2.K(new Params(0.22f, 0.35f, 1.3f, Color.KEEP, 24, 0.04f), policy);
                composer.e0(rememberedValue3);
            }
            c0_2 params = (c0_2) rememberedValue3;
            Object rememberedValue4 = StringsKt.f(-594368243, composer, false);
            if (rememberedValue4 == cache) {
                rememberedValue4 = d_2.K(null, policy);
                composer.e0(rememberedValue4);
            }
            c0_2 maskResult = (c0_2) rememberedValue4;
            Object rememberedValue5 = StringsKt.f(-594366023, composer, false);
            if (rememberedValue5 == cache) {
                Boolean valueOf = Boolean.TRUE;
                rememberedValue5 = d_2.K(valueOf, policy);
                composer.e0(rememberedValue5);
            }
            // busy starts true, so the save button stays disabled until something sets it false.
            c0_2 busy = (c0_2) rememberedValue5;
            Object rememberedValue6 = StringsKt.f(-594364454, composer, false);
            if (rememberedValue6 == cache) {
                Boolean valueOf2 = Boolean.FALSE;
                rememberedValue6 = d_2.K(valueOf2, policy);
                composer.e0(rememberedValue6);
            }
            c0_2 showSave = (c0_2) rememberedValue6;
            Object rememberedValue7 = StringsKt.f(-594362808, composer, false);
            if (rememberedValue7 == cache) {
                rememberedValue7 = d_2.K(ItemKind.SIGNATURE, policy);
                composer.e0(rememberedValue7);
            }
            // kind starts as ItemKind.SIGNATURE and is kept outside the save-dialog branch.
            c0_2 kind = (c0_2) rememberedValue7;
            composer.p(false);
            composer.U(-594360104);
            boolean previewChanged = composer.h(preview);
            Object rememberedValue8 = composer.K();
            if (previewChanged || rememberedValue8 == cache) {
                // The threshold step captures busy, preview, pixels and params; its rebuild
                // condition covers preview.
                rememberedValue8 = new HistogramThresholdStep((androidx.compose.runtime.MutableState) busy, preview, (androidx.compose.runtime.MutableState) pixels, (androidx.compose.runtime.MutableState) params, null);
                composer.e0(rememberedValue8);
            }
            X1.e_2 thresholdStep = (X1.e_2) rememberedValue8;
            composer.p(false);
            d_2.e(composer, thresholdStep, preview);
            PixelData pixelData = (PixelData) pixels.getValue();
            Params value = (Params) params.getValue();
            composer.U(-594351785);
            Object rememberedValue9 = composer.K();
            if (rememberedValue9 == cache) {
                // Created once; it captures pixels, params and maskResult.
                rememberedValue9 = new ResultPublishStep((androidx.compose.runtime.MutableState) pixels, params, (androidx.compose.runtime.MutableState) maskResult, null);
                composer.e0(rememberedValue9);
            }
            X1.e_2 publishStep = (X1.e_2) rememberedValue9;
            composer.p(false);
            d_2.f(pixelData, value, publishStep, composer);
            n_2 mod2 = n_2.a;
            FillElement modifier = androidx.compose.foundation.layout.c_2.b;
            long themeValues = ((T_2) composer.k(V_2.a)).n;
            androidx.compose.ui.graphics.Shape shape = N_2.a;
            q_2 backgroundModifier = androidx.compose.foundation.a_2.a(
                    modifier,
                    themeValues,
                    shape
            );
            q_2 modifier1 = t.c_2.h(t.c_2.i(backgroundModifier));
            t.d_2 inset = t.j_2.c;
            Y.g_2 alignedPlacementCallback = Y.b_2.t;
            t.t_2 columnPolicy = t.r.a(inset, alignedPlacementCallback, composer, 0);
            int rememberedValue10 = composer.P;
            n0_2 composedModifiers_locals = composer.m();
            q_2 modifierChainMod2 = Y.a_2.d(composer, modifier1);
            i_2 modifierKey = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            w0.h_2 composeNodeSetter = w0.j_2.f;
            d_2.S(composer, composeNodeSetter, columnPolicy);
            w0.h_2 composeNodeSetter2 = w0.j_2.e;
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals);
            w0.h_2 composeNodeSetter3 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), rememberedValue10)) {
                o.t_2.f(rememberedValue10, composer, rememberedValue10, composeNodeSetter3);
            }
            w0.h_2 composeNodeSetter4 = w0.j_2.d;
            d_2.S(composer, composeNodeSetter4, modifierChainMod2);
            FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
            q_2 modifier3 = androidx.compose.foundation.layout.a_2.h(modifier2, 4);
            Y.h_2 inset2 = Y.b_2.r;
            t.b_2 rowArrangement = t.j_2.a;
            b0_2 boxMeasurePolicy = t.a0_2.b(rowArrangement, inset2, composer, 48);
            int rememberedValue11 = composer.P;
            n0_2 composedModifiers_locals2 = composer.m();
            q_2 modifierChainMod22 = Y.a_2.d(composer, modifier3);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals2);
            if (composer.O || !j_2.a(composer.K(), rememberedValue11)) {
                o.t_2.f(rememberedValue11, composer, rememberedValue11, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod22);
            // Back button for onConfirm, which in ImageEditorDialog is ResetFlagAction 9 over the
            // step; the title reads "Removing the background".
            M0_2.d(onConfirm, null, false, null, null, ButtonLambdas.saveLambdaSecond, composer, ((dirty >> 3) & 14) | 196608, 30);
            Q0_2 defaultScale = V2_2.a;
            P2_2.b("Убираем фон", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(defaultScale)).h, composer, 6, 0, 65532);
            composer.U(962014020);
            Object rememberedValue12 = composer.K();
            if (rememberedValue12 == cache) {
                rememberedValue12 = new ResetFlagAction(showSave, 10);
                composer.e0(rememberedValue12);
            }
            X1.a_2 onSave = (X1.a_2) rememberedValue12;
            composer.p(false);
            // Save needs a mask and no work in progress; ResetFlagAction 10 over showSave is its
            // action.
            M0_2.b(onSave, null, maskResult.getValue() != null && !((Boolean) busy.getValue()), null, null, null, null, null, null, ButtonLambdas.confirmLambda, composer, 805306374, 506);
            composer.p(true);
            PreviewContainerKt.PreviewContainer(t.u_2.b(modifier2), f_2.b(-1648885102, new MediaPreviewContent(3, maskResult, busy), composer), composer, 48);
            q_2 modifier4 = androidx.compose.foundation.layout.a_2.i(V.a_2.T(modifier2, V.a_2.S(composer)), 16, 8);
            t.t_2 boxMeasurePolicy2 = t.r.a(inset, alignedPlacementCallback, composer, 0);
            int rememberedValue13 = composer.P;
            n0_2 composedModifiers_locals3 = composer.m();
            q_2 modifierChainMod23 = Y.a_2.d(composer, modifier4);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy2);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals3);
            if (composer.O || !j_2.a(composer.K(), rememberedValue13)) {
                o.t_2.f(rememberedValue13, composer, rememberedValue13, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod23);
            // Three labelled sliders, each bound through its own StateUpdater over params:
            // threshold in 0.05..0.6, softness in 0.05..1.0 and boost in 0.6..2.5.
            float f6 = ((Params) params.getValue()).threshold;
            d2.a_2 prefix2 = new d2.a_2(0.05f, 0.6f);
            composer.U(962040190);
            Object rememberedValue14 = composer.K();
            if (rememberedValue14 == cache) {
                rememberedValue14 = new StateUpdater(params, 19);
                composer.e0(rememberedValue14);
            }
            X1.c_2 onThresholdChange = (X1.c_2) rememberedValue14;
            composer.p(false);
            LabelledRow("Порог", f6, prefix2, onThresholdChange, composer, 3078);
            float f12 = ((Params) params.getValue()).softness;
            d2.a_2 prefix3 = new d2.a_2(0.05f, 1.0f);
            composer.U(962043805);
            Object rememberedValue15 = composer.K();
            if (rememberedValue15 == cache) {
                rememberedValue15 = new StateUpdater(params, 20);
                composer.e0(rememberedValue15);
            }
            X1.c_2 onSoftnessChange = (X1.c_2) rememberedValue15;
            composer.p(false);
            LabelledRow("Мягкость краёв", f12, prefix3, onSoftnessChange, composer, 3078);
            float f13 = ((Params) params.getValue()).boost;
            d2.a_2 prefix4 = new d2.a_2(0.6f, 2.5f);
            composer.U(962047162);
            Object rememberedValue16 = composer.K();
            if (rememberedValue16 == cache) {
                rememberedValue16 = new StateUpdater(params, 21);
                composer.e0(rememberedValue16);
            }
            X1.c_2 onDensityChange = (X1.c_2) rememberedValue16;
            composer.p(false);
            LabelledRow("Плотность", f13, prefix4, onDensityChange, composer, 3078);
            b0_2 boxMeasurePolicy3 = t.a0_2.b(rowArrangement, inset2, composer, 48);
            int rememberedValue17 = composer.P;
            n0_2 composedModifiers_locals4 = composer.m();
            q_2 modifierChainMod24 = Y.a_2.d(composer, mod2);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy3);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals4);
            if (composer.O || !j_2.a(composer.K(), rememberedValue17)) {
                o.t_2.f(rememberedValue17, composer, rememberedValue17, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod24);
            P2_2.b("Цвет", androidx.compose.foundation.layout.c_2.o(mod2, 110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(defaultScale)).m, composer, 54, 0, 65532);
            composer.U(381123386);
            // One swatch per Color entry; the selected one gets a 3-unit border in a scheme
            // colour, the others a 1-unit border in a fixed colour.
            for (final Color mode2 : Color.ENTRIES) {
                boolean selected = ((Params) params.getValue()).color == mode2;
                q_2 modifier5 = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(mod2, 4), 30);
                z.d_2 shape2 = z.e_2.a;
                q_2 clip = V.c_2.s(modifier5, shape2);
                Integer num = mode2.color;
                // A mode without a colour gets a fixed fill; otherwise the int is ORed with
                // -16777216 (0xFF000000), so the swatch is fully opaque whatever alpha bits the
                // stored value has.
                q_2 swatchBackground = androidx.compose.foundation.a_2.a(
                        clip,
                        num == null ? N_2.d(4290624957L) : N_2.c(-16777216 | (num != null ? num.intValue() : 0)),
                        shape
                );
                float f14 = selected ? 3 : 1;
                composer.U(381133526);
                long borderColor = selected ? ((T_2) composer.k(V_2.a)).a : N_2.c(855638016);
                composer.p(false);
                q_2 modifier6 = T3.c_2.k(swatchBackground, f14, borderColor, shape2);
                composer.U(381137304);
                boolean zChangedInstance = composer.f(mode2);
                Object rememberedValue18 = composer.K();
                if (zChangedInstance || rememberedValue18 == cache) {
                    // Each swatch's FormAction captures its own mode and params.
                    rememberedValue18 = new FormAction(mode2, 13, params);
                    composer.e0(rememberedValue18);
                }
                X1.a_2 onSelect = (X1.a_2) rememberedValue18;
                composer.p(false);
                q_2 modifier7 = androidx.compose.foundation.a_2.e(modifier6, false, null, onSelect, 7);
                G_2 boxMeasurePolicy4 = t.o_2.e(Y.b_2.l, false);
                int rememberedValue19 = composer.P;
                n0_2 composedModifiers_locals5 = composer.m();
                q_2 modifierChainMod25 = Y.a_2.d(composer, modifier7);
                i_2 modifierKey2 = w0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(modifierKey2);
                } else {
                    composer.h0();
                }
                d_2.S(composer, w0.j_2.f, boxMeasurePolicy4);
                d_2.S(composer, w0.j_2.e, composedModifiers_locals5);
                w0.h_2 composeNodeSetter5 = w0.j_2.g;
                if (composer.O || !j_2.a(composer.K(), rememberedValue19)) {
                    o.t_2.f(rememberedValue19, composer, rememberedValue19, composeNodeSetter5);
                }
                d_2.S(composer, w0.j_2.d, modifierChainMod25);
                composer.U(-2037191835);
                // Modes without a color are marked with a letter instead of a fill
                if (mode2.color == null) {
                    long j = v_2.b;
                    P2_2.b("A", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            b0_2 boxMeasurePolicy5 = t.a0_2.b(t.j_2.a, inset2, composer, 48);
            int rememberedValue21 = composer.P;
            n0_2 composedModifiers_locals6 = composer.m();
            q_2 modifierChainMod26 = Y.a_2.d(composer, mod2);
            i_2 modifierKey3 = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey3);
            } else {
                composer.h0();
            }
            d_2.S(composer, w0.j_2.f, boxMeasurePolicy5);
            d_2.S(composer, w0.j_2.e, composedModifiers_locals6);
            w0.h_2 composeNodeSetter6 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), rememberedValue21)) {
                o.t_2.f(rememberedValue21, composer, rememberedValue21, composeNodeSetter6);
            }
            d_2.S(composer, w0.j_2.d, modifierChainMod26);
            P2_2.b("Убрать пятнышки", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, 6, 0, 65532);
            // The switch, labelled "Remove specks", is on when minSpeck is above 0; StateUpdater
            // 22 handles toggles.
            boolean zBooleanValue = ((Params) params.getValue()).minSpeck > 0;
            composer.U(381150859);
            Object rememberedValue22 = composer.K();
            if (rememberedValue22 == cache) {
                rememberedValue22 = new StateUpdater(params, 22);
                composer.e0(rememberedValue22);
            }
            X1.c_2 onSpeckleToggle = (X1.c_2) rememberedValue22;
            composer.p(false);
            androidx.compose.material3.a_2.a(zBooleanValue, onSpeckleToggle, null, null, false, null, null, composer, 48);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The name dialog shows while showSave is true; the name starts empty and dismissing
            // runs ResetFlagAction 11 over showSave.
            if (((Boolean) showSave.getValue()).booleanValue()) {
                composer.U(-594260169);
                Object rememberedValue23 = composer.K();
                if (rememberedValue23 == cache) {
                    rememberedValue23 = d_2.K("", policy);
                    composer.e0(rememberedValue23);
                }
                c0_2 name = (c0_2) rememberedValue23;
                Object rememberedValue24 = StringsKt.f(-594257497, composer, false);
                if (rememberedValue24 == cache) {
                    rememberedValue24 = new ResetFlagAction(showSave, 11);
                    composer.e0(rememberedValue24);
                }
                X1.a_2 onDismiss = (X1.a_2) rememberedValue24;
                composer.p(false);
                M0_2.a(onDismiss, f_2.b(-706067106, new SignatureComposable(content, maskResult, showSave, name, kind, 1), composer), null, f_2.b(-1250939680, new ContentLambda2(showSave, 14), composer), null, ButtonLambdas.saveLambdaThird, f_2.b(-2068248541, new MediaPreviewContent(4, kind, name), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        } else {
            composer.P();
        }
        q0_2 x = composer.t();
        if (x != null) {
            // The restart block keeps bitmap, both callbacks and the caller's changed value.
            x.d = new BitmapOverlayContent(bitmap, onConfirm, content, changed, 1);
        }
    }

    /**
     * Splits the packed long into the high 32 bits and the low 32 bits and passes both to V.a_2.i;
     * 0x0000000A_00000014 gives 10 and 20.
     */
    public static final long packedToIntSize(long j) {
        return V.a_2.i((int) (j >> 32), (int) (j & 0xffffffffL));
    }

  // ---- members from AppIconsKt.5.java ----
    public static e_2 LocalCropBounds;
    public static e_2 LocalCropColor;
    public static e_2 LocalBitmapRotation;

    /**
     * Insert-pages dialog: one state picks the source, one the position, and two hold typed text
     * (blank count and page number). insertIndex, blankCount and canConfirm are derived each pass
     * and given with the callbacks to ImportContent and PageSelectionContent.
     */
    public static final void PdfImportDialog(
            final int pageCount,
            final int currentPageIndex,
            final X1.a_2 onDismiss,
            final X1.e_2 onBlank,
            final X1.c_2 onFromPdf,
            final X1.c_2 onImages,
            p_2 composer,
            final int changed) {

        Integer insertIndex;
        int i;

        j_2.e("onDismiss", onDismiss);
        j_2.e("onBlank", onBlank);
        j_2.e("onFromPdf", onFromPdf);
        j_2.e("onImages", onImages);

        composer.W(1809908579);
        if ((changed & 6) == 0) {
            i = (composer.d(pageCount) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(currentPageIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onBlank) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(onFromPdf) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.h(onImages) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bits of six slots; 74898 marks all six unchanged.
        if ((i & 74899) != 74898 || !composer.B()) {
            boolean canConfirm = false;
            // hasCurrentPage is false for a negative index or one at or past pageCount.
            boolean hasCurrentPage = currentPageIndex >= 0 && currentPageIndex < pageCount;
            Object[] objArr = new Object[0];
            composer.U(83634304);
            Object remembered = composer.K();
            W_2 empty = l_2.a;
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(19);
                composer.e0(remembered);
            }
            X1.a_2 initializer = (X1.a_2) remembered;
            composer.p(false);
            g0_2 mutableIntState = (g0_2) V.c_2.i0(objArr, null, initializer, composer, 3072, 6);
            objArr = new Object[0];
            composer.U(83636319);
            remembered = composer.K();
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(20);
                composer.e0(remembered);
            }
            X1.a_2 initializer2 = (X1.a_2) remembered;
            composer.p(false);
            c0_2 mutableState = (c0_2) V.c_2.i0(objArr, null, initializer2, composer, 3072, 6);
            objArr = new Object[0];
            composer.U(83641399);
            // The position initializer FlagProvider(hasCurrentPage) depends on that flag, so the
            // starting position can differ when there is no current page.
            boolean f = composer.g(hasCurrentPage);
            remembered = composer.K();
            if (f || remembered == empty) {
                remembered = new FlagProvider(hasCurrentPage);
                composer.e0(remembered);
            }
            X1.a_2 initializer3 = (X1.a_2) remembered;
            composer.p(false);
            g0_2 mutableIntState2 = (g0_2) V.c_2.i0(objArr, null, initializer3, composer, 0, 6);
            objArr = new Object[0];
            composer.U(83644158);
            remembered = composer.K();
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(21);
                composer.e0(remembered);
            }
            X1.a_2 initializer4 = (X1.a_2) remembered;
            composer.p(false);
            c0_2 mutableState2 = (c0_2) V.c_2.i0(objArr, null, initializer4, composer, 3072, 6);
            // blankCount must be in 1..500; "0", "501" or text that yields null give null.
            Integer blankCount = g2.p_2.B0((String) mutableState.getValue());
            if (blankCount != null) {
                int intValue = blankCount.intValue();
                if (1 > intValue || intValue >= 501) {
                    blankCount = null;
                }
            } else {
                blankCount = null;
            }
            // pageNumber is one-based and must be in 1..pageCount.
            Integer pageNumber = g2.p_2.B0((String) mutableState2.getValue());
            if (pageNumber != null) {
                int intValue = pageNumber.intValue();
                if (1 > intValue || intValue > pageCount) {
                    pageNumber = null;
                }
            } else {
                pageNumber = null;
            }
            // Position where the new pages are inserted, chosen by the selected mode.
            switch (mutableIntState2.g()) {
                // With pageCount 10 and currentPageIndex 3: mode 0 gives 4, mode 1 gives 3, mode 2
                // gives 0, mode 3 gives 10, and the default mode with typed "7" gives 6, or null
                // when the typed number is invalid.
                case 0:
                    insertIndex = currentPageIndex + 1;
                    break;
                case 1:
                    insertIndex = Integer.valueOf(currentPageIndex);
                    break;
                case 2:
                    insertIndex = 0;
                    break;
                case 3:
                    insertIndex = Integer.valueOf(pageCount);
                    break;
                default:
                    insertIndex = pageNumber != null ? Integer.valueOf(pageNumber.intValue() - 1) : null;
                    break;
            }
            // Confirm needs a position; source mode 0 also needs a valid blank count, other
            // sources need only the position.
            if (insertIndex == null || (mutableIntState.g() == 0 && blankCount == null)) {
                canConfirm = false;
            } else {
                canConfirm = true;
            }

            // (i >> 6) & 14 moves onDismiss from slot 3 into the dialog's first slot.
            M0_2.a(onDismiss, f_2.b(824029099, new ImportContent(mutableIntState, onFromPdf, onImages, onBlank, insertIndex, blankCount, canConfirm), composer), null, f_2.b(-1539812563, new ToolbarIconWrapper(onDismiss, 8), composer), null, DialogComposables.title, f_2.b(1356875888, new PageSelectionContent(mutableIntState, hasCurrentPage, mutableIntState2, pageNumber, canConfirm, insertIndex, blankCount, onBlank, onFromPdf, onImages, mutableState2, mutableState, currentPageIndex, pageCount), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((i >> 6) & 14) | 1772592, 0, 16276);
        } else {
            composer.P();
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            // The restart block keeps all six arguments and the caller's changed value.
            scope.d = (X1.e_2) (Object) new ToolbarContent(pageCount, currentPageIndex, onDismiss, onBlank, onFromPdf, onImages, changed);
        }
    }

    // Escapes an attribute value for use in the string form of a distinguished name.
    public static String escapeDnValue(x2.g_2 value) {
        // Builds the text in a StringBuffer in stages: raw form first, then backslashes before
        // special characters, before leading spaces and before trailing spaces.
        StringBuffer out = new StringBuffer();
        boolean isString = value instanceof x2.x_2;
        int start = 0;
        // Values of type x2.x_2 other than f0_2 are written as the string from e().
        if (isString && !(value instanceof f0_2)) {
            String strValue = ((x2.x_2) value).e();
            // A string starting with '#' gets a backslash first, so canonicalValue's '#' branch
            // does not treat it as encoded.
            if (strValue.length() > 0 && strValue.charAt(0) == '#') {
                out.append('\\');
            }
            out.append(strValue);
        } else {
            // Any other value becomes '#' followed by text built from its encoded bytes; an
            // IOException there becomes IllegalArgumentException.
            try {
                out.append('#');
                byte[] encoded = value.d().g();
                E3.a_2 encoder = Z3.b_2.a;
                out.append(Y3.h_2.a(Z3.b_2.c(encoded.length, encoded)));
            } catch (IOException e) {
                throw new IllegalArgumentException("Other value has no encoded form");
            }
        }
        int end = out.length();
        // When the buffer starts with the backslash added before '#', scanning begins at index 2
        // so that backslash is not escaped a second time.
        int index = (out.length() < 2 || out.charAt(0) != '\\' || out.charAt(1) != '#') ? 0 : 2;
        while (index != end) {
            char ch = out.charAt(index);
            // Escaped characters are " \ + , ; < = >; everything else is passed over by index++.
            if (ch != '\"' && ch != '\\' && ch != '+' && ch != ',') {
                switch (ch) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        break;
                    default:
                        index++;
                        continue;
                }
            }
            // After the insert, index moves past both the backslash and the character, and end
            // grows by one to match the longer buffer; "a,b" becomes "a\,b".
            out.insert(index, "\\");
            index += 2;
            end++;
        }
        if (out.length() > 0) {
            // Each leading space gets a backslash, and start steps by 2 to the next original
            // character; "  a" becomes "\ \ a" with start ending at 4.
            for (; out.length() > start && out.charAt(start) == ' '; start += 2) {
                out.insert(start, "\\");
            }
        }
        // Escapes trailing spaces from the end; the last >= start bound keeps a space already
        // escaped as leading from being escaped again. "ab  " becomes "ab\ \ ", and a lone " "
        // becomes "\ " once.
        for (int last = out.length() - 1; last >= start && out.charAt(last) == ' '; last--) {
            out.insert(last, '\\');
        }
        return out.toString();
    }

    // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packIntPair(int i, int i2) {
        // The mask keeps a negative second value from overwriting the high word; packIntPair(3,
        // -1) gives 0x00000003_FFFFFFFF.
        return (((long) i2) & 4294967295L) | (((long) i) << 32);
    }

    /**
     * A label of width 110 followed by a slider over valueRange showing f and reporting to
     * action1; ThresholdEditor uses it for its three sliders.
     */
    public static final void LabelledRow(
            final String str,
            final float f,
            final d2.a_2 valueRange,
            final X1.c_2 action1,
            p_2 composer,
            final int changed) {

        int i;

        composer.W(-37721261);
        if ((changed & 6) == 0) {
            i = (composer.f(str) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.c(f) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(valueRange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(action1) ? 2048 : 1024;
        }
        // 1171 and 1170: bit 0 clear and all four slots unchanged.
        if ((i & 1171) != 1170 || !composer.B()) {
            n_2 modifierCompanion = n_2.a;

            b0_2 colMeasurePolicy = t.a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);

            int currentCompositeKeyHash = composer.P;
            n0_2 currentCompositionLocalMap = composer.m();
            q_2 modifierChain = Y.a_2.d(composer, modifierCompanion);
            w0.k_2.h.getClass();
            i_2 applier = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.h0();
            }

            w0.h_2 setter = w0.j_2.f;
            d_2.S(composer, setter, colMeasurePolicy);
            w0.h_2 setter2 = w0.j_2.e;
            d_2.S(composer, setter2, currentCompositionLocalMap);
            w0.h_2 setter3 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), currentCompositeKeyHash)) {
                o.t_2.f(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter3);
            }
            w0.h_2 setter4 = w0.j_2.d;
            d_2.S(composer, setter4, modifierChain);

            P2_2.b(str, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, (i & 14) | 48, 0, 65532);
            // Reorders slots for the slider call: f from slot 2 to 1 ((i >> 3) & 14), action1 from
            // slot 4 to 2 ((i >> 6) & 112) and valueRange from slot 3 to 5 ((i << 6) & 57344),
            // matching the slider's argument order.
            A2_2.b(f, action1, t.c0_2.a(), false, valueRange, 0, null, null, null, composer, ((i >> 3) & 14) | ((i >> 6) & 112) | ((i << 6) & 57344));
            composer.p(true);
        } else {
            composer.P();
        }

        q0_2 scope = composer.t();
        if (scope != null) {
            // The restart block keeps all four arguments and the caller's changed value.
            scope.d = new TextStampContent(str, f, valueRange, action1, changed);
        }
    }

    /**
     * One page cell: a rounded bordered card with the preview, or a placeholder while none is
     * cached, an overlay while the page is processing, a page-number badge, the filter label, and
     * four buttons wired in order to action02, action0, action04 and action03.
     */
    public static final void PageThumbnailItem(
            final ScanViewModel scanViewModel,
            final ScanPage scanPage,
            final int index,
            final int count,
            final q_2 modifierChain,
            final X1.a_2 action0,
            final X1.a_2 action02,
            final X1.a_2 action03,
            final X1.a_2 action04,
            p_2 composer,
            final int changed) {

        int i;

        composer.W(2132846611);
        if ((changed & 6) == 0) {
            i = (composer.h(scanViewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(scanPage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.d(count) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.f(modifierChain) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.h(action0) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composer.h(action02) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= composer.h(action03) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= composer.h(action04) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the low bits of nine slots; 38347922 marks all nine unchanged.
        if ((38347923 & i) != 38347922 || !composer.B()) {
            // Shape of radius 12, applied after 6 units of padding and before the surface
            // background and the 1-unit border.
            z.d_2 shape = z.e_2.a(12);
            float padding = 6;
            q_2 modifier = V.c_2.s(androidx.compose.foundation.layout.a_2.h(modifierChain, padding), shape);
            Q0_2 colorSchemeLocal = V_2.a;
            long surfaceColor = ((T_2) composer.k(colorSchemeLocal)).p;
            androidx.compose.ui.graphics.Shape rectangleShape = N_2.a;
            modifier = T3.c_2.k(
                    androidx.compose.foundation.a_2.a(modifier, surfaceColor, rectangleShape),
                    1,
                    v_2.b(0.25F, ((T_2) composer.k(colorSchemeLocal)).A),
                    shape
            );

            t.t_2 boxMeasurePolicy = t.r.a(
                    t.j_2.c,
                    Y.b_2.t,
                    composer,
                    0
            );

            int boxCompositeKeyHash = composer.P;
            n0_2 boxCompositionLocalMap = composer.m();
            q_2 boxModifier = Y.a_2.d(composer, modifier);
            w0.k_2.h.getClass();
            i_2 boxApplier = w0.j_2.b;
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    boxMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    boxCompositionLocalMap
            );

            w0.h_2 boxSetter = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), boxCompositeKeyHash)) {
                o.t_2.f(
                        boxCompositeKeyHash,
                        composer,
                        boxCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    boxModifier
            );

            n_2 companion = n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The preview area is clickable and runs action0, the same action as the second
            // button.
            modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(fillElement, 0.75F), N_2.d(4293387486L), rectangleShape),
                    false, null, action0, 7);

            Y.i_2 contentAlignment = Y.b_2.l;
            G_2 thumbnailMeasurePolicy = t.o_2.e(
                    contentAlignment,
                    false
            );

            int thumbnailCompositeKeyHash = composer.P;
            n0_2 thumbnailCompositionLocalMap = composer.m();
            q_2 thumbnailModifier = Y.a_2.d(composer, modifier);
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    thumbnailMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    thumbnailCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), thumbnailCompositeKeyHash)) {
                o.t_2.f(
                        thumbnailCompositeKeyHash,
                        composer,
                        thumbnailCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    thumbnailModifier
            );

            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            Long pageId = scanPage.pageId;
            // Previews are looked up by page id in scanViewModel.previews; a missing entry shows
            // the 28-unit P1_2 element instead of an image.
            Bitmap bitmap = (Bitmap) scanViewModel.previews.get(pageId);
            if (bitmap == null) {
                composer.U(-185053659);
                P1_2.a(androidx.compose.foundation.layout.c_2.k(companion, 28), 0L, 0.0F, 0L, 0, composer, 6, 30);
                composer.p(false);
            } else {
                composer.U(-1441899584);
                composer.U(-185059521);
                boolean f = composer.f(bitmap);
                Object remembered = composer.K();
                if (f || remembered == l_2.a) {
                    // The painter is tied to the bitmap object it wraps.
                    remembered = new f0.g_2(bitmap);
                    composer.e0(remembered);
                }
                f0.g_2 bitmapPainter = (f0.g_2) remembered;
                composer.p(false);

                String str = a0_2.g(index + 1, "Страница ");
                T3.c_2.g(bitmapPainter, str, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 8), u0.j_2.b, composer, 24960);
                composer.p(false);
            }

            composer.U(-185051472);
            Long pageId2 = scanPage.pageId;
            // The processing overlay needs a TRUE entry in scanViewModel.processing and a loaded
            // preview.
            if (j_2.a(scanViewModel.processing.get(pageId2), Boolean.TRUE) && bitmap != null) {
                modifier = androidx.compose.foundation.a_2.a(
                        V.c_2.s(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.p), 8), 28), z.e_2.a),
                        N_2.d(3724541951L), rectangleShape);

                G_2 progressMeasurePolicy = t.o_2.e(
                        contentAlignment,
                        false
                );

                int progressCompositeKeyHash = composer.P;
                n0_2 progressCompositionLocalMap = composer.m();
                q_2 progressModifier = Y.a_2.d(composer, modifier);
                composer.Y();

                if (composer.O) {
                    composer.l(boxApplier);
                } else {
                    composer.h0();
                }
                d_2.S(
                        composer,
                        w0.j_2.f,
                        progressMeasurePolicy
                );
                d_2.S(
                        composer,
                        w0.j_2.e,
                        progressCompositionLocalMap
                );
                if (composer.O || !j_2.a(composer.K(), progressCompositeKeyHash)) {
                    o.t_2.f(
                            progressCompositeKeyHash,
                            composer,
                            progressCompositeKeyHash,
                            boxSetter
                    );
                }
                d_2.S(
                        composer,
                        w0.j_2.d,
                        progressModifier
                );

                P1_2.a(androidx.compose.foundation.layout.c_2.k(companion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                composer.p(true);
            }
            composer.p(false);

            modifier = androidx.compose.foundation.a_2.a(
                    V.c_2.s(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.b), padding), 26), z.e_2.a),
                    ((T_2) composer.k(colorSchemeLocal)).a, rectangleShape);

            G_2 badgeMeasurePolicy = t.o_2.e(
                    contentAlignment,
                    false
            );

            int badgeCompositeKeyHash = composer.P;
            n0_2 badgeCompositionLocalMap = composer.m();
            q_2 badgeModifier = Y.a_2.d(composer, modifier);
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    badgeMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    badgeCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), badgeCompositeKeyHash)) {
                o.t_2.f(
                        badgeCompositeKeyHash,
                        composer,
                        badgeCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    badgeModifier
            );

            // The badge shows the one-based number index + 1.
            String str2 = String.valueOf(index + 1);
            long j = ((T_2) composer.k(colorSchemeLocal)).b;
            Q0_2 typographyLocal = V2_2.a;
            P2_2.b(str2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((U2_2) composer.k(typographyLocal)).n, composer, 0, 0, 65530);
            composer.p(true);

            // The filter's label from scanPage.filter.label sits on a rounded pill.
            String str3 = scanPage.filter.label;
            modifier = androidx.compose.foundation.a_2.a(
                    V.c_2.s(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.j), padding), z.e_2.a(padding)),
                    N_2.d(2785017856L), rectangleShape);
            float smallPadding = 2;

            P2_2.b(
                    str3, androidx.compose.foundation.layout.a_2.i(modifier, padding, smallPadding), v_2.c,
                    0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, ((U2_2) composer.k(typographyLocal)).o, composer, 384, 0, 65528
            );

            composer.p(true);

            q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(fillElement, smallPadding, 0.0F, 2);

            b0_2 buttonsMeasurePolicy = t.a0_2.b(t.j_2.f,
                    Y.b_2.r, composer, 54);

            int buttonsCompositeKeyHash = composer.P;
            n0_2 buttonsCompositionLocalMap = composer.m();
            q_2 buttonChain = Y.a_2.d(composer, buttonModifier);
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    buttonsMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    buttonsCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), buttonsCompositeKeyHash)) {
                o.t_2.f(
                        buttonsCompositeKeyHash,
                        composer,
                        buttonsCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    buttonChain
            );

            // Moving back is enabled for every index above 0.
            boolean canMoveBack = index > 0;
            float buttonSize = 36;
            // ((i >> 18) & 14) moves action02 from slot 7 into the button's first slot; the next
            // three calls shift by 15, 24 and 21 for action0, action04 and action03.
            M0_2.d(action02, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), canMoveBack, null, null, ComposeButtons.lambdaSixteen, composer,
                    ((i >> 18) & 14) | 196656, 24);
            M0_2.d(action0, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), false, null, null, ComposeButtons.lambdaSeventeen, composer,
                    ((i >> 15) & 14) | 196656, 28);
            M0_2.d(action04, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), false, null, null, ComposeButtons.lambdaEighteen, composer,
                    ((i >> 24) & 14) | 196656, 28);
            // Moving forward is enabled while index is below count; PagesDialog's grid builder
            // receives lastIndex.
            boolean canMoveForward = index < count;
            M0_2.d(action03, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), canMoveForward, null, null, ComposeButtons.lambdaNineteen, composer,
                    ((i >> 21) & 14) | 196656, 24);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }

        q0_2 scope = composer.t();
        if (scope != null) {
            // The restart block keeps all nine arguments and the caller's changed value.
            scope.d = new PageItemContent(scanViewModel, scanPage, index, count, modifierChain, action0, action02, action03, action04, changed);
        }
    }

  // ---- members from AppIconsKt.6.java ----
    public static vector.ImageVector LocalPageCount;
    public static vector.ImageVector LocalPreviewSize;
    public static vector.ImageVector LocalCropState;

    /**
     * Page list screen: a toolbar with close, title, page count and two icon buttons, then
     * EmptyPagesContent or a grid, then a full-width bottom button enabled while pages exist.
     * ScanScreen passes onShowSheet as addPageAction, onCamera as moveUpAction, onGallery as
     * moveDownAction and onShowSettings as removePageAction.
     */
    public static final void PagesDialog(final ScanViewModel scanViewModel, final String str, final Action0 closeAction, final Action1 pageAction, final Action0 addPageAction, final Action0 moveUpAction, final Action0 moveDownAction, final Action0 removePageAction, final Action1 onPageActionRequested, androidx.compose.runtime.Composer composer0, final int changedInt) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(399399);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changedInstance(scanViewModel) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(closeAction) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changedInstance(pageAction) ? 2048 : 1024;
        }
        if ((changedInt & 24576) == 0) {
            dirty |= composer.changedInstance(addPageAction) ? 16384 : 8192;
        }
        if ((196608 & changedInt) == 0) {
            dirty |= composer.changedInstance(moveUpAction) ? 131072 : 65536;
        }
        if ((1572864 & changedInt) == 0) {
            dirty |= composer.changedInstance(moveDownAction) ? 1048576 : 524288;
        }
        if ((12582912 & changedInt) == 0) {
            dirty |= composer.changedInstance(removePageAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changedInt) == 0) {
            dirty |= composer.changedInstance(onPageActionRequested) ? 67108864 : 33554432;
        }
        // All nine slots unchanged and bit 0 clear is the only skip case.
        if ((38347923 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            ProvidableCompositionLocal compositionLocalKey = ColorSchemeRef.local;
            // Full-width background from the theme, with navigation-bar and status-bar padding.
            ModifierChain rootModifier = LayoutSupport.statusBarsPadding(LayoutSupport.navigationBarsPadding(androidx.compose.foundation.a_2.a(fillElement, ((ThemeValues) composer.consume(compositionLocalKey)).background, Shapes.rectangle)));
            Vertical topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            // Outer column holding the toolbar row and the page area
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            // Node pattern used for each layout below: read the compound key hash and local map,
            // materialize the modifier, create a node when inserting or reuse the current one,
            // then set measure policy, locals, key hash and modifier in that order; each end(true)
            // later closes one node.
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD = ModifierSupport.materialize(composer, rootModifier);
            ComposeModifierKey composeModifierKey = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            StateFactory.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            StateFactory.update(composer, setLocalMap, compositionLocalMapM);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the stored value differs from i2.
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), i2)) {
                CompositionHelpers.setCompoundHash(i2, composer, i2, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            StateFactory.update(composer, setModifier, modifierElementD);
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            ModifierChain modifierElementH = androidx.compose.foundation.layout.a_2.h(fillElement2, 4);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Toolbar row
            BoxMeasurePolicy boxMeasurePolicyB = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM2 = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD2 = ModifierSupport.materialize(composer, modifierElementH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, setMeasurePolicy, boxMeasurePolicyB);
            StateFactory.update(composer, setLocalMap, compositionLocalMapM2);
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), i3)) {
                CompositionHelpers.setCompoundHash(i3, composer, i3, setCompositeKeyHash);
            }
            StateFactory.update(composer, setModifier, modifierElementD2);
            // dirty >> 6 & 0xe moves closeAction's slot into the button's first slot.
            ActionButtonMaterial.iconButton(closeAction, null, false, null, null, ComposeButtons.lambdaTwelve, composer, dirty >> 6 & 0xe | 0x30000, 30);
            ModifierChain modifierElementA = RowScopeSupport.fillWeight();
            // Title column taking the remaining toolbar width
            ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM3 = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD3 = ModifierSupport.materialize(composer, modifierElementA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, setMeasurePolicy, titlePolicy);
            StateFactory.update(composer, setLocalMap, compositionLocalMapM3);
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), i4)) {
                CompositionHelpers.setCompoundHash(i4, composer, i4, setCompositeKeyHash);
            }
            StateFactory.update(composer, setModifier, modifierElementD3);
            ProvidableCompositionLocal typographyKey = LocalTextStyle.local;
            Text.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.consume(typographyKey)).titleStyle, composer, dirty >> 3 & 0xe, 0, 65534);
            composer.startReplaceGroup(-2070936567);
            List pages = scanViewModel.items;
            if (!pages.isEmpty()) {
                // The subtitle appears only when pages exist; 3 pages give "3 страницы".
                String strFormatPageCount = formatPageCount(pages.size());
                TextStyle textStyle = ((TextStyleHolder) composer.consume(typographyKey)).labelStyle;
                Text.text(strFormatPageCount, null, ((ThemeValues) composer.consume(compositionLocalKey)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
            // These two buttons show lambdaThirteen and lambdaFourteen content and run whatever
            // moveUpAction and moveDownAction hold.
            ActionButtonMaterial.iconButton(moveUpAction, null, false, null, null, ComposeButtons.lambdaThirteen, composer, dirty >> 15 & 0xe | 0x30000, 30);
            ActionButtonMaterial.iconButton(moveDownAction, null, false, null, null, ComposeButtons.lambdaFourteen, composer, dirty >> 18 & 0xe | 0x30000, 30);
            composer.end(true);
            if (pages.isEmpty()) {
                composer.startReplaceGroup(1665826710);
                // dirty >> 12 & 0x3f0 moves slots 6 and 7, moveUpAction and moveDownAction, into
                // EmptyPagesContent's slots 2 and 3, leaving its modifier slot at 0.
                EmptyPagesContent((q_2) ColumnScopeSupport.fillWeight(modifierCompanion).then(fillElement2), (X1.a_2) moveUpAction, (X1.a_2) moveDownAction, (p_2) (Object) composer, dirty >> 12 & 0x3f0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1665941875);
                int lastIndex = pages.size() - 1;
                // Grid with AdaptiveCells(150), a weighted fill and 10 units of padding on every
                // side.
                AdaptiveCells adaptiveCells = new AdaptiveCells(150);
                ModifierChain modifierElementE2 = (ModifierChain) ColumnScopeSupport.fillWeight(modifierCompanion).then(fillElement2);
                float f4 = 10;
                ContentPadding contentPadding = new ContentPadding(f4, f4, f4, f4);
                composer.startReplaceGroup(-1470275178);
                // The grid content is rebuilt when the view model, the last index, or the slots of
                // pageAction, onPageActionRequested or addPageAction report a change.
                boolean zZ = composer.changedInstance(scanViewModel) | composer.changed(lastIndex) | (dirty & 0x1c00) == 2048 | (0xe000000 & dirty) == 67108864 | (0xe000 & dirty) == 16384;
                Object objK2 = composer.rememberedValue();
                if (zZ || objK2 == ComposerEmpty.empty) {
                    app.scan.LazyGridBuilder pageListItems = new app.scan.LazyGridBuilder(scanViewModel, lastIndex, (X1.c_2) pageAction, (X1.c_2) onPageActionRequested, (X1.a_2) addPageAction);
                    composer.updateRememberedValue(pageListItems);
                    objK2 = pageListItems;
                }
                Action1 gridContent = (Action1) objK2;
                composer.end(false);
                LazyGrids.verticalGrid(adaptiveCells, modifierElementE2, null, contentPadding, false, null, null, null, false, gridContent, composer, 3072);
                composer.end(false);
            }
            // zIsEmpty is true when the list has pages, and that enables the bottom button.
            boolean zIsEmpty = !pages.isEmpty();
            ActionButtonMaterial.button(removePageAction, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(fillElement2, 16, 10), 52), zIsEmpty, null, null, null, null, null, null, ComposeButtons.lambdaFifteen, composer, dirty >> 21 & 0xe | 0x30000030, 504);
            composer.end(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart block keeps all nine arguments and the caller's changed value.
            scopeUpdateT.block = new app.scan.ToolbarContent(scanViewModel, str, (X1.a_2) closeAction, (X1.c_2) pageAction, (X1.a_2) addPageAction, (X1.a_2) moveUpAction, (X1.a_2) moveDownAction, (X1.a_2) removePageAction, (X1.c_2) onPageActionRequested, changedInt);
        }
    }

    /**
     * Text-entry dialog: str goes to TextFieldState in the title position the other dialogs use,
     * str2 is the initial field text, i is the bound for expandPageRange, and str3 and the parsed
     * list go to StampSettingsScreen with action1.
     */
    public static final void InitialInputDialog(final String str, final int i, final String str2, final String str3, final Action0 action0, final Action1 action1, Composer composer, final int changedInt) {
        lang.Checks.checkParameter("initial", str2);
        lang.Checks.checkParameter("onDismiss", action0);
        lang.Checks.checkParameter("onConfirm", action1);
        composer.startRestartGroup(434860569);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changed(str2) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changed(str3) ? 2048 : 1024;
        }
        if ((changedInt & 24576) == 0) {
            dirty |= composer.changedInstance(action0) ? 16384 : 8192;
        }
        if ((changedInt & 196608) == 0) {
            dirty |= composer.changedInstance(action1) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1721051654);
            // The initial-text supplier is rebuilt when str2's slot reads 256.
            boolean zK = (dirty & 896) == 256;
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            if (zK || objK == empty) {
                objK = new ActionRunner(2, str2);
                composer.updateRememberedValue(objK);
            }
            Action0 initialValue = (Action0) objK;
            composer.end(false);
            c0_2 mutableState2 = (c0_2) Saveables.rememberSaveable(inputs, null, initialValue, composer, 0, 6);
            String str4 = (String) mutableState2.getValue();
            composer.startReplaceGroup(1721053097);
            // The list is recomputed when the text changes or i's slot reads 32; expandPageRange
            // receives i and the text.
            boolean zF = composer.changed(str4) | (dirty & 112) == 32;
            Object objK2 = composer.rememberedValue();
            if (zF || objK2 == empty) {
                objK2 = DocumentUtils.expandPageRange(i, (String) mutableState2.getValue());
                composer.updateRememberedValue(objK2);
            }
            List list = (List) objK2;
            composer.end(false);
            // dirty >> 12 & 0xe moves action0 from slot 5 into the first slot.
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(1953904849, new StampSettingsScreen(list, action1, str3, 9), composer), null, ComposableLambdas.remember(1413475343, new ToolbarIconWrapper(action0, 9), composer), null, ComposableLambdas.remember(873045837, new TextFieldState(str, 10), composer), ComposableLambdas.remember(-1544652564, new ContentSection(mutableState2, i, list, (X1.c_2) action1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart block keeps all six arguments and the caller's changed value.
            scopeUpdateT.block = new TextFieldContent(str, i, str2, str3, action0, action1, changedInt);
        }
    }

    /**
     * Dialog with two local states, text starting "" and a flag starting false, given to
     * SearchFieldLambda with action1 and to PasswordPrompt with str and z2.
     */
    public static final void SubmitDialog(final String str, final boolean z2, final Action0 action0, final Action1 action1, Composer composer, final int changedInt) {
        lang.Checks.checkParameter("onDismiss", action0);
        lang.Checks.checkParameter("onSubmit", action1);
        composer.startRestartGroup(987663199);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action0) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changedInstance(action1) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both states are plain remembered state, not saveable.
            composer.startReplaceGroup(670300681);
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            RuntimeMarker structuralEquality = RuntimeMarker.structuralEquality;
            if (objK == empty) {
                objK = StateFactory.mutableStateOf("", structuralEquality);
                composer.updateRememberedValue(objK);
            }
            c0_2 mutableState2 = (c0_2) objK;
            Object objQ = ComposerSteps.nextRemembered(670302316, composer, false);
            if (objQ == empty) {
                objQ = StateFactory.mutableStateOf(Boolean.FALSE, structuralEquality);
                composer.updateRememberedValue(objQ);
            }
            c0_2 mutableState22 = (c0_2) objQ;
            composer.end(false);
            // dirty >> 6 & 0xe moves action0 into the first slot.
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(-703100393, new SearchFieldLambda(action1, mutableState2, 2), composer), null, ComposableLambdas.remember(1974426453, new ToolbarIconWrapper(action0, 10), composer), null, DialogComposables.submitTitle, ComposableLambdas.remember(1695749426, new PasswordPrompt(str, z2, (X1.c_2) action1, mutableState2, mutableState22), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ButtonContent(str, z2, action0, action1, changedInt);
        }
    }

    /**
     * Row with a switch and caller content: the whole row toggles through action0, the switch
     * shows z2, and action2 draws the rest after an 8-unit spacer.
     */
    public static final void SwitchRow(final boolean z2, final Action0 action0, final functions.Action2 action2, androidx.compose.runtime.Composer composer0, final int changedInt) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(-2085459186);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(z2) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action0) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action2) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            SemanticsRole role = new SemanticsRole(3);
            // The whole row toggles the value
            ModifierChain modifierElementA = androidx.compose.foundation.layout.a_2.j(ModifierSupport.chain(fillElement, new ToggleableElement(z2, true, role, action0, 0)), 0.0F, 2, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            BoxMeasurePolicy boxMeasurePolicyB = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD = ModifierSupport.materialize(composer, modifierElementA);
            ComposeModifierKey composeModifierKey = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, UiNodeOps.setMeasurePolicy, boxMeasurePolicyB);
            StateFactory.update(composer, UiNodeOps.setLocalMap, compositionLocalMapM);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !lang.Checks.areEqual(composer.rememberedValue(), i2)) {
                CompositionHelpers.setCompoundHash(i2, composer, i2, setCompositeKeyHash);
            }
            StateFactory.update(composer, UiNodeOps.setModifier, modifierElementD);
            SwitchMaterial.toggle(z2, null, null, false, null, null, composer, dirty & 0xe | 0x30, 60);
            LayoutSupport.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));
            // action2 is called as composable content with its slot moved from 3 to 1.
            action2.invoke(composer, Integer.valueOf((dirty >> 6) & 14));
            composer.end(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart block keeps the three arguments and the caller's changed value.
            scopeUpdateT.block = new ComposeLambda(z2, action0, action2, changedInt, 0);
        }
    }

    /**
     * Page-range field: str is parsed with expandPageRange against i, non-blank text that fails is
     * flagged, and action0 runs from KeyboardActionHandler; bits 0x10 and 0x20 of changedInt2 mark
     * modifierChain and action0 as left to defaults.
     */
    public static final void InputField(final String str, final Action1 action1, final int i, boolean z2, final ModifierChain modifierChain, final Action0 action0, androidx.compose.runtime.Composer composer0, final int changedInt, final int changedInt2) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(-391973999);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action1) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changed(i) ? 256 : 128;
        }
        // z2's slot is set to 0xc00 outright, so z2 is never checked for changes.
        int dirty2 = dirty | 0xc00;
        // When modifierChain is defaulted its slot is marked known too; 0x6c00 covers both the z2
        // and modifier slots.
        int modifierDefault = changedInt2 & 0x10;
        ModifierChain modifierChain2;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x6c00;
            modifierChain2 = modifierChain;
        } else if ((changedInt & 24576) == 0) {
            modifierChain2 = modifierChain;
            dirty2 |= composer.changed(modifierChain) ? 16384 : 8192;
        } else {
            modifierChain2 = modifierChain;
        }
        // When action0 is defaulted its slot is marked known with 0x30000.
        int actionDefault = changedInt2 & 0x20;
        Action0 action02;
        if (actionDefault != 0) {
            dirty2 |= 0x30000;
            action02 = action0;
        } else if ((196608 & changedInt) == 0) {
            action02 = action0;
            dirty2 |= composer.changedInstance(action0) ? 131072 : 65536;
        } else {
            action02 = action0;
        }
        if ((dirty2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the full path: ModifierCompanion.instance and a
            // remembered DefaultValueSupplier(17).
            if (modifierDefault != 0) {
                modifierChain2 = ModifierCompanion.instance;
            }
            RuntimeMarker empty = ComposerEmpty.empty;
            if (actionDefault != 0) {
                composer.startReplaceGroup(-926506806);
                Object objK = composer.rememberedValue();
                if (objK == empty) {
                    objK = new DefaultValueSupplier(17);
                    composer.updateRememberedValue(objK);
                }
                action02 = (Action0) objK;
                composer.end(false);
            }
            composer.startReplaceGroup(-926506040);
            int textBits = dirty2 & 0xe;
            // The list is reparsed when str's slot reads 4 or i's reads 256.
            boolean zF = (textBits == 4) | ((dirty2 & 896) == 256);
            Object objK2 = composer.rememberedValue();
            if (zF || objK2 == empty) {
                objK2 = DocumentUtils.expandPageRange(i, str);
                composer.updateRememberedValue(objK2);
            }
            List list = (List) objK2;
            composer.end(false);
            // Flag an error when the text is not blank but could not be parsed
            boolean zX0 = !StringUtils.isBlank(str) && list == null;
            ModifierChain modifierChainE = (ModifierChain) modifierChain2.then(androidx.compose.foundation.layout.c_2.a);
            TextFieldLayout textFieldLayout = new TextFieldLayout(0, 2, 7, 115);
            composer.startReplaceGroup(-926477292);
            boolean actionChanged = (458752 & dirty2) == 131072;
            Object objK3 = composer.rememberedValue();
            // The keyboard handler is rebuilt when action02's slot reads 131072.
            if (actionChanged || objK3 == empty) {
                objK3 = new KeyboardActionHandler((X1.a_2) action02, 1);
                composer.updateRememberedValue(objK3);
            }
            Action1 doneHandler = (Action1) objK3;
            composer.end(false);
            TextFieldOptions textFieldOptions = new TextFieldOptions(doneHandler, null, null, 62);
            // PageCountLabel receives i, the text and the parsed list; zX0 and both caller
            // callbacks go straight into the field call.
            OutlinedTextFieldMaterial.outlinedTextField(str, action1, modifierChainE, true, false, null, DialogComposables.inputLabel, DialogComposables.inputPlaceholder, null, null, null, null, ComposableLambdas.remember(-1901738568, new PageCountLabel(true, i, str, list), composer), zX0, null, textFieldLayout, textFieldOptions, true, 0, 0, null, null, null, composer, 0xd80000 | textBits | dirty2 & 0x70 | dirty2 & 0x1c00, 12779904, 0, 8146736);
            // z2 is set to true before the restart block captures it.
            z2 = true;
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ActionWrapper(str, (X1.c_2) action1, i, z2, (q_2) modifierChain2, (X1.a_2) action02, changedInt, changedInt2);
        }
    }

    /**
     * Dialog backed by the SharedPreferences file "scan": one state from DefaultValueSupplier(18)
     * and one seeded from the preferences by ActionRunner(1, …). StampActionsContent gets the
     * preferences, both states and action2; PageSizeContent gets i and both states.
     */
    public static final void ScanPreferencesDialog(final int i, final Action0 action0, final functions.Action2 action2, androidx.compose.runtime.Composer composer0, final int changedInt) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(-225374048);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action0) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action2) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1215048223);
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            if (objK == empty) {
                // Opened once and remembered, with mode 0 (Context.MODE_PRIVATE).
                objK = context.getSharedPreferences("scan", 0);
                composer.updateRememberedValue(objK);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) objK;
            composer.end(false);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1215044936);
            Object objK2 = composer.rememberedValue();
            if (objK2 == empty) {
                objK2 = new DefaultValueSupplier(18);
                composer.updateRememberedValue(objK2);
            }
            Action0 action02 = (Action0) objK2;
            composer.end(false);
            c0_2 mutableState2 = (c0_2) Saveables.rememberSaveable(inputs, null, action02, composer, 3072, 6);
            Object[] inputs2 = new Object[0];
            composer.startReplaceGroup(-1215039926);
            boolean zH = composer.changedInstance(sharedPreferences);
            Object objK3 = composer.rememberedValue();
            if (zH || objK3 == empty) {
                // The seeding supplier is rebuilt for a different preferences instance.
                objK3 = new ActionRunner(1, sharedPreferences);
                composer.updateRememberedValue(objK3);
            }
            Action0 storedValue = (Action0) objK3;
            composer.end(false);
            c0_2 mutableState22 = (c0_2) Saveables.rememberSaveable(inputs2, null, storedValue, composer, 0, 6);
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(771922776, new StampActionsContent(sharedPreferences, mutableState22, action2, mutableState2), composer), null, ComposableLambdas.remember(-1521158250, new ToolbarIconWrapper(action0, 7), composer), null, ComposeButtons.lambdaTwentyFour, ComposableLambdas.remember(-665812493, new PageSizeContent(i, mutableState2, mutableState22), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart block keeps i, both callbacks and the caller's changed value.
            scopeUpdateT.block = new ScanBarContent(i, (X1.a_2) action0, (K1.c_2) action2, changedInt, 0);
        }
    }

  // ---- members from AppIconsKt.7.java ----
    public static androidx.compose.ui.graphics.vector.ImageVector cachedAdd;
    public static androidx.compose.ui.graphics.vector.ImageVector cachedPhotoCamera;

    /**
     * Scan and images-to-PDF screen: resolves ScanViewModel, syncs a saveable session key into it,
     * registers camera and gallery launchers and runs three effects (start, warning toast, saved
     * PDF). It then shows the crop editor for the page in editingPageIdState or PagesDialog,
     * followed by the sheet, exit, delete, settings and message dialogs.
     */
    public static final void ScanScreen(boolean imagesToPdf, app.functions.Action0 onBack, app.functions.Action1 onDone, androidx.compose.runtime.Composer composer0, int changedFlags) {
        app.runtime.Composer composer = (app.runtime.Composer) composer0;
        composer.startRestartGroup(929756612);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(imagesToPdf) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);

            // Resolve the view model from the current store owner, falling back to the view tree
            composer.startReplaceableGroup(1729797275);
            // Lookup order: LocalViewModelStoreOwner, then the owner attached to the current View;
            // with neither, IllegalStateException is thrown.
            composer.startReplaceableGroup(-584162872);
            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.LOCAL);
            if (owner == null) {
                composer.startReplaceableGroup(1382572291);
                owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.f));
                composer.end(false);
            }
            composer.end(false);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
            // When the owner implements HasDefaultViewModelProviderFactory, extras and factory
            // come from it through a ComponentActivity cast; otherwise Empty.INSTANCE and
            // DefaultViewModelProviderFactory.INSTANCE are used.
            androidx.lifecycle.viewmodel.CreationExtras extras = hasDefaultFactory
                    ? ((ComponentActivity) owner).getDefaultViewModelCreationExtras()
                    : Empty.INSTANCE;
            kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ScanViewModel.class);
            composer.startReplaceableGroup(1673618944);
            ViewModelProvider provider;
            if (hasDefaultFactory) {
                ViewModelStore store = ((ComponentActivity) owner).getViewModelStore();
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((ComponentActivity) owner).factoryState.getValue();
                provider = new ViewModelProvider(store, factory, extras);
            } else {
                ViewModelProvider.Factory factory;
                if (hasDefaultFactory) {
                    factory = (ViewModelProvider.Factory) ((ComponentActivity) owner).factoryState.getValue();
                } else {
                    factory = DefaultViewModelProviderFactory.INSTANCE;
                }
                androidx.lifecycle.viewmodel.CreationExtras fallbackExtras;
                if (hasDefaultFactory) {
                    fallbackExtras = ((ComponentActivity) owner).getDefaultViewModelCreationExtras();
                } else {
                    fallbackExtras = Empty.INSTANCE;
                }
                provider = new ViewModelProvider(((ComponentActivity) owner).getViewModelStore(), factory, fallbackExtras);
            }
            // ViewModelProvider.get returns the instance already in the owner's store for this
            // class or creates one with the factory, so the view model lives as long as that
            // store.
            ViewModel viewModel = provider.get(modelClass);
            composer.end(false);
            composer.end(false);
            ScanViewModel scanViewModel = (ScanViewModel) viewModel;

            composer.startReplaceGroup(52413602);
            Object sessionKeyInit = composer.rememberedValue();
            app.runtime.EmptyCache empty = app.runtime.ComposerEmpty.EMPTY;
            if (sessionKeyInit == empty) {
                sessionKeyInit = new DefaultValueSupplier(12);
                composer.updateRememberedValue(sessionKeyInit);
            }
            composer.end(false);
            // Saveable session key from DefaultValueSupplier(12).
            String sessionKey = (String) StringsKt.rememberSaveable(new Object[0], null, (app.functions.Action0) sessionKeyInit, composer, 3072, 6);

            composer.startReplaceGroup(52415971);
            Object photoPathInit = composer.rememberedValue();
            if (photoPathInit == empty) {
                photoPathInit = new DefaultValueSupplier(13);
                composer.updateRememberedValue(photoPathInit);
            }
            composer.end(false);
            // Saveable path of the photo being taken; launchCamera writes it before the camera
            // starts.
            c0_2 photoPathState = (c0_2) StringsKt.rememberSaveable(new Object[0], null, (app.functions.Action0) photoPathInit, composer, 3072, 6);

            // Hand the saved state to the view model once per session
            composer.startReplaceGroup(52417239);
            // Runs on first composition or a new key. If the view model holds another key, its
            // cache is cleared with the saved photo path and it takes this key, imagesToPdf and
            // DocumentMode.DOCUMENT; a matching key leaves its pages alone.
            boolean sessionChanged = composer.changed(sessionKey);
            Object restored = composer.rememberedValue();
            if (sessionChanged || restored == empty) {
                String photoPath = (String) photoPathState.getValue();
                if (!app.lang.Intrinsics.areEqual(scanViewModel.sessionKey, sessionKey)) {
                    scanViewModel.clearCache(photoPath);
                    scanViewModel.sessionKey = sessionKey;
                    scanViewModel.imagesToPdf = imagesToPdf;
                    scanViewModel.mode = DocumentMode.DOCUMENT;
                }
                restored = Boolean.TRUE;
                composer.updateRememberedValue(restored);
            }
            composer.end(false);

            composer.startReplaceGroup(52421115);
            Object startedInit = composer.rememberedValue();
            if (startedInit == empty) {
                startedInit = new DefaultValueSupplier(14);
                composer.updateRememberedValue(startedInit);
            }
            composer.end(false);
            // startedState, pickerOpenState and editingPageIdState are saveable; the four flags
            // below are plain remembered state.
            c0_2 startedState = (c0_2) StringsKt.rememberSaveable(new Object[0], null, (app.functions.Action0) startedInit, composer, 3072, 6);

            composer.startReplaceGroup(52423098);
            Object pickerOpenInit = composer.rememberedValue();
            if (pickerOpenInit == empty) {
                pickerOpenInit = new DefaultValueSupplier(15);
                composer.updateRememberedValue(pickerOpenInit);
            }
            composer.end(false);
            c0_2 pickerOpenState = (c0_2) StringsKt.rememberSaveable(new Object[0], null, (app.functions.Action0) pickerOpenInit, composer, 3072, 6);

            composer.startReplaceGroup(52425057);
            Object editingPageInit = composer.rememberedValue();
            if (editingPageInit == empty) {
                editingPageInit = new DefaultValueSupplier(16);
                composer.updateRememberedValue(editingPageInit);
            }
            composer.end(false);
            c0_2 editingPageIdState = (c0_2) StringsKt.rememberSaveable(new Object[0], null, (app.functions.Action0) editingPageInit, composer, 3072, 6);

            composer.startReplaceGroup(52426724);
            Object sheetValue = composer.rememberedValue();
            app.runtime.EmptyCache structural = app.runtime.EmptyCache.STRUCTURAL;
            if (sheetValue == empty) {
                sheetValue = app.runtime.StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(sheetValue);
            }
            c0_2 showSheetState = (c0_2) sheetValue;
            Object exitValue = ComposerGroups.nextRemembered(52428580, composer, false);
            if (exitValue == empty) {
                exitValue = app.runtime.StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(exitValue);
            }
            c0_2 showExitDialogState = (c0_2) exitValue;
            Object settingsValue = ComposerGroups.nextRemembered(52430404, composer, false);
            if (settingsValue == empty) {
                settingsValue = app.runtime.StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(settingsValue);
            }
            c0_2 showSettingsState = (c0_2) settingsValue;
            Object deleteValue = ComposerGroups.nextRemembered(52432170, composer, false);
            if (deleteValue == empty) {
                deleteValue = app.runtime.StateFactory.mutableStateOf(null, structural);
                composer.updateRememberedValue(deleteValue);
            }
            // Id of the page awaiting delete confirmation; null hides that dialog.
            c0_2 deletePageIdState = (c0_2) deleteValue;
            composer.end(false);

            // Title "Images to PDF" or "Scanning".
            String title = imagesToPdf ? "Картинки в PDF" : "Сканирование";

            DocumentPickerContract cameraContract = new DocumentPickerContract(5);
            composer.startReplaceGroup(52441062);
            boolean cameraResultChanged = composer.changed(photoPathState) | composer.changed(pickerOpenState)
                    | composer.changedInstance(scanViewModel) | composer.changed(editingPageIdState);
            int onBackBits = dirty & 0x70;
            // The camera result handler, PdfToolAction 4, is rebuilt when a captured state or the
            // view model changes or onBack's slot reads 32.
            boolean cameraResultInvalid = cameraResultChanged | (onBackBits == 32);
            Object onCameraResultValue = composer.rememberedValue();
            if (cameraResultInvalid || onCameraResultValue == empty) {
                PdfToolAction cameraAction = new PdfToolAction(scanViewModel, photoPathState, pickerOpenState, editingPageIdState, onBack, 4);
                composer.updateRememberedValue(cameraAction);
                onCameraResultValue = cameraAction;
            }
            X1.c_2 onCameraResult = (X1.c_2) onCameraResultValue;
            composer.end(false);
            d.h_2 cameraLauncher = LauncherHelper.rememberLauncher(cameraContract, onCameraResult, composer, 0);

            // Limit the number of picked images where the system picker supports it
            int sdk = Build.VERSION.SDK_INT;
            // On API 33 and later, or API 30 and later with SDK extension 2 or higher, the limit
            // is MediaStore.getPickImagesMaxLimit(); elsewhere it is Integer.MAX_VALUE.
            ImagePickerContract galleryContract = new ImagePickerContract(sdk >= 33 || sdk >= 30 && SdkExtensions.extensionVersion() >= 2
                    ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE);
            composer.startReplaceGroup(52454688);
            boolean galleryResultInvalid = composer.changed(pickerOpenState) | composer.changedInstance(scanViewModel)
                    | composer.changed(editingPageIdState) | (onBackBits == 32);
            Object onGalleryResultValue = composer.rememberedValue();
            if (galleryResultInvalid || onGalleryResultValue == empty) {
                UriHandler galleryHandler = new UriHandler(scanViewModel, pickerOpenState, editingPageIdState, onBack, 2);
                composer.updateRememberedValue(galleryHandler);
                onGalleryResultValue = galleryHandler;
            }
            X1.c_2 onGalleryResult = (X1.c_2) onGalleryResultValue;
            composer.end(false);
            d.h_2 galleryLauncher = LauncherHelper.rememberLauncher(galleryContract, onGalleryResult, composer, 0);

            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(52484938);
            // The start effect captures imagesToPdf, both launchers, context, the view model and
            // three states, and its rebuild condition covers all of them.
            boolean startInvalid = composer.changed(startedState) | ((dirty & 0xe) == 4) | composer.changedInstance(galleryLauncher)
                    | composer.changed(pickerOpenState) | composer.changedInstance(context) | composer.changedInstance(scanViewModel)
                    | composer.changed(photoPathState) | composer.changedInstance(cameraLauncher);
            Object startValue = composer.rememberedValue();
            if (startInvalid || startValue == empty) {
                ScanStartCoroutine startCoroutine = new ScanStartCoroutine(imagesToPdf, startedState, galleryLauncher, context,
                        pickerOpenState, scanViewModel, cameraLauncher, photoPathState, null);
                composer.updateRememberedValue(startCoroutine);
                startValue = startCoroutine;
            }
            Action2 startEffect = (Action2) startValue;
            composer.end(false);
            // Its key is Unit.INSTANCE, which never changes; the next two effects are keyed on
            // values that do.
            app.runtime.StateFactory.runSuspending(composer, startEffect, unit);

            String errorMessage = (String) scanViewModel.warningText.getValue();
            composer.startReplaceGroup(52490320);
            boolean messageInvalid = composer.changedInstance(scanViewModel) | composer.changedInstance(context);
            Object messageValue = composer.rememberedValue();
            if (messageInvalid || messageValue == empty) {
                messageValue = new ToastMessageCoroutine(scanViewModel, context, null);
                composer.updateRememberedValue(messageValue);
            }
            Action2 messageEffect = (Action2) messageValue;
            composer.end(false);
            // Keyed on the current warning text, so each new warning restarts the toast
            // effect.
            app.runtime.StateFactory.runSuspending(composer, messageEffect, errorMessage);

            // The save effect is keyed on savedPdfUri; SaveDocumentCoroutine holds onDone and is
            // rebuilt when onDone's slot reads 256.
            Uri pendingSnapshot = (Uri) scanViewModel.savedPdfUri.getValue();
            composer.startReplaceGroup(52495981);
            boolean resultInvalid = composer.changedInstance(scanViewModel) | composer.changedInstance(context) | ((dirty & 0x380) == 256);
            Object resultValue = composer.rememberedValue();
            if (resultInvalid || resultValue == empty) {
                resultValue = new SaveDocumentCoroutine(scanViewModel, context, (X1.Function1) onDone, null);
                composer.updateRememberedValue(resultValue);
            }
            Action2 resultEffect = (Action2) resultValue;
            composer.end(false);
            app.runtime.StateFactory.runSuspending(composer, resultEffect, pendingSnapshot);

            // Finds the page whose pageId equals the edited id by linear search; an id no longer
            // in the list gives null, and the list view is shown instead.
            Long editingId = (Long) editingPageIdState.getValue();
            List pages = scanViewModel.items;
            ScanPage editingPage;
            if (editingId != null) {
                long id = editingId.longValue();
                ListIterator iterator = pages.listIterator();
                while (true) {
                    Iterator pageIterator = (Iterator) iterator;
                    Object found;
                    if (pageIterator.hasNext()) {
                        found = pageIterator.next();
                        if (((ScanPage) found).pageId != id) {
                            continue;
                        }
                    } else {
                        found = null;
                    }
                    editingPage = (ScanPage) found;
                    break;
                }
            } else {
                editingPage = null;
            }

            if (editingPage != null) {
                composer.startReplaceGroup(1627682561);
                // Retake is offered only outside images-to-PDF mode.
                boolean allowRetake = !imagesToPdf;
                composer.startReplaceGroup(52508948);
                boolean closeInvalid = composer.changed(editingPageIdState);
                Object closeValue = composer.rememberedValue();
                if (closeInvalid || closeValue == empty) {
                    // Closing the editor runs ResetFlagAction 1 over editingPageIdState.
                    closeValue = new ResetFlagAction(editingPageIdState, 1);
                    composer.updateRememberedValue(closeValue);
                }
                X1.a_2 onCloseEditor = (X1.a_2) closeValue;
                composer.end(false);
                composer.startReplaceGroup(52510274);
                boolean retakeInvalid = composer.changed(editingPageIdState) | composer.changedInstance(scanViewModel)
                        | composer.changed(photoPathState) | composer.changedInstance(cameraLauncher)
                        | composer.changedInstance(context) | composer.changed(pickerOpenState);
                Object retakeValue = composer.rememberedValue();
                if (retakeInvalid || retakeValue == empty) {
                    // Retake holds the edited id and every state, launcher and context
                    // launchCamera needs.
                    retakeValue = new ResetAndRunAction(editingPageIdState, scanViewModel, cameraLauncher, context,
                            photoPathState, pickerOpenState, 0);
                    composer.updateRememberedValue(retakeValue);
                }
                X1.a_2 onRetake = (X1.a_2) retakeValue;
                composer.end(false);
                PageEditorKt.showCropEditor(scanViewModel, editingPage, allowRetake, onCloseEditor, onRetake, (p_2) (Object) composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1627886758);
                composer.startReplaceGroup(52512764);
                boolean systemBackInvalid = composer.changedInstance(scanViewModel) | (onBackBits == 32);
                Object systemBackValue = composer.rememberedValue();
                if (systemBackInvalid || systemBackValue == empty) {
                    systemBackValue = new ConditionalNavAction(scanViewModel, (X1.a_2) onBack, showExitDialogState, 1);
                    composer.updateRememberedValue(systemBackValue);
                }
                X1.a_2 onSystemBack = (X1.a_2) systemBackValue;
                composer.end(false);
                // System back runs ConditionalNavAction 1 with the exit-dialog flag; the toolbar
                // back below uses ConditionalNavAction 0 with the same captures.
                StreamsKt.backHandler(false, onSystemBack, composer, 0);
                composer.startReplaceGroup(52516828);
                boolean navigateBackInvalid = (onBackBits == 32) | composer.changedInstance(scanViewModel);
                Object navigateBackValue = composer.rememberedValue();
                if (navigateBackInvalid || navigateBackValue == empty) {
                    navigateBackValue = new ConditionalNavAction(scanViewModel, (X1.a_2) onBack, showExitDialogState, 0);
                    composer.updateRememberedValue(navigateBackValue);
                }
                X1.a_2 onNavigateBack = (X1.a_2) navigateBackValue;
                composer.end(false);
                composer.startReplaceGroup(52519378);
                boolean openPageInvalid = composer.changed(editingPageIdState);
                Object openPageValue = composer.rememberedValue();
                if (openPageInvalid || openPageValue == empty) {
                    openPageValue = new StateUpdater(editingPageIdState, 16);
                    composer.updateRememberedValue(openPageValue);
                }
                X1.c_2 onOpenPage = (X1.c_2) openPageValue;
                Object showSheetValue = ComposerGroups.nextRemembered(52520597, composer, false);
                if (showSheetValue == empty) {
                    showSheetValue = new ResetFlagAction(showSheetState, 2);
                    composer.updateRememberedValue(showSheetValue);
                }
                X1.a_2 onShowSheet = (X1.a_2) showSheetValue;
                composer.end(false);
                composer.startReplaceGroup(52522002);
                boolean cameraInvalid = composer.changedInstance(scanViewModel) | composer.changed(photoPathState)
                        | composer.changedInstance(cameraLauncher) | composer.changedInstance(context) | composer.changed(pickerOpenState);
                Object cameraValue = composer.rememberedValue();
                if (cameraInvalid || cameraValue == empty) {
                    cameraValue = new DeferredAction(scanViewModel, cameraLauncher, context, photoPathState, pickerOpenState);
                    composer.updateRememberedValue(cameraValue);
                }
                X1.a_2 onCamera = (X1.a_2) cameraValue;
                composer.end(false);
                composer.startReplaceGroup(52523347);
                boolean galleryInvalid = composer.changedInstance(galleryLauncher) | composer.changed(pickerOpenState)
                        | composer.changedInstance(context);
                Object galleryValue = composer.rememberedValue();
                if (galleryInvalid || galleryValue == empty) {
                    galleryValue = new EditorAction(8, pickerOpenState, galleryLauncher, context);
                    composer.updateRememberedValue(galleryValue);
                }
                X1.a_2 onGallery = (X1.a_2) galleryValue;
                Object showSettingsValue = ComposerGroups.nextRemembered(52524631, composer, false);
                if (showSettingsValue == empty) {
                    showSettingsValue = new ResetFlagAction(showSettingsState, 3);
                    composer.updateRememberedValue(showSettingsValue);
                }
                X1.a_2 onShowSettings = (X1.a_2) showSettingsValue;
                Object deletePageValue = ComposerGroups.nextRemembered(52526099, composer, false);
                if (deletePageValue == empty) {
                    deletePageValue = new StateUpdater(deletePageIdState, 17);
                    composer.updateRememberedValue(deletePageValue);
                }
                X1.c_2 onDeletePage = (X1.c_2) deletePageValue;
                composer.end(false);
                // Argument mapping: onNavigateBack to closeAction, onOpenPage to pageAction,
                // onShowSheet to addPageAction, onCamera to moveUpAction, onGallery to
                // moveDownAction, onShowSettings to removePageAction and onDeletePage to
                // onPageActionRequested; 113270784 is a fixed changed mask.
                PagesDialog(scanViewModel, title, onNavigateBack, onOpenPage, onShowSheet, onCamera, onGallery, onShowSettings,
                        onDeletePage, (Composer) (Object) composer, 113270784);
                composer.end(false);
            }

            composer.startReplaceGroup(52528198);
            // The sheet shows while showSheetState is true; PdfSheetContent gets both launchers
            // and the states they need.
            if ((Boolean) showSheetState.getValue()) {
                composer.startReplaceGroup(52528982);
                Object dismissSheetValue = composer.rememberedValue();
                if (dismissSheetValue == empty) {
                    dismissSheetValue = new ResetFlagAction(showSheetState, 4);
                    composer.updateRememberedValue(dismissSheetValue);
                }
                X1.a_2 onDismissSheet = (X1.a_2) dismissSheetValue;
                composer.end(false);
                SheetScaffold.Scaffold(onDismissSheet, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        app.compose.ComposableLambdas.composableLambda(1038792883, new PdfSheetContent(scanViewModel, photoPathState, cameraLauncher,
                                context, pickerOpenState, galleryLauncher, showSheetState), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);

            composer.startReplaceGroup(52554786);
            // Exit dialog: StampSettingsScreen gets the view model, onBack and the flag, and the
            // body is DialogContent 8 over the view model.
            if ((Boolean) showExitDialogState.getValue()) {
                composer.startReplaceGroup(52556153);
                Object dismissExitValue = composer.rememberedValue();
                if (dismissExitValue == empty) {
                    dismissExitValue = new ResetFlagAction(showExitDialogState, 5);
                    composer.updateRememberedValue(dismissExitValue);
                }
                X1.a_2 onDismissExit = (X1.a_2) dismissExitValue;
                composer.end(false);
                ActionButtonMaterial.Content(onDismissExit,
                        app.compose.ComposableLambdas.composableLambda(1434348111, new StampSettingsScreen(scanViewModel, onBack, showExitDialogState, 5), composer),
                        null,
                        app.compose.ComposableLambdas.composableLambda(2109508237, new ContentLambda2(showExitDialogState, 11), composer),
                        null, ComposeButtons.lambdaNine,
                        app.compose.ComposableLambdas.composableLambda(974764778, new DialogContent(8, scanViewModel), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.end(false);

            Long deleteId = (Long) deletePageIdState.getValue();
            composer.startReplaceGroup(52570635);
            if (deleteId != null) {
                long id = deleteId.longValue();
                ListIterator iterator = pages.listIterator();
                // Position of the page by id; an id not found leaves index -1, so pageNumber is 0,
                // while the third page gives 3.
                int index = 0;
                while (true) {
                    Iterator pageIterator = (Iterator) iterator;
                    if (!pageIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((ScanPage) pageIterator.next()).pageId == id) {
                        break;
                    }
                    index++;
                }
                int pageNumber = index + 1;
                composer.startReplaceGroup(786290324);
                Object dismissDeleteValue = composer.rememberedValue();
                if (dismissDeleteValue == empty) {
                    dismissDeleteValue = new StateAction(deletePageIdState, 29);
                    composer.updateRememberedValue(dismissDeleteValue);
                }
                X1.a_2 onDismissDelete = (X1.a_2) dismissDeleteValue;
                composer.end(false);
                ActionButtonMaterial.Content(onDismissDelete,
                        app.compose.ComposableLambdas.composableLambda(-1018365191, new ScanListContent(scanViewModel, id, deletePageIdState), composer),
                        null,
                        app.compose.ComposableLambdas.composableLambda(-928304901, new ContentLambda2(deletePageIdState, 12), composer),
                        null,
                        app.compose.ComposableLambdas.composableLambda(-838244611, new PageLabelContent(pageNumber, 3), composer),
                        null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 0, 16340);
            }
            composer.end(false);

            composer.startReplaceGroup(52585178);
            // Settings dialog with the page count; PageEditHandler 0 holds the view model and the
            // flag.
            if ((Boolean) showSettingsState.getValue()) {
                int size = pages.size();
                composer.startReplaceGroup(52587544);
                Object dismissSettingsValue = composer.rememberedValue();
                if (dismissSettingsValue == empty) {
                    dismissSettingsValue = new ResetFlagAction(showSettingsState, 0);
                    composer.updateRememberedValue(dismissSettingsValue);
                }
                X1.a_2 onDismissSettings = (X1.a_2) dismissSettingsValue;
                composer.end(false);
                composer.startReplaceGroup(52588891);
                boolean applyInvalid = composer.changedInstance(scanViewModel);
                Object applyValue = composer.rememberedValue();
                if (applyInvalid || applyValue == empty) {
                    applyValue = new PageEditHandler(scanViewModel, 0, showSettingsState);
                    composer.updateRememberedValue(applyValue);
                }
                Action2 onApplySettings = (Action2) applyValue;
                composer.end(false);
                ScanPreferencesDialog(size, onDismissSettings, (functions.Action2) onApplySettings, (Composer) (Object) composer, 48);
            }
            composer.end(false);

            // exportStatus takes precedence over progressMessage; with both null no message dialog
            // shows.
            String message = (String) scanViewModel.exportStatus.getValue();
            if (message == null) {
                message = (String) scanViewModel.progressMessage.getValue();
            }
            if (message != null) {
                PageLabel(message, (compose.runtime.Composer) (Object) composer, 0);
            }
        }
        app.runtime.ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps imagesToPdf, both callbacks and the caller's changed value.
            scopeUpdate.block = new ScreenRecomposeCall(imagesToPdf, (X1.Function0) onBack, (X1.Function1) onDone, changedFlags, 1);
        }
    }

    /**
     * Stores value boxed as a Boolean.
     */
    public static final void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void launchCamera(ScanViewModel scanViewModel, ManagedActivityResultLauncher activityLauncher, Context context, androidx.compose.runtime.MutableState photoPathState, androidx.compose.runtime.MutableState pickerOpenState) {
        scanViewModel.getClass();
        // New file "cam_<millis>.jpg" in the view model's scan directory.
        File file = new File(scanViewModel.getScanDir(), "cam_" + System.currentTimeMillis() + ".jpg");
        // The absolute path is stored before launching so it is known when the result arrives; it
        // is cleared again on failure.
        photoPathState.setValue(file.getAbsolutePath());
        try {
            // The Uri comes from FileProvider.d for this file under authority packageName +
            // ".files".
            Uri uri = FileProvider.d(
                context,
                file, context.getPackageName() + ".files");
            activityLauncher.launch(uri);
        } catch (Exception e) {
            // Any exception, from building the Uri or from launch, clears the path and the picker
            // flag and shows the long toast "No camera app found" (duration 1 is
            // Toast.LENGTH_LONG).
            photoPathState.setValue(null);
            pickerOpenState.setValue(Boolean.FALSE);
            Toast.makeText(context, "Не найдено приложение камеры", 1).show();
        }
    }

    /**
     * Launches with StreamsKt.pickDocument(); any exception clears the picker flag and shows the
     * long toast "Could not open the gallery".
     */
    public static final void launchDocumentPicker(ManagedActivityResultLauncher activityLauncher, Context context, androidx.compose.runtime.MutableState pickerOpenState) {
        try {
            activityLauncher.launch(StreamsKt.pickDocument());
        } catch (Exception e) {
            pickerOpenState.setValue(Boolean.FALSE);
            Toast.makeText(context, "Не удалось открыть галерею", 1).show();
        }
    }

  // ---- members from AppIcons.java ----

    public static ImageVector _info;

    /**
     * Icon caches: each getter below returns its field when set and otherwise builds the
     * ImageVector and stores it there, so later calls return the same object.
     */
    public static ImageVector _keyboardArrowUp;

    public static ImageVector _threshold;

    public static ImageVector _photoCamera;

    public static ImageVector _adjust;

    public static ImageVector _restart;

    public static ImageVector _save;

    public static ImageVector _share;

    public static ImageVector _visibility;

    public static ImageVector _add;

    // Form-field icons of the viewer's field list (app/pdf/ui/OptionIconLambda): the radio-button cache, and core icons
    // for a text field (edit) and an editable combo box (drop-down), the icon set here having no text-field glyph.
    public static androidx.compose.ui.graphics.vector.ImageVector radioButtonChecked;

    public static final vector.ImageVector textFieldIcon() {
        return (vector.ImageVector) (Object) androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static final vector.ImageVector editableComboIcon() {
        return (vector.ImageVector) (Object) androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Info icon: a circle of radius 10 around (12, 12), a bar at x 11..13, y 11..17 and a dot at x
     * 11..13, y 7..9, as three subpaths of one path.
     */
    public static final ImageVector getInfo() {
        ImageVector cached = AppIconsKt._info;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            // The circle is one absolute curve and three reflective curves, each mirroring the
            // previous control point, going top, left, bottom, right and back to top.
            path.moveTo(12.0f, 2.0f);

            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);

            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);

            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);

            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);

            path.close();

            // Bar: from (13, 17) left 2, up 6, right 2 and down 6.
            path.moveTo(13.0f, 17.0f);

            path.horizontalLineToRelative(-2.0f);

            path.verticalLineToRelative(-6.0f);

            path.horizontalLineToRelative(2.0f);

            path.verticalLineToRelative(6.0f);

            path.close();

            // Dot: from (13, 9) to (11, 9), (11, 7), (13, 7) and down 2 back to the start.
            path.moveTo(13.0f, 9.0f);

            path.horizontalLineToRelative(-2.0f);

            path.lineTo(11.0f, 7.0f);

            path.horizontalLineToRelative(2.0f);

            path.verticalLineToRelative(2.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            // Stored so the next call returns at once.
            AppIconsKt._info = icon;

            return icon;
        }
    }

    /**
     * Chevron pointing up with its tip at (12, 8).
     */
    public static final ImageVector getKeyboardArrowUp() {
        ImageVector cached = AppIconsKt._keyboardArrowUp;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowUp", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            ArrayList nodes = new ArrayList(32);
            // Built from path nodes directly: (7.41, 15.41), (12, 10.83), (16.59, 15.41), (18,
            // 14), (12, 8), (6, 14), then close; the capacity 32 is only a size hint.
            nodes.add(new MoveTo(7.41f, 15.41f));

            nodes.add(new LineTo(12.0f, 10.83f));

            nodes.add(new RelativeLineTo(4.59f, 4.58f));

            nodes.add(new LineTo(18.0f, 14.0f));

            nodes.add(new RelativeLineTo(-6.0f, -6.0f));

            nodes.add(new RelativeLineTo(-6.0f, 6.0f));

            nodes.add(PathEnd.close);

            ImageVectorBuilder.addPath(builder, nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIconsKt._keyboardArrowUp = icon;

            return icon;
        }
    }

    /**
     * Camera icon made of two paths with the same fill colour.
     */
    public static final ImageVector getPhotoCamera() {
        ImageVector cached = AppIconsKt._photoCamera;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            long fillColor = ColorConstants.defaultFill;
            SolidColor fill = new SolidColor(fillColor);

            ArrayList lensNodes = new ArrayList(32);
            // First path starts at the centre (12, 12), adds PathNode(3, false) and two horizontal
            // moves of 6.4 and −6.4 units.
            lensNodes.add(new MoveTo(12.0f, 12.0f));

            lensNodes.add(new PathNode(3, false));

            lensNodes.add(new RelativeHorizontalTo(6.4f));

            lensNodes.add(new RelativeHorizontalTo(-6.4f));

            ImageVectorBuilder.addPath(builder, lensNodes, 0, fill);

            SolidColor bodyFill = new SolidColor(fillColor);

            PathBuilder path = new PathBuilder(1);
            // Body: from (9, 2) down to (7.17, 4), around a rounded body spanning x 2..22 and y
            // 4..20, up to (15, 2) and back to the start.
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

            // Lens ring: a circle of radius 5 around (12, 12), from (12, 17) through (7, 12), (12,
            // 7) and (17, 12).
            path.moveTo(12.0f, 17.0f);

            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);

            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);

            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);

            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, bodyFill);

            ImageVector icon = builder.build();

            AppIconsKt._photoCamera = icon;

            return icon;
        }
    }

    /**
     * Save icon: an outline with a cut top-right corner, a circle of radius 3 and a rectangle, as
     * three subpaths.
     */
    public static final ImageVector getSave() {
        ImageVector cached = AppIconsKt._save;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Save", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            // Outline: (17, 3) left to (5, 3), down to (3, 19) and across to (19, 21) round two
            // corners, up to (21, 7), then diagonally back to (17, 3).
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

            // Circle of radius 3 around (12, 16), from (12, 19) through (9, 16), (12, 13) and (15,
            // 16).
            path.moveTo(12.0f, 19.0f);

            path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);

            path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);

            path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);

            path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);

            path.close();

            // Rectangle spanning x 5..15 and y 5..9.
            path.moveTo(15.0f, 9.0f);

            path.lineTo(5.0f, 9.0f);

            path.lineTo(5.0f, 5.0f);

            path.horizontalLineToRelative(10.0f);

            path.verticalLineToRelative(4.0f);

            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

            ImageVector icon = builder.build();

            AppIconsKt._save = icon;

            return icon;
        }
    }

    /**
     * Returns the text between the selection's start and end as given by TextRange; a collapsed
     * selection gives an empty sequence.
     */
    public static final AnnotatedString getSelectedText(EditState state) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        return text.subSequence(TextRange.start(selection), TextRange.end(selection));
    }

    /**
     * Share icon: one closed path joining circles of radius 3 around (18, 5) and (6, 12) and of
     * radius 2.92 around (18, 19) with two slanted connectors.
     */
    public static final ImageVector getShare() {
        ImageVector cached = AppIconsKt._share;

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

            AppIconsKt._share = icon;

            return icon;
        }
    }

    /**
     * Add-page tile: padded by 6, clipped to a 12-unit rounded shape, bordered 1.5 units in the
     * primary colour through ColorConstants.withAlpha(0.5, …), clickable with onClick, with a
     * 36-unit add icon over the label "Add page".
     */
    public static final void AddPageButton(androidx.compose.ui.Modifier modifier, compose.func.Action0 onClick, androidx.compose.runtime.Composer composer0, int changed) {
        compose.runtime.Composer composer = (compose.runtime.Composer) composer0;
        composer.startRestart(1263758122);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // onClick's slot is folded into the skip test inline; 0x13 and 18 again mean both slots
        // unchanged and bit 0 clear.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            CornerSpec shape = CornerFactory.rounded(12);
            androidx.compose.ui.Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.h(modifier, 6)
                    .then(androidx.compose.foundation.layout.c_2.a), 0.62f), shape);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = ColorSchemeRef.localColorScheme;
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.e(Widgets.border(clipped, 1.5f, ColorConstants.withAlpha(0.5f, ((ThemeValues) composer.consume(colorSchemeKey)).primary), shape),
                    false, null, onClick, 7);

            compose.layout.ColumnMeasurePolicy measurePolicy = ColumnFactory.columnPolicy(compose.layout.Arrangements.center, compose.ui.Alignments.centerHorizontally, composer, 54);

            int keyHash = composer.compoundKeyHash;

            compose.runtime.CompositionLocalMap localMap = composer.getLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifiers.materialize(composer, clickableModifier);

            NodeFactory constructor = ComposeNodeFields.constructor;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setMeasurePolicy, measurePolicy);

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setLocalMap, localMap);

            compose.node.NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;

            if (composer.inserting || !Intrinsics.sameValue(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setModifier, materialized);

            ImageVector addIcon = (ImageVector) UiComponents.getAddIcon();
            compose.ui.ModifierCompanion modifierCompanion = compose.ui.ModifierCompanion.instance;

            Icon.draw(addIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), ((ThemeValues) composer.consume(colorSchemeKey)).primary, composer, 432, 0);

            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 8);
            long primary = ((ThemeValues) composer.consume(colorSchemeKey)).primary;
            TextStyle style = ((TextStyleHolder) composer.consume(LocalTextStyle.key)).style;

            Text.render("Добавить страницу", labelModifier, primary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65016);

            composer.end(true);
        }

        compose.runtime.ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new ComposeDispatch(changed, 2, modifier, onClick);
        }
    }

    /**
     * Returns up to length characters after the selection end, clamped to the text's end. "hello
     * world" with the cursor at 5 and length 3 gives " wo"; a cursor at the end gives an empty
     * sequence.
     */
    public static final AnnotatedString getTextAfterCursor(EditState state, int length) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        return text.subSequence(TextRange.end(selection), Math.min(TextRange.end(selection) + length, state.text.value.length()));
    }

    /**
     * Shows label in a dialog with DialogOptions(4) through LabelDialogContent 8, with a
     * remembered DefaultValueSupplier(17) as the dismiss action; ScanScreen uses it for export and
     * progress messages.
     */
    public static final void PageLabel(String label, androidx.compose.runtime.Composer composer0, int changed) {
        compose.runtime.Composer composer = (compose.runtime.Composer) composer0;
        composer.startRestart(-442493878);

        // One slot only: (… & 3) == 2 means label unchanged and bit 0 clear.
        if (((((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) & 3) == 2) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(-1893828836);

            Object rememberedDismiss = composer.rememberedValue();

            if (rememberedDismiss == compose.runtime.ComposerEmpty.empty) {
                rememberedDismiss = new DefaultValueSupplier(17);

                composer.updateRememberedValue(rememberedDismiss);
            }

            compose.func.Action0 onDismiss = (compose.func.Action0) rememberedDismiss;

            composer.end(false);

            Widgets.showDialog(onDismiss, new DialogOptions(4), compose.lambda.ComposableLambdas.composableLambda(-452041069, new LabelDialogContent(label, 8), composer), composer, 438);
        }

        compose.runtime.ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new IconButtonContent(label, changed, 0);
        }
    }

    /**
     * Returns up to length characters before the selection start, from max(0, start − length); a
     * cursor at 2 with length 5 gives characters 0..1, and length 0 gives an empty sequence.
     */
    public static final AnnotatedString getTextBeforeCursor(EditState state, int length) {
        AnnotatedString text = state.text;
        long selection = state.selection;

        return text.subSequence(Math.max(0, TextRange.start(selection) - length), TextRange.start(selection));
    }

    /**
     * Two-step editor: step 0 shows drawCropPreview, any other step shows ThresholdEditor on the
     * cropped bitmap or on the input when none is stored; system back runs ListSelectionAction 4
     * with onCancel and the step.
     */
    public static final void ImageEditorDialog(Bitmap bitmap, compose.func.Action0 onCancel, Function3 onSave, androidx.compose.runtime.Composer composer0, int changed) {
        compose.runtime.Composer composer = (compose.runtime.Composer) composer0;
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

        if (((dirty & 0x93) == 146) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(-552585915);

            Object rememberedStep = composer.rememberedValue();
            compose.runtime.EmptyCache empty = compose.runtime.ComposerEmpty.empty;
            compose.runtime.EmptyCache policy = compose.runtime.EmptyCache.policy;

            if (rememberedStep == empty) {
                rememberedStep = compose.runtime.StateFactory.mutableStateOf(0, policy);

                composer.updateRememberedValue(rememberedStep);
            }

            // 0 while cropping, any other value once the cropped bitmap is being edited
            c0_2 step = (c0_2) rememberedStep;

            Object rememberedBitmap = StringsKt.remember(-552584303, composer, false);

            if (rememberedBitmap == empty) {
                rememberedBitmap = compose.runtime.StateFactory.mutableStateOf(null, policy);

                composer.updateRememberedValue(rememberedBitmap);
            }

            c0_2 croppedBitmap = (c0_2) rememberedBitmap;
            composer.end(false);

            composer.startReplaceGroup(-552582414);

            int onCancelDirty = dirty & 0x70;
            boolean onCancelChanged = onCancelDirty == 32;

            Object rememberedBack = composer.rememberedValue();

            if (onCancelChanged || rememberedBack == empty) {
                // The back action is rebuilt when onCancel's slot reads 32.
                rememberedBack = new ListSelectionAction((X1.a_2) onCancel, step, 4);

                composer.updateRememberedValue(rememberedBack);
            }

            X1.a_2 onBack = (X1.a_2) rememberedBack;
            composer.end(false);

            compose.misc.StreamsKt.backHandler(false, onBack, composer, 0);

            if (((Number) step.getValue()).intValue() == 0) {
                composer.startReplaceGroup(-552580389);

                composer.startReplaceGroup(-552579583);

                Object rememberedCropped = composer.rememberedValue();

                if (rememberedCropped == empty) {
                    // The crop callback, ValueSetter 3 over croppedBitmap and step, is created
                    // once.
                    rememberedCropped = new ValueSetter(3, croppedBitmap, step);

                    composer.updateRememberedValue(rememberedCropped);
                }

                X1.c_2 onCropped = (X1.c_2) rememberedCropped;

                composer.end(false);

                // Forwards bitmap's and onCancel's slots as they are; 0x180 fills the third slot,
                // so drawCropPreview does not check onCropped, which is created once here.
                drawCropPreview(bitmap, (X1.a_2) onCancel, onCropped, (p_2) (Object) composer, (dirty & 0xe) | 0x180 | onCancelDirty);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-552578388);

                Bitmap value = (Bitmap) croppedBitmap.getValue();
                // Falls back to the uncropped input while croppedBitmap is still null.
                if (value == null) {
                    value = bitmap;
                }

                composer.startReplaceGroup(-552577197);

                Object rememberedConfirm = composer.rememberedValue();

                if (rememberedConfirm == empty) {
                    // ThresholdEditor's back button runs ResetFlagAction 9 over the step.
                    rememberedConfirm = new ResetFlagAction(step, 9);

                    composer.updateRememberedValue(rememberedConfirm);
                }

                X1.a_2 onConfirm = (X1.a_2) rememberedConfirm;

                composer.end(false);

                // onSave keeps its slot (0x380) as ThresholdEditor's third slot; 0x30 fills the
                // second slot for the once-created onConfirm.
                ThresholdEditor(value, onConfirm, (X1.f_2) onSave, (p_2) (Object) composer, (dirty & 0x380) | 0x30);

                composer.end(false);
            }
        }

        compose.runtime.ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            // The restart block keeps bitmap, both callbacks and the caller's changed value.
            scope.block = new BitmapOverlayContent(bitmap, (X1.a_2) onCancel, (X1.f_2) onSave, changed, 0);
        }
    }

    /**
     * Eye icon: an outline, a ring of radius 5 and a pupil of radius 3, all centred on (12, 12),
     * as three subpaths.
     */
    public static final ImageVector getVisibility() {
        ImageVector cached = AppIconsKt._visibility;

        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", false);

            int defaultFlags = ColorSpec.DEFAULT_FLAGS;
            SolidColor fill = new SolidColor(ColorConstants.defaultFill);

            PathBuilder path = new PathBuilder(1);
            // Outline from (12, 4.5) through (1, 12), (12, 19.5) and (23, 12) back to the top.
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

            AppIconsKt._visibility = icon;

            return icon;
        }
    }

    /**
     * Row with a SwitchControl showing checked, an 8-unit spacer and a text label; the whole row
     * toggles through ToggleElement with onCheckedChange, while the control itself gets null in
     * that position.
     */
    public static final void CheckboxRow(boolean checked, compose.func.Action1 onCheckedChange, String label, androidx.compose.runtime.Composer composer0, int changed) {
        compose.runtime.Composer composer = (compose.runtime.Composer) composer0;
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

        // Folds label's slot, slot 3, into the mask.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(label) ? 256 : 128) : dirty;

        if (((dirtyAll & 0x93) == 146) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            compose.ui.ModifierCompanion modifierCompanion = compose.ui.ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            SemanticRole role = new SemanticRole(1);

            // the whole row toggles the checkbox
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(ComposedModifiers.composed(fillElement, new ToggleElement(checked, true, role, onCheckedChange, 1)), 0.0f, 2, 1);

            compose.ui.VerticalAlignment centerVertically = compose.ui.Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowFactory.rowPolicy(compose.layout.Arrangements.start, centerVertically, composer, 48);

            int keyHash = composer.compoundKeyHash;

            compose.runtime.CompositionLocalMap localMap = composer.getLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);

            NodeFactory constructor = ComposeNodeFields.constructor;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setMeasurePolicy, measurePolicy);

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setLocalMap, localMap);

            compose.node.NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;

            if (composer.inserting || !Intrinsics.sameValue(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }

            compose.runtime.StateFactory.setNodeValue(composer, ComposeNodeFields.setModifier, materialized);

            SwitchControl.show(checked, null, false, null, null, composer, (dirtyAll & 0xe) | 0x30, 60);

            Spacer.create(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));

            // dirtyAll >> 6 & 0xe moves label's slot into Text's first slot.
            Text.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirtyAll >> 6 & 0xe, 0, 131070);

            composer.end(true);
        }

        compose.runtime.ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            // The restart block keeps checked, onCheckedChange, label and the caller's changed
            // value.
            scope.block = new ComposeLambda(checked, onCheckedChange, label, changed, 1);
        }
    }

    // linear interpolation from start (fraction 0) to stop (fraction 1)
    public static final float lerpFloat(float start, float stop, float fraction) {
        // lerpFloat(10, 20, 0.25) = 0.25 × 20 + 0.75 × 10 = 12.5; fractions outside 0..1
        // extrapolate past the ends.
        return fraction * stop + (1 - fraction) * start;
    }
}
