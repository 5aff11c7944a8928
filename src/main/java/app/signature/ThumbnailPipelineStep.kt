package app.signature

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.documents.ListContent
import app.pdf.ui.SignatureActionHandler
import kotlin.jvm.internal.Ref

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
    val handleWithId = DragFinishHandler(mappedFontsArray, spaceRange, bottomRightCorners, 0)
    val strokePadding = DragFinishHandler(mappedFontsArray, spaceRange, bottomRightCorners, 1)
    val descriptionSuffix = SignatureActionHandler(descriptionPrefix, topLeftCorners, mappedFontsArray, nullHeight, bottomRightCorners, 1)
    // In order these are onDragStart, onDragEnd, onDragCancel and onDrag.
    scope.detectDragGestures(cmd, handleWithId, strokePadding, descriptionSuffix)
}
