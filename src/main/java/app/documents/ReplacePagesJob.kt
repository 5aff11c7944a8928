/*
 * Swaps the open document for a new file while keeping the current page. The old viewer is
 * disposed and cleared before the new file opens with the current password. On success the view
 * model gets the file, a viewer at that page, its form fields and empty search results.
 */
package app.documents

import androidx.lifecycle.viewModelScope
import app.pdf.FontFamilyResolver
import app.pdf.ui.PdfViewer
import java.io.File

suspend fun replacePagesJob(viewModel: PdfViewModel, file: File) {
    // Without an open viewer there is no page to keep, so nothing happens.
    val currentViewer = viewModel.pdfViewer ?: return
    val page = currentViewer.currentPage.intValue
    currentViewer.dispose()
    viewModel.setPdfViewer(null)
    try {
        val password = viewModel.password
        // The current password is reused for the new file and recorded again.
        val opened = FontFamilyResolver.openDocumentSuspending(file, password)
        viewModel.password = password
        viewModel.passwordPromptState.value = null
        viewModel.setFile(file)
        val newViewer = PdfViewer(opened, viewModel.viewModelScope)
        newViewer.goToPage(page)
        viewModel.setPdfViewer(newViewer)
        viewModel.loadFormFields(file, password)
        viewModel.searchResults.clear()
    } catch (t: Throwable) {
        viewModel.setError(t.message)
    }
}
