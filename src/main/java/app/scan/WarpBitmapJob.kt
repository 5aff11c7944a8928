/*
 * Applies ApplyFilterJob for the given DocumentMode to the current preview bitmap on
 * Dispatchers.Default and stores the result in filteredBitmap, raising isProcessing while it runs.
 * WarpBitmapJob wraps applyFilter as a suspend (CoroutineScope) -> Unit effect block.
 */
package app.scan

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import detect.DocumentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyFilter(
	previewBitmap: MutableState<Bitmap?>,
	isProcessing: MutableState<Boolean>,
	mode: DocumentMode,
	filteredBitmap: MutableState<Bitmap?>
) {
	// With no preview bitmap nothing changes, isProcessing included.
	val bitmap = previewBitmap.value ?: return
	isProcessing.value = true
	val result = withContext(Dispatchers.Default,
		ApplyFilterJob(bitmap, mode, null) as suspend CoroutineScope.() -> Bitmap)
	// The result is stored before isProcessing drops, so when the flag turns false the new bitmap
	// is already in place.
	filteredBitmap.value = result
	isProcessing.value = false
}

/** PageEditorKt's effect block (`new WarpBitmapJob(previewBitmap, isProcessing, mode, filteredBitmap, null)`): runs [applyFilter]. */
class WarpBitmapJob(
	private val previewBitmap: MutableState<Bitmap?>,
	private val isProcessing: MutableState<Boolean>,
	private val mode: DocumentMode,
	private val filteredBitmap: MutableState<Bitmap?>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used.
	 */
	override suspend fun invoke(scope: CoroutineScope) = applyFilter(previewBitmap, isProcessing, mode, filteredBitmap)
}
