package app.scan

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

suspend fun loadSnapshotJob(
	viewModel: ScanViewModel,
	page: ScanPage,
	onDetect: () -> Unit,
	previewBitmap: MutableState<Bitmap?>
) {
	val bitmap = viewModel.loadBitmap(page)
	// When the snapshot cannot be decoded, warn and fall back to onDetect, leaving the preview
	// unchanged.
	if (bitmap == null) {
		viewModel.setWarning("Не удалось открыть снимок")
		onDetect()
		return
	}
	previewBitmap.value = bitmap
}
