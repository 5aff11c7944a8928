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
internal suspend fun AwaitPointerEventScope.dragCropHandle(
    radius: Float, imageWidth: Float, imageHeight: Float,
    size: MutableState<IntSize>,
    cornersState: MutableState<FloatArray>, dragIndex: MutableIntState,
    onChange: MutableState<(FloatArray) -> Unit>,
) {
    // requireUnconsumed = false lets a press that another handler already consumed still pick a
    // handle.
    val down = awaitFirstDown(requireUnconsumed = false)
    val mapper = PageEditorKt.calculateCropRect(radius, imageWidth, imageHeight, size)
    val corners = cornersState.value
    val v = ArrayList<Offset>(4)
    for (i in 0 until 4) {
        v.add(mapper.cornerPosition(corners, i))
    }
    // Corner search radius is 44 dp and shrinks to each closer hit, so the nearest corner in reach
    // wins.
    var bestDistance = 44.dp.toPx()
    var handle = -1
    for (i in 0 until 4) {
        val d = (v[i] - down.position).getDistance()
        if (d < bestDistance) {
            handle = i
            bestDistance = d
        }
    }
    if (handle < 0) { // no corner in reach: try the edge midpoints
        var d = 30.dp.toPx()
        for (i in 0 until 4) {
            // Edge i runs from corner i to corner i+1 and becomes handle 4 + i; handle 7 is the
            // edge from corner 3 back to corner 0.
            val mid = (v[i] + v[(i + 1) % 4]) / 2f
            val dd = (mid - down.position).getDistance()
            if (dd < d) {
                handle = 4 + i
                d = dd
            }
        }
    }
    // Far from every handle: return without consuming, so other gestures still get this pointer.
    if (handle < 0) {
        return
    }
    // claim the pointer and report which handle is being dragged
    down.consume()
    dragIndex.intValue = handle
    try {
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes
                .firstOrNull { it.id == down.id }
                ?: break
            if (!change.pressed) {
                break
            }
            val delta = change.positionChange()
            // A move of zero changes nothing, so no update is sent.
            if (delta == Offset.Zero) {
                continue
            }
            change.consume()
            // Corners are read from state on every event, so each step moves the latest quad, not
            // the one seen at press time.
            onChange.value(
                PageEditorKt.moveHandle(cornersState.value, handle, packed(delta),
                    PageEditorKt.calculateCropRect(radius, imageWidth, imageHeight, size))
            )
        }
    } finally {
        // also reached when the gesture is cancelled
        dragIndex.intValue = -1
    }
}

// CropTransform hands corner positions and takes drags as Compose Offsets packed into a long (x bits high, y bits low).
private fun CropTransform.cornerPosition(corners: FloatArray, i: Int): Offset =
    toCanvasOffset(corners, i).let { Offset(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }

private fun packed(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
