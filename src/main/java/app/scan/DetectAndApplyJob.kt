package app.scan

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import M.g0_2
import app.scan.ui.BitmapUtils
import detect.Point
import detect.Quad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun detectAndApplyJob(
	viewModel: ScanViewModel,
	source: Bitmap,
	isProcessing: MutableState<Boolean>,
	rotationDeg: g0_2,
	cornerValues: MutableState<FloatArray?>,
	autoDetected: MutableState<Boolean>
) {
	isProcessing.value = true
	// The finally block clears isProcessing even when detection throws.
	val result = try {
		withContext(Dispatchers.Default) {
			BitmapUtils.detectQuad(source)
		}
	} finally {
		isProcessing.value = false
	}
	// Corners are rotated by rotationDeg, then re-ordered with sortQuad.
	val adjusted = sortQuad(
		listOf(
			result.first.tl,
			result.first.tr,
			result.first.br,
			result.first.bl
		).map { point ->
			PageEditorKt.rotatePoint(point, rotationDeg.g())
		}
	)
	cornerValues.value = adjusted.toArray()
	autoDetected.value = true
	// Detected corners are applied even when second is false; the warning asks for manual
	// adjustment.
	if (!result.second) {
		viewModel.setWarning("Края листа не найдены — поправьте углы вручную")
	}
}

/**
 * Orders four points as tl, tr, br, bl: clockwise on screen (y down) by their angle around the
 * centroid, starting at the first point given, so a turned page keeps its corners' labels as a turn by hand does.
 */
internal fun sortQuad(points: List<Point>): Quad {
	val cx = points.sumOf { it.x.toDouble() } / points.size
	val cy = points.sumOf { it.y.toDouble() } / points.size
	val clockwise = points.sortedBy { Math.atan2(it.y - cy, it.x - cx) }
	val first = clockwise.indexOf(points[0])
	return Quad(clockwise[first], clockwise[(first + 1) % 4], clockwise[(first + 2) % 4], clockwise[(first + 3) % 4])
}
