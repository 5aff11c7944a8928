package app.pdf.ui

import android.content.Context
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes a copy with pageCount blank pages after pageNumber to a temp file named after the title on
 * the IO dispatcher, then reopens the document from it (replacePages).
 */
suspend fun insertBlankPages(
    repository: PdfViewModel,
    title: String,
    pageNumber: Int,
    context: Context,
    pageCount: Int
) {
    val pdfFile = repository.copyToCache()
    val exportFile = File(
        DocumentUtils.createTempDir(context),
        "$title.pdf"
    )
    withContext(
        Dispatchers.IO,
        ExportDocumentCoroutine(
            pdfFile,
            repository,
            pageNumber,
            pageCount,
            exportFile,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
    repository.replacePages(
        exportFile,
        pageNumber
    )
}
