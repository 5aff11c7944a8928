/*
 * Each invocation of the pointer block handles one touch: it waits for a down, hit-tests it
 * against the pages and asks the current mode for a drag closure. The block feeds each move of the
 * first finger to that closure as a screen position and its change, then calls it once with
 * Offset.Unspecified to end the drag. Progress is shared through the MutableStates passed in
 * (points, strokePage, markerRect): the closures write them while the finger moves and reset them
 * at the end. Finished annotations go to the EditorState, and DragGestures forwards its arguments
 * to pageSelectionJob.
 */
package app.pdf.ui

import android.graphics.RectF
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * One drag on the page view, by tool: PEN draws a stroke (points kept in [points] on page [strokePage]
 * while drawing, then an InkAnnotation), HIGHLIGHT spans a marker rectangle ([markerRect], then a
 * RectAnnotation), SELECT moves the selected annotation or scales it from a corner, VIEW drags an end
 * of the text selection. Other drags are left to the viewer's scrolling. [edge] and [touch] are the
 * handle radii in pixels; [zoomJob] holds a running double-tap zoom, stopped when a drag starts.
 */
class PageSelectionState(
    private val mode: Mode,
    private val onSelect: X1.c_2,
    private val viewer: PdfViewer,
    private val edge: Float,
    private val touch: Float,
    private val editor: EditorState,
    @Suppress("UNUSED_PARAMETER") scope: m2.c_2,
    private val pen: M.c0_2,
    private val zoomJob: M.c0_2,
    private val selectedId: M.c0_2,
    private val strokePage: M.c0_2,
    private val points: M.c0_2,
    private val markerRect: M.c0_2,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    /**
     * Handles one down and at most one drag. When hitTest finds no page, the mode has no drag, or
     * the builder returns null, nothing is consumed and other handlers see the whole gesture.
     */
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false)
        val start = viewer.hitTest(down.position)
        val drag: ((Offset, Offset) -> Unit)? = if (start == null) null else when (mode) {
            // start is (page, x, y) as hitTest returns it, used by pen and marker; SELECT and VIEW
            // work from the screen position instead.
            Mode.PEN -> penDrag(start)
            Mode.HIGHLIGHT -> markerDrag(start)
            Mode.SELECT -> annotationDrag(down.position)
            Mode.VIEW -> selectionDrag(down.position)
            else -> null
        }
        if (drag != null) {
            (zoomJob as MutableState<Job?>).value?.cancel()
            // Consuming the down marks the gesture as taken: ViewerGestures stops scrolling as
            // soon as it sees a consumed change.
            down.consume()
            while (true) {
                // Only the finger that went down is followed, and an event without it ends the
                // drag as a lift would.
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                // Consuming each followed change keeps the scroll handler from also acting on it.
                drag(change.position, change.positionChange())
                change.consume()
            }
            // This closing call is the only end signal. Pen and marker commit here; the select and
            // selection drags ignore an unspecified position.
            drag(Offset.Unspecified, Offset.Zero)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        (block as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, completion)

    /**
     * Read when a stroke or marker is committed, so the style current at lift time applies.
     */
    private val penStyle get() = (pen as State<PenStyle>).value

    /** Points in page units; the end (Unspecified) adds the stroke. */
    private fun penDrag(start: Triple<Int, Float, Float>): (Offset, Offset) -> Unit {
        (strokePage as MutableState<Int>).value = start.first
        (points as MutableState<FloatArray?>).value = floatArrayOf(start.second, start.third)
        // points starts as [x, y] of the down. Each move that stays on the start page appends one
        // pair, so three such moves give eight floats.
        return { position, _ ->
            val stroke = (points as MutableState<FloatArray?>).value!!
            if (position.isSpecified) {
                // Moves that land on another page or between pages are dropped, so the stroke
                // never leaves its start page.
                viewer.pageLocal(position, start.first)?.let { points.value = stroke + floatArrayOf(it.x, it.y) }
            } else {
                // The whole drag becomes one InkAnnotation holding a single stroke, with a new id
                // from the shared counter.
                editor.addItem(InkAnnotation(start.first, listOf(stroke), penStyle.width, penStyle.color, SequenceIds.idCounter.getAndIncrement()))
                points.value = null
                strokePage.value = -1
            }
        }
    }

    private fun markerDrag(start: Triple<Int, Float, Float>): (Offset, Offset) -> Unit {
        // The down point is the fixed anchor (left, top); each move replaces right and bottom with
        // the finger's page position.
        val rect = RectF(start.second, start.third, start.second, start.third)
        val state = markerRect as MutableState<Pair<Int, RectF>?>
        state.value = start.first to rect
        return { position, _ ->
            if (position.isSpecified) {
                viewer.pageLocal(position, start.first)?.let { state.value = start.first to RectF(rect.left, rect.top, it.x, it.y) }
            } else {
                val r = state.value!!.second
                // Dragging up or left leaves right < left or bottom < top. For example, anchor
                // (100, 200) and finger (40, 50) normalise to (40, 50, 100, 200).
                val box = RectF(minOf(r.left, r.right), minOf(r.top, r.bottom), maxOf(r.left, r.right), maxOf(r.top, r.bottom))
                // A box with zero width or height, as a tap or a purely straight drag leaves, is
                // empty, so no annotation is added.
                if (!box.isEmpty) editor.addItem(RectAnnotation(start.first, penStyle.color, box))
                state.value = null
            }
        }
    }

    /** Inside the selected annotation: move; near a corner of its frame: scale around its centre. */
    private fun annotationDrag(at: Offset): ((Offset, Offset) -> Unit)? {
        val id = (selectedId as State<Long?>).value ?: return null
        val picked = editor.getOverlays().firstOrNull { (it as Annotation).id == id } as Annotation? ?: return null
        val frame = AnnotationUtils.shapeBounds(viewer, picked) ?: return null
        // Corners get twice the touch radius: with touch 24, a down within 48 px of a frame corner
        // scales instead of moving.
        val corner = listOf(Offset(frame.left, frame.top), Offset(frame.right, frame.top), Offset(frame.right, frame.bottom), Offset(frame.left, frame.bottom))
            .any { (it - at).getDistance() <= touch * 2 }
        // Away from a corner, the down must hit the selected annotation itself. Hitting another
        // annotation or none returns null and leaves the gesture to scrolling.
        if (!corner && AnnotationUtils.hitTest(viewer, editor, touch, at.packedValue()) !== picked) return null
        @Suppress("UNCHECKED_CAST")
        (onSelect as (Long) -> Unit)(id)
        // Pushed once before any change, so the snapshot holds the annotation as it was before
        // this drag.
        editor.pushSnapshot()
        // Screen deltas are divided by this factor; for example, scale 2 and zoom 1.5 turn a 30 px
        // move into 10.
        val pageScale = viewer.scale * viewer.zoom.floatValue
        // The centre comes from the frame at the down and stays fixed for the whole scale.
        val center = Offset(frame.centerX(), frame.centerY())
        var last = at
        return { position, delta ->
            if (position.isSpecified) {
                // Re-read on every move so each transform builds on the latest version rather than
                // the one at the down.
                val current = editor.getOverlays().first { (it as Annotation).id == id } as Annotation
                val changed = if (corner) {
                    // Ratio of the finger's current distance from the centre to its previous one,
                    // with the old distance floored at 1 px. For example, 60 after 50 gives 1.2;
                    // ratios compound because last moves on each event.
                    val ratio = (position - center).getDistance() / (last - center).getDistance().coerceAtLeast(1f)
                    AnnotationUtils.transformShape(current, ratio, 0f, Offset.Zero.packedValue())
                } else {
                    AnnotationUtils.transformShape(current, 1f, 0f, (delta / pageScale).packedValue())
                }
                last = position
                // The annotation with this id is swapped in a new list, and the others keep their
                // order.
                editor.setOverlays(editor.getOverlays().map { if ((it as Annotation).id == id) changed else it })
            }
        }
    }

    /** Near an end of the text selection (within [touch] plus [edge]): that end follows the finger. */
    private fun selectionDrag(at: Offset): ((Offset, Offset) -> Unit)? {
        val selection = viewer.selection ?: return null
        val ends = AnnotationUtils.selectionExtent(viewer) ?: return null
        val startEnd = ends.first as Offset
        val endEnd = ends.second as Offset
        // When the down is near both ends, the start end is the one moved.
        val moveStart = (at - startEnd).getDistance() <= touch + edge
        if (!moveStart && (at - endEnd).getDistance() > touch + edge) return null
        // The drag needs the text of the selection's page; without it there is nothing to snap to.
        val text = viewer.pageTexts[selection.page] ?: return null
        return { position, _ ->
            val local = if (position.isSpecified) viewer.pageLocal(position, selection.page) else null
            // An unspecified or off-page position, or a null from findNearest, gives -1 and leaves
            // the selection unchanged.
            val index = local?.let { text.findNearest(it.x, it.y, 40f) } ?: -1
            val current = viewer.selection
            if (index >= 0 && current != null) {
                // Only the dragged end is replaced; the other comes from the selection as it is at
                // this move.
                viewer.setSelection(if (moveStart) TextSelection(current.page, index, current.end) else TextSelection(current.page, current.start, index))
            }
        }
    }
}

/** A screen point in page units of [page], or null when it lies on another page. */
private fun PdfViewer.pageLocal(position: Offset, page: Int): Offset? =
    hitTest(position)?.takeIf { it.first == page }?.let { Offset(it.second, it.third) }

/**
 * Puts x's float bits in the high 32 bits and y's in the low 32. The mask stops a negative y bit
 * pattern from sign-extending into the high half.
 */
private fun Offset.packedValue(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The pointer-input block AnnotationUtils.renderAnnotations installs for drags: [pageSelectionJob]. */
class DragGestures(
    mode: Mode, onSelect: X1.c_2, viewer: PdfViewer, edge: Float, touch: Float, session: EditorState, scope: m2.c_2,
    pen: M.c0_2, zoomJob: M.c0_2, selectedId: M.c0_2, strokePage: M.c0_2, points: M.c0_2, markerRect: M.c0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    // Each invocation hands all the constructor's values to pageSelectionJob on this
    // PointerInputScope.
    private val block: suspend PointerInputScope.() -> Unit = {
        pageSelectionJob(mode, onSelect, viewer, edge, touch, session, scope, pen, zoomJob, selectedId, strokePage, points, markerRect)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        (block as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, completion)
}
