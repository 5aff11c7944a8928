/*
 * Merges the listed documents into one PDF named after the first document, shows it, and then
 * empties the merge list held in dialogState.
 */
package app.pdf2

import app.pdf.ui.PdfActionFunction
import app.pdf2.PdfToolsScreens.pluralForm
import java.io.File

suspend fun mergePdfJob(model: PdfToolViewModel, files: List<DocumentRef>) {
    // first() throws on an empty list, so at least one document must be passed.
    val output = File(model.createTempDir(), model.buildFileName(files.first().baseName, "объединённый"))
    model.runWithStatus(
        "Объединяю ${files.size} ${pluralForm(files.size, "файл", "файла", "файлов")}…",
        PdfActionFunction(files, 5, output),
    )
    model.showResult(output, "Файлы объединены", "application/pdf")
    // The list is set to null only after showResult returns.
    model.dialogState.value = null
}

/** The job the merge button starts (ClearActions 9). */
class MergePdfJob(private val model: PdfToolViewModel, completion: kotlin.coroutines.Continuation<*>?, private val files: List<DocumentRef>) : suspend () -> Unit {
    override suspend fun invoke() = mergePdfJob(model, files)
}
