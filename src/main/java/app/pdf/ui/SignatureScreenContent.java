/*
 * Composes the viewer's top bar as a Compose lambda that takes the composer and a changed mask. It
 * emits a full-width column by hand: it creates or reuses a layout node, then sets that node's
 * measure policy, composition locals, key hash and modifier. The same node steps repeat for the
 * toolbar row, the title column and the menu box. Click handlers are cached with rememberedValue
 * inside replace groups and rebuilt only when their keys change. Every start call is paired with a
 * matching end in nesting order, and the menu items are delegated to SignatureFieldsContent along
 * with the states they need.
 */
package app.pdf.ui;

import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.DialogKt;
import app.compose2.ExpandVerticallyKt;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.compose2.TypographyRef;
import app.documents.PdfViewModel;
import app.documents.EditorAction;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import app.model.DocumentInfo;
import ui.SignatureFieldsContent;
import androidx.compose.ui.text.TextStyle;
import functions.Function2;
import helpers.KeyHashes;
import internal.Intrinsics;
import lambda.ComposableLambdas;
import layout.AnchorFactory;
import layout.AnchorPolicy;
import layout.Arrangement;
import layout.BoxFactory;
import layout.ButtonScope;
import layout.ColumnFactory;
import layout.ColumnPolicy;
import layout.Sizing;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import measure.MeasurePolicy;
import node.ComposeModifierKey;
import node.ComposeNodeFields;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import app.pdf.FormAction;
import app.pdf.PdfEditAction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyCache;
import app.compose2.LocalTextStyle;
import androidx.compose.runtime.State;
import runtime.StateFactory;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.List;

/**
 * Top-bar content. A full-width column shows the search bar while searchOpen holds true, and
 * otherwise shows a row with back, title and page counter, undo/redo, list, search and an overflow
 * menu.
 */
public final class SignatureScreenContent implements Function2 {
  public final PdfViewModel pdfViewModel;
  /**
   * This value is read on each composition to pick the branch, and the state object's identity
   * keys the search dismiss and toggle callbacks.
   */
  public final M.c0_2 searchOpen;
  public final PdfViewer viewer;
  /**
   * Holds the currently selected match. Its value goes to the navigator, and the state itself is
   * captured by each search callback.
   */
  public final M.c0_2 selectedMatchState;
  /**
   * Captured by the back callback together with exitDialogState.
   */
  public final X1.a_2 onExit;
  public final EditorState editorState;
  public final M.c0_2 exitDialogState;
  public final M.c0_2 pageNumberDialogState;
  /**
   * May be null, in which case the title shows an empty string.
   */
  public final DocumentInfo document;
  public final M.c0_2 selectedAnnotationState;
  public final M.c0_2 contentsSheetState;
  /**
   * Both the open and dismiss callbacks capture this state, and its value decides whether the menu
   * is shown.
   */
  public final M.c0_2 menuExpandedState;
  public final M.c0_2 highlightFieldsState;
  /**
   * Only forwarded to the menu content; the bar itself does not use it.
   */
  public final h2.u_2 coroutineScope;
  public final Context context;
  public final M.c0_2 nightModeState;
  public final SharedPreferences prefs;
  public final M.c0_2 saveSheetState;
  public final M.c0_2 exportSheetState;
  public final M.c0_2 fieldListState;
  public final M.c0_2 progressState;
  public final M.c0_2 pagesDialogState;
  public final M.c0_2 toolsSheetState;
  public final M.c0_2 keepAwakeState;
  public final M.c0_2 lockRotationState;
  public final M.c0_2 aboutDialogState;

