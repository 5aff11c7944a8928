package app.pdf.ui

import app.pdf.PdfSession
import kotlinx.coroutines.withContext

suspend fun PageLoadCoroutine(viewModel: PdfViewer, page: Int) {
    val result = withContext(PdfSession.dispatcher) {
        viewModel.session.loadPageLinks(page)
    }
    // The result is stored before the page is dropped from pendingRenders.
    viewModel.loadLock[page] = result
    viewModel.pendingRenders.remove(page)
}
