package app.pdf.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.pdf.ViewerCallback

/**
 * Suspends for the life of the pointer scope; detectDragGestures runs these three handlers for
 * each drag in turn.
 */
suspend fun PointerInputScope.pageLoadJob(
    mode: Mode,
    onSelect: (PdfTextSelection?) -> Unit,
    onDrag: (DragEvent) -> Unit,
    viewModel: PdfViewer,
    pageRenderer: PageRenderer,
    pageState: PageState,
    scale: Float,
    zoomState: MutableState<Float>,
    onDone: () -> Unit,
    onTap: (Offset) -> Unit,
    onDrag2: (Offset, Offset, Float) -> Unit,
    dragState: MutableState<Offset>,
    onZoom: (Offset, Offset, Float) -> Unit,
) {
    val handler = DragGestureHandler(
        mode,
        onSelect,
        onDrag,
        viewModel,
        pageRenderer,
        pageState,
        scale,
        zoomState,
    )
    val onDragEnd = ViewerCallback(mode, viewModel, pageRenderer, 10)
    val onDragMove = DragMoveHandler(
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
        scale,
    )
    // No onDragCancel is given, so a cancelled drag does not call onDragEnd.
    detectDragGestures(onDragStart = handler, onDragEnd = onDragEnd, onDrag = onDragMove)
}
