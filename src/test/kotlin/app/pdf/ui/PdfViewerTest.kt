package app.pdf.ui

import android.graphics.RectF
import androidx.compose.ui.unit.IntSize
import org.robolectric.RuntimeEnvironment
import app.pdf.FontFamilyResolver
import app.pdf.WrongPasswordException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.initPdf
import testing.makePdf

/** The viewer core on a real PDF: open, render, go to page, select a word. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfViewerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before fun setUp() = initPdf(context)

    @Test
    fun opensRendersGoesToPageAndSelectsWord() = runBlocking {
        val file = makePdf(context.cacheDir, listOf("Alpha Beta Gamma", "Second page", "Third page"))
        val viewer = PdfViewer(FontFamilyResolver.openDocumentSuspending(file, null), CoroutineScope(Job()))
        assertEquals(3, viewer.session.pageSizes.size)
        val thumb = viewer.renderThumbnail()!!
        val pixels = IntArray(thumb.width * thumb.height).also { thumb.getPixels(it, 0, thumb.width, 0, 0, thumb.width, thumb.height) }
        assertTrue("page drawn", pixels.any { it != -1 })

        viewer.viewportSize.value = IntSize(600, 800)
        viewer.layoutPages()
        viewer.goToPage(2)
        assertEquals(viewer.pageTops[2] - viewer.pageSpacing, viewer.scrollY.floatValue, 0.5f)

        val text = viewer.loadPageText(0)
        val box = text.charBoxes[text.text.indexOf("Beta") + 1] as RectF
        selectWordJob(viewer, 0, box.centerX(), box.centerY())
        assertEquals("Beta", viewer.getSelectedText())
        viewer.dispose()
    }

    @Test
    fun encryptedPdfNeedsItsPassword() = runBlocking {
        val file = makePdf(context.cacheDir, listOf("Secret"), userPassword = "pw")
        for (pw in listOf(null, "wrong")) try {
            FontFamilyResolver.openDocumentSuspending(file, pw); fail()
        } catch (e: WrongPasswordException) {
            assertEquals(pw != null, e.passwordSupplied)
        }
        assertEquals(1, FontFamilyResolver.openDocumentSuspending(file, "pw").pageSizes.size)
    }
}
