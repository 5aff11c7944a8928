package app.pdf.ui

import android.content.Context
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes the page export to a temp file named after the title on the IO dispatcher, then shares it
 * once the write completes.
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
