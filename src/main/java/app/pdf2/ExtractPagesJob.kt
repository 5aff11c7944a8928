package app.pdf2

import java.io.File

suspend fun extractPagesJob(model: PdfToolViewModel, document: DocumentRef, pages: List<Int>) {
    val rangesTag = formatPageRanges(pages)
    // Tags over 40 characters are replaced by the page count, keeping the file name short.
    val tag = if (rangesTag.length <= 40) "стр. $rangesTag" else "${pages.size} стр."
    val output = File(model.createTempDir(), model.buildFileName(document.baseName, tag))

    model.runWithStatus("Извлекаю страницы…", FileTask(document = document, output = output, pages = pages))

    model.showResult(output, "Страницы извлечены", "application/pdf")
}
