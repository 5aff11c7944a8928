package app.documents

import java.io.File

/**
 * Only delegates to openPdf with the same file and name.
 */
suspend fun PdfViewModel.loadFile(file: File, name: String) {
    openPdf(file, name)
}
