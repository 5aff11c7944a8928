/*
 * Inserts picked images into a document in two steps, each under its own busy status. First the
 * images are turned into separate PDF files inside one temp directory. Then those files are merged
 * into the document at insertAt, written to the same directory, and shown.
 */
package app.pdf2

import android.net.Uri
import app.pdf.PdfEditAction
import app.pdf2.PdfToolsScreens.pluralForm
import java.io.File

suspend fun imagesToPdfJob(
    model: PdfToolViewModel,
    document: DocumentRef,
    uris: List<Uri>,
    insertAt: Int,
) {
    val tempDir = model.createTempDir()

    // The action's result is used as a list of files. Its size, not uris.size, decides the message
    // form at the end.
    @Suppress("UNCHECKED_CAST")
    val pdfFiles = model.runWithStatus("Готовлю картинки…", PdfEditAction(uris, tempDir, model, 15)) as List<File>

    val output = File(tempDir, model.buildFileName(document.baseName, "со вставкой"))
    model.runWithStatus("Вставляю картинки…", MergeFileTask(insertAt, document, output, pdfFiles))

    // The intermediate per-image files are no longer needed once inserted.
    pdfFiles.forEach { it.delete() }

    // pluralForm picks the wording by count. For example, one converted file gives the singular
    // text.
    model.showResult(
        output,
        pluralForm(pdfFiles.size, "Картинка вставлена", "Картинки вставлены", "Картинки вставлены"),
        "application/pdf",
    )
}

/** The job ViewModelCallback(3) starts: the picked images inserted into the document. */
class ImagesToPdfJob(private val model: PdfToolViewModel, private val document: DocumentRef, private val uris: List<Uri>, private val insertAt: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = imagesToPdfJob(model, document, uris, insertAt)
}
