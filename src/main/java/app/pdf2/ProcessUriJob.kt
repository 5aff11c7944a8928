package app.pdf2

import android.net.Uri

// A single-page document is inserted right away; otherwise the insert operation is handed back for page selection.
suspend fun processUriJob(model: PdfToolViewModel, uri: Uri, document: DocumentRef, insertAt: Int) {
    // A null parse ends the job with nothing inserted or reported.
    val parsed = model.loadPdfInfo(uri) ?: return
    if (parsed.pageCount == 1) model.insertPages(document, parsed, listOf(0), insertAt)
    else model.setResult(InsertPagesOp(document, parsed, insertAt))
}

/** The job ViewModelCallback(2) starts for the PDF picked to insert from. */
class ProcessUriJob(private val model: PdfToolViewModel, private val uri: Uri, private val document: DocumentRef, private val insertAt: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = processUriJob(model, uri, document, insertAt)
}
