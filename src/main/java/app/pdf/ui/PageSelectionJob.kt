package app.pdf.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pageSelectionJob(
    mode: Mode,
    onSelect: (PdfTextSelection?) -> Unit,
    viewModel: PdfViewer,
    startX: Float,
    startY: Float,
    pageState: PageState,
    pageRenderer: PageRenderer,
    selectionStart: MutableState<Int>,
    anchorStart: MutableState<Offset>,
    caretStart: MutableState<Offset>,
    selectionEnd: MutableState<Int>,
    anchorEnd: MutableState<Offset>,
    caretEnd: MutableState<Offset>,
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
    awaitEachGesture(state)
}
