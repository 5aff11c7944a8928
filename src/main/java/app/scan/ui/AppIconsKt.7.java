package app.scan.ui;

import app.rtf.ComposerGroups;
import app.rtf.ViewModelLoader;

import app.pdf.DefaultValueSupplier;
import app.pdf.PdfToolAction;

import app.documents.EditorAction;
import app.documents.PageLabelContent;
import app.documents.UriHandler;
import app.documents.StampSettingsScreen;
import app.documents.ContentLambda2;
import app.documents.StateUpdater;
import app.documents.DialogContent;

import app.pdf.ui.PdfSheetContent;
import app.pdf.ui.DeferredAction;
import app.pdf.ui.StateAction;
import app.pdf.ui.ScreenRecomposeCall;

import app.scan.PageEditorKt;
import app.scan.ScanPage;
import app.scan.ResetFlagAction;
import app.scan.ScanViewModel;
import app.scan.PageEditHandler;
import app.scan.ConditionalNavAction;
import app.scan.ResetAndRunAction;
import app.scan.ScanListContent;
import app.scan.ToastMessageCoroutine;
import app.scan.SaveDocumentCoroutine;
import app.scan.ComposeButtons;
import app.scan.ScanStartCoroutine;

import app.compose2.ActionButtonMaterial;
import app.compose2.SheetScaffold;

import app.runtime.EmptyCache;
import app.runtime.MutableState2;
import app.runtime.StateFactory;
import app.runtime.ComposerEmpty;
import app.runtime.Composer;
import app.runtime.ScopeUpdate;

import app.compose.ComposableLambdas;

import app.functions.Action0;
import app.functions.Action1;
import app.functions.Action2;

import app.lang.Intrinsics;
import app.lang.KClass;
import app.lang.Reflection;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.io.File;
import java.util.ListIterator;

import app.graphics.ImageVector;

import app.state.ItemList;
import app.collections.MutableListIterator;
import app.launch.LauncherHelper;
import app.activity.ComponentActivity;
import app.result.ActivityLauncher;
import app.compat.SdkExtensions;
import app.contracts.DocumentPickerContract;
import app.contracts.ImagePickerContract;
import app.viewmodel.CreationExtras;
import app.viewmodel.CreationExtrasEmpty;
import app.viewmodel.compose.LocalViewModelStoreOwner;
import app.viewmodel.internal.DefaultViewModelFactory;
import app.util.StreamsKt;
import app.rtf.StringsKt;
import app.core.Unit;
import detect.DocumentMode;

public abstract class AppIconsKt {
    public static ImageVector LocalBitmapRotation;
    public static ImageVector LocalCropBounds;
    public static ImageVector LocalCropColor;
    public static ImageVector cachedAdd;
    public static ImageVector cachedPhotoCamera;

