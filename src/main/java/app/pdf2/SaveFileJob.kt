/*
 * Saves a result to the chosen uri by running SaveUriJob on the IO dispatcher, then shows a short
 * "Сохранено" toast.
 */
package app.pdf2

import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFileJob(model: PdfToolViewModel, uri: Uri, target: ImportedFile) {
    withContext(Dispatchers.IO) { SaveUriJob(model, uri, target, null).invoke(this, null) }
    // Runs after withContext returns on the caller's dispatcher, and is skipped if the save
    // throws.
    Toast.makeText(model.context, "Сохранено", Toast.LENGTH_SHORT).show()
}

/** The job ViewModelCallback(4) starts: a result saved where the user chose. */
class SaveFileJob(private val model: PdfToolViewModel, private val uri: Uri, private val target: ImportedFile, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = saveFileJob(model, uri, target)
}
