package app.pdf.ui

import android.content.Context
import android.net.Uri
import app.documents.PdfViewModel
import app.share.FileShare
import androidx.compose.runtime.MutableState as MutableState2
import app.ui.showToast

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
        context.showToast("Сохранено")
    }
    result.onFailure {
        context.showToast("Ошибка: ${it.message}")
    }
    status.value = null
}

