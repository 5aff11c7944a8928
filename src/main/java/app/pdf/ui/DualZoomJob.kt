/*
 * Runs a fling as two decay animations, one per axis, that share one decay spec and feed scroll
 * deltas to the viewer.
 */
package app.pdf.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Параллельно запускает две инерционные анимации со скоростями [velocityX] и [velocityY], затем перерисовывает. */
suspend fun CoroutineScope.flingJob(
    viewer: PdfViewer,
    velocityX: Float,
    velocityY: Float,
) {
    val anim = Animatable(0f)
    val anim2 = Animatable(0f)
    val lastX = Ref.FloatRef()
    val lastY = Ref.FloatRef()
    val easing = exponentialDecay<Float>(1.6f, 0.1f)
    val j1 = launch { flingScrollXJob(anim, velocityX, easing, viewer, lastX) }
    val j2 = launch { flingScrollYJob(anim2, velocityY, easing, viewer, lastY) }
    // Waiting on both jobs keeps requestRender from running while either axis is still moving, so
    // the page is redrawn once, after both settle.
    j1.join(); j2.join()
    viewer.requestRender()
}
