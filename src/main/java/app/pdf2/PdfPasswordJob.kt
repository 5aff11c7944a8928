package app.pdf2

import app.pdf.PdfPageTools
import java.io.File

/**
 * The dialog collects prohibitions while protectPdf takes permissions, so each flag is negated
 * before the call; passing them through would grant what was forbidden.
 */
internal suspend fun PdfToolViewModel.pdfPasswordJob(
    document: DocumentRef,
    password: String,
    ownerPassword: String,
    disallowPrinting: Boolean,
    disallowModifying: Boolean,
    disallowCopying: Boolean,
) {
    val dir = createTempDir()
    val fname = PdfToolViewModel.buildFileName(document.baseName, "с паролем")
    val out = File(dir, fname)
    runWithStatus("Шифрую документ…") {
        PdfPageTools.protectPdf(document,
            out,
            userPassword = password,
            ownerPassword = ownerPassword,
            allowPrinting = !disallowPrinting,
            allowModifying = !disallowModifying,
            allowCopying = !disallowCopying)
    }
    showResult(out, "Пароль установлен", "application/pdf")
}
