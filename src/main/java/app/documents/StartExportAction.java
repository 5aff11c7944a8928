package app.documents;

import android.content.Context;

import app.ui.UiComponents;
import base.Unit;
import functions.Action0;
import app.model.DocumentInfo;
import runtime.MutableState2;
import kotlinx.coroutines.CoroutineScope;
import snapshots.ContextHolder;

/**
 * Click handler that clears the loading flag and starts a save through UiComponents.launchSave.
 */
public final class StartExportAction implements Action0 {
    public final Context context;
    public final String path;
    public final MutableState2 loading;
    public final String name;
    public final ContextHolder scope;
    public final PdfViewModel viewModel;
    public final MutableState2 selectedPage;
    public final CoroutineScope dispatcher;
    public final MutableState2 errorState;
    public final DocumentInfo document;

    public StartExportAction(MutableState2 loading, Context context, String path, String name, ContextHolder scope, PdfViewModel viewModel, MutableState2 selectedPage, CoroutineScope dispatcher, MutableState2 errorState, DocumentInfo document) {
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
        MutableState2 selectedPage = this.selectedPage;
        Context context = this.context;
        String upper = this.path;
        ContextHolder owner = this.scope;
        // Built with a null continuation as a template; its create call supplies the real
        // continuation and the File to save. selectedPage is handed in as the coroutine's
        // savingState, which the coroutine sets false after saving.
        SaveDocumentCoroutine saveCoroutine = new SaveDocumentCoroutine(context, upper, name, owner, viewModel, selectedPage, null);
        UiComponents.launchSave(this.dispatcher, this.errorState, this.document, context, owner,
                saveCoroutine);
        return Unit.INSTANCE;
    }
}
