/*
 * Renders one edited page into an image file and a preview bitmap. It decodes the source within
 * size limits and maps the page's four display-space corners into stored-bitmap pixels. It then
 * perspective-warps, applies the editor rotation, filters the pixels and writes a `.bw` file or a
 * JPEG. Cancellation is checked between heavy steps, intermediate bitmaps are recycled as soon as
 * the next one exists, and the output file is deleted if anything fails after it is named.
 */
package app.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import app.scan.ui.BitmapUtils
import app.ui.applyFilter
import detect.DocumentMode
import detect.PageUtils
import detect.Point
import detect.ProjectiveMath
import detect.ScaleTransform
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileOutputStream

internal class PageProcessor(
    private val viewModel: ScanViewModel,
    private val page: ScanPage,
) {
    suspend fun process(): Pair<ImageSource, Bitmap> {
        val snapshot = BitmapUtils.loadSource(page.source)
            ?: error("исходный снимок недоступен")
        // The decode is capped at 3200 px on the longest side and 20,000,000 pixels, and the
        // corner pixels below are scaled to this decoded size, not the original one.
        val bitmap = BitmapUtils.decodeBitmap(page.source, snapshot, maxSide = 3200, maxPixels = 20_000_000L)
            ?: error("не удалось прочитать снимок")
        currentCoroutineContext().ensureActive()

        // This holds the x,y pairs of the four quad points in bitmap pixels, in `page.quad` order,
        // as `warpBitmap` expects.
        val corners = FloatArray(8)
        for (index in 0..3) {
            val point = page.quad.get(index)
            // Map the corner from display orientation back into the stored bitmap's coordinates.
            val stored = when (snapshot.orientation) {
                2 -> Point(1f - point.x, point.y)
                3 -> Point(1f - point.x, 1f - point.y)
                4 -> Point(point.x, 1f - point.y)
                5 -> Point(point.y, point.x)
                6 -> Point(point.y, 1f - point.x)
                7 -> Point(1f - point.y, 1f - point.x)
                8 -> Point(1f - point.y, point.x)
                else -> point
            }
            // For example, with orientation 6 the display point (0.2, 0.3) becomes stored (0.3,
            // 0.8), and on a 3200×2400 bitmap it lands at (960, 1920).
            corners[index * 2] = stored.x * bitmap.width
            corners[index * 2 + 1] = stored.y * bitmap.height
        }
        // Size estimation works in the display frame, so a stored 3200×2400 bitmap whose
        // orientation swaps axes is measured as 2400×3200.
        val displayWidth = if (snapshot.swapsAxes) bitmap.height else bitmap.width
        val displayHeight = if (snapshot.swapsAxes) bitmap.width else bitmap.height
        val size = ProjectiveMath.estimateOutputSize(
            page.quad.transform(ScaleTransform(displayWidth.toFloat(), displayHeight.toFloat())),
            displayWidth,
            displayHeight,
            3000,
        )
        // `size[0]` and `size[1]` are the output width and height, and the `finally` block
        // recycles the decoded bitmap whether the warp succeeds or throws.
        val warped = try {
            BitmapUtils.warpBitmap(bitmap, corners, size[0], size[1])
        } finally {
            bitmap.recycle()
        }
        // The editor's quarter turns ("Повернуть") turn the cropped page.
        val cropped = if (page.rotation == 0) warped
        else Bitmap.createBitmap(warped, 0, 0, warped.width, warped.height, Matrix().apply { postRotate(page.rotation.toFloat()) }, true).also { warped.recycle() }
        currentCoroutineContext().ensureActive()

        try {
            val width = cropped.width
            val height = cropped.height
            val blackWhite = page.filter == DocumentMode.BW
            // The `nanoTime` suffix gives every run a fresh file, so `PageJobTask` can delete the
            // previous result's file without touching the new one.
            val file = File(viewModel.scanDir, "page_${page.pageId}_${System.nanoTime()}${if (blackWhite) ".bw" else ".jpg"}")
            try {
                // `ORIGINAL` skips the pixel round trip entirely.
                if (page.filter != DocumentMode.ORIGINAL) {
                    val pixels = IntArray(width * height)
                    cropped.getPixels(pixels, 0, width, 0, 0, width, height)
                    currentCoroutineContext().ensureActive()
                    applyFilter(pixels, width, height, page.filter)
                    currentCoroutineContext().ensureActive()
                    if (blackWhite) PageUtils.writePageBitmap(pixels, width, height, file)
                    // The filtered pixels are written back so that both the JPEG and the preview
                    // show the filter. A black-and-white page is already saved as its `.bw` file.
                    cropped.setPixels(pixels, 0, width, 0, 0, width, height)
                }
                if (!blackWhite) FileOutputStream(file).use { output ->
                    cropped.compress(Bitmap.CompressFormat.JPEG, 85, output)
                }
                val preview = BitmapUtils.makeThumbnail(cropped, 360)
                // `makeThumbnail` may return `cropped` itself, which the `finally` block recycles,
                // so that case returns an immutable copy.
                return ImageSource(file, blackWhite) to
                        if (preview === cropped) cropped.copy(Bitmap.Config.ARGB_8888, false) else preview
            } catch (error: Throwable) {
                // This runs on cancellation too, so no partial file is left behind.
                file.delete()
                throw error
            }
        } finally {
            cropped.recycle()
        }
    }
}
