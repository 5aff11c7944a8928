package app.pdf2

import android.net.Uri
import app.pdf2.PdfToolsScreens.errorMessage
import java.util.concurrent.CancellationException

// Loads each uri and appends it to the document list; failures are collected and reported together.
suspend fun addUrisJob(model: PdfToolViewModel, uris: List<Uri>) {
    val errors = mutableListOf<String>()
    for (uri in uris) {
        try {
            // A null result skips the uri without reporting it.
            val parsed = model.loadPdfInfo(uri) ?: continue
            model.dialogState.value = (model.dialogState.value ?: emptyList()) + parsed
        } catch (e: CancellationException) {
            // Rethrown so cancelling the job is not collected as a per-uri error.
            throw e
        } catch (e: Throwable) {
            errors += (e as? ExportException)?.message ?: errorMessage(e)
        }
    }
    if (errors.isNotEmpty()) {
        model.optionState.value = "Не добавлены:\n" + errors.joinToString("\n")
    }
}

/** The job ViewModelCallback(1) starts: adds the picked PDFs to the merge list. */
class AddUrisJob(private val model: PdfToolViewModel, completion: kotlin.coroutines.Continuation<*>?, private val uris: List<Uri>) : suspend () -> Unit {
    override suspend fun invoke() = addUrisJob(model, uris)
}
