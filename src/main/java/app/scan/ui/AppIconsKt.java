package app.scan.ui;

import app.rtf.ComposeGroups;

import app.pdf.DefaultValueSupplier;
import app.pdf.FontLoaderRef;
import app.documents.ContentLambda2;
import app.documents.FileContent;
import app.documents.PageConfirmContent;

import form.style.TextAppearance;
import app.pdf.ui.AppFunctions5;
import app.pdf.ui.ComposeDispatch;
import app.pdf.ui.ToolbarIconWrapper;
import app.scan.IconButtonContent;
import app.scan.ScanBarContent;

import app.pdf2.ActionButtonContent;
import app.pdf2.DialogComposables;
import app.pdf2.ExportSettingsContent;
import app.pdf2.PageLabelProvider;
import app.pdf2.PageNumberLabel;
import app.pdf2.PageRangeContent;
import app.pdf2.PrintSettingsScreen;

import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.Text;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.compose2.TypographyLocal;

import textinput.PasswordMask;
import textinput.SelectionRange;
import textinput.TextTransformation;

import collections.CollectionUtils;
import collections.Iterables;
import collections.SelfCollection;
import runtime.ArrayState;
import runtime.ComposerEmpty;
import runtime.EmptyCache;
import runtime.MutableState2;
import runtime.ScopeUpdate;
import runtime.StateFactory;
import runtime.UiComposer;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import functions.Callback4;

import ui.ModifierChain;
import ui.ModifierCompanion;

import intrinsics.Checks;

import asn1.ButtonStrings;
import asn1.EncodableValue;
import asn1.StringValue;
import base.FailureResult;
import base.NumberPair;
import comparison.SelectorComparator;
import coroutines.ContextElement;
import coroutines.ContextKey;
import encoders.DecoderFailure;
import encoders.HexCodec;
import enums.EnumEntryList;
import fonts.FontResolver;
import fonts.FontWeightAdjustment;
import fonts.FontWeightInterceptor;
import geometry.Bounds;
import app.docutils.DocumentUtils;
import ranges.IntRange2;
import state.SaveableState;
import strings.NumberParsing;
import util.TextNormalizer;
import vector.IconImage;
import x500.TypeAndValue;

