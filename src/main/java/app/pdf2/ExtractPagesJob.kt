/*
 * Copies the chosen pages of a document into a new PDF in a fresh temp directory, runs a FileTask
 * under a busy status, then shows the result.
 */
package app.pdf2

import app.docutils.DocumentUtils.formatPageRanges
import java.io.File

suspend fun extractPagesJob(model: PdfToolViewModel, document: DocumentRef, pages: List<Int>) {
    val rangesTag = formatPageRanges(pages)
    // A ranges tag longer than 40 characters becomes the page count, so a long selection of 12
    // pages gives "12 стр." in the file name.
    val tag = if (rangesTag.length <= 40) "стр. $rangesTag" else "${pages.size} стр."
    val output = File(model.createTempDir(), model.buildFileName(document.baseName, tag))

    model.runWithStatus("Извлекаю страницы…", FileTask(0, document, output, pages))

    model.showResult(output, "Страницы извлечены", "application/pdf")
}

/** The job the extract dialog starts (ProcessPagesCallback 0). */
class ExtractPagesJob(private val document: DocumentRef, private val model: PdfToolViewModel, completion: kotlin.coroutines.Continuation<*>?, private val pages: List<Int>) : suspend () -> Unit {
    override suspend fun invoke() = extractPagesJob(model, document, pages)
}
