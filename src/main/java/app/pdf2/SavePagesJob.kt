/*
 * Splits a PDF by page ranges. FileTask runs under a busy status into a temp directory, the
 * resulting PDFs are saved, and a FileBatch with the file count goes to outputState. SavePagesJob
 * forwards its document and ranges.
 */
package app.pdf2

import app.pdf2.PdfToolsScreens.pluralForm
import java.io.File

private suspend fun PdfToolViewModel.savePagesJob(document: DocumentRef, groups: List<IntRange>) {
    val tmp = createTempDir()

    @Suppress("UNCHECKED_CAST")
    val results = runWithStatus("Разделяю…", FileTask(1, document, tmp, groups)) as List<File>

    val saved = saveDocument(results, "application/pdf", null)

    outputState.value = FileBatch(
        "Готово: ${results.size} ${pluralForm(results.size, "файл", "файла", "файлов")}",
        saved,
        "Документы/Докыч",
    )
}

/** The job the split dialog starts (ProcessPagesCallback default). */
class SavePagesJob(private val document: DocumentRef, private val model: PdfToolViewModel, completion: kotlin.coroutines.Continuation<*>?, private val ranges: List<IntRange>) : suspend () -> Unit {
    override suspend fun invoke() = model.savePagesJob(document, ranges)
}
