package app.docutils

import android.content.Context
import app.ui.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * DocumentUtils.launchAction: onStart, then task in scope with message as the status (onStatus), as
 * StatusTaskCoroutine does for saving; a failure becomes a toast, cancellation goes on, and the status is cleared after either.
 */
fun launchAction(onStart: () -> Unit, scope: CoroutineScope, onStatus: (String?) -> Unit, context: Context, message: String, task: suspend () -> Unit) {
    onStart()
    scope.launch {
        onStatus(message)
        runCatching { task() }.onFailure {
            if (it is CancellationException) { onStatus(null); throw it }
            context.showToast("Ошибка: ${it.message}")
        }
        onStatus(null)
    }
}
