package app.pdf.ui

import app.pdf.PdfSession
import kotlinx.coroutines.withContext

/** Загружает список страниц из [PdfViewer.session] в [PdfViewer.pages]. */
suspend fun PdfViewer.loadPagesJob() {
    val current = session
    val loaded = withContext(PdfSession.dispatcher) { current.readPages() }
    pages.value = loaded
}
