package app.pdf.ui

import android.content.Context
import android.net.Uri
import app.documents.PdfViewModel
import app.share.FileShare
import app.state.MutableState2

suspend fun SaveFileCoroutine(
    status: MutableState2<String?>,
    source: PdfViewModel,
    context: Context,
    uri: Uri
) {
    status.value = "Сохранение…"
    val result = runCatching {
        val file = source.produce()
        FileShare.copyToUri(context, uri, file)
        // Marked as saved only after the copy succeeds; a throw from copyToUri skips this and the
        // success toast.
        source.onSaved(file)
        showToast(context, "Сохранено")
    }
    result.onFailure {
        showToast(context, "Ошибка: ${it.message}")
    }
    status.value = null
}