  /**
   * The constructor only stores references. State values are read when invoke runs, so each
   * composition sees their current values.
   */
  public SignatureScreenContent(PdfViewModel pdfViewModel, M.c0_2 searchOpen, PdfViewer viewer, M.c0_2 selectedMatchState, X1.a_2 onExit, EditorState editorState, M.c0_2 exitDialogState, M.c0_2 pageNumberDialogState, DocumentInfo document, M.c0_2 selectedAnnotationState, M.c0_2 contentsSheetState, M.c0_2 menuExpandedState, M.c0_2 highlightFieldsState, h2.u_2 coroutineScope, Context context, M.c0_2 nightModeState, SharedPreferences prefs, M.c0_2 saveSheetState, M.c0_2 exportSheetState, M.c0_2 fieldListState, M.c0_2 progressState, M.c0_2 pagesDialogState, M.c0_2 toolsSheetState, M.c0_2 keepAwakeState, M.c0_2 lockRotationState, M.c0_2 aboutDialogState) {
    this.pdfViewModel = pdfViewModel;
    this.searchOpen = searchOpen;
    this.viewer = viewer;
    this.selectedMatchState = selectedMatchState;
    this.onExit = onExit;
    this.editorState = editorState;
    this.exitDialogState = exitDialogState;
    this.pageNumberDialogState = pageNumberDialogState;
    this.document = document;
    this.selectedAnnotationState = selectedAnnotationState;
    this.contentsSheetState = contentsSheetState;
    this.menuExpandedState = menuExpandedState;
    this.highlightFieldsState = highlightFieldsState;
    this.coroutineScope = coroutineScope;
    this.context = context;
    this.nightModeState = nightModeState;
    this.prefs = prefs;
    this.saveSheetState = saveSheetState;
    this.exportSheetState = exportSheetState;
    this.fieldListState = fieldListState;
    this.progressState = progressState;
    this.pagesDialogState = pagesDialogState;
    this.toolsSheetState = toolsSheetState;
    this.keepAwakeState = keepAwakeState;
    this.lockRotationState = lockRotationState;
    this.aboutDialogState = aboutDialogState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // When the lowest two bits of changedArg are exactly 2 and the composer allows skipping, the
    // previous output is kept and nothing below runs.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier columnModifier = Sizing.fillMaxWidth(modifierCompanion);
      Vertical top = Arrangement.top;
      HorizontalAlignment start = Alignment.start;
      // The column measure policy stacks children from the top and aligns them to the start edge.
      AnchorPolicy columnPolicy = AnchorFactory.measurePolicy(top, start, composer, 0);
      // The key hash, locals and materialized modifier are read before the node is started, and
      // the setters below apply them to the node afterwards.
      int keyHash = composer.compoundKeyHash;
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      ComposeModifierKey constructor = ComposeNodeFields.constructor;
      composer.startReusableNode();
      // inserting is true on first composition, when a new node is created; on later passes the
      // existing node is reused.
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      ComposeNodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
      StateFactory.set(composer, setMeasurePolicy, columnPolicy);
      ComposeNodeSetter setLocals = ComposeNodeFields.setResolvedCompositionLocals;
      StateFactory.set(composer, setLocals, localMap);
      ComposeNodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;
      // The key hash is written only on insertion or when it differs from the remembered value.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
      }

