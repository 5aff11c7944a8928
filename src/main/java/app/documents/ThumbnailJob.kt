/*
 * Renders the first page of an open document to a small bitmap, saves it as a PNG named by the
 * SHA-1 of the document URI, and points the matching recent-files entry at that image. Rendering
 * runs on the session's dispatcher, while writing and the list update run in the caller's context.
 */
package app.documents

import android.graphics.Bitmap
import app.model.DocumentInfo
import app.office.MappingFunction
import app.pdf.PdfSession
import app.pdf.renderPageBitmap
import app.pdf.ui.PdfViewer
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.withContext

suspend fun thumbnailJob(viewer: PdfViewer, viewModel: PdfViewModel, info: DocumentInfo) {
    val opened = viewer.session
    // Render at ~160px wide
    val scale = 160f / opened.pageSizes[0].width
    val bmp = withContext(PdfSession.dispatcher) {
        renderPageBitmap(opened, 0, null, scale)
    }
    // No bitmap means no thumbnail file and no change to recent files.
    if (bmp == null) return
    val context = viewModel.recentFiles.appContext
    val cacheDir = File(context.filesDir, "thumbs").also { it.mkdirs() }
    val uri = info.uri.toString()
    val digest = MessageDigest.getInstance("SHA-1")
    val bytes = uri.toByteArray(Charsets.UTF_8)
    // Hashing the URI gives each document a fixed file name, so a new thumbnail overwrites the
    // previous one.
    val file = File(cacheDir, digest.digest(bytes).joinToString("", transform = MappingFunction(20)) + ".png")
    // A write failure is caught here; the entry below is still pointed at this path.
    try {
        file.outputStream().use { out ->
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
        }
    } catch (e: Throwable) {
        // ignore
    }
    bmp.recycle()
    val recent = viewModel.recentFiles
    // The lookup, replacement and save happen under one lock on the recent list.
    synchronized(recent) {
        val items = recent.entries()
        // Entries are matched by URI string; if none matches, nothing is changed or saved.
        val idx = items.indexOfFirst { it.uri == info.uri.toString() }
        if (idx >= 0) {
            items[idx] = items[idx].copy(path = file.absolutePath)
            recent.save()
        }
    }
}
