/*
 * Waits four seconds on the IO dispatcher, then clears the status.
 */
package app.pdf2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun clearStatusJob(model: PdfToolViewModel) {
    withContext(Dispatchers.IO) {
        delay(4_000)
        model.setStatus(null)
    }
}
