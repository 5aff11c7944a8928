package app.pdf.ui;

import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.DialogKt;
import app.compose2.ExpandVerticallyKt;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.compose2.TypographyRef;
import app.documents.PdfViewModel;
import app.documents.ViewModelAction;
import base.Pair;
import base.Unit;
import collections.DequeList;
import coroutines.CoroutineScope;
import app.model.DocumentInfo;
import form.style.TextStyle;
import functions.Action0;
import functions.Function1;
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
import layout.VerticalArrangement;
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
import runtime.MutableState2;
import runtime.ReadableState;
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
 * Top-bar content. A full-width column shows the search bar while loading holds true, and
 * otherwise shows a row with back, title and page counter, undo/redo, list, search and an overflow
 * menu.
 */
public final class SignatureScreenContent implements Function2 {
  public final PdfViewModel state;
  public final MutableState2 loading;
  public final MenuActions viewModel;
  public final MutableState2 pageSizeState;
  public final Action0 onRetry;
  public final EditorState listsHolder;
  public final MutableState2 scaleState;
  public final MutableState2 onCancel;
  public final DocumentInfo document;
  public final MutableState2 errorState;
  public final MutableState2 selectionState;
  public final MutableState2 visibleFlag;
  public final MutableState2 offsetState;
  public final CoroutineScope imageLoader;
  public final Context context;
  public final MutableState2 zoomLevel;
  public final SharedPreferences prefs;
  public final MutableState2 panelState;
  public final MutableState2 dragState;
  public final MutableState2 tiltState;
  public final MutableState2 boundsState;
  public final MutableState2 rotationState;
  public final MutableState2 flipState;
  public final MutableState2 gridState;
  public final MutableState2 colorState;
  public final MutableState2 filterState;

  public SignatureScreenContent(PdfViewModel state, MutableState2 loading, MenuActions viewModel, MutableState2 pageSizeState, Action0 onRetry, EditorState listsHolder, MutableState2 scaleState, MutableState2 onCancel, DocumentInfo document, MutableState2 errorState, MutableState2 selectionState, MutableState2 visibleFlag, MutableState2 offsetState, CoroutineScope imageLoader, Context context, MutableState2 zoomLevel, SharedPreferences prefs, MutableState2 panelState, MutableState2 dragState, MutableState2 tiltState, MutableState2 boundsState, MutableState2 rotationState, MutableState2 flipState, MutableState2 gridState, MutableState2 colorState, MutableState2 filterState) {
    this.state = state;
    this.loading = loading;
    this.viewModel = viewModel;
    this.pageSizeState = pageSizeState;
    this.onRetry = onRetry;
    this.listsHolder = listsHolder;
    this.scaleState = scaleState;
    this.onCancel = onCancel;
    this.document = document;
    this.errorState = errorState;
    this.selectionState = selectionState;
    this.visibleFlag = visibleFlag;
    this.offsetState = offsetState;
    this.imageLoader = imageLoader;
    this.context = context;
    this.zoomLevel = zoomLevel;
    this.prefs = prefs;
    this.panelState = panelState;
    this.dragState = dragState;
    this.tiltState = tiltState;
    this.boundsState = boundsState;
    this.rotationState = rotationState;
    this.flipState = flipState;
    this.gridState = gridState;
    this.colorState = colorState;
    this.filterState = filterState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The low two bits of the changed mask equal 2 when no input changed. Only then, and only if
    // the composer allows skipping, is the previous output reused unchanged.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier columnModifier = Sizing.fillMaxWidth(modifierCompanion);
      VerticalArrangement top = Arrangement.top;
      HorizontalAlignment start = Alignment.start;
      // The outer column stacks its children from the top, aligned to the start edge.
      AnchorPolicy columnPolicy = AnchorFactory.measurePolicy(top, start, composer, 0);
      int keyHash = composer.compoundKeyHash;
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      ComposeModifierKey constructor = ComposeNodeFields.constructor;
      // The node is created on first composition and reused on recomposition. The setters below
      // must run before any child is emitted into it.
      composer.startReusableNode();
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
      // The composite key hash is written only on insert or when it differs from the remembered
      // one, so an unchanged node is not touched again.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
      }

