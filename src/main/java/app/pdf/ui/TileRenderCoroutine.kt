package app.pdf.ui

import android.graphics.RectF
import app.pdf.pageRenderer
import app.pdf.PdfSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

suspend fun TileRenderCoroutine(
    viewModel: PdfViewer
) {
    // All view state below is read after this 100 ms pause.
    delay(100)

    val myScale = viewModel.zoom.value * viewModel.scale
    val range = viewModel.visiblePageRange
    val oldTiles = viewModel.visibleBitmaps.value
    val newMap = HashMap<Int, RectBitmap>()
    // 48 screen pixels of margin, in page coordinates
    val overhang = 48f / myScale

    val session = viewModel.session
    for (i in range) {
        // viewportSize packs width in the high 32 bits and height in the low 32.
        val viewportWidth = viewModel.viewportSize.value.width.toFloat()
        val viewportHeight = viewModel.viewportSize.value.height.toFloat()
        val logicalX = (viewModel.scrollX.value - viewModel.getPageXOffset(i)) / myScale - overhang
        val logicalY = (viewModel.scrollY.value - viewModel.pageTops[i]) / myScale - overhang
        val visibleRect = RectF(
            max(0f, logicalX),
            max(0f, logicalY),
            min(session.pageSizes[i].width, logicalX + viewportWidth / myScale + 2 * overhang),
            min(session.pageSizes[i].height, logicalY + viewportHeight / myScale + 2 * overhang)
        )

        if (visibleRect.isEmpty) continue

        val existing = viewModel.visibleBitmaps.value[i]
        // Reuse the tile when its scale matches within 0.001 and it already covers the needed
        // rect.
        if (existing != null &&
            kotlin.math.abs(existing.scale - myScale) < 0.001f &&
            existing.rect.contains(visibleRect)
        ) {
            newMap[i] = existing
            continue
        }

        val bitmap = withContext(PdfSession.dispatcher) {
            pageRenderer(session, i, region = visibleRect, scale = myScale)
        }

        if (bitmap != null) {
            val tileBitmap = RectBitmap(visibleRect, myScale, bitmap)
            newMap[i] = tileBitmap
            // Partial publish: old tiles for pages still in range, overlaid by the tiles rendered
            // so far.
            val keep = oldTiles.filterKeys { it in range }
            val shown = keep.toMutableMap().apply { putAll(newMap) }
            viewModel.visibleBitmaps.value = shown
            for (old in oldTiles.values) {
                if (shown.values.any { it === old }) continue
                old.bitmap.recycle()
            }
            viewModel.pageRefresh.value += 1
        }
    }

    viewModel.visibleBitmaps.value = newMap
    for (old in oldTiles.values) {
        // Identity check: tiles carried into newMap stay alive, and all others are recycled after
        // being unpublished.
        if (newMap.values.any { it === old }) continue

        old.bitmap.recycle()
    }
    viewModel.pageRefresh.value += 1
}
