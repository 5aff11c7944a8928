/*
 * Renders the given pages of a document to image files in outputDir and returns them, with
 * progress reported through a PageEditHandler.
 */
package app.pdf2

import app.pdf.ImageFormat
import app.pdf.PdfPageTools
import app.scan.PageEditHandler
import java.io.File

internal suspend fun PdfToolViewModel.renderPagesJob(
    document: DocumentRef,
    pages: List<Int>,
    format: ImageFormat,
    quality: Int,
    outputDir: File,
    progressMessage: String,
): List<File> {
    val progress = PageEditHandler(this, 1, progressMessage)
    // The handler is cast to the two-Int progress callback that the renderer takes.
    return PdfPageTools.renderPdfToImages(document.file, document.password, pages, format, quality, outputDir, document.baseName, @Suppress("UNCHECKED_CAST") (progress as (Int, Int) -> Unit))
}