      ComposeNodeSetter setModifier = ComposeNodeFields.setModifier;
      StateFactory.set(composer, setModifier, materialized);
      M.c0_2 searchOpenState = searchOpen;
      // The cast unboxes the search flag, so a null value here would throw a NullPointerException.
      boolean searchMode = (Boolean) searchOpenState.getValue();
      // This sentinel is what rememberedValue returns for a slot that was never filled. Each
      // callback below compares against it so that the callback is built on first composition.
      EmptyCache empty = ComposerEmpty.EMPTY;
      PdfViewer viewer = this.viewer;
      PdfViewModel pdfViewModel = this.pdfViewModel;
      if (searchMode) {
        // Each branch sits in its own replace group, so switching between search and toolbar
        // replaces one slot group with the other.
        composer.startReplaceGroup(848344695);
        String query = (String) pdfViewModel.searchQuery.getValue();
        boolean searching = (Boolean) pdfViewModel.searching.getValue();
        State pageSize = this.selectedMatchState;
        K1.h_2 current = (K1.h_2) pageSize.getValue();
        composer.startReplaceGroup(848349162);
        boolean stateChanged = composer.changedInstance(pdfViewModel);
        Object queryCallback = composer.rememberedValue();
        // Rebuilt only when the view model instance changes. The selected-match state is captured
        // at creation but is not compared.
        if (stateChanged || queryCallback == empty) {
          queryCallback = new SearchCallback(pdfViewModel, 2, pageSize);
          composer.updateRememberedValue(queryCallback);
        }

        X1.c_2 onQueryChange = (X1.c_2) queryCallback;
        composer.end(false);
        composer.startReplaceGroup(848351454);
        // The non-short-circuit | makes both changed checks run on every pass, which keeps the
        // composer's slot reads in the same order.
        boolean dismissChanged = composer.changed(searchOpenState) | composer.changedInstance(pdfViewModel);
        Object dismissCallback = composer.rememberedValue();
        if (dismissChanged || dismissCallback == empty) {
          dismissCallback = new EditorAction(pdfViewModel, searchOpenState, pageSize, 4);
          composer.updateRememberedValue(dismissCallback);
        }

        X1.a_2 onDismiss = (X1.a_2) dismissCallback;
        composer.end(false);
        composer.startReplaceGroup(848354530);
        // Rebuilt when either the view model or the viewer instance changes.
        boolean selectChanged = composer.changedInstance(pdfViewModel) | composer.changedInstance(viewer);
        Object selectCallback = composer.rememberedValue();
        if (selectChanged || selectCallback == empty) {
          selectCallback = new PdfEditAction(pdfViewModel, viewer, pageSize, 9);
          composer.updateRememberedValue(selectCallback);
        }

        X1.c_2 onSelect = (X1.c_2) selectCallback;
        composer.end(false);
        // The navigator gets the query, the searching flag, the results list, the current match
        // and the three cached callbacks.
        ViewerScreens.showMatchNavigator(query, searching, pdfViewModel.searchResults, current, onQueryChange, onDismiss, onSelect, (M.p_2) (Object) composer, 0);
        // Closes the search replace group; the column node is closed after both branches.
        composer.end(false);
      } else {
        composer.startReplaceGroup(848369255);
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 4, 0.0F, 2);
        VerticalAlignment centerVertically = Alignment.centerVertically;
        // The row policy lays children out from the start edge and centers them vertically.
        ColumnPolicy rowPolicy = ColumnFactory.measurePolicy(Arrangement.start, centerVertically, composer, 48);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        StateFactory.set(composer, setMeasurePolicy, rowPolicy);
        StateFactory.set(composer, setLocals, rowLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
          KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }

        StateFactory.set(composer, setModifier, rowMaterialized);
        composer.startReplaceGroup(-692715183);
        boolean stateChanged = composer.changedInstance(pdfViewModel);
        X1.a_2 onExit = this.onExit;
        // The back callback is keyed on both the view model and onExit, so replacing either one
        // rebuilds it.
        boolean backChanged = stateChanged | composer.changed(onExit);
        Object backCallback = composer.rememberedValue();
        if (backChanged || backCallback == empty) {
          M.c0_2 exitDialogState = this.exitDialogState;
          // The back callback also captures exitDialogState, which is not a key, so a new state
          // object alone would not rebuild it.
          backCallback = new ConditionalAction(pdfViewModel, onExit, exitDialogState, 1);
          composer.updateRememberedValue(backCallback);
        }

        X1.a_2 onBack = (X1.a_2) backCallback;
        composer.end(false);
        // The back icon button takes its icon from a shared composable lambda.
        ActionButtonMaterial.iconButton(onBack, null, false, null, null, DropdownMenuComposables.lambda5, composer, 196608, 30);
        Modifier titleModifier = ButtonScope.defaultModifier();
        composer.startReplaceGroup(-692711047);
        Object titleCallback = composer.rememberedValue();
        // With no keys, this callback is created once and keeps the pageNumberDialogState pdfViewModel object from
        // first composition.
        if (titleCallback == empty) {
          M.c0_2 pageNumberDialogState = this.pageNumberDialogState;
          titleCallback = new StateAction(pageNumberDialogState, 11);
          composer.updateRememberedValue(titleCallback);
        }

