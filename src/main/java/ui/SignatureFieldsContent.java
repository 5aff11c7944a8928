/*
 * Builds the entries of a Compose dropdown menu for a PDF viewing screen, as the content lambda
 * the menu invokes with its column scope, the composer and change flags. The constructor captures
 * the view model, viewer, coroutine scope, context, document info, preferences and a set of state
 * fields, and every composition reads them to emit fifteen menu items in a fixed order. Each
 * item's click handler is remembered in its own replaceable group, rebuilt only when the captured
 * values it is keyed on change. Most handlers get $expandedState$delegate together with the field
 * their item targets. Two items appear only while the view model's form field list is non-empty.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import checks.Intrinsics;
import compose.DropdownMenuItem;
import app.documents.ContentLambda2;
import app.documents.FindStateAction;
import app.documents.PdfViewModel;
import functions.Action0;
import functions.Function3;
import lambdas.ColorSpec;
import lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.ColumnScope;
import app.model.DocumentInfo;
import app.pdf.ui.DeferredAction;
import app.pdf.ui.DropdownMenuComposables;
import app.pdf.ui.PageLayoutAction;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.PrefToggleAction;
import app.pdf.ui.SettingToggleHandler;
import app.pdf.ui.StateAction;
import runtime.Composer;
import runtime.EmptyCache;

/**
 * Implements Function3 so an instance can be passed directly as the menu content. All fields are
 * final and set once in the constructor, so every composition of one instance reads the same
 * objects.
 */
public final class SignatureFieldsContent implements Function3 {
    public final PdfViewModel $menuModel;
    public final M.c0_2 $highlightFieldsState$delegate;
    public final PdfViewer $viewer;
    public final h2.u_2 $scope;
    public final Context $context;
    /**
     * Holds a DocumentInfo despite its name, and is one of the identity keys for the handlers of
     * items seven and eight.
     */
    public final DocumentInfo appSettings;
    public final M.c0_2 $nightModeState$delegate;
    /**
     * Identity key for the keep-awake and lock-rotation handlers, which are the only handlers that
     * receive it.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Passed to every handler except the StateAction for highlighting and the two PrefToggleAction
     * handlers.
     */
    public final M.c0_2 $expandedState$delegate;
    public final M.c0_2 $saveSheetState$delegate;
    public final M.c0_2 $exportSheetState$delegate;
    public final M.c0_2 $fieldListState$delegate;
    public final M.c0_2 progressState;
    public final M.c0_2 pagesDialogState;
    public final M.c0_2 toolsSheetState;
    public final M.c0_2 $keepAwakeState$delegate;
    public final M.c0_2 $lockRotationState$delegate;
    public final M.c0_2 $aboutState$delegate;

