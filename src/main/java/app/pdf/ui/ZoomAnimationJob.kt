package app.pdf.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

/** Инерционная анимация [scroller]; каждый кадр обрабатывает [ScrollDeltaHandler] (вариант 0). */
suspend fun flingScrollXJob(
    scroller: Animatable<Float, AnimationVector1D>,
    initialVelocity: Float,
    decaySpec: DecayAnimationSpec<Float>,
    viewer: PdfViewer,
    lastValue: Ref.FloatRef,
) {
    val handler = ScrollDeltaHandler(viewer, lastValue as Y1.r, 0)
    // initialVelocity is used as the initial velocity. The call returns once the decay settles or is
    // cancelled.
    @Suppress("UNCHECKED_CAST") scroller.animateDecay(initialVelocity, decaySpec, block = handler as Animatable<Float, AnimationVector1D>.() -> Unit)
}
