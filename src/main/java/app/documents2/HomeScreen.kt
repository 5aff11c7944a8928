/*
 * Composes the home screen and the two dialogs drawn over it. Saved folders are read from
 * FolderStore once and live in the folders state; the recent documents start empty and are filled
 * by a collector keyed on recentFiles. The two system pickers hand their results to handlers that
 * also get the context, and for folders the store and the folders state. The pending state links
 * the list to the removal dialog: the list content receives it, and while it holds an entry the
 * dialog shows. The about dialog shows only while its flag is true.
 */
@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import about.AboutContentKt
import androidx.compose.material3.IconButton
import app.documents.ButtonContentLambda
import app.documents.ContentLambda2
import app.documents.FileContent
import app.documents.DocumentMenuAction
import app.documents.FolderStore
import app.documents.ListContent
import app.documents.ListLoadCollector
import app.documents.PickerLauncher
import app.documents.UiActionTask
import app.documents.UriHandler
import app.documents.UriPermissionHandler
import app.model.PdfDocumentSource
import detect.RecentFiles
import kotlinx.coroutines.CoroutineScope

/**
 * Home: "Открыть файл" and "Папка", the tiles, the saved folders and the recent documents. The cross
 * of a recent document asks before it drops the entry (the file itself stays). The top bar's icon opens the about dialog.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun RecentDocumentsView(
    recentFiles: RecentFiles,
    onOpenDocument: (Uri) -> Any?,
    onCamera: () -> Any?,
    onOpenFolder: (Uri) -> Any?,
    onBrowse: () -> Any?,
    onScan: () -> Any?,
    onTools: () -> Any?,
) {
    val context = LocalContext.current
    // Remembered so the store, and the folder list first read from it, survive recomposition.
    val store = remember { FolderStore(context) }
    val folders = remember { mutableStateOf<Any?>(store.uris) }
    // Empty on the first frame, until the collector started below writes the loaded list.
    val recents = remember { mutableStateOf<Any?>(emptyList<PdfDocumentSource>()) }
    // Null hides the removal dialog; otherwise it holds the PdfDocumentSource that the dialog
    // casts back and asks about.
    val pending = remember { mutableStateOf<Any?>(null) }
    val about = remember { mutableStateOf<Any?>(false) } // "Закрыть" sets it false, the site link null
    // Restarts when a different RecentFiles instance is passed; the collector writes its results
    // into recents.
    LaunchedEffect(recentFiles, block = ListLoadCollector(recentFiles, recents, null) as suspend CoroutineScope.() -> Unit)
    // OpenDocument's result is a Uri, or null when the picker is cancelled; it goes to the
    // permission handler together with the context and onOpenDocument.
    val openFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        UriPermissionHandler(context, onOpenDocument as X1.c_2).invoke(it)
    }
    // The tree picker's handler receives the store, onOpenFolder, the context and the folders
    // state that the list below reads.
    val openFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        UriHandler(store, onOpenFolder as functions.Action1, context, folders as androidx.compose.runtime.MutableState).invoke(it)
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Докыч") }, actions = { IconButton(onClick = { about.value = true }) { AboutContentKt.AboutIcon(0, currentComposer as M.p_2) } })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A PickerLauncher is built on each click around the remembered launcher; the file
                // button passes 0 and the folder button 1.
                Button(onClick = { PickerLauncher(openFile as activity.ActivityLauncher, 0).invoke() }) {
                    ButtonContentLambda.openFileButton.invoke(this, currentComposer, 0)
                }
                OutlinedButton(onClick = { PickerLauncher(openFolder as activity.ActivityLauncher, 1).invoke() }) {
                    ButtonContentLambda.outlinedFolderButton.invoke(this, currentComposer, 0)
                }
            }
            // FlowRow wraps the four tiles onto further lines when the width runs out.
            FlowRow(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                NavigationItem(Icons.Filled.Search, "Все документы", { onBrowse() })
                NavigationItem(Icons.Filled.Add, "Сканер", { onScan() })
                NavigationItem(Icons.Filled.Build, "Инструменты", { onTools() })
                // This tile calls onCamera.
                NavigationItem(Icons.Filled.Create, "Подписи и печати", { onCamera() })
            }
            LazyColumn {
                // The list content gets the folder and recent states, the store, both open
                // callbacks and pending, the state the removal dialog below reads.
                ListContent(folders as MutableState<*>, onOpenFolder, store, recents as MutableState<*>, onOpenDocument, pending as MutableState<*>).invoke(this)
            }
        }
    }
    // Compared with true, so both false and null keep the dialog hidden.
    if (about.value == true) {
        AlertDialog(
            onDismissRequest = { about.value = false },
            confirmButton = { ContentLambda2(about as androidx.compose.runtime.MutableState, 20).invoke(currentComposer, 0) },
            dismissButton = { FileContent(context, 9, about).invoke(currentComposer, 0) },
            title = { AboutContentKt.AboutContent(0, currentComposer as M.p_2) },
        )
    }
    // Cast back from Any?: only null or a PdfDocumentSource may be stored in pending, any other
    // value throws ClassCastException here.
    val entry = pending.value as PdfDocumentSource?
    if (entry != null) {
        // Dismissing and Cancel only clear pending, so the entry stays listed; the confirm task
        // receives recents, pending, recentFiles and the entry captured in this composition.
        AlertDialog(
            onDismissRequest = { pending.value = null },
            confirmButton = {
                TextButton(onClick = UiActionTask(recents, pending, recentFiles, entry, 0)) {
                    ButtonContentLambda.removeButton.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { pending.value = null }) { ButtonContentLambda.cancelTextButton.invoke(this, currentComposer, 0) }
            },
            text = { DocumentMenuAction.REMOVE_RECENT_PROMPT.invoke(currentComposer, 0) },
        )
    }
}
