/*
 * Browses one level of a storage-access tree at a time. The path state holds the chain of
 * DocumentFile folders from the tree root to the current one. Whenever that list changes, a
 * LaunchedEffect loads the last folder's entries into the entries state, which is null while
 * loading and then drives the rows. The back action and the row builder both receive the path
 * state, and the top bar's keep button receives the store and the saved-folders state.
 */
@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.documentfile.provider.DocumentFile
import app.documents.DialogContent
import app.documents.DocumentMenuAction
import app.documents.FolderStore
import app.documents.ItemClickableRow
import app.documents.ListSelectionAction
import app.documents.LoadListCoroutine
import app.documents.StampSettingsScreen

/**
 * The folder browser: one level of a storage-access tree at a time, folders first, supported files
 * only. A folder goes one level down, a file opens; Back goes one level up, then leaves. A folder not
 * yet kept on Home gets a button that keeps it there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentPicker(uri: Uri, onOpenDocument: (Uri) -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    // Keyed on uri, so a different tree restarts at its root; the list starts with the root alone,
    // and the last() calls below read the deepest folder from it.
    val path = remember(uri) { mutableStateOf(listOf(DocumentFile.fromTreeUri(context, uri)!!)) }
    // Null until the first load finishes; the content shows a spinner while it is null.
    val entries = remember { mutableStateOf<List<Any?>?>(null) }
    val store = remember { FolderStore(context) }
    // Read from the store once, on first composition; the keep button hides once the tree Uri is
    // in this state's list.
    val saved = remember { mutableStateOf(store.uris) }
    val pathState: Any = path
    // One action object serves both the system Back gesture and the navigation icon, so both
    // behave the same.
    val back = ListSelectionAction(onBack as X1.Function0, pathState as M.c0_2, 0)
    BackHandler { back.invoke() }
    // Keyed on the path value: going down or up replaces the list, which cancels any load still
    // running and loads the new last folder.
    LaunchedEffect(path.value) { LoadListCoroutine(entries, path.value.last()).load() }
    Scaffold(topBar = {
        TopAppBar(
            title = {
                if (path.value.size > 1) Text(path.value.last().name ?: "") else DialogContent(3, uri).invoke(currentComposer, 0)
            },
            navigationIcon = { IconButton(onClick = { back.invoke() }) { DocumentMenuAction.BACK_FROM_LIST.invoke(currentComposer, 0) } },
            actions = {
                val savedState: Any = saved
                if (uri !in saved.value) StampSettingsScreen(0, savedState as M.c0_2, store, uri).invoke(currentComposer, 0)
            },
        )
    }) { padding ->
        val list = entries.value
        // Covers the first load and each reload after the path changes, as long as the loader
        // resets entries to null.
        if (list == null) {
            CircularProgressIndicator(Modifier.padding(padding).padding(16.dp))
        } else {
            // Built on every composition with the current list, so the rows index the same list
            // whose size the LazyColumn counts.
            val rows = ItemClickableRow(path as MutableState<*>, 0, list, onOpenDocument)
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                items(list.size) { rows.invoke(this, it, currentComposer, 0) }
            }
        }
    }
}
