package app.scan

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope

/** Обрабатывает каждый жест в [scope] обработчиком [PaletteSearchStep]. */
internal suspend fun progressLoad(
    scope: PointerInputScope,
    w: Float,
    h: Float,
    radius: Float,
    intrinsicSize: MutableState<Size?>,
    offsetAnim: MutableState<Float>,
    angleDegrees: MutableFloatState,
    whitePx: MutableState<Int?>,
) {
    // One handler instance is built per call and reused for every gesture, so any state it keeps
    // carries over between gestures.
    scope.awaitEachGesture { PaletteSearchStep(w, h, radius, intrinsicSize, offsetAnim, angleDegrees, whitePx) }
}
