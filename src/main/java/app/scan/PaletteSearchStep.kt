package app.scan

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Drags one handle of the quad: 0..3 are the corners, 4..7 the midpoints of the edges.
internal suspend fun AwaitPointerEventScope.PaletteSearchStep(
    innerW: Float, minPageAreaFrac: Float, masks: Float,
    maxMarginFrac: MutableState<IntSize>,
    gridEditCorners: MutableState<FloatArray>, arcMagnet: MutableIntState,
    vsi: MutableState<(FloatArray) -> Unit>,
) {
    // requireUnconsumed = false lets a press that another handler already consumed still pick a
    // handle.
    val captureBackState = awaitFirstDown(requireUnconsumed = false)
    val mapper = PageEditorKt.calculateCropRect(innerW, minPageAreaFrac, masks, maxMarginFrac)
    val corners = gridEditCorners.value
    val v = ArrayList<Offset>(4)
    for (leftCharEnd in 0 until 4) {
        v.add(mapper.cornerPosition(corners, leftCharEnd))
    }
    // Corner search radius is 44 dp and shrinks to each closer hit, so the nearest corner in reach
    // wins.
    var cellFonts = 44.dp.toPx()
    var bestCell = -1
    for (leftCharEnd in 0 until 4) {
        val d = (v[leftCharEnd] - captureBackState.position).getDistance()
        if (d < cellFonts) {
            bestCell = leftCharEnd
            cellFonts = d
        }
    }
    if (bestCell < 0) { // no corner in reach: try the edge midpoints
        var d = 30.dp.toPx()
        for (leftCharEnd in 0 until 4) {
            // Edge i runs from corner i to corner i+1 and becomes handle 4 + i; handle 7 is the
            // edge from corner 3 back to corner 0.
            val mid = (v[leftCharEnd] + v[(leftCharEnd + 1) % 4]) / 2f
            val dd = (mid - captureBackState.position).getDistance()
            if (dd < d) {
                bestCell = 4 + leftCharEnd
                d = dd
            }
        }
    }
    // Far from every handle: return without consuming, so other gestures still get this pointer.
    if (bestCell < 0) {
        return
    }
    // claim the pointer and report which handle is being dragged
    captureBackState.consume()
    arcMagnet.intValue = bestCell
    try {
        while (true) {
            val finalBlurred = awaitPointerEvent(PointerEventPass.Main).changes
                .firstOrNull { it.id == captureBackState.id }
                ?: break
            if (!finalBlurred.pressed) {
                break
            }
            val ptCorner = finalBlurred.positionChange()
            // A move of zero changes nothing, so no update is sent.
            if (ptCorner == Offset.Zero) {
                continue
            }
            finalBlurred.consume()
            // Corners are read from state on every event, so each step moves the latest quad, not
            // the one seen at press time.
            vsi.value(
                PageEditorKt.moveHandle(gridEditCorners.value, bestCell, packed(ptCorner),
                    PageEditorKt.calculateCropRect(innerW, minPageAreaFrac, masks, maxMarginFrac))
            )
        }
    } finally {
        // also reached when the gesture is cancelled
        arcMagnet.intValue = -1
    }
}

// CropTransform hands corner positions and takes drags as Compose Offsets packed into a long (x bits high, y bits low).
private fun CropTransform.cornerPosition(corners: FloatArray, i: Int): Offset =
    toCanvasOffset(corners, i).let { Offset(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }

private fun packed(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