    /**
     * Arguments are stored by position: sortState, viewState and groupState become the save-sheet,
     * export-sheet and field-list fields, so callers must keep this order.
     */
    public SignatureFieldsContent(PdfViewModel pdfViewModel, M.c0_2 highlightFieldsState, PdfViewer viewer, h2.u_2 coroutineScope, Context context, DocumentInfo documentInfo, M.c0_2 nightModeState, SharedPreferences sharedPreferences, M.c0_2 expandedState, M.c0_2 sortState, M.c0_2 viewState, M.c0_2 groupState, M.c0_2 progressState, M.c0_2 pagesDialogState, M.c0_2 toolsSheetState, M.c0_2 keepAwakeState, M.c0_2 lockRotationState, M.c0_2 aboutStateDelegate) {
        this.$menuModel = pdfViewModel;
        this.$highlightFieldsState$delegate = highlightFieldsState;
        this.$viewer = viewer;
        this.$scope = coroutineScope;
        this.$context = context;
        this.appSettings = documentInfo;
        this.$nightModeState$delegate = nightModeState;
        this.sharedPreferences = sharedPreferences;
        this.$expandedState$delegate = expandedState;
        this.$saveSheetState$delegate = sortState;
        this.$exportSheetState$delegate = viewState;
        this.$fieldListState$delegate = groupState;
        this.progressState = progressState;
        this.pagesDialogState = pagesDialogState;
        this.toolsSheetState = toolsSheetState;
        this.$keepAwakeState$delegate = keepAwakeState;
        this.$lockRotationState$delegate = lockRotationState;
        this.$aboutState$delegate = aboutStateDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope dropdownScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The runtime supplies the change bit mask as a boxed number, and unboxing it here feeds
        // the skip test below.
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$DropdownMenu", dropdownScope);
        // Nothing changed since the last composition
        if ((changedFlags & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorSpec colorSpec = DropdownMenuComposables.lambda11;
            // The handler is created only on the first composition, when the slot still holds
            // EmptyCache.Empty, and the same object is reused afterwards because this group reads
            // no keys.
            composer.startReplaceableGroup(787191145);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyCache.Empty) {
                // Item one pairs $expandedState$delegate with the save-sheet field. The leading
                // integer differs for each FindStateAction item in this method (4, 9, 10, 5, 6, 7,
                // 8).
                rememberedValue = new FindStateAction(4, this.$expandedState$delegate, this.$saveSheetState$delegate);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec, (Action0) rememberedValue, null, DropdownMenuComposables.lambda12, null, false, null, null, null, composer, 3126, 500);
            ColorSpec colorSpec2 = DropdownMenuComposables.lambda13;
            composer.startReplaceableGroup(787196873);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == EmptyCache.Empty) {
                rememberedValue2 = new FindStateAction(9, this.$expandedState$delegate, this.$exportSheetState$delegate);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec2, (Action0) rememberedValue2, null, DropdownMenuComposables.lambda14, null, false, null, null, null, composer, 3126, 500);
            PdfViewModel pdfViewModel = this.$menuModel;
            // The conditional item is wrapped in its own group, which is started and ended whether
            // or not the list is empty, so the slots of the groups after it keep their positions.
            // With an empty list the menu shows thirteen items, otherwise fifteen.
            composer.startReplaceableGroup(787199296);
            if (!pdfViewModel.getFormFields().getValue().isEmpty()) {
                ColorSpec colorSpec3 = DropdownMenuComposables.lambda15;
                composer.startReplaceableGroup(787203883);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == EmptyCache.Empty) {
                    // Item three pairs $expandedState$delegate with the field-list field.
                    rememberedValue3 = new FindStateAction(10, this.$expandedState$delegate, this.$fieldListState$delegate);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceableGroup(false);
                DropdownMenuItem.item(colorSpec3, (Action0) rememberedValue3, null, DropdownMenuComposables.lambda16, null, false, null, null, null, composer, 3126, 500);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(787206598);
            // The list is read again for item four, so items three and four appear or vanish
            // together.
            if (!pdfViewModel.getFormFields().getValue().isEmpty()) {
                ColorSpec colorSpec4 = DropdownMenuComposables.lambda17;
                composer.startReplaceableGroup(787217134);
                M.c0_2 highlightFieldsState = this.$highlightFieldsState$delegate;
                // changed compares by equality, unlike the changedInstance checks used for the
                // later items, and it reads a slot in this group, so it must run before
                // rememberedValue.
                boolean changed = composer.changed(highlightFieldsState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed || rememberedValue4 == EmptyCache.Empty) {
                    // This handler and its trailing lambda receive only the highlight field, not
                    // $expandedState$delegate.
                    rememberedValue4 = new StateAction(highlightFieldsState, 14);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceableGroup(false);
                // This is one of three calls that pass a composable lambda as the fifth argument,
                // and those calls also pass 27654 and 484 where the others pass 3126 or 3078 with
                // 500.
                DropdownMenuItem.item(colorSpec4, (Action0) rememberedValue4, null, DropdownMenuComposables.lambda18, ComposableLambdas.composableLambda(1758860724, new ContentLambda2(highlightFieldsState, 10), composer), false, null, null, null, composer, 27654, 484);
            }
            composer.endReplaceableGroup(false);
            ColorSpec colorSpec5 = DropdownMenuComposables.lambda19;
            composer.startReplaceableGroup(787224426);
            PdfViewer viewer = this.$viewer;
            // The same viewer check guards items five and six. Each keeps its own slot, so
            // both are rebuilt together when the instance changes. Their handlers differ only in
            // the last constructor argument, 1 here and 0 below.
            boolean changed2 = composer.changedInstance(viewer);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed2 || rememberedValue5 == EmptyCache.Empty) {
                rememberedValue5 = new PageLayoutAction(viewer, this.$expandedState$delegate, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceableGroup(false);
            // Items five and six are both built from PageLayoutAction with the viewer and
            // $expandedState$delegate.
            DropdownMenuItem.item(colorSpec5, (Action0) rememberedValue5, null, DropdownMenuComposables.lambda20, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec6 = DropdownMenuComposables.lambda21;
            composer.startReplaceableGroup(787230601);
            boolean changed3 = composer.changedInstance(viewer);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed3 || rememberedValue6 == EmptyCache.Empty) {
                rememberedValue6 = new PageLayoutAction(viewer, this.$expandedState$delegate, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec6, (Action0) rememberedValue6, null, DropdownMenuComposables.lambda22, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec7 = DropdownMenuComposables.lambda23;
            composer.startReplaceableGroup(787237071);
            h2.u_2 coroutineScope = this.$scope;
            // The checks are joined with | rather than ||, so every changedInstance call runs and
            // updates its slot. With || a changed scope would skip the later reads and leave this
            // group's stored keys out of step.
            boolean changed4 = composer.changedInstance(coroutineScope) | composer.changedInstance(pdfViewModel);
            Context context = this.$context;
            boolean changed5 = changed4 | composer.changedInstance(context);
            DocumentInfo documentInfo = this.appSettings;
            boolean changed6 = changed5 | composer.changedInstance(documentInfo);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == EmptyCache.Empty) {
                // The fields are read again for the constructor. They are the same objects whose
                // identity was checked above.
                DocumentInfo documentInfo2 = this.appSettings;
                h2.u_2 coroutineScope2 = this.$scope;
                M.c0_2 expandedState = this.$expandedState$delegate;
                Context context2 = this.$context;
                M.c0_2 progressState = this.progressState;
                PdfViewModel pdfViewModel2 = this.$menuModel;
                // Items seven and eight build the same handler type from the same values,
                // differing only in the final argument, 2 here and 3 for item eight.
                SettingToggleHandler documentInfoClickHandler = new SettingToggleHandler(expandedState, context2, documentInfo2, coroutineScope2, progressState, pdfViewModel2, 2);
                composer.updateRememberedValue(documentInfoClickHandler);
                rememberedValue7 = documentInfoClickHandler;
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec7, (Action0) rememberedValue7, null, DropdownMenuComposables.lambda24, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec8 = DropdownMenuComposables.lambda25;
            composer.startReplaceableGroup(787244892);
            // The keys are checked again instead of reusing changed6, because this group keeps its
            // own copies of the four keys and must compare and update them.
            boolean changed7 = composer.changedInstance(coroutineScope) | composer.changedInstance(pdfViewModel) | composer.changedInstance(context) | composer.changedInstance(documentInfo);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed7 || rememberedValue8 == EmptyCache.Empty) {
                DocumentInfo documentInfo3 = this.appSettings;
                h2.u_2 coroutineScope3 = this.$scope;
                M.c0_2 expandedState = this.$expandedState$delegate;
                Context context3 = this.$context;
                M.c0_2 progressState = this.progressState;
                PdfViewModel pdfViewModel3 = this.$menuModel;
                SettingToggleHandler documentInfoClickHandler2 = new SettingToggleHandler(expandedState, context3, documentInfo3, coroutineScope3, progressState, pdfViewModel3, 3);
                composer.updateRememberedValue(documentInfoClickHandler2);
                rememberedValue8 = documentInfoClickHandler2;
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec8, (Action0) rememberedValue8, null, DropdownMenuComposables.lambda26, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec9 = DropdownMenuComposables.lambda27;
            composer.startReplaceableGroup(787252234);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == EmptyCache.Empty) {
                // Item nine pairs $expandedState$delegate with pagesDialogState, built once with
                // no keys.
                rememberedValue9 = new FindStateAction(5, this.$expandedState$delegate, this.pagesDialogState);
                composer.updateRememberedValue(rememberedValue9);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec9, (Action0) rememberedValue9, null, DropdownMenuComposables.lambda28, null, false, null, null, null, composer, 3126, 500);
            ColorSpec colorSpec10 = DropdownMenuComposables.lambda29;
            composer.startReplaceableGroup(787258154);
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == EmptyCache.Empty) {
                // Item ten pairs $expandedState$delegate with toolsSheetState, also built once
                // with no keys.
                rememberedValue10 = new FindStateAction(6, this.$expandedState$delegate, this.toolsSheetState);
                composer.updateRememberedValue(rememberedValue10);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec10, (Action0) rememberedValue10, null, DropdownMenuComposables.lambda30, null, false, null, null, null, composer, 3126, 500);
            M.c0_2 nightModeState = this.$nightModeState$delegate;
            // This item's icon is a composable built from nightModeState rather than a static icon, so
            // it can reflect the share state each time it recomposes.
            ColorSpec colorSpec11 = ComposableLambdas.composableLambda(-588608804, new ContentLambda2(nightModeState, 7), composer);
            composer.startReplaceableGroup(787265032);
            // Unlike the other FindStateAction items, this one is keyed on nightModeState and is
            // rebuilt when a different holder arrives.
            boolean changed8 = composer.changed(nightModeState);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed8 || rememberedValue11 == EmptyCache.Empty) {
                rememberedValue11 = new FindStateAction(7, this.$expandedState$delegate, nightModeState);
                composer.updateRememberedValue(rememberedValue11);
            }
            composer.endReplaceableGroup(false);
            // Passes 3078 rather than 3126, like the other items whose handler group reads keys.
            DropdownMenuItem.item(colorSpec11, (Action0) rememberedValue11, null, DropdownMenuComposables.lambda31, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec12 = DropdownMenuComposables.lambda32;
            composer.startReplaceableGroup(787276887);
            SharedPreferences sharedPreferences = this.sharedPreferences;
            boolean changed9 = composer.changedInstance(sharedPreferences);
            Object rememberedValue12 = composer.rememberedValue();
            // keepAwakeState is read outside the check, and the handler is rebuilt only when the
            // preferences instance changes. The trailing content of this item reads the same
            // holder.
            M.c0_2 keepAwakeState = this.$keepAwakeState$delegate;
            if (changed9 || rememberedValue12 == EmptyCache.Empty) {
                rememberedValue12 = new PrefToggleAction(sharedPreferences, keepAwakeState, 0);
                composer.updateRememberedValue(rememberedValue12);
            }
            composer.endReplaceableGroup(false);
            // The keep-awake handler uses the final argument 0. The lock-rotation handler below
            // uses 1 with the same preferences.
            DropdownMenuItem.item(colorSpec12, (Action0) rememberedValue12, null, DropdownMenuComposables.lambda33, ComposableLambdas.composableLambda(1672728801, new ContentLambda2(keepAwakeState, 8), composer), false, null, null, null, composer, 27654, 484);
            ColorSpec colorSpec13 = DropdownMenuComposables.lambda34;
            composer.startReplaceableGroup(787291811);
            boolean changed10 = composer.changedInstance(sharedPreferences);
            Object rememberedValue13 = composer.rememberedValue();
            // Same pattern as the keep-awake item: the lock-rotation field is read outside the
            // check, and the handler is rebuilt only when the preferences instance changes. Its
            // trailing lambda reads the same field.
            M.c0_2 lockRotationState = this.$lockRotationState$delegate;
            if (changed10 || rememberedValue13 == EmptyCache.Empty) {
                rememberedValue13 = new PrefToggleAction(sharedPreferences, lockRotationState, 1);
                composer.updateRememberedValue(rememberedValue13);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec13, (Action0) rememberedValue13, null, DropdownMenuComposables.lambda35, ComposableLambdas.composableLambda(1487157653, new ContentLambda2(lockRotationState, 9), composer), false, null, null, null, composer, 27654, 484);
            ColorSpec colorSpec14 = DropdownMenuComposables.lambda36;
            composer.startReplaceableGroup(787301630);
            // The handler reads context, scope, model and viewer, and is rebuilt when any of
            // them changes identity.
            boolean changed11 = composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(pdfViewModel) | composer.changedInstance(viewer);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed11 || rememberedValue14 == EmptyCache.Empty) {
                // this.$viewer is the same object as the local viewer checked above, so a new
                // viewer instance always yields a new handler.
                DeferredAction copyTextHandler = new DeferredAction(context, coroutineScope, this.$expandedState$delegate, pdfViewModel, this.$viewer);
                composer.updateRememberedValue(copyTextHandler);
                rememberedValue14 = copyTextHandler;
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec14, (Action0) rememberedValue14, null, DropdownMenuComposables.lambda37, null, false, null, null, null, composer, 3078, 500);
            ColorSpec colorSpec15 = DropdownMenuComposables.lambda38;
            composer.startReplaceableGroup(787323785);
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == EmptyCache.Empty) {
                // Item fifteen pairs $expandedState$delegate with $aboutState$delegate, built once
                // with no keys.
                rememberedValue15 = new FindStateAction(8, this.$expandedState$delegate, this.$aboutState$delegate);
                composer.updateRememberedValue(rememberedValue15);
            }
            composer.endReplaceableGroup(false);
            DropdownMenuItem.item(colorSpec15, (Action0) rememberedValue15, null, DropdownMenuComposables.lambda39, null, false, null, null, null, composer, 3126, 500);
        }
        // Returns Unit.INSTANCE on both branches, since Function3 must return an Object and the
        // items are emitted through the composer.
        return Unit.INSTANCE;
    }
}
