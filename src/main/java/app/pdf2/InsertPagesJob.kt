/*
 * Inserts pageCount pages into a document at insertAt through a ResizeFileTask. The task writes a
 * new file in a fresh temp directory under a busy status, and the file is then shown with a
 * count-dependent message.
 */
package app.pdf2

import app.pdf2.PdfToolsScreens.pluralForm
import java.io.File

suspend fun insertPagesJob(
    model: PdfToolViewModel,
    document: DocumentRef,
    pageCount: Int,
    insertAt: Int,
) {
    val output = File(model.createTempDir(), model.buildFileName(document.baseName, "со вставкой"))

    model.runWithStatus(
        "Вставляю страницы…",
        ResizeFileTask(document, insertAt, pageCount, output),
    )

    // This is reached only after runWithStatus returns. The wording follows pageCount, so 1 gives
    // "Страница вставлена" and larger counts the plural.
    model.showResult(
        output,
        pluralForm(pageCount, "Страница вставлена", "Страницы вставлены", "Страницы вставлены"),
        "application/pdf",
    )
}

/** The job the insert dialog's blank-pages choice starts (PageEditHandler 2). */
class InsertPagesJob(private val model: PdfToolViewModel, private val document: DocumentRef, private val pageCount: Int, private val insertAt: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = insertPagesJob(model, document, pageCount, insertAt)
}
