package app.scan

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import M.g0_2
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
			bitmapPageTask(source)
		}
	} finally {
		isProcessing.value = false
	}
	// Corners are rotated by rotationDeg, then re-ordered with sortQuad.
	val adjusted = sortQuad(
		listOf(
			result.first.topLeft,
			result.first.topRight,
			result.first.bottomRight,
			result.first.bottomLeft
		).map { point ->
			rotatePoint(point, rotationDeg.g())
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
