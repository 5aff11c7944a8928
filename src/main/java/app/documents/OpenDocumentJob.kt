/*
 * Opens a document from a URI. Its info is resolved on the IO dispatcher and stored in the view
 * model, and its kind then chooses the path: a PDF is loaded directly, an unknown kind raises an
 * error, and any other kind is converted.
 */
package app.documents

import android.net.Uri
import app.model.DocumentInfo
import app.model.DocumentKind as DocumentFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openDocumentJob(viewModel: PdfViewModel, uri: Uri) {
    try {
        val info = withContext(Dispatchers.IO) { 
            LoadPageUriSuspend(viewModel, uri, null).invoke(this, null) as DocumentInfo
        }
        viewModel.documentInfoState.value = info
        viewModel.setFile(null) // the new document's own file, once it opens
        when (info.kind) {
    
            DocumentFormat.PDF -> viewModel.loadDocument(info.file, null)

            DocumentFormat.UNKNOWN -> {
                viewModel.setError("Неизвестный формат файла")
                viewModel.setLoading(false)
                // Unknown files still go to the front of the recent list. The return skips the
                // shared add below, so they are added only once.
                viewModel.recentFiles.add(info, 0)
                return
            }
            else -> viewModel.convertDocument(info)
        }
        viewModel.recentFiles.add(info, 0)
    } catch (e: Exception) {
        // Any exception while resolving or dispatching shows its message, or a generic one, and
        // clears the loading flag.
        viewModel.setError(e.message ?: "Не удалось открыть файл")
        viewModel.setLoading(false)
    }
}
