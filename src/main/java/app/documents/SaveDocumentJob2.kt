/*
 * Reconverts the current document; documentInfo must be set, or !! throws.
 */
package app.documents

suspend fun saveDocumentJob2(viewModel: PdfViewModel) {
    val info = viewModel.documentInfo!!
    viewModel.convertDocument(info)
}
