package app.scan

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation

/** Обрабатывает каждый жест в [scope] обработчиком [dragCropHandle]. */
internal suspend fun handleCropGestures(
    scope: PointerInputScope,
    radius: Float,
    imageWidth: Float,
    imageHeight: Float,
    size: MutableState<IntSize>,
    corners: MutableState<FloatArray>,
    dragIndex: MutableIntState,
    onChange: MutableState<(FloatArray) -> Unit>,
) {
    // One handler instance is built per call and reused for every gesture, so any state it keeps
    // carries over between gestures.
    scope.awaitEachGesture { dragCropHandle(radius, imageWidth, imageHeight, size, corners, dragIndex, onChange) }
}

/**
 * The crop canvas's pointer-input block as PageEditorKt builds it (`new CropGestureHandler(radius, imageWidth, imageHeight,
 * size, corners, dragIndex, onChange, null)`): every gesture goes to [handleCropGestures].
 */
class CropGestureHandler(
    private val radius: Float,
    private val imageWidth: Float,
    private val imageHeight: Float,
    private val size: MutableState<IntSize>,
    private val corners: MutableState<FloatArray>,
    private val dragIndex: MutableIntState,
    private val onChange: MutableState<(FloatArray) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) =
        handleCropGestures(scope, radius, imageWidth, imageHeight, size, corners, dragIndex, onChange)
}
