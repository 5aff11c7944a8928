package app.pdf.ui

import app.pdf.PageRenderer
import app.pdf.PdfSession
import kotlinx.coroutines.withContext

suspend fun BitmapLoadCoroutine(
    viewModel: PdfViewer,
    page: Int,
    scale: Float,
    key: String
) {
    val bitmap = withContext(PdfSession.dispatcher) {
        PageRenderer(viewModel.session, page, region = null, scaleForDeviceDpi = scale)
    }
    // The key is released even on a null render, so it can be requested again.
    viewModel.renderingKeys.remove(key)
    if (bitmap != null) {
        viewModel.bitmapCache[key] = bitmap
        viewModel.pageRefresh.value += 1
    }
}
