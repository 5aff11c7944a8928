package app.scan

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import detect.Quad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun previewBitmapJob(
	isProcessing: MutableState<Boolean>,
	source: Bitmap,
	quad: Quad,
	previewBitmap: MutableState<Bitmap?>
) {
	isProcessing.value = true
	// Cropping runs off the main thread; only the result is published back.
	val bitmap = withContext(Dispatchers.Default,
		CropScaleBitmapJob(source, quad, null) as suspend CoroutineScope.() -> Bitmap)
	previewBitmap.value = bitmap
}
