/*
 * Reads form info for a file on the IO dispatcher and publishes its fields and XFA flag to the
 * view model; a null result yields an empty list and false.
 */
package app.documents

import app.pdf.FormInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPagesInfoJob(viewModel: PdfViewModel, file: File, password: String?) {
    val info = withContext(Dispatchers.IO) {
        PdfLoadJob(file, password, null).invoke(this, null) as FormInfo?
    }
    viewModel.formFields.value = info?.fields ?: emptyList()
    viewModel.formHasXfa.value = info?.dynamicXfa ?: false
}
