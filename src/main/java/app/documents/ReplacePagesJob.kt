package app.documents

import androidx.lifecycle.viewModelScope
import app.pdf.FontFamilyResolver
import app.pdf.ui.PdfViewer
import java.io.File

suspend fun replacePagesJob(viewModel: PdfViewModel, file: File) {
    // Without an open viewer there is nothing to replace.
    val currentViewer = viewModel.viewer ?: return
    // The page is read before the old viewer is disposed.
    val page = currentViewer.currentPage.pageCount()
    currentViewer.dispose()
    viewModel.viewer = null
    try {
        val password = viewModel.password
        // The current password is reused for the new file and recorded as both pending and last.
        val opened = FontFamilyResolver.openDocumentSuspending(file, password)
        viewModel.pendingPassword = password
        viewModel.lastPassword = password
        viewModel.passwordPrompt.value = null
        viewModel.setFile(file)
        val newViewer = PdfViewer(opened, viewModel.viewModelScope)
        newViewer.goToPage(page)
        viewModel.viewer = newViewer
        viewModel.attachDocument(file, password)
        viewModel.pageCache.clear()
    } catch (t: Throwable) {
        viewModel.showError(t.message)
    }
}
