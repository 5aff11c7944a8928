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
    pagePdfBytes: Bitmap, scrollState: MutableState<*>, showDarkThemeSetting: MutableState<*>,
) {
    // shared by both drag callbacks, starts at -1
    val drag = Ref.IntRef()
    drag.element = -1
    val descriptionSuffix = PdfToolAction(drag, pagePdfBytes, scrollState, showDarkThemeSetting, scope, 5)
    val snapTargets = CropRectDragHandler(drag as Y1.s_2, pagePdfBytes, scrollState as M.c0_2,
        showDarkThemeSetting as M.c0_2)
    // Both callbacks hold the same drag ref, so what onDragStart stores there is what every later
    // onDrag reads.
    scope.detectDragGestures(onDragStart = descriptionSuffix as (Offset) -> Unit, onDrag = snapTargets as (PointerInputChange, Offset) -> Unit)
}
