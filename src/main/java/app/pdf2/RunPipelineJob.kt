/*
 * Inserts the chosen pages of a source document into a target at insertAt by handing everything to
 * the model's insertPages. RunPipelineJob wraps this call as a job whose inputs are fixed when it
 * is constructed.
 */
package app.pdf2

suspend fun insertSelectedPagesJob(model: PdfToolViewModel, target: DocumentRef, source: DocumentRef, pages: List<Int>, insertAt: Int) {
    model.insertPages(target, source, pages, insertAt)
}

/** The job the "which pages to insert" dialog starts (ProcessPagesCallback 1). */
class RunPipelineJob(private val model: PdfToolViewModel, private val target: DocumentRef, private val source: DocumentRef, private val pages: List<Int>, private val insertAt: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = insertSelectedPagesJob(model, target, source, pages, insertAt)
}
