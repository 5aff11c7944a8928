package app.pdf.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Через 150 мс запрашивает фокус; ошибка при запросе игнорируется. */
suspend fun CoroutineScope.delayedRunJob(focusRequester: FocusRequester) {
    // If the scope is cancelled during the delay, focus is never requested.
    delay(150)
    runCatching { focusRequester.requestFocus() }
}
