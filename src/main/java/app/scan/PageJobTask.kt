/*
 * Processes one page and stores its outcome in the view model. It renders the page under the view
 * model's mutex on the default dispatcher, then keeps the result only if the page is still listed
 * unchanged. Failures other than cancellation become warnings. The job clears its `runningJobs`
 * and `processing` entries only while it is still the registered job for that page.
 */
package app.scan

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PageJobTask(
    private val viewModel: ScanViewModel,
    private val page: ScanPage,
) {
    suspend fun run() {
        val pageId = page.pageId
        // This is compared by identity with `runningJobs[pageId]`, so a job that was replaced by a
        // newer one for the same page neither warns nor removes the newer job's entries.
        val self = currentCoroutineContext()[Job]
        try {
            // Every caller holding this mutex renders one page at a time; `process` itself runs
            // off the caller's thread.
            val (processed, preview) = viewModel.scope.withLock {
                withContext(Dispatchers.Default) { PageProcessor(viewModel, page).process() }
            }
            // The page was changed or removed while it was being processed: drop the result.
            if (viewModel.items.firstOrNull { it.pageId == pageId } != page) {
                processed.file.delete()
                return
            }
            // `put` returns the replaced result, and its file is deleted only when it is a
            // different file, so storing the same file twice keeps it on disk.
            val old = viewModel.results.put(pageId, processed)
            if (old != null && old.file != processed.file) old.file.delete()
            viewModel.previews[pageId] = preview
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being shown as a processing
            // warning.
            throw error
        } catch (error: Throwable) {
            if (viewModel.runningJobs[pageId] === self && viewModel.items.any { it.pageId == pageId }) {
                viewModel.setWarning(
                    if (error is OutOfMemoryError) "Не хватило памяти для обработки страницы"
                    else "Ошибка обработки страницы: ${error.message ?: error.javaClass.simpleName}",
                )
            }
        } finally {
            if (viewModel.runningJobs[pageId] === self) {
                viewModel.runningJobs.remove(pageId)
                viewModel.processing.remove(pageId)
            }
        }
    }
}
