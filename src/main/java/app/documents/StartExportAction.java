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
 * Click handler that clears the loading flag and starts a save through UiComponents.launchSave.
 */
public final class StartExportAction implements Action0 {
    public final Context context;
    public final String path;
    public final MutableState loading;
    public final String name;
    public final SnapshotStateMap scope;
    public final PdfViewModel viewModel;
    public final MutableState selectedPage;
    public final CoroutineScope dispatcher;
    public final MutableState errorState;
    public final DocumentInfo document;

    public StartExportAction(MutableState loading, Context context, String path, String name, SnapshotStateMap scope, PdfViewModel viewModel, MutableState selectedPage, CoroutineScope dispatcher, MutableState errorState, DocumentInfo document) {
        this.loading = loading;
        this.context = context;
        this.path = path;
        this.name = name;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectedPage = selectedPage;
        this.dispatcher = dispatcher;
        this.errorState = errorState;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        // The loading flag is cleared before the save is launched.
        this.loading.setValue(Boolean.FALSE);
        String name = this.name;
        PdfViewModel viewModel = this.viewModel;
        MutableState selectedPage = this.selectedPage;
        Context context = this.context;
        String upper = this.path;
        SnapshotStateMap owner = this.scope;
        // Built with a null continuation as a template; its create call supplies the real
        // continuation and the File to save. selectedPage is handed in as the coroutine's
        // savingState, which the coroutine sets false after saving.
        SaveDocumentCoroutine saveCoroutine = new SaveDocumentCoroutine(context, upper, name, owner, viewModel, selectedPage, null);
        UiComponents.launchSave(this.dispatcher, this.errorState, this.document, context, owner,
                saveCoroutine);
        return Unit.INSTANCE;
    }
}
