/*
 * Runs CropScaleBitmapJob over the source bitmap and quad on Dispatchers.Default and stores the
 * resulting bitmap in previewBitmap. PreviewBitmapJob wraps previewBitmapJob as a suspend
 * (CoroutineScope) -> Unit effect block.
 */
package app.scan

import kotlin.coroutines.Continuation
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
	// Raised before the background work starts, so observers can show progress while it runs.
	isProcessing.value = true
	val bitmap = withContext(Dispatchers.Default,
		CropScaleBitmapJob(source, quad, null) as suspend CoroutineScope.() -> Bitmap)
	// Assigned after withContext returns, so the Compose state is written from the calling
	// dispatcher rather than from Default.
	previewBitmap.value = bitmap
}

/** PageEditorKt's effect block (`new PreviewBitmapJob(isProcessing, source, quad, previewBitmap, null)`): runs [previewBitmapJob]. */
class PreviewBitmapJob(
	private val isProcessing: MutableState<Boolean>,
	private val source: Bitmap,
	private val quad: Quad,
	private val previewBitmap: MutableState<Bitmap?>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = previewBitmapJob(isProcessing, source, quad, previewBitmap)
}