        X1.a_2 onTitleClick = (X1.a_2) titleCallback;
        composer.end(false);
        // The title block is a clickable container that opens the pageNumberDialogState pdfViewModel's action.
        Modifier clickableTitle = androidx.compose.foundation.a_2.e(titleModifier, false, null, onTitleClick, 7);
        // The title block is its own column, holding the document name above the page counter.
        AnchorPolicy titlePolicy = AnchorFactory.measurePolicy(top, start, composer, 0);
        int titleKeyHash = composer.compoundKeyHash;
        CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier titleMaterialized = ComposedModifiers.materialize(composer, clickableTitle);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        StateFactory.set(composer, setMeasurePolicy, titlePolicy);
        StateFactory.set(composer, setLocals, titleLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
          KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash);
        }

        StateFactory.set(composer, setModifier, titleMaterialized);
        DocumentInfo document = this.document;
        // A null document shows an empty title instead of failing.
        String documentName = document != null ? document.name : "";
        M.Q0_2 typographyLocal = TypographyRef.LOCAL;
        DialogKt.text(documentName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TextStyleHolder) composer.consume(typographyLocal)).titleStyle, composer, 0, 3120, 55294);
        // currentPage is zero-based, so the first of 12 pages displays as 1 followed by a
        // separator and 12. The suffix is appended only while there are unsaved changes.
        String pageText = viewer.currentPage.getIntValue() + 1 + " \u0438\u0437 " + viewer.session.pageSizes.size()
            + (pdfViewModel.getHasUnsavedChanges() ? " \u00b7 \u0438\u0437\u043c\u0435\u043d\u0451\u043d" : "");
        TextStyle captionStyle = ((TextStyleHolder) composer.consume(typographyLocal)).captionStyle;
        // The counter uses the muted color from the current color scheme and the caption style.
        DialogKt.text(pageText, null, ((ThemeValues) composer.consume(ColorSchemeRef.LOCAL)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
        // Closes the title column node.
        composer.end(true);
        // This group is entered on every pass, even when no history buttons are emitted, which
        // keeps the slot layout after it stable.
        composer.startReplaceGroup(-692696537);
        EditorState editorState = this.editorState;
        ArrayDeque undoStack = (ArrayDeque) editorState.undoStack;
        boolean undoEmpty = undoStack.isEmpty();
        ArrayDeque redoStack = (ArrayDeque) editorState.redoStack;
        // Undo/redo buttons appear only once there is any history
        if (!undoEmpty || !redoStack.isEmpty()) {
          composer.startReplaceGroup(-692693973);
          boolean undoChanged = composer.changedInstance(editorState);
          Object undoCallback = composer.rememberedValue();
          if (undoChanged || undoCallback == empty) {
            M.c0_2 selectedAnnotationState = this.selectedAnnotationState;
            undoCallback = new FormAction(editorState, 6, selectedAnnotationState);
            composer.updateRememberedValue(undoCallback);
          }

          X1.a_2 onUndo = (X1.a_2) undoCallback;
          composer.end(false);
          // Enabled only while the undo stack is non-empty. With 2 undo entries and an empty redo
          // stack, both buttons show but redo is disabled.
          ActionButtonMaterial.iconButton(onUndo, null, !undoStack.isEmpty(), null, null, DropdownMenuComposables.lambda6, composer, 196608, 26);
          composer.startReplaceGroup(-692688616);
          boolean redoChanged = composer.changedInstance(editorState);
          Object redoCallback = composer.rememberedValue();
          if (redoChanged || redoCallback == empty) {
            // The redo callback captures only editorState and is keyed on that instance.
            redoCallback = new ActionRunner(0, editorState);
            composer.updateRememberedValue(redoCallback);
          }

          X1.a_2 onRedo = (X1.a_2) redoCallback;
          composer.end(false);
          ActionButtonMaterial.iconButton(onRedo, null, !redoStack.isEmpty(), null, null, DropdownMenuComposables.lambda7, composer, 196608, 26);
        }

        // Closes the history group whether or not the buttons were emitted.
        composer.end(false);
        composer.startReplaceGroup(-692683671);
        Collection extraItems = (List) viewer.tocState.getValue();
        // The list button appears only when the contents list is non-null and non-empty.
        if (extraItems != null && !extraItems.isEmpty()) {
          composer.startReplaceGroup(-692681960);
          Object listCallback = composer.rememberedValue();
          // Remembered without keys, so the contents-sheet state from first composition stays
          // captured.
          if (listCallback == empty) {
            M.c0_2 contentsSheetState = this.contentsSheetState;
            listCallback = new StateAction(contentsSheetState, 12);
            composer.updateRememberedValue(listCallback);
          }

          X1.a_2 onShowList = (X1.a_2) listCallback;
          composer.end(false);
          ActionButtonMaterial.iconButton(onShowList, null, false, null, null, DropdownMenuComposables.lambda8, composer, 196614, 30);
        }

        composer.end(false);
        composer.startReplaceGroup(-692678117);
        boolean searchOpenChanged = composer.changed(searchOpenState);
        Object searchCallback = composer.rememberedValue();
        // The search toggle is rebuilt only when the searchOpen state object itself changes.
        if (searchOpenChanged || searchCallback == empty) {
          searchCallback = new StateAction(searchOpenState, 13);
          composer.updateRememberedValue(searchCallback);
        }

        X1.a_2 onSearch = (X1.a_2) searchCallback;
        composer.end(false);
        ActionButtonMaterial.iconButton(onSearch, null, false, null, null, DropdownMenuComposables.lambda9, composer, 196608, 30);
        // The overflow button and its dropdown menu are children of this box, aligned to the top
        // start.
        MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignment.topStart, false);
        int boxKeyHash = composer.compoundKeyHash;
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        StateFactory.set(composer, setMeasurePolicy, boxPolicy);
        StateFactory.set(composer, setLocals, boxLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
          KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }

        StateFactory.set(composer, setModifier, boxMaterialized);
        composer.startReplaceGroup(183323832);
        Object openCallback = composer.rememberedValue();
        M.c0_2 menuExpandedState = this.menuExpandedState;
        // Both menu callbacks are remembered without keys and hold the menuExpandedState pdfViewModel from
        // first composition. One opens the menu and the other dismisses it.
        if (openCallback == empty) {
          openCallback = new StateAction(menuExpandedState, 9);
          composer.updateRememberedValue(openCallback);
        }

        X1.a_2 onOpenMenu = (X1.a_2) openCallback;
        composer.end(false);
        ActionButtonMaterial.iconButton(onOpenMenu, null, false, null, null, DropdownMenuComposables.lambda10, composer, 196614, 30);
        // Reading menuExpandedState here subscribes this scope, so toggling it recomposes the menu's
        // visibility.
        boolean menuVisible = (Boolean) menuExpandedState.getValue();
        composer.startReplaceGroup(183328377);
        Object dismissMenuCallback = composer.rememberedValue();
        if (dismissMenuCallback == empty) {
          dismissMenuCallback = new StateAction(menuExpandedState, 10);
          composer.updateRememberedValue(dismissMenuCallback);
        }

        X1.a_2 onDismissMenu = (X1.a_2) dismissMenuCallback;
        composer.end(false);
        M.c0_2 lockRotationState = this.lockRotationState;
        M.c0_2 highlightFieldsState = this.highlightFieldsState;
        M.c0_2 nightModeState = this.nightModeState;
        M.c0_2 keepAwakeState = this.keepAwakeState;
        h2.u_2 coroutineScope = this.coroutineScope;
        Context context = this.context;
        SharedPreferences prefs = this.prefs;
        M.c0_2 saveSheetState = this.saveSheetState;
        M.c0_2 exportSheetState = this.exportSheetState;
        M.c0_2 fieldListState = this.fieldListState;
        M.c0_2 progressState = this.progressState;
        M.c0_2 pagesDialogState = this.pagesDialogState;
        M.c0_2 toolsSheetState = this.toolsSheetState;
        M.c0_2 aboutDialogState = this.aboutDialogState;
        // The menu content is wrapped in a keyed composable lambda, so it keeps its identity
        // across recompositions; it receives every state the menu items need.
        ExpandVerticallyKt.menu(menuVisible, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
            ComposableLambdas.composableLambda(-1247129714,
                new SignatureFieldsContent(pdfViewModel, highlightFieldsState, viewer, coroutineScope, context, document, nightModeState, prefs, menuExpandedState, saveSheetState, exportSheetState, fieldListState, progressState, pagesDialogState, toolsSheetState, keepAwakeState, lockRotationState, aboutDialogState), composer),
            composer, 48, 48);
        // These three ends close, in order, the box node, the row node and the toolbar replace
        // group.
        composer.end(true);
        composer.end(true);
        composer.end(false);
      }

      // Closes the outer column node for both branches.
      composer.end(true);
    }

    // Returns Unit, so the lambda satisfies the Function2 interface.
    return Unit.INSTANCE;
  }
}
