/*
 * Copies the current page's text to the clipboard as plain text and shows a toast with the
 * outcome. The class wraps that call as a suspend function of a coroutine scope and ignores the
 * scope.
 */
package app.pdf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.documents.PdfViewModel as PageTextSource
import app.ui.showToast
import kotlinx.coroutines.CoroutineScope

/** Copy page text to clipboard. */
suspend fun copyPageTextJob(textSource: PageTextSource, viewModel: PdfViewer, clipboard: ClipboardManager, context: Context) {
    // The page index comes from the viewer, but the text is read from the separate text source.
    val index = viewModel.currentPage.value
    val pageText = textSource.pageText(index)
    // Text that is empty or only whitespace skips the clipboard, so its earlier content stays; the
    // toast then says the page has no text layer.
    val message = if (pageText.isBlank()) "На странице нет текстового слоя"
        else {
            clipboard.setPrimaryClip(ClipData.newPlainText("page", pageText))
            "Текст скопирован"
        }
    context.showToast(message)
}

/** The job DeferredAction(0) starts from the overflow menu. */
class CopyPageTextJob(private val textSource: PageTextSource, private val viewModel: PdfViewer, private val clipboard: ClipboardManager, private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = copyPageTextJob(textSource, viewModel, clipboard, context)
}