      ComposeNodeSetter setModifier = ComposeNodeFields.setModifier;
      StateFactory.set(composer, setModifier, materialized);
      MutableState2 loadingState = loading;
      // The cast unboxes the state value, so a null value here would throw a NullPointerException.
      boolean searchMode = (Boolean) loadingState.getValue();
      EmptyCache empty = ComposerEmpty.EMPTY;
      MenuActions actions = viewModel;
      PdfViewModel pdfState = state;
      if (searchMode) {
        // Each branch opens its own replace group, so switching between search and toolbar never
        // reuses slots from the other branch.
        composer.startReplaceGroup(848344695);
        String query = (String) pdfState.searchQuery.getValue();
        boolean searching = (Boolean) pdfState.searching.getValue();
        ReadableState pageSize = this.pageSizeState;
        Pair current = (Pair) pageSize.getValue();
        composer.startReplaceGroup(848349162);
        boolean stateChanged = composer.changedInstance(pdfState);
        Object queryCallback = composer.rememberedValue();
        // The callback is rebuilt only when the view model instance changes or on first
        // composition (empty slot). Otherwise the same lambda instance is passed down.
        if (stateChanged || queryCallback == empty) {
          queryCallback = new SearchCallback(pdfState, 2, pageSize);
          composer.updateRememberedValue(queryCallback);
        }

        Function1 onQueryChange = (Function1) queryCallback;
        composer.end(false);
        composer.startReplaceGroup(848351454);
        // A non-short-circuit OR is used so both changed() calls always run. Each one consumes a
        // slot, and skipping one would misalign later remembered values.
        boolean dismissChanged = composer.changed(loadingState) | composer.changedInstance(pdfState);
        Object dismissCallback = composer.rememberedValue();
        if (dismissChanged || dismissCallback == empty) {
          dismissCallback = new ViewModelAction(pdfState, loadingState, pageSize, 4);
          composer.updateRememberedValue(dismissCallback);
        }

        Action0 onDismiss = (Action0) dismissCallback;
        composer.end(false);
        composer.startReplaceGroup(848354530);
        boolean selectChanged = composer.changedInstance(pdfState) | composer.changedInstance(actions);
        Object selectCallback = composer.rememberedValue();
        if (selectChanged || selectCallback == empty) {
          selectCallback = new PdfEditAction(pdfState, actions, pageSize, 9);
          composer.updateRememberedValue(selectCallback);
        }

        Function1 onSelect = (Function1) selectCallback;
        composer.end(false);
        // The search bar gets the live query, the busy flag, the result list and the current pair
        // from the page-size state.
        ComposeUtils.searchBar(query, searching, pdfState.searchResults, current, onQueryChange, onDismiss, onSelect, composer, 0);
        composer.end(false);
      } else {
        // Toolbar branch: a row of controls, vertically centred.
        composer.startReplaceGroup(848369255);
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 4, 0.0F, 2);
        VerticalAlignment centerVertically = Alignment.centerVertically;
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
        boolean stateChanged = composer.changedInstance(pdfState);
        Action0 onRetry = this.onRetry;
        // The back callback is keyed on both the view model and onRetry, so replacing either one
        // rebuilds it.
        boolean backChanged = stateChanged | composer.changed(onRetry);
        Object backCallback = composer.rememberedValue();
        if (backChanged || backCallback == empty) {
          MutableState2 scaleState = this.scaleState;
          backCallback = new SignatureRowAction(pdfState, onRetry, scaleState, 1);
          composer.updateRememberedValue(backCallback);
        }

