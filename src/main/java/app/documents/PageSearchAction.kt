/*
 * Searches every page for the query, ignoring case, starting at the current page and wrapping
 * around, then stores each page's match rectangles in searchResults by page index and clears the
 * searching flag.
 */
package app.documents

import app.pdf.ui.PdfViewer

suspend fun PdfViewModel.searchPages(doc: PdfViewer, query: String) {
    val startPage = doc.currentPage.intValue
    val total = doc.session.pageSizes.size
    // Search from the current page to the end, then wrap around to the start
    val order = (startPage until total) + (0 until startPage)
    for (index in order) {
        val text = doc.loadPageText(index)
        val matches = if (query.isNotBlank()) {
            buildList {
                val content = text.text.lowercase()
                val needle = query.lowercase()
                var from = 0
                while (true) {
                    val hit = content.indexOf(needle, from)
                    if (hit < 0) break
                    addAll(text.lineRects(hit, hit + needle.length - 1))
                    // Resuming after the whole match skips overlaps, so "aa" in "aaa" counts once.
                    from = hit + needle.length
                }
            }
        } else emptyList()
        // Pages without matches are not written.
        matches.takeIf { it.isNotEmpty() }?.let { searchResults[index] = it }
    }
    searching.value = false
}
