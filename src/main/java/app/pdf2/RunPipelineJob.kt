package app.pdf2

suspend fun runPipelineJob(model: PdfToolViewModel, first: DocumentRef, other: DocumentRef, pages: List<Int>, insertAt: Int) {
    // Inserts the selected pages of other into first at insertAt.
    model.insertPages(first, other, pages, insertAt)
}
