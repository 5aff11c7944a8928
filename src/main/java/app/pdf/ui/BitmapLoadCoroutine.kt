/*
 * Renders one whole page on the session dispatcher, caches the bitmap under key and bumps the
 * refresh counter.
 */
package app.pdf.ui

import app.pdf.renderPageBitmap
import app.pdf.PdfSession
import kotlinx.coroutines.withContext

suspend fun BitmapLoadCoroutine(
    viewer: PdfViewer,
    page: Int,
    scale: Float,
    key: String
) {
    val bitmap = withContext(PdfSession.dispatcher) {
        renderPageBitmap(viewer.session, page, region = null, scale = scale)
    }
    // The key is removed before the null check, so it leaves renderingKeys whether or not a bitmap
    // was produced.
    viewer.renderingKeys.remove(key)
    if (bitmap != null) {
        viewer.bitmapCache.put(key, bitmap)
        viewer.pageRefresh.value += 1
    }
}
