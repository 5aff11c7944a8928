package app.pdf.ui

import app.pdf.pageRenderer
import app.pdf.PdfSession
import kotlinx.coroutines.withContext

suspend fun BitmapLoadCoroutine(
    viewModel: PdfViewer,
    page: Int,
    scale: Float,
    key: String
) {
    val bitmap = withContext(PdfSession.dispatcher) {
        pageRenderer(viewModel.session, page, region = null, scale = scale)
    }
    // The key is released even on a null render, so it can be requested again.
    viewModel.renderingKeys.remove(key)
    if (bitmap != null) {
        viewModel.bitmapCache.put(key, bitmap)
        viewModel.pageRefresh.value += 1
    }
}
