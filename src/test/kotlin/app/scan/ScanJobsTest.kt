/*
 * Exercises the scanner's work steps directly on a ScanViewModel, with no screen. It adds a
 * gallery image, which detects the page edges, processes that page in several modes, and builds a
 * PDF from the results. The photo is drawn here so its page corners are known exactly, and
 * detected corners, output shapes and filtered pixels are checked against them. Each step runs
 * under runBlocking, so it finishes before its checks.
 */
package app.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import app.ui.applyFilter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import detect.DocumentMode
import detect.PdfOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.sqrt

/** The scanner's jobs on a photo the test draws: a light page (a quadrilateral) on a dark table. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    // corners of an A-series page photographed at a slight angle, in pixels of the 600x800 photo: tl, tr, br, bl
    private val corners = floatArrayOf(100f, 110f, 500f, 100f, 510f, 670f, 90f, 680f)

    /**
     * Draws a 600x800 photo: a dark table, the light page quadrilateral from corners, and eight
     * dark lines from y 250 to 600 every 50 px; it is saved as JPEG at quality 95 to the same
     * cache file on each call.
     */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(45, 40, 38))
        val page = Path().apply {
            moveTo(corners[0], corners[1]); lineTo(corners[2], corners[3]); lineTo(corners[4], corners[5]); lineTo(corners[6], corners[7]); close()
        }
        canvas.drawPath(page, Paint().apply { color = Color.rgb(232, 230, 222); isAntiAlias = true })
        val ink = Paint().apply { color = Color.rgb(30, 30, 40); strokeWidth = 6f }
        for (y in 250..600 step 50) canvas.drawLine(170f, y.toFloat(), 420f, y.toFloat(), ink)
        return File(app.cacheDir, "photo.jpg").also { f -> FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /**
     * Adds the photo through addImages, blocking until it is done, and checks the callback
     * reported exactly the id of the one page now listed.
     */
    private fun addFromGallery(vm: ScanViewModel): ScanPage {
        var added: List<Long>? = null
        runBlocking { addImages(vm, listOf(Uri.fromFile(photo()))) { added = it } }
        assertEquals(listOf(vm.items.single().pageId), added)
        return vm.items.single()
    }

    @Test
    fun galleryImageBecomesPageWithDetectedEdges() {
        // Edges were found automatically, the page keeps the photo's 600 px width, and each corner
        // is stored as a fraction of the photo size: the top-right one at 500/600 ≈ 0.833 and
        // 100/800 = 0.125, within 0.02, about 12 px across and 16 px down.
        val page = addFromGallery(ScanViewModel(app))
        assertEquals(true, page.autoFound)
        assertEquals(600, page.width)
        for (i in 0..3) {
            val p = page.quad.get(i)
            assertEquals("x of corner $i", corners[i * 2] / 600f, p.x, 0.02f)
            assertEquals("y of corner $i", corners[i * 2 + 1] / 800f, p.y, 0.02f)
        }
    }

    @Test
    fun pagesAreWarpedFilteredAndSavedAsPdf() {
        val vm = ScanViewModel(app)
        val page = addFromGallery(vm)
        // Processes a copy of the page with the given mode and returns the processed page together
        // with its preview bitmap.
        fun process(mode: DocumentMode) = runBlocking {
            PageProcessor(vm, ScanPage(page.pageId, page.source, page.width, page.height, page.quad, 0, mode, page.autoFound)).process()
        }
        val (colour, preview) = process(DocumentMode.ORIGINAL)
        val (bw, _) = process(DocumentMode.BW)
        // straightened to an A-series page (1 : √2); black and white is written as a 1-bit page file
        assertEquals(sqrt(2f), preview.height.toFloat() / preview.width, 0.03f)
        // Colour output is not bilevel, while BW output is bilevel and its file name ends in .bw.
        assertTrue(!colour.isBilevel && bw.isBilevel && bw.file.name.endsWith(".bw"))
        // each filter changes the page as its mode says
        fun filtered(mode: DocumentMode) = pixels(preview).toIntArray().also { applyFilter(it, preview.width, preview.height, mode) }.toList()
        // BW leaves only pure black and pure white once alpha is masked off.
        assertEquals(setOf(0, 0xFFFFFF), filtered(DocumentMode.BW).map { it and 0xFFFFFF }.toSet())
        // Gray makes red, green and blue equal in every pixel.
        assertTrue(filtered(DocumentMode.GRAY).all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) })
        // Document mode must turn over 60% of the preview near-white, with all three channels
        // above 235.
        val paper = filtered(DocumentMode.DOCUMENT).count { Color.red(it) > 235 && Color.green(it) > 235 && Color.blue(it) > 235 }
        assertTrue("paper whitened: $paper", paper > preview.width * preview.height * 0.6)

        val pdf = File(vm.scanDir, "out.pdf")
        runBlocking {
            // PdfBuilder is itself the suspend block, cast so withContext can run it on the IO
            // dispatcher; it gets the colour and BW pages, the A4 options, a title, the output
            // file and a temp folder.
            withContext(Dispatchers.IO, PdfBuilder(listOf(colour, bw), PdfOptions.A4, "Скан", pdf, File(vm.scanDir, "pdftmp").apply { mkdirs() }, vm, 2, null)
                    as suspend CoroutineScope.() -> Unit)
        }
        // PDFBox resources are loaded here, just before the output is read.
        PDFBoxResourceLoader.init(app)
        PDDocument.load(pdf).use { doc ->
            assertEquals(2, doc.numberOfPages)
            // Two pages, the first 595.28 pt wide, the A4 width in points.
            assertEquals(595.28f, doc.getPage(0).mediaBox.width, 1f)
        }
    }

    /**
     * All pixels in row order, one Int per pixel.
     */
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.toList()
}
