/*
 * Builds a map of filtered preview images keyed by DocumentMode from the current preview bitmap,
 * doing the filtering on Dispatchers.Default. DetectCornersJob wraps buildFilterPreviews as a
 * suspend (CoroutineScope) -> Unit so it can run as an effect block.
 */
package app.scan

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import detect.DocumentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildFilterPreviews(
	previewBitmap: MutableState<Bitmap?>,
	filterPreviews: MutableState<Map<DocumentMode, ImageBitmap>>
) {
	// Without a preview bitmap nothing runs and filterPreviews keep their value.
	val bitmap = previewBitmap.value ?: return
	// The cast lets FilterAllBitmapsJob serve as the withContext block; the whole map is built
	// before anything is stored.
	val detected = withContext(Dispatchers.Default,
		FilterAllBitmapsJob(bitmap, null) as suspend CoroutineScope.() -> Map<DocumentMode, ImageBitmap>)
	// Written after withContext returns, so the state is set on the caller's dispatcher in a
	// single assignment.
	filterPreviews.value = detected
}

/** PageEditorKt's effect block (`new DetectCornersJob(previewBitmap, thumbnails, null)`): runs [buildFilterPreviews]. */
class DetectCornersJob(
	private val previewBitmap: MutableState<Bitmap?>,
	private val filterPreviews: MutableState<Map<DocumentMode, ImageBitmap>>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used.
	 */
	override suspend fun invoke(scope: CoroutineScope) = buildFilterPreviews(previewBitmap, filterPreviews)
}
