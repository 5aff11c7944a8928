package app.signature

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.pdf.PdfToolAction
import kotlin.jvm.internal.Ref

internal suspend fun CropBitmapStep(scope: PointerInputScope,
    pagePdfBytes: Bitmap, scrollState: MutableState<*>, showDarkThemeSetting: MutableState<*>,
) {
    // shared by both drag callbacks, starts at -1
    val drag = Ref.IntRef()
    drag.element = -1
    val descriptionSuffix = PdfToolAction(drag, pagePdfBytes, scrollState, showDarkThemeSetting, scope, 5)
    val snapTargets = CropRectDragHandler(drag, pagePdfBytes, scrollState,
        showDarkThemeSetting)
    // Both callbacks hold the same drag ref, so what onDragStart stores there is what every later
    // onDrag reads.
    scope.detectDragGestures(onDragStart = descriptionSuffix, onDrag = snapTargets)
}
