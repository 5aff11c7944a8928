/*
 * Builds a three-page 200×300 pt PDF before each test. It sends EditorState overlays, page
 * rotations and deletions through PdfAnnotations.writeEditedPdf by way of save. It then reloads
 * the output with PDFBox and checks annotations, content-stream tokens and extracted text. makePdf
 * must run first: it initialises the PDFBox resource loader and sets source, which save reads, and
 * every save overwrites out.pdf beside source. The first test keeps annotations; the second passes
 * keepAnnotations = false and expects the pen stroke to be drawn into the page content instead.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import org.robolectric.RuntimeEnvironment
import app.pdf.ui.EditorState
import app.pdf.ui.ImageAnnotation
import app.pdf.ui.InkAnnotation
import app.pdf.ui.RectAnnotation
import app.pdf.ui.TextAnnotation
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The viewer's edits (EditorState items) written into a copy of a PDF by PdfAnnotations.writeEditedPdf. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditedPdfTest {
    /**
     * Set by makePdf before every test; save writes its output into the same cache directory.
     */
    private lateinit var source: File

    @Before
    fun makePdf() {
        val context = RuntimeEnvironment.getApplication()
        // PDFBox on Android needs its resource loader initialised with a context before documents
        // are built or loaded.
        PDFBoxResourceLoader.init(context)
        source = File(context.cacheDir, "src.pdf")
        // Three blank pages give page indices 0..2; the overlays target index 1, and index 0 is
        // the one the second test deletes.
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage(PDRectangle(200f, 300f))) }; doc.save(source) }
    }

    /**
     * Returns the reloaded document, which the caller must close (both tests wrap it in use); the
     * nulls, the empty map and the false passed to PdfEdits are the same in every call.
     */
    private fun save(editor: EditorState, keepAnnotations: Boolean, rotations: Map<Int, Int> = emptyMap(), deleted: Set<Int> = emptySet()): PDDocument {
        val out = File(source.parentFile, "out.pdf")
        out.outputStream().use {
            PdfAnnotations.writeEditedPdf(source, null, it, PdfEdits(editor.getOverlays(), rotations, deleted, keepAnnotations, emptyMap<String, String>(), false), null)
        }
        return PDDocument.load(out)
    }

    @Test
    fun penAndMarkerBecomeAnnotationsAndSignatureIsDrawnInPlace() {
        val editor = EditorState()
        editor.addItem(InkAnnotation(1, listOf(floatArrayOf(10f, 10f, 50f, 60f)), 2f, Color.RED, 1))
        editor.addItem(RectAnnotation(1, RectF(20f, 30f, 120f, 50f), Color.YELLOW, true, 2))
        editor.addItem(ImageAnnotation(1, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888), 100f, 150f, 40f, 20f, "sig"))
        save(editor, true).use { doc ->
            assertTrue(doc.getPage(0).annotations.isEmpty())
            val annotations = doc.getPage(1).annotations
            // Only the ink and the highlight become annotations, in the order they were added; the
            // image adds none, so page 1 has exactly two.
            assertEquals(listOf("Ink", "Highlight"), annotations.map { it.subtype })
            // Top-left page points become PDF points (y up from the bottom of the 300 pt page).
            assertArrayEquals(floatArrayOf(10f, 290f, 50f, 240f), (annotations[0] as PDAnnotationMarkup).inkList[0], 0.01f)
            // The highlight's first quad point pair is the rect's top edge: y = 300 − 30 = 270 at
            // both x = 20 and x = 120; only these four coordinates are compared.
            assertArrayEquals(floatArrayOf(20f, 270f, 120f, 270f), (annotations[1] as PDAnnotationTextMarkup).quadPoints.copyOf(4), 0.01f)
            // The image is drawn with the matrix [40 0 0 20 80 140]: 40×20 pt, centred at (100, 150) from the top.
            val tokens = PDFStreamParser(doc.getPage(1)).apply { parse() }.tokens
            // The last token containing cm is taken as the image's matrix operator, with its six
            // operands just before it. Worked: 100 − 40/2 = 80 and 300 − 150 − 20/2 = 140.
            val cm = tokens.indexOfLast { it.toString().contains("cm") }
            assertEquals(listOf(40f, 0f, 0f, 20f, 80f, 140f), tokens.subList(cm - 6, cm).map { (it as COSNumber).floatValue() })
            // A Do operator after that matrix shows the image XObject is actually painted.
            assertTrue(tokens.drop(cm).any { it.toString().contains("Do") })
        }
    }

    @Test
    fun burnedInTextRotationAndDeletedPage() {
        val editor = EditorState()
        editor.addItem(TextAnnotation(1, "Hello", 20f, 20f, 12f, Color.BLACK, 0f, 60f, 14f, 3))
        editor.addItem(InkAnnotation(1, listOf(floatArrayOf(10f, 10f, 50f, 60f)), 2f, Color.RED, 4))
        // Page 0 is deleted, so the output has two pages, the old pages 1 and 2, and the old page
        // 2 carries the 90° rotation.
        save(editor, false, rotations = mapOf(2 to 90), deleted = setOf(0)).use { doc ->
            assertEquals(listOf(0, 90), doc.pages.map { it.rotation })
            assertTrue(doc.getPage(0).annotations.isEmpty())
            assertTrue(PDFStreamParser(doc.getPage(0)).apply { parse() }.tokens.any { it.toString() == "PDFOperator{S}" }) // the pen stroke is drawn
            // Only the first output page, the old page 1 where the text was placed, is extracted;
            // the text must be real PDF text for the stripper to find it.
            assertEquals("Hello", PDFTextStripper().apply { endPage = 1 }.getText(doc).trim())
        }
    }
}
