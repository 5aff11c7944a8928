package app.scan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

suspend fun loadSnapshotJob(
	viewModel: ScanViewModel,
	page: ScanPage,
	onClose: () -> Unit,
	previewBitmap: MutableState<Bitmap?>
) {
	val bitmap = viewModel.loadBitmap(page)
	// When the snapshot cannot be decoded, warn and fall back to onClose, leaving the preview
	// unchanged.
	if (bitmap == null) {
		viewModel.setWarning("Не удалось открыть снимок")
		onClose()
		return
	}
	previewBitmap.value = bitmap
}

/** PageEditorKt's effect block (`new LoadSnapshotJob(viewModel, page, onClose, bitmap, null)`): runs [loadSnapshotJob]. */
class LoadSnapshotJob(
	private val viewModel: ScanViewModel,
	private val page: ScanPage,
	private val onClose: () -> Unit,
	private val previewBitmap: MutableState<Bitmap?>,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = loadSnapshotJob(viewModel, page, onClose, previewBitmap)
}
