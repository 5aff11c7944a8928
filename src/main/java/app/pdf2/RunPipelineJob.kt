package app.pdf2

suspend fun runPipelineJob(model: PdfToolViewModel, first: DocumentRef, other: DocumentRef, pages: List<Int>, insertAt: Int) {
    // Inserts the selected pages of other into first at insertAt.
    model.insertPages(first, other, pages, insertAt)
}

/** The job the "which pages to insert" dialog starts (ProcessPagesCallback 1). */
class RunPipelineJob(private val model: PdfToolViewModel, private val first: DocumentRef, private val other: DocumentRef, private val pages: List<Int>, private val insertAt: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = runPipelineJob(model, first, other, pages, insertAt)
}
