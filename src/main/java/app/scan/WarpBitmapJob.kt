package app.scan

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import detect.DocumentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun warpBitmapJob(
	previewBitmap: MutableState<Bitmap?>,
	isProcessing: MutableState<Boolean>,
	mode: DocumentMode,
	warpedBitmap: MutableState<Bitmap?>
) {
	// Returns before raising isProcessing, so the flag is never set without a bitmap.
	val bitmap = previewBitmap.value ?: return
	isProcessing.value = true
	val result = withContext(Dispatchers.Default,
		ApplyFilterJob(bitmap, mode, null) as suspend CoroutineScope.() -> Bitmap)
	warpedBitmap.value = result
	isProcessing.value = false
}

/** PageEditorKt's effect block (`new WarpBitmapJob(previewBitmap, isProcessing, mode, warpedBitmap, null)`): runs [warpBitmapJob]. */
class WarpBitmapJob(
	private val previewBitmap: MutableState<Bitmap?>,
	private val isProcessing: MutableState<Boolean>,
	private val mode: DocumentMode,
	private val warpedBitmap: MutableState<Bitmap?>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = warpBitmapJob(previewBitmap, isProcessing, mode, warpedBitmap)
}
