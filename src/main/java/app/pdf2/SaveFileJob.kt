package app.pdf2

import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFileJob(model: PdfToolViewModel, uri: Uri, target: ImportedFile) {
    withContext(Dispatchers.IO) { target.saveTo(model.context, uri) }
    // Runs after the write, back on the caller's dispatcher, not IO.
    Toast.makeText(model.context, "Сохранено", Toast.LENGTH_SHORT).show()
}