        Action0 onBack = (Action0) backCallback;
        composer.end(false);
        ActionButtonMaterial.iconButton(onBack, null, false, null, null, DropdownMenuComposables.navigationIcon, composer, 196608, 30);
        Modifier titleModifier = ButtonScope.defaultModifier();
        composer.startReplaceGroup(-692711047);
        Object titleCallback = composer.rememberedValue();
        // With no keys, this callback is created once and keeps the onCancel state object from
        // first composition.
        if (titleCallback == empty) {
          MutableState2 onCancel = this.onCancel;
          titleCallback = new SelectionHandler(onCancel, 11);
          composer.updateRememberedValue(titleCallback);
        }

        Action0 onTitleClick = (Action0) titleCallback;
        composer.end(false);
        // The title block is a clickable container that opens the onCancel state's action.
        Modifier clickableTitle = androidx.compose.foundation.a_2.e(titleModifier, false, null, onTitleClick, 7);
        // The title column uses the same top/start policy as the outer column.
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
        // Without a document the title text is empty rather than null.
        String documentName = document != null ? document.name : "";
        LocalTextStyle typographyLocal = TypographyRef.LOCAL;
        DialogKt.text(documentName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TextStyleHolder) composer.consume(typographyLocal)).titleStyle, composer, 0, 3120, 55294);
        // The counter is 1-based. With pageIndex 0 and 5 page sizes it reads 1, then 5, and a
        // suffix is added only while the document is modified.
        String pageText = actions.pageIndex.getIntValue() + 1 + " \u0438\u0437 " + actions.session.pageSizes.size()
            + (pdfState.getHasUnsavedChanges() ? " \u00b7 \u0438\u0437\u043c\u0435\u043d\u0451\u043d" : "");
        TextStyle captionStyle = ((TextStyleHolder) composer.consume(typographyLocal)).captionStyle;
        DialogKt.text(pageText, null, ((ThemeValues) composer.consume(ColorSchemeRef.LOCAL)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
        // Passing true closes the title node together with its group.
        composer.end(true);
        composer.startReplaceGroup(-692696537);
        EditorState listsHolder = this.listsHolder;
        DequeList undoStack = (DequeList) listsHolder.undoStack;
        boolean undoEmpty = undoStack.isEmpty();
        DequeList redoStack = (DequeList) listsHolder.redoStack;
        // Undo/redo buttons appear only once there is any history
        if (!undoEmpty || !redoStack.isEmpty()) {
          composer.startReplaceGroup(-692693973);
          // The undo callback is rebuilt when the EditorState instance changes. The error state is
          // captured alongside it.
          boolean undoChanged = composer.changedInstance(listsHolder);
          Object undoCallback = composer.rememberedValue();
          if (undoChanged || undoCallback == empty) {
            MutableState2 errorState = this.errorState;
            undoCallback = new FormAction(listsHolder, 6, errorState);
            composer.updateRememberedValue(undoCallback);
          }

          Action0 onUndo = (Action0) undoCallback;
          composer.end(false);
          // Undo is enabled only while the undo stack is non-empty.
          ActionButtonMaterial.iconButton(onUndo, null, !undoStack.isEmpty(), null, null, DropdownMenuComposables.undoIcon, composer, 196608, 26);
          composer.startReplaceGroup(-692688616);
          boolean redoChanged = composer.changedInstance(listsHolder);
          Object redoCallback = composer.rememberedValue();
          if (redoChanged || redoCallback == empty) {
            redoCallback = new SignatureIndexAction(0, listsHolder);
            composer.updateRememberedValue(redoCallback);
          }

          Action0 onRedo = (Action0) redoCallback;
          composer.end(false);
          // Redo is enabled only while the redo stack is non-empty.
          ActionButtonMaterial.iconButton(onRedo, null, !redoStack.isEmpty(), null, null, DropdownMenuComposables.redoIcon, composer, 196608, 26);
        }

        composer.end(false);
        composer.startReplaceGroup(-692683671);
        Collection extraItems = (List) actions.extraItems.getValue();
        // The list button is hidden when extraItems is null or empty.
        if (extraItems != null && !extraItems.isEmpty()) {
          composer.startReplaceGroup(-692681960);
          Object listCallback = composer.rememberedValue();
          // Keyless remember: the selection state captured on first composition is reused.
          if (listCallback == empty) {
            MutableState2 selectionState = this.selectionState;
            listCallback = new SelectionHandler(selectionState, 12);
            composer.updateRememberedValue(listCallback);
          }

          Action0 onShowList = (Action0) listCallback;
          composer.end(false);
          ActionButtonMaterial.iconButton(onShowList, null, false, null, null, DropdownMenuComposables.listIcon, composer, 196614, 30);
        }

        composer.end(false);
        composer.startReplaceGroup(-692678117);
        boolean loadingChanged = composer.changed(loadingState);
        Object searchCallback = composer.rememberedValue();
        // The search toggle is rebuilt only when the loading state object itself changes.
        if (loadingChanged || searchCallback == empty) {
          searchCallback = new SelectionHandler(loadingState, 13);
          composer.updateRememberedValue(searchCallback);
        }

        Action0 onSearch = (Action0) searchCallback;
        composer.end(false);
        ActionButtonMaterial.iconButton(onSearch, null, false, null, null, DropdownMenuComposables.searchIcon, composer, 196608, 30);
        // The box wraps the overflow button and its menu, so the dropdown is placed relative to
        // that button.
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
        MutableState2 visibleFlag = this.visibleFlag;
        // Both menu callbacks are remembered without keys and hold the visibleFlag state from
        // first composition. One opens the menu and the other dismisses it.
        if (openCallback == empty) {
          openCallback = new SelectionHandler(visibleFlag, 9);
          composer.updateRememberedValue(openCallback);
        }

        Action0 onOpenMenu = (Action0) openCallback;
        composer.end(false);
        ActionButtonMaterial.iconButton(onOpenMenu, null, false, null, null, DropdownMenuComposables.moreIcon, composer, 196614, 30);
        // Reading visibleFlag here subscribes this scope, so toggling it recomposes the menu's
        // visibility.
        boolean menuVisible = (Boolean) visibleFlag.getValue();
        composer.startReplaceGroup(183328377);
        Object dismissMenuCallback = composer.rememberedValue();
        if (dismissMenuCallback == empty) {
          dismissMenuCallback = new SelectionHandler(visibleFlag, 10);
          composer.updateRememberedValue(dismissMenuCallback);
        }

        Action0 onDismissMenu = (Action0) dismissMenuCallback;
        composer.end(false);
        MutableState2 colorState = this.colorState;
        MutableState2 offsetState = this.offsetState;
        MutableState2 zoomLevel = this.zoomLevel;
        MutableState2 gridState = this.gridState;
        CoroutineScope imageLoader = this.imageLoader;
        Context context = this.context;
        SharedPreferences prefs = this.prefs;
        MutableState2 panelState = this.panelState;
        MutableState2 dragState = this.dragState;
        MutableState2 tiltState = this.tiltState;
        MutableState2 boundsState = this.boundsState;
        MutableState2 rotationState = this.rotationState;
        MutableState2 flipState = this.flipState;
        MutableState2 filterState = this.filterState;
        // The menu items are a composable lambda that receives every editing state the items need.
        ExpandVerticallyKt.menu(menuVisible, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
            ComposableLambdas.composableLambda(-1247129714,
                new SignatureFieldsContent(pdfState, offsetState, actions, imageLoader, context, document, zoomLevel, prefs, visibleFlag, panelState, dragState, tiltState, boundsState, rotationState, flipState, gridState, colorState, filterState), composer),
            composer, 48, 48);
        // Closes the box node.
        composer.end(true);
        // Closes the row node.
        composer.end(true);
        // Closes the toolbar replace group.
        composer.end(false);
      }

      // Closes the outer column node.
      composer.end(true);
    }

    return Unit.INSTANCE;
  }
}
