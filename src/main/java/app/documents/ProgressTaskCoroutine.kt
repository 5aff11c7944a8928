package app.documents

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.UiComponents

class ProgressTaskCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val block: suspend (Any?) -> Unit,
    private val request: DocumentInfo,
    private val context: Context,
    private val store: SnapshotStateList<*>
) {
    /**
     * Sets the loading flag, exports on the IO dispatcher and passes the result to block on the
     * caller's context; a failure in either becomes a toast.
     */
    suspend fun run() {
        UiComponents.setToggled(loadingState, true)
        runCatching { withContext(Dispatchers.IO) { runExportWork(this@ProgressTaskCoroutine.request, this@ProgressTaskCoroutine.context, this@ProgressTaskCoroutine.store) }.let { block(it) } }
            .onFailure { UiComponents.showToast(this.context, "Ошибка: ${it.message}") }
        // Reached after success or failure, since runCatching absorbs the exception.
        UiComponents.setToggled(loadingState, false)
    }
}
