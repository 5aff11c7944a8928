package app.pdf.ui

import android.content.Context
import app.documents.PdfViewModel
import app.state.MutableState2
import java.io.File

suspend fun StatusTaskCoroutine(
    status: MutableState2<String?>,
    action: suspend (File) -> Unit,
    source: PdfViewModel,
    context: Context,
) {
    // Failures show a toast and are swallowed, so this line always runs before cleanup.
    status.value = "Подготовка…"
    runCatching { action(source.produce()) }.onFailure {
        showToast(context, "Ошибка: ${it.message}")
    }
    status.value = null
}
