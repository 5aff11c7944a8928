/*
 * Two share tasks with the same shape. Each runs its export inside StatusTaskCoroutine together
 * with the status state, view model and context, then hands the produced file to
 * FileShare.shareFile under the file's own name.
 */
package app.pdf.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.documents.PdfViewModel
import app.documents.pageExportJob
import app.pdf.ImageFormat
import app.share.FileShare
import kotlinx.coroutines.CoroutineScope

/** ResetAndLaunchAction mode 0 ("Только эта страница"): the page as a one-page PDF (pageExportJob), sent. */
class SharePdfTask(
    private val status: MutableState<in String?>, private val source: PdfViewModel, private val pageIndex: Int, private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = StatusTaskCoroutine(status as MutableState<String?>, {
        // Export and share run in order in one block, so sharing starts only after the file has
        // been produced.
        val file = pageExportJob(source, pageIndex)
        FileShare.shareFile(context, file, file.name, "application/pdf")
    }, source, context)
}

/** ResetAndLaunchAction's other mode ("Эта страница картинкой"): the page as a 200 dpi PNG (PdfViewModel.exportPage), sent. */
class ShareImageTask(
    private val status: MutableState<in String?>, private val source: PdfViewModel, private val pageIndex: Int, private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = StatusTaskCoroutine(status as MutableState<String?>, {
        // Differs from the PDF variant only in the exporter and in the MIME type, taken from
        // ImageFormat.PNG.
        val file = source.exportPage(pageIndex)
        FileShare.shareFile(context, file, file.name, ImageFormat.PNG.mimeType)
    }, source, context)
}
