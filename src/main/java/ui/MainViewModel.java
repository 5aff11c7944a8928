package ui;

import android.app.Application;
import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.documents.OpenDocumentJobKt;
import app.documents.PdfViewModel;
import app.model.DocumentInfo;

import detect.RecentFiles;

import kotlinx.coroutines.BuildersKt;

/**
 * The activity's document view model: the PdfViewModel that both viewers take, with the members
 * the start reads (the recent documents, the current document, the error and loading states).
 */
public final class MainViewModel extends PdfViewModel {
    public final RecentFiles documents;
    public final State<String> error;
    public final State<Boolean> loading;

    public MainViewModel(Application app) {
        super(app);
        this.documents = getRecentFiles();
        this.error = getErrorState();
        this.loading = getLoadingState();
    }

    public DocumentInfo getCurrentDocument() {
        return getDocumentInfo();
    }

    public void closeDocument() {
        clear();
    }

    /** Starts loading the uri: a cached copy, then the PDF viewer or the converted HTML. */
    public void open(Uri uri) {
        setLoading(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> OpenDocumentJobKt.openDocumentJob(this, uri, continuation));
    }
}