import android.content.Context;
import android.os.Build;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public abstract class AppIconsKt {
  // Cached icon images.
  public static IconImage firstIcon;
  public static IconImage secondIcon;
  public static IconImage thirdIcon;
  public static IconImage fourthIcon;
  public static IconImage fifthIcon;
  public static IconImage sixthIcon;
  public static IconImage seventhIcon;
  public static IconImage eighthIcon;
  public static IconImage ninthIcon;
  public static IconImage tenthIcon;

  public static final void showLabel(String label, UiComposer composer, int changed) {
    composer.startRestartGroup(-2102810322);
    int chng;
    // Without caller stability info, the label's slot is set to 4 when it changed and 2 when it is
    // the same.
    if ((changed & 6) == 0) {
      chng = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      chng = changed;
    }
    // Skips only when the label is reported unchanged and no recomposition is forced.
    if ((chng & 3) == 2 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierChain modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.companion, 0.0F, 12, 0.0F, 2, 5);
      TextAppearance style = ((TextStyleHolder) composer.consume(TypographyLocal.key)).textStyle;
      Text.text(label, modifier, ((ThemeValues) composer.consume(ColorSchemeRef.key)).color, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, style, composer, chng & 0xE | 0x30, 0, 65528);
    }
    // Null when nothing can restart this scope. The restart block keeps the caller's original
    // changed flags, not chng.
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new IconButtonContent(label, changed, 1);
    }
  }

  public static final void showConfirmPasswordDialog(Action0 onDismiss, Callback4 callback,
                                                     UiComposer composer, int changed) {
    Checks.checkNotNullParameter("onDismiss", onDismiss);
    Checks.checkNotNullParameter("onConfirm", callback);
    composer.startRestartGroup(795049294);
    int i = (changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed;
    if ((changed & 0x30) == 0) {
      i |= composer.changedInstance(callback) ? 32 : 16;
    }
    if ((i & 0x13) != 18 || !composer.skipping()) {
      // The seven remembered states are read by position. Keep their order and the group keys
      // fixed, or saved values are swapped between fields.
      composer.startReplaceableGroup(-1093854983);
      Object rememberedValue = composer.rememberedValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      EmptyCache policy = EmptyCache.defaultPolicy;
      if (rememberedValue == empty) {
        rememberedValue = StateFactory.createState("", policy);
        composer.updateRememberedValue(rememberedValue);
      }
      MutableState2 mutableState = (MutableState2) rememberedValue;
      Object cachedState = ComposeGroups.cachedState(-1093853383, composer, false);
      if (cachedState == empty) {
        cachedState = StateFactory.createState("", policy);
        composer.updateRememberedValue(cachedState);
      }
      MutableState2 mutableState2 = (MutableState2) cachedState;
      Object cachedState2 = ComposeGroups.cachedState(-1093851815, composer, false);
      if (cachedState2 == empty) {
        cachedState2 = StateFactory.createState("", policy);
        composer.updateRememberedValue(cachedState2);
      }
      MutableState2 mutableState3 = (MutableState2) cachedState2;
      Object cachedState3 = ComposeGroups.cachedState(-1093850180, composer, false);
      if (cachedState3 == empty) {
        cachedState3 = StateFactory.createState(Boolean.FALSE, policy);
        composer.updateRememberedValue(cachedState3);
      }
      MutableState2 mutableState4 = (MutableState2) cachedState3;
      Object cachedState4 = ComposeGroups.cachedState(-1093848357, composer, false);
      if (cachedState4 == empty) {
        cachedState4 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState4);
      }
      MutableState2 mutableState5 = (MutableState2) cachedState4;
      Object cachedState5 = ComposeGroups.cachedState(-1093846597, composer, false);
      if (cachedState5 == empty) {
        cachedState5 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState5);
      }
      MutableState2 mutableState6 = (MutableState2) cachedState5;
      Object cachedState6 = ComposeGroups.cachedState(-1093844837, composer, false);
      if (cachedState6 == empty) {
        cachedState6 = StateFactory.createState(Boolean.TRUE, policy);
        composer.updateRememberedValue(cachedState6);
      }
      MutableState2 mutableState7 = (MutableState2) cachedState6;
      composer.endReplaceableGroup(false);

      // The three flags start TRUE, so this is false until one of them is cleared.
      boolean rulesFailed = !((Boolean) mutableState5.getValue()).booleanValue() ||
                            !((Boolean) mutableState6.getValue()).booleanValue() ||
                            !((Boolean) mutableState7.getValue()).booleanValue();
      // A mismatch is only flagged once something has been typed into the second field.
      boolean confirmMismatch = ((String) mutableState2.getValue()).length() > 0 &&
                                !Checks.areEqual((String) mutableState2.getValue(), (String) mutableState.getValue());
      // Example: rulesFailed is true, and the third field and the password are both "ab". This is
      // then true, which forces confirmMatch to false.
      boolean strengthFail = rulesFailed &&
                             ((String) mutableState3.getValue()).length() > 0 &&
                             Checks.areEqual((String) mutableState3.getValue(), (String) mutableState.getValue());
      // Confirming needs a non-empty password, an identical second entry, and no strengthFail.
      boolean confirmMatch = ((String) mutableState.getValue()).length() > 0 &&
                             Checks.areEqual((String) mutableState2.getValue(), (String) mutableState.getValue()) &&
                             !strengthFail;

      // mutableState4 starts FALSE, so input is masked until the toggle flips it.
      TextTransformation transformation = ((Boolean) mutableState4.getValue()).booleanValue()
              ? SelectionRange.DEFAULT : new PasswordMask();
      ComposableContent visibilityToggle =
              ComposableLambdas.composableLambda(1273609461, new ContentLambda2(mutableState4, 19), composer);
      ActionButtonMaterial.render(
              onDismiss,
              ComposableLambdas.composableLambda(693364118, new ActionButtonContent
                            (mutableState, mutableState3, mutableState5,
                             mutableState6, mutableState7, callback, confirmMatch, rulesFailed), composer),
              null,
              ComposableLambdas.composableLambda(-588808168, new ToolbarIconWrapper(onDismiss, 11), composer),
              null,
              DialogComposables.passwordDialogTitle,
              ComposableLambdas.composableLambda(1782900699, new ExportSettingsContent(visibilityToggle,
                                transformation, confirmMatch, callback, rulesFailed, confirmMismatch, strengthFail,
                                mutableState, mutableState2, mutableState3, mutableState5, mutableState6,
                                mutableState7), composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, i & 0xE | 0x1B0C30, 0, 16276);

    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ComposeDispatch(changed, 5, onDismiss, callback);
    }
  }

  public static final void showPageRangeDialog(
          final int totalPages,
          final Action0 onDismiss,
          final Action1 onConfirm,
          UiComposer composer,
          final int changed) {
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
    // Skips only when all three parameters report "same" (0x92) and the force bit is clear.
    if ((chng & 0x93) == 146 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      Object[] keys = new Object[0];
      composer.startReplaceableGroup(1241849449);
      final int pagesChanged = chng & 0xE;
      Object rememberedValue = composer.rememberedValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      // pagesChanged == 4 means totalPages changed, so the initial-value factory is rebuilt for
      // the new count.
      if (pagesChanged == 4 || rememberedValue == empty) {
        rememberedValue = new PageLabelProvider(totalPages, 0);
        composer.updateRememberedValue(rememberedValue);
      }
      Action0 hc = (Action0) rememberedValue;
      composer.endReplaceableGroup(false);
      ArrayState arrayStateSaver = (ArrayState) SaveableState.rememberSaveable(keys, null, hc, composer, 0, 6);
      Object[] keys2 = new Object[0];
      composer.startReplaceableGroup(1241852194);
      Object rememberedValue2 = composer.rememberedValue();
      if (pagesChanged == 4 || rememberedValue2 == empty) {
        rememberedValue2 = new PageLabelProvider(totalPages, 1);
        composer.updateRememberedValue(rememberedValue2);
      }
      Action0 hc2 = (Action0) rememberedValue2;
      composer.endReplaceableGroup(false);
      MutableState2 saveable = (MutableState2) SaveableState.rememberSaveable(keys2, null, hc2, composer, 0, 6);
      Object[] keys3 = new Object[0];
      composer.startReplaceableGroup(1241854704);
      Object rememberedValue3 = composer.rememberedValue();
      if (pagesChanged == 4 || rememberedValue3 == empty) {
        rememberedValue3 = new PageLabelProvider(totalPages, 2);
        composer.updateRememberedValue(rememberedValue3);
      }
      Action0 hc3 = (Action0) rememberedValue3;
      composer.endReplaceableGroup(false);
      MutableState2 saveable2 = (MutableState2) SaveableState.rememberSaveable(keys3, null, hc3, composer, 0, 6);
      // chunk size entered by the user, kept only when it lies in 1..totalPages
      Integer intOrNull = NumberParsing.toIntOrNull((String) saveable2.getValue());
      if (intOrNull != null) {
        int intValue = intOrNull.intValue();
        if (1 > intValue || intValue > totalPages) {
          intOrNull = null;
        }
      }
      String value = (String) saveable.getValue();
      composer.startReplaceableGroup(1241859130);
      // Uses the non-short-circuit "|" so composer.changed(value) runs on every pass. Skipping
      // that call would shift the slots read after it.
      boolean rangeChanged = composer.changed(value) | pagesChanged == 4;
      Object parsePageRanges = composer.rememberedValue();
      // The sentinel is ComposerEmpty.EMPTY, not null, so a cached null (unparseable input) stays
      // cached until the text or totalPages changes.
      if (rangeChanged || parsePageRanges == empty) {
        String text = (String) saveable.getValue();
        Checks.checkNotNullParameter("text", text);
        // parse the entered ranges into zero-based ranges; any invalid part gives null
        parsePageRanges = null;
        // With no pages, or no tokens, the result stays null.
        if (totalPages > 0) {
          ArrayList tokens = DocumentUtils.splitTokens(text);
          if (!tokens.isEmpty()) {
            ArrayList ranges = new ArrayList<>(Iterables.collectionSizeOrDefault(tokens, 10));
            parsePageRanges = ranges;
            Iterator iterator = tokens.iterator();
            while (iterator.hasNext()) {
              NumberPair pair = DocumentUtils.parseRange(totalPages, (String) iterator.next());
              if (pair == null) {
                parsePageRanges = null;
                break;
              }
              int first = ((Number) pair.first).intValue();
              int last = ((Number) pair.second).intValue();
              // A reversed pair such as (5, 3) discards the whole entry, not just that token.
              if (last < first) {
                parsePageRanges = null;
                break;
              }
              // Input pages are one-based; stored ranges are zero-based and inclusive. A parsed
              // pair (2, 4) becomes 1..3.
              ranges.add(new IntRange2(first - 1, last - 1, 1));
            }
          }
        }
        composer.updateRememberedValue(parsePageRanges);
      }
      List list = (List) parsePageRanges;
      composer.endReplaceableGroup(false);
      int mode = arrayStateSaver.getMode();
      List list2;
      // Mode 0 uses the typed ranges, mode 1 uses chunks of the typed size, and any other mode
      // uses one-page chunks. The result is null when the chosen mode has no valid selection.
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
      ActionButtonMaterial.render(onDismiss,
              ComposableLambdas.composableLambda(-1176431558, new FileContent(list2, 7, onConfirm), composer), null,
              ComposableLambdas.composableLambda(1396533052, new ToolbarIconWrapper(onDismiss, 12), composer), null,
              DialogComposables.pageRangeDialogTitle,
              ComposableLambdas.composableLambda(961012671,
                      new PageRangeContent(totalPages, arrayStateSaver, list, saveable, list2, intOrNull, saveable2),
                      composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, chng >> 3 & 0xE | 0x1B0C30, 0, 16276);
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps the caller's original changed flags.
      endRestartGroup.block = new ScanBarContent(totalPages, onDismiss, onConfirm, changed, 1);
    }
  }

  public static final void showPageSelectionDialog(
      final int totalPages,
      final int pageIndex,
      final Action0 onDismiss,
      final Action3 onConfirm,
      UiComposer composer,
      final int changed) {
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
    // Skips only when all four parameters report "same" (0x492) and the force bit is clear.
    if ((changed2 & 0x493) == 1170 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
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
      final ArrayState arrayStateSaver =
              (ArrayState) SaveableState.rememberSaveable(keys, null, action0, composer, 3072, 6);
      final Object[] keys2 = new Object[0];
      composer.startReplaceableGroup(-1631790650);
      // The page factory is rebuilt when validPage changes or when the pageIndex slot reports a
      // change ((changed2 & 0x70) == 32).
      final boolean pageChanged = composer.changed(validPage) | (changed2 & 0x70) == 32;
      Object rememberedValue4 = composer.rememberedValue();
      if (pageChanged || rememberedValue4 == empty) {
        rememberedValue4 = new PageNumberLabel(pageIndex, validPage);
        composer.updateRememberedValue(rememberedValue4);
      }
      final Action0 pageFactory = (Action0) rememberedValue4;
      composer.endReplaceableGroup(false);
      final MutableState2 saveable3 =
              (MutableState2) SaveableState.rememberSaveable(keys2, null, pageFactory, composer, 0, 6);
      final Object[] keys3 = new Object[0];
      composer.startReplaceableGroup(-1631787586);
      Object parcelableArray = composer.rememberedValue();
      if (parcelableArray == empty) {
        parcelableArray = new DefaultValueSupplier(23);
        composer.updateRememberedValue(parcelableArray);
      }
      final Action0 action2 = (Action0) parcelableArray;
      composer.endReplaceableGroup(false);
      final MutableState2 saveable4 =
              (MutableState2) SaveableState.rememberSaveable(keys3, null, action2, composer, 3072, 6);
      final Object[] keys4 = new Object[0];
      composer.startReplaceableGroup(-1631785760);
      Object parcelableArray2 = composer.rememberedValue();
      if (parcelableArray2 == empty) {
        parcelableArray2 = new DefaultValueSupplier(24);
        composer.updateRememberedValue(parcelableArray2);
      }
      final Action0 action3 = (Action0) parcelableArray2;
      composer.endReplaceableGroup(false);
      final ArrayState arrayStateSaver2 =
              (ArrayState) SaveableState.rememberSaveable(keys4, null, action3, composer, 3072, 6);
      final int mode = arrayStateSaver.getMode();
      // This group wraps every mode branch, so the slots read after it keep their positions
      // whichever branch ran.
      composer.startReplaceableGroup(-1631783851);
      List list9;
      if (mode != 0) {
        if (mode != 1) {
          final String value = (String) saveable3.getValue();
          composer.startReplaceableGroup(-1631780602);
          // Again "|" rather than "||", so the value is always recorded. The parse reruns when the
          // text or totalPages changes.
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
      ActionButtonMaterial.render(onDismiss,
              ComposableLambdas.composableLambda(907538480,
                      new PageConfirmContent(list9, onConfirm, saveable4, arrayStateSaver2, 5), composer),
              null,
              ComposableLambdas.composableLambda(1854576366, new ToolbarIconWrapper(onDismiss, 13), composer),
              null,
              DialogComposables.pageSelectionDialogTitle,
              ComposableLambdas.composableLambda(-1019834101,
                      new PrintSettingsScreen(arrayStateSaver, validPage, saveable3, totalPages, pageIndex, saveable4,
                              arrayStateSaver2), composer),
              null, 0L, 0L, 0L, 0L, 0.0f, null, composer, changed2 >> 6 & 0xE | 0x1B0C30, 0, 16276);
    }
    final ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new AppFunctions5(totalPages, pageIndex, onDismiss, onConfirm, changed, 1);
    }
  }

  /**
   * Does nothing when page is null. Mode 0 also needs endPage; otherwise nothing is called.
   */
  public static final void confirmPageSelection(Integer page, Integer endPage, Action1 onSingle, Action1 onOther,
                                                ArrayState arrayStateSaver, Action2 onRange) {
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

  public static final void submitPassword(MutableState2 passwordState, MutableState2 extraPasswordState,
                                          MutableState2 firstOptionState, MutableState2 secondOptionState,
                                          MutableState2 thirdOptionState, Callback4 callback, boolean enabled,
                                          boolean useExtraPassword) {
    // When disabled, the callback is never invoked.
    if (enabled) {
      String password = (String) passwordState.getValue();
      String extraPassword = (String) extraPasswordState.getValue();
      // The extra password is passed only when requested and non-empty; otherwise null.
      String extra = !useExtraPassword || extraPassword.length() <= 0 ? null : extraPassword;
      Boolean firstOption = (Boolean) firstOptionState.getValue();
      Boolean secondOption = (Boolean) secondOptionState.getValue();
      Boolean thirdOption = (Boolean) thirdOptionState.getValue();
      callback.invoke(password, extra, firstOption, secondOption, thirdOption);
    }
  }

  /**
   * Elements are not bounds-checked. The caller keeps offset + length within the array. A size
   * mismatch returns false without reading any element.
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

  public static final String rangeToString(Object[] array, int offset, int length, SelfCollection self) {
    // The capacity is only an initial guess; the builder grows as needed.
    StringBuilder builder = new StringBuilder(length * 3 + 2);
    builder.append("[");
    for (int index = 0; index < length; index++) {
      if (index > 0) {
        builder.append(", ");
      }
      Object element = array[offset + index];
      // Appending the collection itself would call its toString and recurse into this method
      // again. Example: ["a", self] gives "[a, (this Collection)]".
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

  public static void appendTypeAndValue(StringBuffer buffer, TypeAndValue typeAndValue, Hashtable symbols) {
    // Uses the registered symbol when present and falls back to the type's id. The output is
    // "symbol=value".
    String symbol = (String) symbols.get(typeAndValue.type);
    buffer.append(symbol == null ? typeAndValue.type.id : symbol);
    buffer.append('=');
    buffer.append(valueToString(typeAndValue.value));
  }

  // Decodes hex-encoded values, normalizes the text, strips escaped spaces at both ends
  // and collapses runs of spaces.
  public static String canonicalValue(EncodableValue value) {
    String text = valueToString(value);
    // A leading '#' marks a hex string, decoded from index 1. If the decoded value is not a
    // StringValue, the "#..." text is kept.
    if (text.length() > 0 && text.charAt(0) == '#') {
      try {
        byte[] bytes;
        try {
          bytes = HexCodec.encoder.decode(1, text.length() - 1, text);
        } catch (Exception e) {
          // Decoder errors are rewrapped with their message and cause kept.
          throw new DecoderFailure("exception decoding Hex string: " + e.getMessage(), e, 0);
        }
        ButtonStrings primitive = ButtonStrings.fromBytes(bytes);
        if (primitive instanceof StringValue) {
          text = ((StringValue) primitive).getString();
        }
      } catch (IOException e) {
        throw new IllegalStateException("unknown encoding in name: " + e);
      }
    }
    String result = TextNormalizer.normalize(text);
    int length = result.length();
    // Shorter strings are returned normalized, with no trimming or collapsing.
    if (length >= 2) {
      int last = length - 1;
      int start;
      for (start = 0; start < last && result.charAt(start) == '\\' && result.charAt(start + 1) == ' '; start += 2) {}
      int lowest = start + 1;
      int end;
      // End can never pass start + 1, so at least one character survives. Example: "\ ab\ " gives
      // start 2 and end 3, which yields "ab".
      for (end = last; end > lowest && result.charAt(end - 1) == '\\' && result.charAt(end) == ' '; end -= 2) {}
      if (start > 0 || end < last) {
        result = result.substring(start, end + 1);
      }
      // Runs of spaces collapse to one, e.g. "a   b" becomes "a b". The first character is always
      // kept.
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

  public static SelectorComparator comparatorOf(Action1... selectors) {
    // At least one selector is required.
    if (selectors.length <= 0) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    return new SelectorComparator(selectors);
  }

  public static int compareValues(Comparable first, Comparable second) {
    // The same reference, including both null, compares equal. Null orders before any value.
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

  public static final boolean containsPoint(Bounds bounds, float x, float y) {
    float left = bounds.left;
    // All four edges count as inside. This assumes left <= right and top <= bottom.
    return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
  }

  public static final FailureResult createFailure(Throwable exception) {
    Checks.checkNotNullParameter("exception", exception);
    return new FailureResult(exception);
  }

  public static final FontResolver createFontResolver(Context context) {
    FontLoaderRef loader = new FontLoaderRef(1);
    context.getApplicationContext();
    // The weight adjustment is read only on API 31 and later; earlier versions use 0.
    int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustment.INSTANCE.adjustmentFor(context) : 0;
    FontWeightInterceptor interceptor = new FontWeightInterceptor(weightAdjustment);
    return new FontResolver(loader, interceptor);
  }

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
    // Each step is Newton's iteration y - (y - x/y²)/3 for y³ = x.
    float refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334F;
    return refined - (refined - x / (refined * refined)) * 0.33333334F;
  }

  public static ContextElement elementIfKey(ContextElement element, ContextKey key) {
    Checks.checkNotNullParameter("key", key);
    // Returns the element only when its key equals the given key; otherwise null.
    return !Checks.areEqual(element.getKey(), key) ? null : element;
  }
}
