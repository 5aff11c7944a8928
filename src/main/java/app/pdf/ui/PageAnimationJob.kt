package app.pdf.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Плавно анимирует зум от текущего значения, затем перерисовывает страницу.
 */
suspend fun PdfViewer.pageAnimationJob(amount: Float, focus: Offset) {
    // Captured once: each frame moves from the starting zoom towards the absolute zoom [amount]
    // around the point [focus].
    val startZoom = zoom.value
    animate(
        initialValue = 0f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = tween(220, easing = FastOutSlowInEasing),
        block = { v, _ ->
            zoomAt((startZoom + (amount - startZoom) * v) / zoom.value, focus)
        },
    )
    requestRender()
}

/** The launch block DragGestureHandler starts: [pageAnimationJob] to [target] around [focus] (a boxed Offset). */
class PageAnimationJob(
    private val viewer: PdfViewer,
    private val target: Float,
    private val focus: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { viewer.pageAnimationJob(target, focus as Offset) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
