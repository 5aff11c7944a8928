/*
 * Turns a camera snapshot file into a page. ImportFileCoroutine runs on the Default dispatcher
 * while a progress message is shown. On a null result the file is deleted and a warning is set;
 * otherwise the page is added and processed, and its id goes to showPage. SnapshotSaveCoroutine
 * wraps this as a suspend function of a CoroutineScope.
 */
package app.scan

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Открывает снимок из [file]; при неудаче удаляет файл и показывает предупреждение. */
suspend fun importSnapshot(
    viewModel: ScanViewModel,
    file: File,
    showPage: (Long) -> Unit,
) {
    viewModel.progressMessage.value = "Ищем края документа…"
    val page = withContext(Dispatchers.Default,
        ImportFileCoroutine(viewModel, file, null) as suspend CoroutineScope.() -> ScanPage?)
    // The message is cleared before branching, so both outcomes remove it.
    viewModel.progressMessage.value = null
    if (page == null) {
        // The file is deleted only on failure; a successful import leaves it in place.
        file.delete()
        viewModel.setWarning("Не удалось открыть снимок")
        return
    }
    // The page joins items and starts processing before showPage is called with its id.
    viewModel.items.add(page)
    viewModel.startProcessing(page)
    showPage(page.pageId)
}

/** The camera-result job PdfToolAction(4) launches: `new SnapshotSaveCoroutine(vm, file, StateUpdater(editingPageIdState, 15), null)`. */
class SnapshotSaveCoroutine(
    private val viewModel: ScanViewModel,
    private val file: File,
    private val showPage: (Long) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and showPage's return value is discarded.
     */
    override suspend fun invoke(scope: CoroutineScope) = importSnapshot(viewModel, file) { showPage(it) }
}
