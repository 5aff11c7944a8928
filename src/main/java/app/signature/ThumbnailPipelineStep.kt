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
    nullHeight: MutableState<*>, detectedPaths: MutableState<*>, mappedFontsArray: MutableState<*>,
    bottomRightCorners: MutableState<*>, spaceRange: MutableState<*>,
) {
    // These two refs are shared by the start handler and the drag handler, so both see the same
    // values.
    val descriptionPrefix = Ref.LongRef()
    descriptionPrefix.element = 0L
    val topLeftCorners = Ref.LongRef()
    val cmd = ListContent(descriptionPrefix, topLeftCorners, nullHeight, detectedPaths, mappedFontsArray, bottomRightCorners)
    // End and cancel get the same handler, differing only in the last argument, 0 or 1.
    val handleWithId = ClearAndCountAction(mappedFontsArray as M.c0_2, spaceRange as M.c0_2, bottomRightCorners as M.c0_2, 0)
    val strokePadding = ClearAndCountAction(mappedFontsArray as M.c0_2, spaceRange as M.c0_2, bottomRightCorners as M.c0_2, 1)
    val descriptionSuffix = SignatureActionHandler(descriptionPrefix, topLeftCorners, mappedFontsArray as androidx.compose.runtime.MutableState, nullHeight as androidx.compose.runtime.MutableState, bottomRightCorners as androidx.compose.runtime.MutableState, 1)
    // In order these are onDragStart, onDragEnd, onDragCancel and onDrag.
    scope.detectDragGestures(cmd as (Offset) -> Unit, handleWithId as () -> Unit, strokePadding as () -> Unit, descriptionSuffix as (PointerInputChange, Offset) -> Unit)
}
