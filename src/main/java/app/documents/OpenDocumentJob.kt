package app.documents

import android.net.Uri
import app.model.DocumentKind as DocumentFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openDocumentJob(viewModel: PdfViewModel, uri: Uri) {
    try {
        val info = withContext(Dispatchers.IO) { 
            loadPageUriSuspend(viewModel, uri)
        }
        viewModel.documentInfo.value = info
        when (info.kind) {
    
            DocumentFormat.PDF -> PdfViewModel.openPdf(viewModel, info.file, null)

            // Unknown formats still go into recent files. The busy flag is cleared here, and the
            // shared add below is skipped.
            DocumentFormat.UNKNOWN -> {
                viewModel.showError("Неизвестный формат файла")
                viewModel.setBusy(false)
                viewModel.recentFiles.add(info, 0)
                return
            }
            else -> PdfViewModel.showDocument(viewModel, info)
        }
        viewModel.recentFiles.add(info, 0)
    } catch (e: Exception) {
        viewModel.showError(e.message ?: "Не удалось открыть файл")
        viewModel.setBusy(false)
    }
}
