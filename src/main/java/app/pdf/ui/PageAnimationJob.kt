package app.pdf.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

/**
 * Плавно анимирует зум от текущего значения, затем перерисовывает страницу.
 */
suspend fun PdfViewer.pageAnimationJob(amount: Float, interpolator: Offset) {
    // Captured once, so each frame scales from the starting zoom instead of compounding: zoom 2
    // with amount 1.5 ends at 3.
    val target = zoom.value
    animate(
        initialValue = 0f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec = tween(220, easing = FastOutSlowInEasing),
        block = { v, _ ->
            zoom.value = target * (1f + (amount - 1f) * v)
        },
    )
    requestRender()
}
