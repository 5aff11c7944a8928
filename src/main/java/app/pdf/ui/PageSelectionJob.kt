/*
 * Runs a per-gesture pointer loop: all arguments go into a PageSelectionState, which
 * awaitEachGesture invokes once for each gesture until the pointer scope is cancelled.
 */
package app.pdf.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pageSelectionJob(
    mode: Mode,
    onSelect: X1.c_2,
    viewModel: PdfViewer,
    edge: Float,
    touch: Float,
    pageState: EditorState,
    pageRenderer: m2.c_2,
    pen: M.c0_2,
    zoomJob: M.c0_2,
    selectedId: M.c0_2,
    strokePage: M.c0_2,
    points: M.c0_2,
    markerRect: M.c0_2,
) {
    val state = PageSelectionState(
        mode,
        onSelect,
        viewModel,
        edge,
        touch,
        pageState,
        pageRenderer,
        pen,
        zoomJob,
        selectedId,
        strokePage,
        points,
        markerRect,
    )
    // The cast assumes PageSelectionState is a suspend function with an AwaitPointerEventScope
    // receiver; otherwise it throws when the job starts.
    @Suppress("UNCHECKED_CAST")
    awaitEachGesture(state as suspend AwaitPointerEventScope.() -> Unit)
}
