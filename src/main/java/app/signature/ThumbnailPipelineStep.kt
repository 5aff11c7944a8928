/*
 * Feeds finger drags to callbacks that build a drawn stroke: the class adapts the captured states
 * to a suspend lambda over PointerInputScope, and the function wires start, end, cancel and move
 * callbacks into detectDragGestures around two shared long refs.
 */
package app.signature

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.documents.ListContent
import app.pdf.ui.SignatureActionHandler
import kotlin.jvm.internal.Ref

/** The finger-drawing pointer-input block SignatureDialog (AppIconsKt) builds: runs the step below. */
class ThumbnailPipelineStep(private val width: MutableState<*>, private val color: MutableState<*>, private val stroke: MutableState<*>,
    private val version: MutableState<*>, private val strokes: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = ThumbnailPipelineStep(scope, width, color, stroke, version, strokes)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun ThumbnailPipelineStep(scope: PointerInputScope,
    width: MutableState<*>, color: MutableState<*>, stroke: MutableState<*>,
    version: MutableState<*>, strokes: MutableState<*>,
) {
    // lastPoint and lastTime go to both the start and the move callback, so a value one writes is
    // seen by the other on later events.
    val lastPoint = Ref.LongRef()
    lastPoint.element = 0L
    val lastTime = Ref.LongRef()
    val onDragStart = ListContent(lastPoint, lastTime, width, color, stroke, version)
    // End and cancel use the same action over the same stroke, strokes and version states,
    // differing only in the last argument: 0 for end and 1 for cancel.
    val onDragEnd = ClearAndCountAction(stroke as M.c0_2, strokes as M.c0_2, version as M.c0_2, 0)
    val onDragCancel = ClearAndCountAction(stroke as M.c0_2, strokes as M.c0_2, version as M.c0_2, 1)
    val onDrag = SignatureActionHandler(lastPoint, lastTime, stroke as androidx.compose.runtime.MutableState, width as androidx.compose.runtime.MutableState, version as androidx.compose.runtime.MutableState, 1)
    scope.detectDragGestures(onDragStart as (Offset) -> Unit, onDragEnd as () -> Unit, onDragCancel as () -> Unit, onDrag as (PointerInputChange, Offset) -> Unit)
}
