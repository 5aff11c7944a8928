package app.pdf.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pageSelectionJob(
    mode: Mode,
    onSelect: X1.c_2,
    viewModel: PdfViewer,
    startX: Float,
    startY: Float,
    pageState: EditorState,
    pageRenderer: m2.c_2,
    selectionStart: M.c0_2,
    anchorStart: M.c0_2,
    caretStart: M.c0_2,
    selectionEnd: M.c0_2,
    anchorEnd: M.c0_2,
    caretEnd: M.c0_2,
) {
    val state = PageSelectionState(
        mode,
        onSelect,
        viewModel,
        startX,
        startY,
        pageState,
        pageRenderer,
        selectionStart,
        anchorStart,
        caretStart,
        selectionEnd,
        anchorEnd,
        caretEnd,
    )
    // awaitEachGesture reruns the state's block for every gesture until the scope is cancelled.
    // The MutableStates passed in are shared with the caller.
    @Suppress("UNCHECKED_CAST")
    awaitEachGesture(state as suspend AwaitPointerEventScope.() -> Unit)
}
