/*
 * Installs tap detection on a pointer-input scope: it builds three handlers from the given
 * callbacks and states and passes them to detectTapGestures. TapGestures captures the same
 * arguments and, when invoked with a pointer scope and a continuation, runs that setup.
 */
package app.pdf.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.pdf.ViewerCallback
import kotlin.coroutines.Continuation

/**
 * Suspends for the life of the pointer scope; detectTapGestures runs these three handlers: the
 * double tap zooms, the long press selects a word, the tap goes to FormTouchHandler.
 */
suspend fun PointerInputScope.pageLoadJob(
    mode: Mode,
    onSelect: X1.c_2,
    onDrag: X1.c_2,
    viewModel: PdfViewer,
    pageRenderer: m2.c_2,
    pageState: EditorState,
    touchRadius: Float,
    zoomState: M.c0_2,
    onDone: X1.a_2,
    onTap: X1.c_2,
    onDrag2: X1.f_2,
    dragState: M.c0_2,
    onZoom: X1.f_2,
) {
    val handler = DragGestureHandler(
        mode,
        onSelect,
        onDrag,
        viewModel,
        pageRenderer,
        pageState,
        touchRadius,
        zoomState,
    )
    val onDragEnd = ViewerCallback(mode, viewModel, pageRenderer, 10)
    val onDragMove = FormTouchHandler(
        mode,
        viewModel,
        onDone,
        onTap,
        onDrag2,
        onSelect,
        dragState,
        pageState,
        onDrag,
        onZoom,
        touchRadius,
    )
    // If DragGestureHandler or FormTouchHandler is not a one-argument function, the cast throws
    // ClassCastException before any gesture is detected.
    @Suppress("UNCHECKED_CAST")
    detectTapGestures(onDoubleTap = handler as (Offset) -> Unit, onLongPress = onDragEnd, onTap = onDragMove as (Offset) -> Unit)
}

/** The pointer-input block AnnotationUtils.renderAnnotations installs for taps: [pageLoadJob]. */
class TapGestures(
    mode: Mode, onSelect: X1.c_2, onEditText: X1.c_2, viewer: PdfViewer, scope: m2.c_2, session: EditorState,
    touch: Float, animation: M.c0_2, onTap: X1.a_2, onPageTap: X1.c_2, onDragMove: X1.f_2, selectedId: M.c0_2,
    onPlaceText: X1.f_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    /**
     * The block only forwards the constructor arguments; the parameter named scope is the m2.c_2
     * that becomes pageRenderer, not the PointerInputScope receiver.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        pageLoadJob(mode, onSelect, onEditText, viewer, scope, session, touch, animation, onTap, onPageTap, onDragMove, selectedId, onPlaceText)
    }

    /**
     * Casting the suspend lambda to its two-argument JVM form passes the continuation explicitly,
     * so the result may be the suspension marker rather than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        (block as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, completion)
}
