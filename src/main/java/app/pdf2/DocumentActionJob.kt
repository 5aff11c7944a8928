/*
 * Turns a picked PDF and a requested action into the next step. It loads the document info, and
 * refuses with a message in optionState to split a one-page file or to remove a password from an
 * unencrypted one. Otherwise it passes an operation to setResult or calls removePassword.
 * DocumentActionJob wraps this as a suspend lambda.
 */
package app.pdf2

import android.net.Uri

private suspend fun PdfToolViewModel.documentActionJob(uri: Uri, action: OpenAction) {
    // A null info ends the job here without any message.
    val info = loadPdfInfo(uri) ?: return
    val name = info.displayName
    when (action) {
        OpenAction.SPLIT -> {
            if (info.pageCount < 2) {
                optionState.value = "В «" + name + "» одна страница — делить нечего."
                return
            }
            setResult(SplitDocOp(info))
        }
        OpenAction.EXTRACT -> setResult(ExtractPagesOp(info))
        OpenAction.INSERT -> setResult(ShareDocOp(info))
        OpenAction.SET_PASSWORD -> setResult(RenameDocOp(info))
        OpenAction.REMOVE_PASSWORD -> {
            if (!info.encrypted) {
                optionState.value = "«" + name + "» не защищён паролем."
                return
            }
            removePassword(info)
        }
        OpenAction.TO_IMAGES -> setResult(ReorderDocOp(info))
        else -> Unit
    }
}

/** The job ViewModelCallback(0) starts for a PDF picked for a tool. */
class DocumentActionJob(private val model: PdfToolViewModel, private val uri: Uri, private val action: OpenAction, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.documentActionJob(uri, action)
}
