/*
 * Turns drag gestures over a bitmap crop preview into crop-state updates: the class adapts the
 * captured bitmap and states to a suspend lambda, and its invoke runs the same-named function,
 * which hands a start callback and a drag callback to detectDragGestures.
 */
package app.signature

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.pdf.PdfToolAction
import kotlin.jvm.internal.Ref

/** The pointer-input block drawCropPreview (AppIconsKt) builds: runs the step below. */
class CropBitmapStep(private val bitmap: Bitmap, private val cropRect: MutableState<*>, private val dragging: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = CropBitmapStep(scope, bitmap, cropRect, dragging)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun CropBitmapStep(scope: PointerInputScope,
    bitmap: Bitmap, cropRect: MutableState<*>, dragging: MutableState<*>,
) {
    // shared by both drag callbacks, starts at -1
    val drag = Ref.IntRef()
    // Both callbacks get this same Ref, so a value the start callback writes is the one the drag
    // callback reads; -1 is its value before any drag begins.
    drag.element = -1
    val onDragStart = PdfToolAction(drag, bitmap, cropRect, dragging, scope, 5)
    val onDrag = CropRectDragHandler(drag as Y1.s_2, bitmap, cropRect as M.c0_2,
        dragging as M.c0_2)
    scope.detectDragGestures(onDragStart = onDragStart as (Offset) -> Unit, onDrag = onDrag as (PointerInputChange, Offset) -> Unit)
}
