/*
 * Tests the viewer core on generated PDFs, outside the activity. The tests open a document into a
 * PdfViewer, render a thumbnail, lay out pages and go to one, and select a word from a character
 * box. They also check the password errors of an encrypted file, and the double-tap zoom and fling
 * jobs driven by a frame clock. Each viewer needs viewportSize set before layoutPages, and layout
 * before page positions, zoom or scrolling are checked. Each viewer runs on its own
 * CoroutineScope(Job()) and is disposed at the end of its test.
 */
package app.pdf.ui

import android.graphics.RectF
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import org.robolectric.RuntimeEnvironment
import app.pdf.FontFamilyResolver
import app.pdf.WrongPasswordException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
        // -1 is opaque white in ARGB, so any other pixel means something was drawn.
        assertTrue("page drawn", pixels.any { it != -1 })

        viewer.viewportSize.value = IntSize(600, 800)
        viewer.layoutPages()
        viewer.goToPage(2)
        // goToPage leaves pageSpacing above the target's top: scrollY = pageTops[2] − pageSpacing,
        // within 0.5 px.
        assertEquals(viewer.pageTops[2] - viewer.pageSpacing, viewer.scrollY.floatValue, 0.5f)

        val text = viewer.loadPageText(0)
        // The box of the second letter of "Beta" lies inside the word, so selecting at its centre
        // picks the whole word.
        val box = text.charBoxes[text.text.indexOf("Beta") + 1] as RectF
        selectWordJob(viewer, 0, box.centerX(), box.centerY())
        assertEquals("Beta", viewer.getSelectedText())
        viewer.dispose()
    }

    @Test
    fun encryptedPdfNeedsItsPassword() = runBlocking {
        val file = makePdf(context.cacheDir, listOf("Secret"), userPassword = "pw")
        // A missing or wrong password must throw. passwordSupplied is false for null and true for
        // "wrong".
        for (pw in listOf(null, "wrong")) try {
            FontFamilyResolver.openDocumentSuspending(file, pw); fail()
        } catch (e: WrongPasswordException) {
            assertEquals(pw != null, e.passwordSupplied)
        }
        assertEquals(1, FontFamilyResolver.openDocumentSuspending(file, "pw").pageSizes.size)
    }

    /** Launches a block as the Java callers do (a Function2 taking the scope and a continuation). */
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineScope.launchJava(block: Any) = launch(block = block as suspend CoroutineScope.() -> Unit)

    /** Frames for animate/animateDecay outside a composition. */
    private val clock = object : MonotonicFrameClock {
        // Each frame waits 16 ms and then reports the real time, so the animations advance.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { delay(16); return onFrame(System.nanoTime()) }
    }

    @Test
    fun doubleTapZoomsToAbsoluteTargetAndFlingScrolls() = runBlocking(clock) {
        val file = makePdf(context.cacheDir, listOf("One", "Two", "Three"))
        val viewer = PdfViewer(FontFamilyResolver.openDocumentSuspending(file, null), CoroutineScope(Job()))
        viewer.viewportSize.value = IntSize(600, 800)
        viewer.layoutPages()
        // DragGestureHandler's targets: 2.5 from the normal zoom, then 1.0 back (was multiplied: stayed at 2.5)
        launchJava(PageAnimationJob(viewer, 2.5f, Offset(300f, 400f), null)).join()
        assertEquals(2.5f, viewer.zoom.floatValue, 0.01f)
        // Zoom returns to exactly 1, which shows that the target is absolute.
        launchJava(PageAnimationJob(viewer, 1f, Offset(300f, 400f), null)).join()
        assertEquals(1f, viewer.zoom.floatValue, 0.01f)
        val top = viewer.scrollY.floatValue
        // A negative y velocity of 3000 must move scrollY down the document by more than 100 px.
        flingJob(viewer, 0f, -3000f)
        assertTrue("flung down", viewer.scrollY.floatValue > top + 100f)
        viewer.dispose()
    }
}
