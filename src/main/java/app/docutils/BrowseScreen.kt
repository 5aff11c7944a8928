/*
 * Lists the documents found on the device and filters them in memory. hasAccess starts false and
 * is changed by the permission result and by the block run on each resume. A LaunchedEffect keyed
 * on that flag reloads the found list, which is null while loading, and the top bar's refresh runs
 * the same loader in the composition's coroutine scope. The kind and source filters hold enum
 * names, or null for all, and every composition recomputes the shown rows from the found list and
 * both filters.
 */
package app.docutils

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.documents.ButtonLambdas
import app.documents.DialogContent
import app.documents.FileSource
import app.documents.FoundDoc
import app.documents.ListRowsLambda
import app.documents.PathClassifier
import app.documents.PickImageCallback
import app.documents.RefreshListCoroutine
import app.documents.ResetStateAction
import app.pdf.FormAction
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every supported document on the device (MediaStore and the download and messenger folders),
 * newest first, with kind and source filters; asks for storage access first. A tap opens the file.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentsScreen(onBack: () -> Any?, onOpenDocument: (Uri) -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // False on first composition, so the permission prompt shows until a permission result or the
    // resume block sets it.
    val hasAccess = remember { mutableStateOf(false) }
    val found = remember { mutableStateOf<List<Any?>?>(null) }
    // Holds a kind's name, compared with kind.name below; null means every kind.
    val kindFilter = remember { mutableStateOf<String?>(null) }
    // Holds a source's name, compared with the classified path's name below; null means every
    // source.
    val sourceFilter = remember { mutableStateOf<String?>(null) }
    // Day, abbreviated month in Russian and four-digit year; created once and handed to every row.
    val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale("ru")) }
    // The granted flag goes straight into hasAccess, which restarts the loader below.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { hasAccess.value = it }
    // Runs on every ON_RESUME; the block must end with the pause-or-dispose result, hence the cast
    // of the callback's return value.
    LifecycleResumeEffect(Unit) {
        PickImageCallback(context, hasAccess as M.c0_2, 0).invoke(this) as LifecyclePauseOrDisposeEffectResult
    }
    // Keyed on the flag's value, so any change cancels a load still running and starts a new one.
    LaunchedEffect(hasAccess.value) { RefreshListCoroutine(hasAccess, found, context).refresh() }
    BackHandler { onBack() }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Все документы") },
            navigationIcon = { IconButton(onClick = { onBack() }) { ButtonLambdas.firstComposable.invoke(currentComposer, 0) } },
            actions = {
                IconButton(onClick = { scope.launch { RefreshListCoroutine(hasAccess, found, context).refresh() } }) {
                    ButtonLambdas.secondComposable.invoke(currentComposer, 0)
                }
            },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each entry is cast to FoundDoc; a null list stays null and selects the spinner
            // branch.
            val docs = found.value?.map { it as FoundDoc }
            // Access is checked first, so without it neither the spinner nor an old list shows.
            if (!hasAccess.value) {
                Text("Чтобы найти документы на устройстве, нужен доступ к файлам.", Modifier.padding(16.dp))
                // The button hands the context and the permission launcher to FormAction with kind
                // 3.
                Button(onClick = { FormAction(context, 3, permission).invoke() }, Modifier.padding(horizontal = 16.dp)) {
                    ButtonLambdas.buttonComposable.invoke(this, currentComposer, 0)
                }
            } else if (docs == null) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                // Both chip rows get this one modifier, so they share a single scroll state.
                val chipRow = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)
                Row(chipRow, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(kindFilter.value == null, { kindFilter.value = null }, { ButtonLambdas.thirdComposable.invoke(currentComposer, 0) })
                    // Only kinds present in the found list get a chip, each once, in their natural
                    // sort order.
                    for (kind in docs.map { it.kind }.distinct().sorted()) {
                        FilterChip(kindFilter.value == kind.name, { FormAction(kind, 1, kindFilter).invoke() }, { DialogContent(0, kind).invoke(currentComposer, 0) })
                    }
                }
                Row(chipRow, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(sourceFilter.value == null, { sourceFilter.value = null }, { ButtonLambdas.fifthComposable.invoke(currentComposer, 0) })
                    // Every source except OTHER, which gets its own chip last in this row.
                    for (source in FileSource.entries.filter { it != FileSource.OTHER }) {
                        FilterChip(sourceFilter.value == source.name, { FormAction(source, 2, sourceFilter).invoke() }, { DialogContent(1, source).invoke(currentComposer, 0) })
                    }
                    FilterChip(sourceFilter.value == FileSource.OTHER.name, { ResetStateAction(sourceFilter as M.c0_2, 0).invoke() }, { ButtonLambdas.fourthComposable.invoke(currentComposer, 0) })
                }
                // A document shows when it passes both filters; its source is its path run through
                // PathClassifier and compared by enum name. With the kind filter on PDF and the
                // source filter null, every PDF shows.
                val shown = docs.filter {
                    (kindFilter.value == null || it.kind.name == kindFilter.value) &&
                        (sourceFilter.value == null || PathClassifier.classify(it.path).name == sourceFilter.value)
                }
                val rows = ListRowsLambda(shown, onOpenDocument, dateFormat, 0)
                LazyColumn {
                    // Rows are keyed by path, which LazyColumn needs to be unique within the shown
                    // list.
                    items(shown.size, key = { shown[it].path }) { rows.invoke(this, it, currentComposer, 0) }
                }
            }
        }
    }
}
