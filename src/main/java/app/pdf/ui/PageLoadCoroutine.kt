/*
 * Loads a page's link data on the session dispatcher, records it in pageLinks and then clears the
 * page from pendingLinkLoads. The class wraps that call as a two-argument function that can be
 * handed to a launcher.
 */
package app.pdf.ui

import app.pdf.PdfSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun PageLoadCoroutine(viewer: PdfViewer, page: Int) {
    val result = withContext(PdfSession.dispatcher) {
        viewer.session.loadPageLinks(page)
    }
    // Links are stored before the pending mark is cleared, so the page is never absent from both
    // maps.
    viewer.pageLinks[page] = result
    viewer.pendingLinkLoads.remove(page)
}

/** The launch block PageOverlayDrawer starts for a page's links: the function above run in a coroutine. */
class PageLoadCoroutine(
    private val viewer: PdfViewer,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { PageLoadCoroutine(viewer, page) }

    /**
     * A suspend lambda with a receiver can be called as a plain function of the receiver and a
     * Continuation. Its return value is Unit or the coroutine-suspended marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
