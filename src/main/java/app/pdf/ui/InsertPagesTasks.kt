package app.pdf.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.docutils.DocumentUtils
import app.documents.PdfViewModel
import app.pdf.PdfPageTools
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** PdfPickerAction(0) ("Вставка страниц…"): every page of the picked PDF inserted after [afterPage] pages, the document reopened there. */
class UriToPdfTask(private val repository: PdfViewModel, private val title: String, private val context: Context, private val uri: Uri,
    private val afterPage: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = insertPages(repository, context, title, afterPage.value as Int) { pdfFile, dir, exportFile ->
        val source = copyUris(listOf(uri), dir, context).single()
        withContext(Dispatchers.IO) { PdfPageTools.mergeDocuments(pdfFile, repository.password, source, null, null, afterPage.value as Int, exportFile) }
    }
}

/** PdfPickerAction(1) ("Вставка картинок…"): one page per picked image after [afterPage] pages (ConvertToPdfLambda), the document reopened there. */
class ImagesToPdfTask(private val repository: PdfViewModel, private val afterPage: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val context: Context, private val title: String, private val uris: List<Uri>) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = insertPages(repository, context, title, afterPage.value as Int) { pdfFile, dir, exportFile ->
        val images = copyUris(uris, dir, context)
        withContext(Dispatchers.IO, ConvertToPdfLambda(pdfFile, repository, images, exportFile, afterPage as androidx.compose.runtime.MutableState, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** [write] puts the new pages into "<title>.pdf" beside a cache copy of the document; the document then reopens on [page]. */
private suspend fun insertPages(repository: PdfViewModel, context: Context, title: String, page: Int, write: suspend (File, File, File) -> Unit) {
    val pdfFile = repository.copyToCache()
    val dir = DocumentUtils.createTempDir(context)
    val exportFile = File(dir, "$title.pdf")
    write(pdfFile, dir, exportFile)
    repository.replacePages(exportFile, page)
}

/** The picked content Uris copied into [dir] (CopyImagesToFilesLambda). */
@Suppress("UNCHECKED_CAST")
private suspend fun copyUris(uris: List<Uri>, dir: File, context: Context) =
    withContext(Dispatchers.IO, CopyImagesToFilesLambda(uris, dir, context, null) as suspend CoroutineScope.() -> List<File>)
