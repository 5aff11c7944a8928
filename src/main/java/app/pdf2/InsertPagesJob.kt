package app.pdf2

import java.io.File

suspend fun insertPagesJob(
    model: PdfToolViewModel,
    document: DocumentRef,
    insertAt: Int,
    pageCount: Int,
) {
    val output = File(model.createTempDir(), model.buildFileName(document.baseName, "со вставкой"))

    // showResult runs only after this returns; an exception thrown here skips it.
    model.runWithStatus(
        "Вставляю страницы…",
        ResizeFileTask(document = document, insertAt = insertAt, pageCount = pageCount, output = output),
    )

    model.showResult(
        output,
        pluralForm(insertAt, "Страница вставлена", "Страницы вставлены", "Страницы вставлены"),
        "application/pdf",
    )
}
