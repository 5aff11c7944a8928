package app.pdf2

import android.net.Uri
import app.pdf.PdfEditAction
import java.io.File

suspend fun imagesToPdfJob(
    model: PdfToolViewModel,
    document: DocumentRef,
    uris: List<Uri>,
    insertAt: Int,
) {
    val tempDir = model.createTempDir()

    // Converts the images to intermediate PDFs in tempDir, later spliced in at insertAt.
    val pdfFiles = model.runWithStatus("Готовлю картинки…", PdfEditAction(tempDir = tempDir, context = model, uris = uris))

    // The output shares tempDir, so only the intermediates are deleted below.
    val output = File(tempDir, model.buildFileName(document.baseName, "со вставкой"))
    model.runWithStatus("Вставляю картинки…", MergeFileTask(document = document, splitAt = insertAt, others = pdfFiles, output = output))

    // The intermediate per-image files are no longer needed once inserted.
    pdfFiles.forEach { it.delete() }

    model.showResult(
        output,
        pluralForm(pdfFiles.size, "Картинка вставлена", "Картинки вставлены", "Картинки вставлены"),
        "application/pdf",
    )
}
