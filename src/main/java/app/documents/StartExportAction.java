package app.documents;

import android.content.Context;

import app.ui.UiComponents;
import kotlin.Unit;
import functions.Action0;
import app.model.DocumentInfo;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Click handler that clears the showSheetState flag and starts a save through UiComponents.launchSave.
 */
public final class StartExportAction implements Action0 {
    public final Context context;
    public final String fileName;
    public final MutableState showSheetState;
    public final String mimeType;
    public final SnapshotStateMap edits;
    public final PdfViewModel viewModel;
    public final MutableState savedState;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final DocumentInfo document;

    public StartExportAction(MutableState showSheetState, Context context, String fileName, String mimeType, SnapshotStateMap edits, PdfViewModel viewModel, MutableState savedState, CoroutineScope scope, MutableState busyState, DocumentInfo document) {
        this.showSheetState = showSheetState;
        this.context = context;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.edits = edits;
        this.viewModel = viewModel;
        this.savedState = savedState;
        this.scope = scope;
        this.busyState = busyState;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        // The showSheetState flag is cleared before the save is launched.
        this.showSheetState.setValue(Boolean.FALSE);
        String mimeType = this.mimeType;
        PdfViewModel viewModel = this.viewModel;
        MutableState savedState = this.savedState;
        Context context = this.context;
        String upper = this.fileName;
        SnapshotStateMap owner = this.edits;
        // Built with a null continuation as a template; its create call supplies the real
        // continuation and the File to save. savedState is handed in as the coroutine's
        // savingState, which the coroutine sets false after saving.
        SaveDocumentCoroutine saveCoroutine = new SaveDocumentCoroutine(context, upper, mimeType, owner, viewModel, savedState, null);
        UiComponents.launchSave(this.scope, this.busyState, this.document, context, owner,
                saveCoroutine);
        return Unit.INSTANCE;
    }
}
