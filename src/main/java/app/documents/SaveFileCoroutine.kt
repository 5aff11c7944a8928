package app.documents

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.share.FileShare
import app.ui.UiComponents

class SaveFileCoroutine(
    private val busyState: MutableState<Boolean>,
    private val context: Context,
    private val sourceUri: Uri,
    private val store: SnapshotStateList<*>,
    private val fileOwner: PdfViewModel,
    private val request: DocumentInfo,
    private val resultState: MutableState<Boolean>
) {
    suspend fun save() {
        UiComponents.setToggled(busyState, true)
        // Only the export runs on IO; the copy, clearing and state updates run on the caller's
        // context. If the copy throws, store keeps its items and fileOwner keeps its file.
        runCatching { val output = withContext(Dispatchers.IO) { runExportWork(request, context, store) };
            FileShare.copyToUri(this.context, this.sourceUri, output)
            this.store.clear()
            resultState.value = false
            fileOwner.setFile(output)
            UiComponents.showToast(this.context, "Сохранено") }
            .onFailure { UiComponents.showToast(this.context, "Ошибка: ${it.message}") }
        // Cleared after success or failure alike.
        UiComponents.setToggled(busyState, false)
    }
}
