package app.scan.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import detect.GradientDetector
import detect.Point
import detect.Quad
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/** Size of a stored image; [orientation] is its EXIF orientation (1..8). */
class ImageSize(@JvmField val width: Int, @JvmField val height: Int, @JvmField val orientation: Int) {
    /** True when the image is shown with width and height swapped (EXIF orientations 5..8). */
    fun isRotated(): Boolean = orientation in 5..8
}

/** EXIF orientation of a page snapshot; [swapsAxes] for orientations 5..8. */
class SourceInfo(@JvmField val orientation: Int, @JvmField val swapsAxes: Boolean)

/** Decoding, scaling, edge detection and perspective warp of page snapshots. */
object BitmapUtils {

    private fun orientationOf(file: File): Int = try {
        ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            .takeIf { it in 1..8 } ?: 1
    } catch (e: Exception) {
        1
    }

    /** Stored pixel size and orientation of [file], or null when it is not a decodable image. */
    @JvmStatic
    fun readSize(file: File): ImageSize? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return ImageSize(options.outWidth, options.outHeight, orientationOf(file))
    }

    /** EXIF orientation of the snapshot in [file], or null when it is not a decodable image. */
    @JvmStatic
    fun loadSource(file: File): SourceInfo? {
        val size = readSize(file) ?: return null
        return SourceInfo(size.orientation, size.isRotated())
    }

    /**
     * Decodes [file] in its stored orientation, subsampled by powers of two until its long side is
     * at most [maxSide] and it has at most [maxPixels] pixels, then scaled down to those limits.
     */
    @JvmStatic
    fun decodeBitmap(file: File, source: SourceInfo, maxSide: Int, maxPixels: Long): Bitmap? {
        val size = readSize(file) ?: return null
        var sample = 1
        while (max(size.width, size.height) / sample > maxSide ||
            (size.width / sample).toLong() * (size.height / sample) > maxPixels
        ) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return null
        val scale = minOf(
            1f,
            maxSide.toFloat() / max(bitmap.width, bitmap.height),
            Math.sqrt(maxPixels.toDouble() / (bitmap.width.toLong() * bitmap.height)).toFloat(),
        )
        if (scale >= 1f) return bitmap
        val scaled = Bitmap.createScaledBitmap(
            bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true,
        )
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }

    /** Decodes [file] turned upright by its EXIF orientation, long side at most [maxSide]. */
    @JvmStatic
    fun loadScaled(file: File, maxSide: Int): Bitmap? {
        val source = loadSource(file) ?: return null
        val bitmap = decodeBitmap(file, source, maxSide, Long.MAX_VALUE) ?: return null
        return toDisplayOrientation(bitmap, source.orientation)
    }

    /** Same as [loadScaled]: the page snapshot as displayed, long side at most [maxSide]. */
    @JvmStatic
    fun loadDisplayBitmap(file: File, maxSide: Int): Bitmap? = loadScaled(file, maxSide)

    private fun toDisplayOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.setScale(-1f, 1f)
            3 -> matrix.setRotate(180f)
            4 -> matrix.setScale(1f, -1f)
            5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            6 -> matrix.setRotate(90f)
            7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            8 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (turned !== bitmap) bitmap.recycle()
        return turned
    }

    /**
     * Finds the document in [bitmap]: a light page on a darker background. The grey image is
     * thresholded (Otsu), the largest light 4-connected region is taken and its corners are the
     * region's extreme points along x+y and x−y; detect.GradientDetector checks that candidate's edges and
     * refines them. Returns the corners tl, tr, br, bl normalised to
     * 0..1 and whether a plausible page was found; otherwise the full frame and false.
     */
    @JvmStatic
    fun detectQuad(bitmap: Bitmap): Pair<Quad, Boolean> {
        val full = Quad(Point(0f, 0f), Point(1f, 0f), Point(1f, 1f), Point(0f, 1f))
        // Work on a copy at most 400 px long: enough for the corners, cheap to flood.
        val scale = minOf(1f, 400f / max(bitmap.width, bitmap.height))
        val w = max(1, (bitmap.width * scale).roundToInt())
        val h = max(1, (bitmap.height * scale).roundToInt())
        val small = if (w == bitmap.width && h == bitmap.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        if (small !== bitmap) small.recycle()
        val gray = IntArray(w * h)
        val histogram = IntArray(256)
        for (i in pixels.indices) {
            val c = pixels[i]
            val g = ((c shr 16 and 0xff) * 299 + (c shr 8 and 0xff) * 587 + (c and 0xff) * 114) / 1000
            gray[i] = g
            histogram[g]++
        }
        val threshold = otsu(histogram, w * h)
        // Label the light regions and keep the largest one.
        val label = IntArray(w * h)
        val stack = IntArray(w * h)
        var bestLabel = 0
        var bestSize = 0
        var next = 0
        for (start in 0 until w * h) {
            if (label[start] != 0 || gray[start] <= threshold) continue
            next++
            var top = 0
            var size = 0
            stack[top++] = start
            label[start] = next
            while (top > 0) {
                val p = stack[--top]
                size++
                val x = p % w
                val y = p / w
                if (x > 0) top = push(p - 1, next, threshold, gray, label, stack, top)
                if (x < w - 1) top = push(p + 1, next, threshold, gray, label, stack, top)
                if (y > 0) top = push(p - w, next, threshold, gray, label, stack, top)
                if (y < h - 1) top = push(p + w, next, threshold, gray, label, stack, top)
            }
            if (size > bestSize) {
                bestSize = size
                bestLabel = next
            }
        }
        // A page covering almost nothing, or everything, is not a detection.
        if (bestLabel == 0 || bestSize < w * h * 0.08f || bestSize > w * h * 0.98f) return full to false
        var tl = 0; var tr = 0; var br = 0; var bl = 0
        var minSum = Int.MAX_VALUE; var maxSum = Int.MIN_VALUE
        var minDiff = Int.MAX_VALUE; var maxDiff = Int.MIN_VALUE
        for (p in label.indices) {
            if (label[p] != bestLabel) continue
            val x = p % w
            val y = p / w
            if (x + y < minSum) { minSum = x + y; tl = p }
            if (x + y > maxSum) { maxSum = x + y; br = p }
            if (x - y > maxDiff) { maxDiff = x - y; tr = p }
            if (x - y < minDiff) { minDiff = x - y; bl = p }
        }
        fun point(p: Int) = Point(p % w + 0.5f, p / w + 0.5f)
        val candidate = Quad(point(tl), point(tr), point(br), point(bl))
        // The gradient detector validates the candidate (edge contrast along all four sides) and
        // moves each side onto the sub-pixel gradient peak.
        val detector = GradientDetector(FloatArray(w * h) { gray[it].toFloat() }, w, h)
        val checked = detector.detect(candidate) ?: return full to false
        val refined = runCatching { detector.refineQuad(candidate, checked.polarity, max(w, h) * 0.02f) }.getOrNull()
        val quad = if (refined != null && detector.detect(refined) != null) refined else candidate
        fun normalise(p: Point) = Point((p.x / w).coerceIn(0f, 1f), (p.y / h).coerceIn(0f, 1f))
        return Quad(normalise(quad.tl), normalise(quad.tr), normalise(quad.br), normalise(quad.bl)) to true
    }

    private fun push(q: Int, mark: Int, threshold: Int, gray: IntArray, label: IntArray, stack: IntArray, top: Int): Int {
        if (label[q] != 0 || gray[q] <= threshold) return top
        label[q] = mark
        stack[top] = q
        return top + 1
    }

    private fun otsu(histogram: IntArray, total: Int): Int {
        var sumAll = 0.0
        for (i in 0 until 256) sumAll += i.toDouble() * histogram[i]
        var sumBack = 0.0
        var weightBack = 0
        var best = 0.0
        var threshold = 127
        for (t in 0 until 256) {
            weightBack += histogram[t]
            if (weightBack == 0) continue
            val weightFore = total - weightBack
            if (weightFore == 0) break
            sumBack += t.toDouble() * histogram[t]
            val meanBack = sumBack / weightBack
            val meanFore = (sumAll - sumBack) / weightFore
            val between = weightBack.toDouble() * weightFore * (meanBack - meanFore) * (meanBack - meanFore)
            if (between > best) {
                best = between
                threshold = t
            }
        }
        return threshold
    }

    /**
     * Maps the quadrilateral [corners] (x,y of tl, tr, br, bl in pixels of [bitmap]) onto an upright
     * [width]×[height] bitmap by a perspective transform.
     */
    @JvmStatic
    fun warpBitmap(bitmap: Bitmap, corners: FloatArray, width: Int, height: Int): Bitmap {
        val w = max(1, width)
        val h = max(1, height)
        val target = floatArrayOf(0f, 0f, w.toFloat(), 0f, w.toFloat(), h.toFloat(), 0f, h.toFloat())
        val matrix = Matrix()
        if (!matrix.setPolyToPoly(corners, 0, target, 0, 4)) error("углы страницы вырождены")
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG))
        return out
    }

    /** [bitmap] scaled down to a long side of [maxSide]; the bitmap itself when it is not larger. */
    @JvmStatic
    fun makeThumbnail(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longSide = max(bitmap.width, bitmap.height)
        if (longSide <= maxSide) return bitmap
        val scale = maxSide.toFloat() / longSide
        return Bitmap.createScaledBitmap(
            bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true,
        )
    }

    private var pdfIconCache: ImageVector? = null
    private var fileIconCache: ImageVector? = null

    /** Icon of the annotation editor's text tool (AnnotateContent): Filled.TextFields is icons-extended, not a dependency; the core Filled.Create stands in. */
    @JvmStatic fun getTextIcon(): ImageVector = Icons.Filled.Create

    /** Icons of the viewer's search bar and toolbar (PdfToolbarLambda, DocumentMenuAction): Search is core; Filled.RotateRight and
     *  Filled.Folder are icons-extended, not a dependency: the core Filled.Refresh and Filled.List stand in. */
    @JvmStatic fun getSearchIcon(): ImageVector = Icons.Filled.Search
    @JvmStatic fun getNextIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun getRotateIcon(): ImageVector = Icons.Filled.Refresh
    @JvmStatic fun getFolderIcon(): ImageVector = Icons.Filled.List

    /** Print (app.documents.DocumentMenuAction 11) and page (app.pdf.ui.DocumentMenuAction 10) icons: Filled.Print and the page icon are
     * icons-extended, not a dependency; core Filled.ExitToApp and Filled.AccountBox stand in. */
    @JvmStatic fun getPrintIcon(): ImageVector = Icons.Filled.ExitToApp
    @JvmStatic fun getPageIcon(): ImageVector = Icons.Filled.AccountBox

    /** Icon of a PDF in the tools' result list (PageInfoContent): Icons.Filled.PictureAsPdf (icons-extended, not a dependency). */
    @JvmStatic fun pdfIcon(): ImageVector = pdfIconCache ?: materialIcon(name = "Filled.PictureAsPdf") {
        materialPath {
            moveTo(20f, 2f); lineTo(8f, 2f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(12f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(12f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            lineTo(22f, 4f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
            moveTo(11.5f, 9.5f); curveToRelative(0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f); lineTo(9f, 11f); verticalLineToRelative(2f)
            lineTo(7.5f, 13f); lineTo(7.5f, 7f); lineTo(10f, 7f); curveToRelative(0.83f, 0f, 1.5f, 0.67f, 1.5f, 1.5f); verticalLineToRelative(1f); close()
            moveTo(16.5f, 11.5f); curveToRelative(0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f); horizontalLineToRelative(-2.5f); lineTo(12.5f, 7f)
            lineTo(15f, 7f); curveToRelative(0.83f, 0f, 1.5f, 0.67f, 1.5f, 1.5f); verticalLineToRelative(3f); close()
            moveTo(20.5f, 8.5f); lineTo(19f, 8.5f); verticalLineToRelative(1f); horizontalLineToRelative(1.5f); lineTo(20.5f, 11f)
            lineTo(19f, 11f); verticalLineToRelative(2f); horizontalLineToRelative(-1.5f); lineTo(17.5f, 7f); horizontalLineToRelative(3f); lineTo(20.5f, 8.5f); close()
            moveTo(9f, 9.5f); horizontalLineToRelative(1f); verticalLineToRelative(-1f); lineTo(9f, 8.5f); verticalLineToRelative(1f); close()
            moveTo(4f, 6f); lineTo(2f, 6f); verticalLineToRelative(14f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(14f)
            verticalLineToRelative(-2f); lineTo(4f, 20f); lineTo(4f, 6f); close()
            moveTo(14f, 11.5f); horizontalLineToRelative(1f); verticalLineToRelative(-3f); horizontalLineToRelative(-1f); verticalLineToRelative(3f); close()
        }
    }.also { pdfIconCache = it }

    /** Icon of any other file in the tools' result list (PageInfoContent): Icons.Filled.InsertDriveFile, as the viewer draws it. */
    @JvmStatic fun fileIcon(): ImageVector = fileIconCache ?: materialIcon(name = "Filled.InsertDriveFile") {
        materialPath {
            moveTo(6f, 2f); curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f); lineTo(4f, 20f)
            curveToRelative(0f, 1.1f, 0.89f, 2f, 1.99f, 2f); lineTo(18f, 22f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            lineTo(20f, 8f); lineToRelative(-6f, -6f); lineTo(6f, 2f); close()
            moveTo(13f, 9f); lineTo(13f, 3.5f); lineTo(18.5f, 9f); lineTo(13f, 9f); close()
        }
    }.also { fileIconCache = it }
}
