/*
 * Imports picked images one at a time. Each URI is copied into a page on the IO dispatcher, then
 * added to the view model's items and its processing is started. progressMessage shows the running
 * count and is cleared at the end. Failures are counted and reported in a single warning, and
 * onDone receives the ids of the added pages in input order.
 */
package app.scan

import android.net.Uri
import detect.DocumentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Добавляет изображения по [uris] по одному, показывая прогресс;
 * id добавленных страниц передаются в [onDone].
 */
internal suspend fun addImages(
    vm: ScanViewModel,
    uris: List<Uri>,
    onDone: (List<Long>) -> Unit,
) {
    val inline = !vm.imagesToPdf
    // When imagesToPdf is set, inline is false and the mode is forced to ORIGINAL; otherwise the
    // view model's current mode is used.
    val effectiveMode = if (vm.imagesToPdf) DocumentMode.ORIGINAL else vm.mode
    val addedPageIds = ArrayList<Long>()
    var failed = 0
    uris.forEachIndexed { i, uri ->
        vm.progressMessage.value = if (uris.size > 1) "Добавляем изображения: ${i + 1} из ${uris.size}" else "Открываем изображение…"
        // Each copy is awaited before the next starts, so pages are added in the same order as
        // uris.
        val page = withContext(Dispatchers.IO,
            UriCopyTask(vm, uri, inline, effectiveMode, null) as suspend CoroutineScope.() -> ScanPage?)
        // A null page counts as a failure. For example, with 3 URIs of which one fails, the
        // warning reports 1 and onDone gets 2 ids.
        if (page == null) {
            failed++
        } else {
            vm.items.add(page)
            vm.startProcessing(page)
            addedPageIds.add(page.pageId)
        }
    }
    vm.progressMessage.value = null
    // The single-URI case uses a message without a count.
    if (failed > 0) {
        vm.setWarning(if (uris.size == 1) "Не удалось открыть изображение" else "Не удалось открыть изображений: $failed")
    }
    onDone(addedPageIds)
}
