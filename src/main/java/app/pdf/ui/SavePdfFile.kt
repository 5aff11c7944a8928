/*
 * Extracts the chosen pages of the open PDF into a new file. savePdfFile copies the document to
 * the cache and names the target after the title and the formatted page ranges in a fresh temp
 * directory. It then runs CopyFilesContinuation on the IO dispatcher and publishes the file
 * through resultState only after that returns. SavePdfFile wraps the call as a no-argument suspend
 * task.
 */
package app.pdf.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun savePdfFile(
    repository: PdfViewModel,
    resultState: MutableState<File?>,
    context: Context,
    title: String,
    pageNumbers: List<Int>
) {
    val pdfFile = repository.copyToCache()
    val exportDir = DocumentUtils.createTempDir(context)
    val pages = DocumentUtils.formatPageRanges(pageNumbers)
    val exportFile =
        File(
            exportDir,
            "$title — стр. $pages.pdf"
        )
    // If this step throws, resultState keeps its previous value.
    withContext(
        Dispatchers.IO,
        CopyFilesContinuation(
            pdfFile,
            repository,
            pageNumbers,
            exportFile,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
    resultState.value = exportFile
}

/** The task PdfPickerAction(2) hands to DocumentUtils.launchAction ("Извлечение…"). */
class SavePdfFile(private val repository: PdfViewModel, private val resultState: MutableState<in File?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val context: Context, private val title: String, private val pageNumbers: List<Int>) : suspend () -> Unit {
    /**
     * savePdfFile only writes a File? into the state, which a MutableState<in File?> accepts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = savePdfFile(repository, resultState as MutableState<File?>, context, title, pageNumbers)
}
