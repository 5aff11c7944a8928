/*
 * Renders chosen PDF pages to PNG or JPEG files and saves them. It sets a busy status at zero
 * progress, renders on the IO dispatcher through renderPagesJob, saves the images, then puts a
 * FileBatch with the count into outputState. ExportImagesJob only forwards its fields.
 */
package app.pdf2

import android.os.Build
import app.pdf.ImageFormat
import app.pdf.PdfPageTools
import app.pdf2.PdfToolsScreens.pluralForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfToolViewModel.exportImagesJob(document: DocumentRef, pages: List<Int>, asPng: Boolean, quality: Int) {
    val dir = createTempDir()
    val fmt = if (asPng) ImageFormat.PNG else ImageFormat.JPEG
    val progressMessage = "Рисую " + pluralForm(pages.size, "страницу", "страницы", "страниц") + "…"
    setStatus(BusyState(progressMessage, 0f))
    val images = withContext(Dispatchers.IO) { renderPagesJob(document, pages, fmt, quality, dir, progressMessage) }
    // A folder name is made only for two or more images, so a single image is saved without one.
    val folder = if (images.size > 1) PdfPageTools.sanitizeFileName(document.baseName + " — страницы") else null
    val saved = saveDocument(images, fmt.mimeType, folder)
    // The displayed path gets the subfolder only on Android Q (API 29) and later. On older
    // versions it stays the base path.
    val subFolder = if (folder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ("/" + folder) else ""
    outputState.value = FileBatch(
        "Готово: ${images.size} ${pluralForm(images.size, "картинка", "картинки", "картинок")}",
        saved,
        "Документы/Докыч" + subFolder,
    )
}

/** The job the PDF-to-images dialog starts (PageTaskCallback 1). */
class ExportImagesJob(private val model: PdfToolViewModel, private val asPng: Boolean, private val pages: List<Int>, private val document: DocumentRef, private val quality: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.exportImagesJob(document, pages, asPng, quality)
}
