package app.pdf.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

/** Инерционная анимация [scroller]; каждый кадр обрабатывает [ScrollDeltaHandler] (вариант 1). */
suspend fun flingScrollYJob(
    scroller: Animatable<Float, AnimationVector1D>,
    initialVelocity: Float,
    easing: DecayAnimationSpec<Float>,
    viewModel: PdfViewer,
    lastValue: Ref.FloatRef,
) {
    // Differs from zoomAnimationJob only in passing variant 1 to ScrollDeltaHandler.
    val handler = ScrollDeltaHandler(viewModel, lastValue as Y1.r, 1)
    // initialVelocity is the starting velocity, not an end value.
    @Suppress("UNCHECKED_CAST") scroller.animateDecay(initialVelocity, easing, block = handler as Animatable<Float, AnimationVector1D>.() -> Unit)
}
