/*
 * Produces the document file and passes it to any suspend action, while status shows a preparation
 * text until the action ends. Failures other than cancellation become an error toast. The class
 * forwards its captured arguments to the function each time it is invoked.
 */
package app.pdf.ui

import android.content.Context
import app.documents.PdfViewModel
import androidx.compose.runtime.MutableState as MutableState2
import app.ui.showToast
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun StatusTaskCoroutine(
    status: MutableState2<String?>,
    action: suspend (File) -> Unit,
    source: PdfViewModel,
    context: Context,
) {
    // Failures other than cancellation show a toast and are swallowed, so this line always runs before cleanup.
    status.value = "Подготовка…"
    // produce() also runs inside runCatching, so a failure while building the file is reported
    // just like a failure in action.
    runCatching { action(source.produce()) }.onFailure {
        // Rethrown so cancellation reaches the caller, and status is cleared first because the
        // final reset is skipped.
        if (it is CancellationException) {
            status.value = null
            throw it
        }
        context.showToast("Ошибка: ${it.message}")
    }
    status.value = null
}

/** The job ViewerScreens.launchDocumentSave starts. */
class StatusTaskCoroutine(private val status: MutableState2<String?>, private val action: suspend (File) -> Unit, private val source: PdfViewModel, private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StatusTaskCoroutine(status, action, source, context)
}
