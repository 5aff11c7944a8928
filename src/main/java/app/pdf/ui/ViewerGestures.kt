/*
 * Handles gestures one after another inside one coroutineScope. Each gesture cancels any fling
 * still running, then applies each event's pinch zoom around its centroid and its pan as a scroll
 * until no finger is pressed. The first finger's positions feed a VelocityTracker. If the gesture
 * moved, its velocity starts a new fling job in the same scope, which the next touch cancels.
 */
package app.pdf.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer-input block AnnotationUtils.renderAnnotations installs on the page view: one or two
 * fingers scroll and pinch-zoom the viewer, and lifting them flings it ([flingJob]). A gesture
 * that an inner handler consumed (pen, marker, moving an annotation) is left to it.
 */
class ViewerGestures(
    private val viewer: PdfViewer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    private val block: suspend PointerInputScope.() -> Unit = {
        coroutineScope {
            var fling: Job? = null
            val tracker = VelocityTracker()
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                fling?.cancel()
                tracker.resetTracking()
                var moved = false
                do {
                    val event = awaitPointerEvent()
                    // A consumed change, such as the down that the drag handler consumes, stops
                    // this gesture and clears moved, so no fling follows.
                    if (event.changes.any { it.isConsumed }) { moved = false; break }
                    val zoom = event.calculateZoom()
                    if (zoom != 1f) viewer.zoomAt(zoom, event.calculateCentroid())
                    val pan = event.calculatePan()
                    // The pan goes in negated: a 20 px move to the right calls scrollBy(-20, 0).
                    viewer.scrollBy(-pan.x, -pan.y)
                    event.changes.forEach {
                        if (it.id == down.id) tracker.addPosition(it.uptimeMillis, it.position)
                        // Any finger's movement sets moved and is consumed here.
                        if (it.positionChanged()) { moved = true; it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                // A render is requested after every gesture, including one cut short by a consumed
                // change.
                viewer.requestRender()
                if (moved) {
                    val velocity = tracker.calculateVelocity()
                    fling = launch { flingJob(viewer, velocity.x, velocity.y) }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        (block as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, completion)
}
