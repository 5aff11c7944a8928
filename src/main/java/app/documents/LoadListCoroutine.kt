package app.documents

import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile as FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Clears the state, lists the items in the background and then sets the state to the result. */
class LoadListCoroutine(
    private val loadingState: MutableState<List<Any?>?>,
    private val treeFolder: FileItem
) {
    suspend fun load() {
        // Null marks loading; if the listing throws, the state stays null.
        loadingState.value = null
        val list = withContext(Dispatchers.IO) { listTreeDocuments(this@LoadListCoroutine.treeFolder) }
        loadingState.value = list
    }
}

/** One level of a storage-access tree: folders first, then supported files, by name (the body is TreeDocumentLister). */
@Suppress("UNCHECKED_CAST")
suspend fun listTreeDocuments(folder: FileItem?): List<FileItem> =
    coroutineScope(TreeDocumentLister(folder as j1.a_2?, null) as suspend CoroutineScope.() -> List<FileItem>)
