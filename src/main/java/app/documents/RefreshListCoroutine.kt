package app.documents

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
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

/** Every supported document on the device, newest first (the body is DocumentScanner). */
@Suppress("UNCHECKED_CAST")
suspend fun scanDocuments(context: Context): List<FoundDoc> =
    coroutineScope(DocumentScanner(context, null) as suspend CoroutineScope.() -> List<FoundDoc>)
