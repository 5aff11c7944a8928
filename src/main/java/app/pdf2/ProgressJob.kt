/*
 * Runs body under a busy status with the given label. Any failure other than cancellation becomes
 * an error message, and the status is always cleared.
 */
package app.pdf2

import app.pdf2.PdfToolsScreens.errorMessage
import java.util.concurrent.CancellationException

suspend fun progressJob(model: PdfToolViewModel, label: String, body: suspend () -> Unit) {
    model.setStatus(BusyState(label, null))
    try {
        body()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        model.setErrorMessage(errorMessage(e))
    } finally {
        model.setStatus(null)
    }
}
