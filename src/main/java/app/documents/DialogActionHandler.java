/*
 * Bundles four click or back handlers behind one Action0. The constructor that built the object
 * picks the handler and records it in kind. Kinds 0 and 1 lower a dialog flag and hand a coroutine
 * to UiComponents.launchSave. Kind 2 backs out of the viewer one step at a time, and kind 3 starts
 * a LoadCoroutine through CoroutineLauncher. The eight fields hold different types per kind, so
 * each cast in invoke is valid only for the matching constructor.
 */
package app.documents;

import app.pdf.ui.PdfViewer;
import app.pdf.ui.Mode;
import app.pdf.ui.ViewerScreens;
import app.ui.UiComponents;
import kotlin.Unit;
import concurrent.CoroutineLauncher;
import draw.CloseableKt;
import functions.Action0;
import app.model.DocumentInfo;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import tasks.LoadCoroutine;

import android.content.Context;

public final class DialogActionHandler implements Action0 {
    /**
     * Set by the constructors to 2, 3, 1 and 0, in the order they appear; kind 3 has no case of
     * its own and runs the default branch.
     */
    public final int kind;
    public final MutableState flag;
    /**
     * subject is a PdfViewer for kind 2 and a Context for the other kinds. target is a
     * PdfViewModel for kinds 0 and 2, a String for kind 1 and a MutableState for kind 3.
     */
    public final Object subject;
    public final MutableState flagSink;
    public final Object option;
    public final Object documentRef;
    public final Object action;
    public final Object target;

    /**
     * A MutableState for kind 2, which hands it to ViewerScreens.setFindActive, and a
     * CoroutineScope for kinds 0, 1 and 3.
     */
    public final Object dispatcher;

    public DialogActionHandler(PdfViewer subject, PdfViewModel target, MutableState flag, MutableState flagSink, MutableState option, MutableState documentRef, Action0 action, MutableState dispatcher) {
        kind = 2;
        this.subject = subject;
        this.target = target;
        this.flag = flag;
        this.flagSink = flagSink;
        this.option = option;
        this.documentRef = documentRef;
        this.action = action;
        this.dispatcher = dispatcher;
    }

    public DialogActionHandler(MutableState flag, MutableState flagSink, MutableState option, MutableState documentRef, MutableState action, MutableState target, Context subject, CoroutineScope dispatcher) {
        kind = 3;
        this.dispatcher = dispatcher;
        this.flag = flag;
        this.flagSink = flagSink;
        this.subject = subject;
        this.option = option;
        this.documentRef = documentRef;
        this.action = action;
        this.target = target;
    }

    public DialogActionHandler(MutableState flag, Context subject, String option, String target, CoroutineScope dispatcher,
                               MutableState flagSink, DocumentInfo documentRef, SnapshotStateMap action) {
        kind = 1;
        this.flag = flag;
        this.subject = subject;
        this.option = option;
        this.target = target;
        this.dispatcher = dispatcher;
        this.flagSink = flagSink;
        this.documentRef = documentRef;
        this.action = action;
    }

    public DialogActionHandler(MutableState flag, Context subject, DocumentInfo documentRef, SnapshotStateMap action,
                               PdfViewModel target, MutableState flagSink, CoroutineScope dispatcher, MutableState option) {
        kind = 0;
        this.flag = flag;
        this.subject = subject;
        this.documentRef = documentRef;
        this.action = action;
        this.target = target;
        this.flagSink = flagSink;
        this.dispatcher = dispatcher;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                flag.setValue(Boolean.FALSE);
                PdfViewModel viewModel = (PdfViewModel) target;
                MutableState savingState = flagSink;
                Context context = (Context) subject;
                DocumentInfo document = (DocumentInfo) documentRef;
                W.w_2 edits = (W.w_2) action;
                // The coroutine is built with a null continuation and passed whole to launchSave.
                // In this kind option is the state launchSave receives, while flagSink goes into
                // the coroutine itself.
                OverwriteFileCoroutine overwrite = new OverwriteFileCoroutine(context, document, edits, viewModel, (M.c0_2) savingState, null);
                UiComponents.launchSave((CoroutineScope) dispatcher, (MutableState) option, document, context, edits, overwrite);
                return Unit.INSTANCE;
            }
            case 1: {
                flag.setValue(Boolean.FALSE);
                // In this kind target carries the MIME type and option the file name, so swapping
                // the constructor's two String arguments swaps them here too.
                String mimeType = (String) target;
                Context context = (Context) subject;
                String fileName = (String) option;
                OpenFileCoroutine openTask = new OpenFileCoroutine(context, fileName, mimeType, null);
                // Unlike kind 0, flagSink rather than option is the state passed to launchSave.
                UiComponents.launchSave(
                        (CoroutineScope) dispatcher,
                        flagSink,
                        (DocumentInfo) documentRef,
                        context,
                        (SnapshotStateMap) action,
                        openTask);
                return Unit.INSTANCE;
            }
            case 2: {
                PdfViewer viewer = (PdfViewer) subject;
                // Each call undoes only the first step that applies, in order: a selection, then
                // the state held in flag, then a non-VIEW mode, and finally the viewer itself. A
                // null viewer skips the selection test.
                if ((viewer != null ? viewer.getSelection() : null) != null) {
                    viewer.setSelection(null);
                } else if (((Boolean) this.flag.getValue()).booleanValue()) {
                    // Lowering flag, running search with an empty string and nulling flagSink all
                    // happen in one call, so the next call moves on to the mode check.
                    this.flag.setValue(Boolean.FALSE);
                    ((PdfViewModel) this.target).search("");
                    this.flagSink.setValue(null);
                } else if ((Mode) ((MutableState) option).getValue() != Mode.VIEW) {
                    ((MutableState) option).setValue(Mode.VIEW);
                    ((MutableState) this.documentRef).setValue(null);
                } else {
                    PdfViewModel viewModel = (PdfViewModel) target;
                    boolean hasUnsavedChanges = viewModel.getHasUnsavedChanges();
                    // With unsaved changes nothing is cleared and only the dispatcher state is
                    // set; otherwise the view model is cleared before action runs.
                    if (hasUnsavedChanges) {
                        ViewerScreens.setFindActive((MutableState) dispatcher, true);
                    } else {
                        viewModel.clear();
                        ((Action0) action).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableStates1 = flag;
                // Runs only when CloseableKt.isSet reports false for flag; flag is then set true
                // and flagSink false before the launch.
                if (!CloseableKt.isSet(mutableStates1)) {
                    mutableStates1.setValue(Boolean.TRUE);
                    MutableState sinkState = flagSink;
                    sinkState.setValue(Boolean.FALSE);
                    MutableState targetState = (MutableState) target;
                    Context context = (Context) subject;
                    MutableState optionState = (MutableState) option;
                    MutableState documentState = (MutableState) documentRef;
                    MutableState actionState = (MutableState) action;
                    // LoadCoroutine receives option, documentRef, action and target in that order,
                    // then flagSink and flag.
                    LoadCoroutine loadTask = new LoadCoroutine(context, optionState, documentState, actionState, targetState, sinkState, mutableStates1, null);
                    CoroutineLauncher.launch((CoroutineScope) dispatcher, null, null, loadTask, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
