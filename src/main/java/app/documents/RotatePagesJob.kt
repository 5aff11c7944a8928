/*
 * Applies pending page edits. The source is rewritten on the IO dispatcher, the editor state drops
 * its deleted pages and effective rotations, and the viewer is rebuilt on the edited file with no
 * password. The current page is then moved back by the number of deleted pages before it.
 * RotatePagesJob wraps the function as a suspend lambda taking a CoroutineScope.
 */
package app.documents

import androidx.lifecycle.viewModelScope
import app.pdf.PdfEdits
import app.pdf.FontFamilyResolver
import app.pdf.ui.PdfViewer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rotatePagesJob(
    viewModel: PdfViewModel,
    pageNumber: Int,
    sourceFile: File,
    settings: PdfEdits
) {
    // setLoading(false) comes after the try, so loading ends on success and on failure alike.
    viewModel.setLoading(true)
    try {
        val editedFile = withContext(Dispatchers.IO) {
            PdfWorkFileWriter(sourceFile, viewModel, settings, null).invoke(this, null) as File
        }
        val es = viewModel.editorState
        val deletedPages = es.getDeleted() as Set<Int>
        val rotationMap = es.getRotations() as Map<Int, Int>
        // Keep only pages whose rotation is not a multiple of 360
        val effectiveRotations = LinkedHashMap<Int, Int>()
        for (entry in rotationMap.entries) {
            // A page rotated 90 or -90 is kept; one rotated 360 or -360 leaves remainder 0 and is
            // dropped.
            if (entry.value % 360 != 0) {
                effectiveRotations[entry.key] = entry.value
            }
        }
        es.removePages(deletedPages, effectiveRotations.keys)
        // Close the current viewer and open the edited file
        val oldViewer = viewModel.pdfViewer
        oldViewer?.dispose()
        viewModel.setPdfViewer(null)
        val opened = FontFamilyResolver.openDocumentSuspending(editedFile, null)
        // The edited file was opened without a password, so the stored one is cleared to match.
        viewModel.password = null
        viewModel.setFile(editedFile)
        viewModel.loadingState.value = true
        val newViewer = PdfViewer(opened, viewModel.viewModelScope)
        viewModel.setPdfViewer(newViewer)
        viewModel.loadFormFields(editedFile, null)
        viewModel.searchResults.clear()
        // Example: pageNumber 5 with deleted pages {1, 3, 7} counts 2 earlier deletions, so the
        // viewer goes to page 3.
        var numDeletedBefore = 0
        for (deleted in deletedPages) {
            if (deleted < pageNumber) {
                numDeletedBefore++
                if (numDeletedBefore < 0) throw ArithmeticException("Count overflow has happened.")
            }
        }
        // Clamped to the new page range, so a target past the end lands on the last page.
        newViewer.goToPage((pageNumber - numDeletedBefore).coerceIn(0, opened.pageSizes.size - 1))
    } catch (e: Exception) {
        viewModel.setError("Не удалось изменить страницы: ${e.message}")
    }
    viewModel.setLoading(false)
}

/** The job FormAction(5) starts to apply rotations and deletions. */
class RotatePagesJob(private val viewModel: PdfViewModel, private val pageNumber: Int, private val sourceFile: File, private val settings: PdfEdits,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the job runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = rotatePagesJob(viewModel, pageNumber, sourceFile, settings)
}