    /**
     * Scan screen for both capture modes. imagesToPdf picks the title, whether a page can be
     * retaken, and the mode the view model starts in. onBack leaves the screen, and onDone is
     * handed to the save effect. changedFlags packs three bits per parameter: imagesToPdf in bits
     * 0-2, onBack in 4-6, onDone in 7-9.
     */
    public static final void ScanScreen(boolean imagesToPdf, Action0 onBack, Action1 onDone, Composer composer, int changedFlags) {
        composer.startRestartGroup(929756612);
        int dirty;
        // When the caller left a parameter's slot at zero, compare it here. In each slot, 4 means
        // changed and 2 means unchanged, and the other callbacks' slots use the same pattern
        // shifted left.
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
        // Body is skipped only when all three slots read unchanged and bit 0 is clear. For
        // example, 2 | 16 | 128 = 146 skips, but a changed onBack gives 2 | 32 | 128 = 162, which
        // fails the mask test and recomposes.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);

            // Resolve the view model from the current store owner, falling back to the view tree
            composer.startReplaceableGroup(1729797275);
            composer.startReplaceableGroup(-584162872);
            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.LOCAL);
            if (owner == null) {
                composer.startReplaceableGroup(1382572291);
                owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.f));
                composer.end(false);
            }
            composer.end(false);
            // With no owner from the composition local or the view tree there is nowhere to keep
            // the view model, so this fails fast.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = hasDefaultFactory
                    ? ((ComponentActivity) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasEmpty.INSTANCE;
            // The view model comes from the owner's store, so it survives recomposition and
            // configuration change. The checks below rely on that.
            KClass modelClass = Reflection.getOrCreateKotlinClass(ScanViewModel.class);
            composer.startReplaceableGroup(1673618944);
            ViewModelLoader provider;
            if (hasDefaultFactory) {
                ViewModelStore store = ((ComponentActivity) owner).getViewModelStore();
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((ComponentActivity) owner).factoryState.getValue();
                provider = new ViewModelLoader(store, factory, extras);
            } else {
                ViewModelProvider.Factory factory;
                if (hasDefaultFactory) {
                    factory = (ViewModelProvider.Factory) ((ComponentActivity) owner).factoryState.getValue();
                } else {
                    factory = DefaultViewModelFactory.INSTANCE;
                }
                CreationExtras fallbackExtras;
                if (hasDefaultFactory) {
                    fallbackExtras = ((ComponentActivity) owner).getDefaultViewModelCreationExtras();
                } else {
                    fallbackExtras = CreationExtrasEmpty.INSTANCE;
                }
                provider = new ViewModelLoader(((ComponentActivity) owner).getViewModelStore(), factory, fallbackExtras);
            }
            ViewModel viewModel = provider.get(modelClass);
            composer.end(false);
            composer.end(false);
            ScanViewModel scanViewModel = (ScanViewModel) viewModel;

            composer.startReplaceGroup(52413602);
            Object sessionKeyInit = composer.rememberedValue();
            EmptyCache empty = ComposerEmpty.EMPTY;
            if (sessionKeyInit == empty) {
                sessionKeyInit = new DefaultValueSupplier(12);
                composer.updateRememberedValue(sessionKeyInit);
            }
            composer.end(false);
            // Every rememberSaveable value here is restored after recreation. The session key
            // stays the same for the lifetime of the saved state, which is what makes the
            // once-per-session check below work.
            String sessionKey = (String) StringsKt.rememberSaveable(new Object[0], null, (Action0) sessionKeyInit, composer, 3072, 6);

            composer.startReplaceGroup(52415971);
            Object photoPathInit = composer.rememberedValue();
            if (photoPathInit == empty) {
                photoPathInit = new DefaultValueSupplier(13);
                composer.updateRememberedValue(photoPathInit);
            }
            composer.end(false);
            MutableState2 photoPathState = (MutableState2) StringsKt.rememberSaveable(new Object[0], null, (Action0) photoPathInit, composer, 3072, 6);

            // Hand the saved state to the view model once per session
            composer.startReplaceGroup(52417239);
            boolean sessionChanged = composer.changed(sessionKey);
            Object restored = composer.rememberedValue();
            // This runs on first composition or when the key changes. The view model is reset only
            // if its currentPath differs from sessionKey, so a view model that outlived recreation
            // keeps its pages. The remembered TRUE stops the block from running again.
            if (sessionChanged || restored == empty) {
                String photoPath = (String) photoPathState.getValue();
                if (!Intrinsics.areEqual(scanViewModel.currentPath, sessionKey)) {
                    // The saved photo path goes to the view model before currentPath is
                    // overwritten, so a capture that was in progress when the state was saved is
                    // not lost.
                    scanViewModel.setWarning(photoPath);
                    scanViewModel.currentPath = sessionKey;
                    scanViewModel.isBusy = imagesToPdf;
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
            MutableState2 startedState = (MutableState2) StringsKt.rememberSaveable(new Object[0], null, (Action0) startedInit, composer, 3072, 6);

            composer.startReplaceGroup(52423098);
            Object pickerOpenInit = composer.rememberedValue();
            if (pickerOpenInit == empty) {
                pickerOpenInit = new DefaultValueSupplier(15);
                composer.updateRememberedValue(pickerOpenInit);
            }
            composer.end(false);
            MutableState2 pickerOpenState = (MutableState2) StringsKt.rememberSaveable(new Object[0], null, (Action0) pickerOpenInit, composer, 3072, 6);

            composer.startReplaceGroup(52425057);
            Object editingPageInit = composer.rememberedValue();
            if (editingPageInit == empty) {
                editingPageInit = new DefaultValueSupplier(16);
                composer.updateRememberedValue(editingPageInit);
            }
            composer.end(false);
            MutableState2 editingPageIdState = (MutableState2) StringsKt.rememberSaveable(new Object[0], null, (Action0) editingPageInit, composer, 3072, 6);

            // The four dialog flags are plain remembered state, not saveable, so open dialogs
            // close after recreation. deletePageIdState holds null when no deletion is pending.
            composer.startReplaceGroup(52426724);
            Object sheetValue = composer.rememberedValue();
            EmptyCache structural = EmptyCache.STRUCTURAL;
            if (sheetValue == empty) {
                sheetValue = StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(sheetValue);
            }
            MutableState2 showSheetState = (MutableState2) sheetValue;
            Object exitValue = ComposerGroups.nextRemembered(52428580, composer, false);
            if (exitValue == empty) {
                exitValue = StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(exitValue);
            }
            MutableState2 showExitDialogState = (MutableState2) exitValue;
            Object settingsValue = ComposerGroups.nextRemembered(52430404, composer, false);
            if (settingsValue == empty) {
                settingsValue = StateFactory.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(settingsValue);
            }
            MutableState2 showSettingsState = (MutableState2) settingsValue;
            Object deleteValue = ComposerGroups.nextRemembered(52432170, composer, false);
            if (deleteValue == empty) {
                deleteValue = StateFactory.mutableStateOf(null, structural);
                composer.updateRememberedValue(deleteValue);
            }
            MutableState2 deletePageIdState = (MutableState2) deleteValue;
            composer.end(false);

            String title = imagesToPdf ? "Картинки в PDF" : "Сканирование";

            DocumentPickerContract cameraContract = new DocumentPickerContract(5);
            composer.startReplaceGroup(52441062);
            // Each remembered callback is rebuilt when any state or instance it captures changes.
            // onBackBits == 32 means onBack changed, so callbacks that hold onBack are rebuilt
            // too.
            boolean cameraResultChanged = composer.changed(photoPathState) | composer.changed(pickerOpenState)
                    | composer.changedInstance(scanViewModel) | composer.changed(editingPageIdState);
            int onBackBits = dirty & 0x70;
            boolean cameraResultInvalid = cameraResultChanged | (onBackBits == 32);
            Object onCameraResultValue = composer.rememberedValue();
            if (cameraResultInvalid || onCameraResultValue == empty) {
                PdfToolAction cameraAction = new PdfToolAction(scanViewModel, photoPathState, pickerOpenState, editingPageIdState, onBack, 4);
                composer.updateRememberedValue(cameraAction);
                onCameraResultValue = cameraAction;
            }
            Action1 onCameraResult = (Action1) onCameraResultValue;
            composer.end(false);
            ActivityLauncher cameraLauncher = LauncherHelper.rememberLauncher(cameraContract, onCameraResult, composer, 0);

            // Limit the number of picked images where the system picker supports it
            int sdk = Build.VERSION.SDK_INT;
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
            Action1 onGalleryResult = (Action1) onGalleryResultValue;
            composer.end(false);
            ActivityLauncher galleryLauncher = LauncherHelper.rememberLauncher(galleryContract, onGalleryResult, composer, 0);

            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(52484938);
            // (dirty & 0xe) == 4 means imagesToPdf changed. The start coroutine captures that
            // flag, so it must be rebuilt when the flag changes.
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
            // The key is Unit, a constant, so the key never triggers a restart of the start
            // effect. startedState is saved and passed in alongside it.
            StateFactory.runSuspending(composer, startEffect, unit);

            String errorMessage = (String) scanViewModel.errorMessage.getValue();
            composer.startReplaceGroup(52490320);
            boolean messageInvalid = composer.changedInstance(scanViewModel) | composer.changedInstance(context);
            Object messageValue = composer.rememberedValue();
            if (messageInvalid || messageValue == empty) {
                messageValue = new ToastMessageCoroutine(scanViewModel, context, null);
                composer.updateRememberedValue(messageValue);
            }
            Action2 messageEffect = (Action2) messageValue;
            composer.end(false);
            // Keyed on the current error message, so each new message value restarts the toast
            // effect.
            StateFactory.runSuspending(composer, messageEffect, errorMessage);

            Uri pendingSnapshot = (Uri) scanViewModel.pendingSnapshot.getValue();
            composer.startReplaceGroup(52495981);
            // (dirty & 0x380) == 256 means onDone changed, so the save coroutine holding it is
            // rebuilt.
            boolean resultInvalid = composer.changedInstance(scanViewModel) | composer.changedInstance(context) | ((dirty & 0x380) == 256);
            Object resultValue = composer.rememberedValue();
            if (resultInvalid || resultValue == empty) {
                resultValue = new SaveDocumentCoroutine(scanViewModel, context, onDone, null);
                composer.updateRememberedValue(resultValue);
            }
            Action2 resultEffect = (Action2) resultValue;
            composer.end(false);
            // Keyed on pendingSnapshot, which may be null. The effect restarts each time the
            // snapshot changes.
            StateFactory.runSuspending(composer, resultEffect, pendingSnapshot);

            // Linear search by pageId. If the id no longer matches any page, for example because
            // it was deleted, editingPage is null and the page list shows even though
            // editingPageIdState still holds that id.
            Long editingId = (Long) editingPageIdState.getValue();
            ItemList pages = scanViewModel.items;
            ScanPage editingPage;
            if (editingId != null) {
                long id = editingId.longValue();
                ListIterator iterator = pages.listIterator();
                while (true) {
                    MutableListIterator pageIterator = (MutableListIterator) iterator;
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

            // While a page is open, the crop editor replaces the page list entirely. The list's
            // back handler and callbacks are not composed in that branch.
            if (editingPage != null) {
                composer.startReplaceGroup(1627682561);
                // Retaking a page needs the camera, so it is offered only in scan mode.
                boolean allowRetake = !imagesToPdf;
                composer.startReplaceGroup(52508948);
                boolean closeInvalid = composer.changed(editingPageIdState);
                Object closeValue = composer.rememberedValue();
                if (closeInvalid || closeValue == empty) {
                    closeValue = new ResetFlagAction(editingPageIdState, 1);
                    composer.updateRememberedValue(closeValue);
                }
                Action0 onCloseEditor = (Action0) closeValue;
                composer.end(false);
                composer.startReplaceGroup(52510274);
                boolean retakeInvalid = composer.changed(editingPageIdState) | composer.changedInstance(scanViewModel)
                        | composer.changed(photoPathState) | composer.changedInstance(cameraLauncher)
                        | composer.changedInstance(context) | composer.changed(pickerOpenState);
                Object retakeValue = composer.rememberedValue();
                if (retakeInvalid || retakeValue == empty) {
                    retakeValue = new ConditionalNavAction(editingPageIdState, scanViewModel, cameraLauncher, context,
                            photoPathState, pickerOpenState, 0);
                    composer.updateRememberedValue(retakeValue);
                }
                Action0 onRetake = (Action0) retakeValue;
                composer.end(false);
                PageEditorKt.showCropEditor(scanViewModel, editingPage, allowRetake, onCloseEditor, onRetake, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1627886758);
                composer.startReplaceGroup(52512764);
                boolean systemBackInvalid = composer.changedInstance(scanViewModel) | (onBackBits == 32);
                Object systemBackValue = composer.rememberedValue();
                if (systemBackInvalid || systemBackValue == empty) {
                    systemBackValue = new ResetAndRunAction(scanViewModel, onBack, showExitDialogState, 1);
                    composer.updateRememberedValue(systemBackValue);
                }
                Action0 onSystemBack = (Action0) systemBackValue;
                composer.end(false);
                // Both the system back gesture and the toolbar back action build ResetAndRunAction
                // with the same view model, onBack and exit-dialog state. They differ only in the
                // last argument.
                StreamsKt.backHandler(false, onSystemBack, composer, 0);
                composer.startReplaceGroup(52516828);
                boolean navigateBackInvalid = (onBackBits == 32) | composer.changedInstance(scanViewModel);
                Object navigateBackValue = composer.rememberedValue();
                if (navigateBackInvalid || navigateBackValue == empty) {
                    navigateBackValue = new ResetAndRunAction(scanViewModel, onBack, showExitDialogState, 0);
                    composer.updateRememberedValue(navigateBackValue);
                }
                Action0 onNavigateBack = (Action0) navigateBackValue;
                composer.end(false);
                composer.startReplaceGroup(52519378);
                boolean openPageInvalid = composer.changed(editingPageIdState);
                Object openPageValue = composer.rememberedValue();
                if (openPageInvalid || openPageValue == empty) {
                    openPageValue = new StateUpdater(editingPageIdState, 16);
                    composer.updateRememberedValue(openPageValue);
                }
                Action1 onOpenPage = (Action1) openPageValue;
                Object showSheetValue = ComposerGroups.nextRemembered(52520597, composer, false);
                if (showSheetValue == empty) {
                    showSheetValue = new ResetFlagAction(showSheetState, 2);
                    composer.updateRememberedValue(showSheetValue);
                }
                Action0 onShowSheet = (Action0) showSheetValue;
                composer.end(false);
                composer.startReplaceGroup(52522002);
                boolean cameraInvalid = composer.changedInstance(scanViewModel) | composer.changed(photoPathState)
                        | composer.changedInstance(cameraLauncher) | composer.changedInstance(context) | composer.changed(pickerOpenState);
                Object cameraValue = composer.rememberedValue();
                if (cameraInvalid || cameraValue == empty) {
                    cameraValue = new DeferredAction(scanViewModel, cameraLauncher, context, photoPathState, pickerOpenState);
                    composer.updateRememberedValue(cameraValue);
                }
                Action0 onCamera = (Action0) cameraValue;
                composer.end(false);
                composer.startReplaceGroup(52523347);
                boolean galleryInvalid = composer.changedInstance(galleryLauncher) | composer.changed(pickerOpenState)
                        | composer.changedInstance(context);
                Object galleryValue = composer.rememberedValue();
                if (galleryInvalid || galleryValue == empty) {
                    galleryValue = new EditorAction(8, pickerOpenState, galleryLauncher, context);
                    composer.updateRememberedValue(galleryValue);
                }
                Action0 onGallery = (Action0) galleryValue;
                Object showSettingsValue = ComposerGroups.nextRemembered(52524631, composer, false);
                if (showSettingsValue == empty) {
                    showSettingsValue = new ResetFlagAction(showSettingsState, 3);
                    composer.updateRememberedValue(showSettingsValue);
                }
                Action0 onShowSettings = (Action0) showSettingsValue;
                Object deletePageValue = ComposerGroups.nextRemembered(52526099, composer, false);
                if (deletePageValue == empty) {
                    deletePageValue = new StateUpdater(deletePageIdState, 17);
                    composer.updateRememberedValue(deletePageValue);
                }
                Action1 onDeletePage = (Action1) deletePageValue;
                composer.end(false);
                // The last argument packs the changed bits for the arguments passed to
                // PagesDialog.
                PagesDialog(scanViewModel, title, onNavigateBack, onOpenPage, onShowSheet, onCamera, onGallery, onShowSettings,
                        onDeletePage, composer, 113270784);
                composer.end(false);
            }

            // The overlays come after the main content, and each one is controlled by its own
            // flag, so more than one can be composed at the same time.
            composer.startReplaceGroup(52528198);
            if ((Boolean) showSheetState.getValue()) {
                composer.startReplaceGroup(52528982);
                Object dismissSheetValue = composer.rememberedValue();
                if (dismissSheetValue == empty) {
                    dismissSheetValue = new ResetFlagAction(showSheetState, 4);
                    composer.updateRememberedValue(dismissSheetValue);
                }
                Action0 onDismissSheet = (Action0) dismissSheetValue;
                composer.end(false);
                // Dismissing the sheet only clears showSheetState. The sheet content also receives
                // that state so it can close itself after starting the camera or the gallery.
                SheetScaffold.Scaffold(onDismissSheet, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(1038792883, new PdfSheetContent(scanViewModel, photoPathState, cameraLauncher,
                                context, pickerOpenState, galleryLauncher, showSheetState), composer),
                        composer, 6, 384, 4094);
            }
            composer.end(false);

            composer.startReplaceGroup(52554786);
            if ((Boolean) showExitDialogState.getValue()) {
                composer.startReplaceGroup(52556153);
                Object dismissExitValue = composer.rememberedValue();
                if (dismissExitValue == empty) {
                    dismissExitValue = new ResetFlagAction(showExitDialogState, 5);
                    composer.updateRememberedValue(dismissExitValue);
                }
                Action0 onDismissExit = (Action0) dismissExitValue;
                composer.end(false);
                ActionButtonMaterial.Content(onDismissExit,
                        ComposableLambdas.composableLambda(1434348111, new StampSettingsScreen(scanViewModel, onBack, showExitDialogState, 5), composer),
                        null,
                        ComposableLambdas.composableLambda(2109508237, new ContentLambda2(showExitDialogState, 11), composer),
                        null, ComposeButtons.lambdaNine,
                        ComposableLambdas.composableLambda(974764778, new DialogContent(8, scanViewModel), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.end(false);

            // Position of the page pending deletion, shown to the user counting from 1. For
            // example, the third page has index 2 and is labelled 3. If the id is missing, index
            // is -1 and the label is 0.
            Long deleteId = (Long) deletePageIdState.getValue();
            composer.startReplaceGroup(52570635);
            if (deleteId != null) {
                long id = deleteId.longValue();
                ListIterator iterator = pages.listIterator();
                int index = 0;
                while (true) {
                    MutableListIterator pageIterator = (MutableListIterator) iterator;
                    if (!pageIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((ScanPage) pageIterator.next()).pageId == id) {
                        break;
                    }
                    index++;
                }
                // pageNumber is read only for the label. The dialog's confirm action receives the
                // page id, not this position.
                int pageNumber = index + 1;
                composer.startReplaceGroup(786290324);
                Object dismissDeleteValue = composer.rememberedValue();
                if (dismissDeleteValue == empty) {
                    dismissDeleteValue = new StateAction(deletePageIdState, 29);
                    composer.updateRememberedValue(dismissDeleteValue);
                }
                Action0 onDismissDelete = (Action0) dismissDeleteValue;
                composer.end(false);
                ActionButtonMaterial.Content(onDismissDelete,
                        ComposableLambdas.composableLambda(-1018365191, new ScanListContent(scanViewModel, id, deletePageIdState), composer),
                        null,
                        ComposableLambdas.composableLambda(-928304901, new ContentLambda2(deletePageIdState, 12), composer),
                        null,
                        ComposableLambdas.composableLambda(-838244611, new PageLabelContent(pageNumber, 3), composer),
                        null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 0, 16340);
            }
            composer.end(false);

            composer.startReplaceGroup(52585178);
            if ((Boolean) showSettingsState.getValue()) {
                // The settings dialog is given the current page count.
                int size = pages.size();
                composer.startReplaceGroup(52587544);
                Object dismissSettingsValue = composer.rememberedValue();
                if (dismissSettingsValue == empty) {
                    dismissSettingsValue = new ResetFlagAction(showSettingsState, 0);
                    composer.updateRememberedValue(dismissSettingsValue);
                }
                Action0 onDismissSettings = (Action0) dismissSettingsValue;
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
                ScanPreferencesDialog(size, onDismissSettings, onApplySettings, composer, 48);
            }
            composer.end(false);

            // statusMessage takes precedence over lastResult. If both are null, no label is shown.
            String message = (String) scanViewModel.statusMessage.getValue();
            if (message == null) {
                message = (String) scanViewModel.lastResult.getValue();
            }
            if (message != null) {
                PageLabel(message, composer, 0);
            }
        }
        // The restart scope re-invokes this function with the original arguments and changedFlags
        // when it has to recompose on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRecomposeCall(imagesToPdf, onBack, onDone, changedFlags, 1);
        }
    }

    public static final void setFlag(MutableState2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Starts the camera, which writes its output to a new file in the scan directory. The name
     * carries the current time in milliseconds, so for example a capture at 1700000000000 gets
     * cam_1700000000000.jpg.
     */
    public static final void launchCamera(ScanViewModel scanViewModel, ActivityLauncher activityLauncher, Context context, MutableState2 photoPathState, MutableState2 pickerOpenState) {
        // Throws NullPointerException before anything else if scanViewModel is null.
        scanViewModel.getClass();
        File file = new File(scanViewModel.getScanDir(), "cam_" + System.currentTimeMillis() + ".jpg");
        // The path is saved before launching because the camera returns no file. The result
        // handler reads it from this saveable state, even after recreation.
        photoPathState.setValue(file.getAbsolutePath());
        try {
            // The authority, package name plus ".files", must match the one declared for the
            // FileProvider, or getting the URI fails and the catch below runs.
            Uri uri = FileProvider.d(
                context,
                file, context.getPackageName() + ".files");
            activityLauncher.launch(uri);
        } catch (Exception e) {
            photoPathState.setValue(null);
            pickerOpenState.setValue(Boolean.FALSE);
            Toast.makeText(context, "Не найдено приложение камеры", 1).show();
        }
    }

    /**
     * Opens the picker built by StreamsKt.pickDocument() through the given launcher.
     */
    public static final void launchDocumentPicker(ActivityLauncher activityLauncher, Context context, MutableState2 pickerOpenState) {
        try {
            activityLauncher.launch(StreamsKt.pickDocument());
        } catch (Exception e) {
            pickerOpenState.setValue(Boolean.FALSE);
            Toast.makeText(context, "Не удалось открыть галерею", 1).show();
        }
    }
}
