package app.pdf2

import app.pdf.PdfPageTools

private suspend fun PdfToolViewModel.savePagesJob(document: DocumentRef, groups: List<IntArray>) {
    val tmp = createTempDir()

    val results = runWithStatus("Разделяю…") {
        PdfPageTools.splitPdf(document, tmp, groups)
    }

    val saved = saveDocument(results, "application/pdf", null)

    // The title counts the split outputs, and pluralForm picks the word form that matches that
    // number.
    outputState.value = FileBatch(
        title = "Готово: ${results.size} ${pluralForm(results.size, "файл", "файла", "файлов")}",
        files = saved,
        subtitle = "Документы/Докычи",
    )
}
