package app.documents

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the document list in the background while [refreshFlag] is set;
 * the list state is cleared first and then replaced by the result.
 */
class RefreshListCoroutine(
    private val refreshFlag: MutableState<Boolean>,
    private val listTarget: MutableState<List<Any?>?>,
    private val context: Context
) {
    suspend fun refresh() {
        // Does nothing unless refreshFlag is set; the flag is not reset here.
        if (!refreshFlag.value) return
        // Null marks loading while the scan runs on IO.
        listTarget.value = null
        val docs = withContext(Dispatchers.IO) { scanDocuments(this@RefreshListCoroutine.context) }
        listTarget.value = docs
    }
}
