package app.documents

import androidx.compose.runtime.MutableState
import files.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Clears the state, lists the items in the background and then sets the state to the result. */
class LoadListCoroutine(
    private val loadingState: MutableState<List<Any?>?>,
    private val repository: FileItem
) {
    suspend fun load() {
        // Null marks loading; if the listing throws, the state stays null.
        loadingState.value = null
        val list = withContext(Dispatchers.IO) { listTreeDocuments(this@LoadListCoroutine.repository) }
        loadingState.value = list
    }
}
