package app.documents

import java.io.File

/**
 * Only delegates to loadDocument with the same file and password.
 */
suspend fun PdfViewModel.loadFile(file: File, password: String?) {
    loadDocument(file, password)
}
