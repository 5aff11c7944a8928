package app.scan

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import detect.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun detectCornersJob(
	previewBitmap: MutableState<Bitmap?>,
	corners: MutableState<Map<String, Point>?>
) {
	// Without a preview bitmap nothing runs and corners keep their value.
	val bitmap = previewBitmap.value ?: return
	val detected = withContext(Dispatchers.Default) {
		filterAllBitmapsJob(bitmap)
	}
	corners.value = detected
}
