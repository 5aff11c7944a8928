package app.documents

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.DocumentInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.showToast
import history.ContextHolder
import java.io.File

class ProgressTaskCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val block: suspend (Any?) -> Unit,
    private val document: DocumentInfo,
    private val context: Context,
    private val store: SnapshotStateMap<*, *>
) {
    /**
     * Sets the loading flag, exports on the IO dispatcher and passes the result to block on the
     * caller's context; a failure in either becomes a toast, and cancellation goes on to the caller.
     */
    suspend fun run() {
        loadingState.value = true
        runCatching { withContext(Dispatchers.IO) { DocxExporter(this@ProgressTaskCoroutine.document, this@ProgressTaskCoroutine.context, this@ProgressTaskCoroutine.store as ContextHolder, null).invoke(this, null) as File }.let { block(it) } }
            .onFailure {
                if (it is CancellationException) {
                    loadingState.value = false
                    throw it
                }
                this.context.showToast("Ошибка: ${it.message}")
            }
        // Reached after success or failure, since runCatching absorbs the exception; cancellation clears the flag above.
        loadingState.value = false
    }
}
