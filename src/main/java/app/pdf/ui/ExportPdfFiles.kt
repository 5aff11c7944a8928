/*
 * Exports the open PDF to several files and hands them on. exportPdfFiles copies the document to
 * the cache, then runs ExportPdfCoroutine on the IO dispatcher to turn that copy, the ranges and
 * the title into a list of files. It then runs DocumentListCoroutine on those files and shows its
 * result count in a toast before sharing the files. ExportPdfFiles wraps the call as a no-argument
 * suspend task.
 */
package app.pdf.ui

import android.content.Context
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import app.ui.showToast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportPdfFiles(
    repository: PdfViewModel,
    context: Context,
    ranges: List<Int>,
    title: String
) {
    val pdfFile = repository.copyToCache()
    val files = withContext(
        Dispatchers.IO,
        ExportPdfCoroutine(
            pdfFile,
            repository,
            ranges,
            title,
            context,
            null
        ) as suspend CoroutineScope.() -> List<File>
    )
    // The toast count is the size of the list DocumentListCoroutine returns, not files.size.
    val copiedCount = withContext(
        Dispatchers.IO,
        DocumentListCoroutine(
            files,
            context,
            null
        ) as suspend CoroutineScope.() -> List<*>
    ).size
    context.showToast(
        "Сохранено $copiedCount файлов в Документы/Докыч"
    )
    // Sharing comes after the toast, and every file goes out under the single MIME type
    // application/pdf.
    DocumentUtils.shareFiles(
        context,
        files,
        "application/pdf"
    )
}

/** The task ListContent(1) hands to DocumentUtils.launchAction ("Разделение…"). */
class ExportPdfFiles(private val repository: PdfViewModel, private val context: Context, private val ranges: List<Int>, private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    /**
     * Forwards the constructor values unchanged; the completion argument is not stored.
     */
    override suspend fun invoke() = exportPdfFiles(repository, context, ranges, title)
}
