/*
 * Opens a three-page PDF whose first page links to page index 2. It composes
 * AnnotationUtils.renderAnnotations in view mode with an empty editor state and no-op callbacks.
 * The test checks that composing gives the viewer a nonzero viewport and lays out the pages below
 * one another. Drawing the first page should fill viewer.pageLinks[0] with that link.
 */
package app.pdf.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import app.pdf.FontFamilyResolver
import app.pdf.PageLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.compose
import testing.idle
import testing.initPdf
import testing.makePdf
import testing.screenshot

/** The page view (AnnotationUtils.renderAnnotations) on a real PDF: layout from its size, the drawn page's links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageViewTest {
    @Test
    fun laysOutFromItsSizeAndLoadsTheLinksOfTheDrawnPage() {
        val context = RuntimeEnvironment.getApplication()
        initPdf(context)
        val file = makePdf(context.cacheDir, listOf("Alpha Beta Gamma", "Two", "Three"), linkTo = 2)
        val viewer = runBlocking { PdfViewer(FontFamilyResolver.openDocumentSuspending(file, null), CoroutineScope(Job())) }
        val root = compose {
            // The trailing arguments are the current composer and two zero ints.
            AnnotationUtils.renderAnnotations(
                viewer, EditorState(), Mode.VIEW, PenStyle(0, 2f), null, false, mutableStateMapOf<Any, Any>(), null,
                {}, {}, { _, _, _ -> }, {}, {}, { _, _, _ -> false },
                emptyMap<Any, Any>(), emptyMap<Any, Any>(), Modifier.fillMaxSize(), currentComposer, 0, 0,
            )
        }
        assertTrue("viewport from the canvas size", viewer.viewportSize.value.width > 0)
        // The second page's top must sit over 100 px below the first's.
        assertTrue("pages laid out", viewer.pageTops[1] > viewer.pageTops[0] + 100f)
        // drawing the page loads its links
        repeat(20) { if (viewer.pageLinks[0] == null) { screenshot(root.view, "page-view.png"); Thread.sleep(50); idle() } }

        // The first page must hold exactly one link, pointing to destPage 2 as set by linkTo.
        assertEquals(2, (viewer.pageLinks[0] as List<*>).map { (it as PageLink).destPage }.single())
    }
}
