package app.pdf2

import android.net.Uri

// A single-page document is inserted right away; otherwise the insert operation is handed back for page selection.
suspend fun processUriJob(model: PdfToolViewModel, uri: Uri, document: DocumentRef, insertAt: Int) {
    // A null parse ends the job with nothing inserted or reported.
    val parsed = model.loadPdfInfo(uri) ?: return
    if (parsed.pageCount == 1) model.insertPages(document, parsed, listOf(0), insertAt)
    else model.setResult(InsertPagesOp(main = document, other = parsed, insertAt = insertAt))
}
