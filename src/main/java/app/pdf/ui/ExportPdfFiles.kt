package app.pdf.ui

import android.content.Context
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportPdfFiles(
    repository: PdfViewModel,
    context: Context,
    pageNumbers: List<Int>,
    title: String
) {
    val pdfFile = repository.getPdfFile()
    val files = withContext(
        Dispatchers.IO,
        ExportPdfCoroutine(
            pdfFile,
            repository,
            pageNumbers,
            title,
            context
        )
    )
    // The toast count is the number of files the document list step returned, which can differ
    // from the number exported.
    val copiedCount = withContext(
        Dispatchers.IO,
        DocumentListCoroutine(
            files,
            context
        )
    ).size
    DocumentUtils.showToast(
        context,
        "Сохранено $copiedCount файлов в Документы/Докыч"
    )
    DocumentUtils.shareFiles(
        context,
        files,
        "application/pdf"
    )
}
