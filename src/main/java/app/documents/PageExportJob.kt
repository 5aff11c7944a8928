/*
 * Exports one page to a new PDF next to the cached copy of the document, named after the document
 * with a one-based page number.
 */
package app.documents

import app.pdf.PdfPageTools
import java.io.File

suspend fun pageExportJob(viewModel: PdfViewModel, pageNumber: Int): File {
    val source = viewModel.copyToCache()
    val docInfo = viewModel.documentInfo
    val cachedir = source.parentFile
    val docName = docInfo?.name ?: "документ"
    // pageNumber is zero-based, so page 0 is named as page 1.
    val target = File(cachedir, "${docName} — стр. ${pageNumber + 1}.pdf")
    PdfPageTools.extractPages(source, viewModel.password, listOf(pageNumber), target)
    return target
}
