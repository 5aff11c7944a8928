/*
 * Runs one PDF export for the view model. It reports progress through `setExportStatus` and
 * gathers the processed pages. It builds the PDF into a fresh file on the IO dispatcher, then
 * passes it to `PdfShareJob`, whose returned URI and file name become view-model state. Any
 * failure except cancellation becomes a warning, and the status is cleared on every exit.
 */
package app.scan

import kotlinx.coroutines.CancellationException
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import detect.PdfOptions
import java.io.File

private class PdfExportTask(
    private val viewModel: ScanViewModel,
    private val fileName: String,
    private val pdfOptions: PdfOptions,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // PageEditHandler launches the task itself as the coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The `finally` block resets the status after success, failure, an empty page list or
     * cancellation.
     */
    suspend fun run() {
        try {
            exportPdf()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            viewModel.setWarning(
                if (error is OutOfMemoryError) "Не хватило памяти для создания PDF"
                else "Не удалось сохранить PDF: ${error.message ?: error.javaClass.simpleName}",
            )
        } finally {
            viewModel.setExportStatus(null)
        }
    }

    private suspend fun exportPdf() {
        viewModel.setExportStatus("Обрабатываем страницы…")
        // A `null` result makes `error` throw, and its message ends up in the warning that `run`
        // shows.
        val pages = viewModel.collectPages()
            ?: error("не все страницы удалось обработать")
        // With no pages no file is created, and `run` still clears the status.
        if (pages.isEmpty()) return
        viewModel.setExportStatus("Создаём PDF…")
        // For example, " a/b.pdf " becomes "a/b.pdf", then "a/b", then "a_b". A name left blank
        // after cleaning falls back to the default title.
        val title = fileName.trim().removeSuffix(".pdf")
            .replace(Regex("""[\\/:*?"<>|\n\r\t]"""), "_")
            .trim().ifBlank { "Скан" }
        val pdf = File(viewModel.scanDir, "out_${System.nanoTime()}.pdf")
        val pdfWorkDir = File(viewModel.scanDir, "pdftmp").also(File::mkdirs)
        // `PdfBuilder` runs as the IO block and is given the page count along with the pages.
        withContext(Dispatchers.IO,
            PdfBuilder(pages, pdfOptions, title, pdf, pdfWorkDir, viewModel, pages.size, null) as suspend CoroutineScope.() -> Unit)
        val share = withContext(Dispatchers.IO,
            PdfShareJob(viewModel, pdf, "$title.pdf", pdfWorkDir, null) as suspend CoroutineScope.() -> Pair<Uri, String>)
        // The file name is set before the URI, so it is already in place when `savedPdfUri`
        // changes.
        viewModel.savedFileName.value = share.second
        viewModel.savedPdfUri.value = share.first
    }
}
