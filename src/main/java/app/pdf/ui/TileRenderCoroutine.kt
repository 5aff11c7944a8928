/*
 * After a 100 ms pause, renders the on-screen part of each visible page, plus a margin, at zoom
 * times base scale. It reuses tiles that already cover that area at the same scale. Each new tile
 * is published with the old tiles of in-range pages. Recycling removed bitmaps and bumping
 * pageRefresh follow each publication.
 */
package app.pdf.ui

import android.graphics.RectF
import app.pdf.renderPageBitmap
import app.pdf.PdfSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

suspend fun TileRenderCoroutine(
    viewer: PdfViewer
) {
    // If the coroutine is cancelled during this pause, nothing is rendered.
    delay(100)

    val myScale = viewer.zoom.value * viewer.scale
    val range = viewer.visiblePageRange
    val oldTiles = viewer.visibleBitmaps.value
    val newMap = HashMap<Int, RectBitmap>()
    // 48 screen pixels of margin, in page coordinates
    val overhang = 48f / myScale

    val session = viewer.session
    for (i in range) {
        val viewportWidth = viewer.viewportSize.value.width.toFloat()
        val viewportHeight = viewer.viewportSize.value.height.toFloat()
        // Left edge of the viewport in page space, widened by the overhang. For example, with
        // scrollX 500, a page x offset of 100 and myScale 2, this gives 400 / 2 − 24 = 176.
        val logicalX = (viewer.scrollX.value - viewer.getPageXOffset(i)) / myScale - overhang
        val logicalY = (viewer.scrollY.value - viewer.pageTops[i]) / myScale - overhang
        // The rect is clipped to the page bounds, so a page scrolled fully out of view gives an
        // empty rect.
        val visibleRect = RectF(
            max(0f, logicalX),
            max(0f, logicalY),
            min(session.pageSizes[i].width, logicalX + viewportWidth / myScale + 2 * overhang),
            min(session.pageSizes[i].height, logicalY + viewportHeight / myScale + 2 * overhang)
        )

        if (visibleRect.isEmpty) continue

        val existing = viewer.visibleBitmaps.value[i]
        // A tile is reused only if its scale is within 0.001 of myScale and its rect contains the
        // new one.
        if (existing != null &&
            kotlin.math.abs(existing.scale - myScale) < 0.001f &&
            existing.rect.contains(visibleRect)
        ) {
            newMap[i] = existing
            continue
        }

        val bitmap = withContext(PdfSession.dispatcher) {
            renderPageBitmap(session, i, region = visibleRect, scale = myScale)
        }

        if (bitmap != null) {
            val tileBitmap = RectBitmap(visibleRect, myScale, bitmap)
            newMap[i] = tileBitmap
            // Old tiles of pages still in range stay visible until this pass replaces them.
            val keep = oldTiles.filterKeys { it in range }
            val shown = keep.toMutableMap().apply { putAll(newMap) }
            viewer.visibleBitmaps.value = shown
            for (old in oldTiles.values) {
                if (shown.values.any { it === old }) continue
                old.bitmap.recycle()
            }
            viewer.pageRefresh.value += 1
        }
    }

    // The final map drops pages with an empty rect and pages whose render returned null.
    viewer.visibleBitmaps.value = newMap
    for (old in oldTiles.values) {
        if (newMap.values.any { it === old }) continue

        old.bitmap.recycle()
    }
    viewer.pageRefresh.value += 1
}
