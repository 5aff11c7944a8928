/*
 * Saves the document to a chosen Uri while status holds a progress text. It produces the file,
 * copies it to the Uri, reports the save to the view model and shows a toast. The class only
 * forwards its constructor arguments to the function when invoked.
 */
package app.pdf.ui

import android.content.Context
import android.net.Uri
import app.documents.PdfViewModel
import app.share.FileShare
import androidx.compose.runtime.MutableState as MutableState2
import app.ui.showToast
import kotlinx.coroutines.CancellationException

suspend fun SaveFileCoroutine(
    status: MutableState2<String?>,
    source: PdfViewModel,
    context: Context,
    uri: Uri
) {
    status.value = "Сохранение…"
    // runCatching also catches CancellationException, so every failure reaches onFailure. onSaved
    // runs only after the copy succeeded.
    val result = runCatching {
        val file = source.produce()
        FileShare.copyToUri(context, uri, file)
        source.onSaved(file)
        context.showToast("Сохранено")
    }
    result.onFailure {
        // Cancellation clears status itself before rethrowing, because the reset below is then
        // never reached.
        if (it is CancellationException) { status.value = null; throw it }
        context.showToast("Ошибка: ${it.message}")
    }
    // Reached after a success or after a failure that has been reported by toast.
    status.value = null
}


/** As UriHandler(1) builds it to launch it. */
class SaveFileCoroutine(
    private val status: MutableState2<String?>, private val source: PdfViewModel, private val context: Context, private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SaveFileCoroutine(status, source, context, uri)
}
