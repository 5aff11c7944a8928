/*
 * Writes a password-protected copy of a PDF into a new temp directory and shows it as the result.
 * The output name adds the suffix "с паролем" to the base name. ProcessDocFunc runs under a busy
 * status, then showResult gets the file with the PDF MIME type. PdfPasswordJob forwards its
 * fields.
 */
package app.pdf2

import app.pdf.PdfPageTools
import java.io.File

/** The dialog collects permissions (print, copy, modify), passed on to protectPdf as they are. */
internal suspend fun PdfToolViewModel.pdfPasswordJob(
    document: DocumentRef,
    password: String,
    ownerPassword: String?,
    allowPrinting: Boolean,
    allowCopying: Boolean,
    allowModifying: Boolean,
) {
    val dir = createTempDir()
    val fname = buildFileName(document.baseName, "с паролем")
    val out = File(dir, fname)
    // showResult is reached only after runWithStatus returns.
    runWithStatus("Шифрую документ…",
        ProcessDocFunc(document,
            out,
            password,
            ownerPassword,
            allowPrinting,
            allowCopying,
            allowModifying))
    showResult(out, "Пароль установлен", "application/pdf")
}

/** The job the set-password dialog starts (UploadStarter). */
class PdfPasswordJob(private val model: PdfToolViewModel, private val document: DocumentRef, private val password: String, private val ownerPassword: String?,
    private val allowPrinting: Boolean, private val allowCopying: Boolean, private val allowModifying: Boolean, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.pdfPasswordJob(document, password, ownerPassword, allowPrinting, allowCopying, allowModifying)
}
