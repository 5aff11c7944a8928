/*
 * Draws the bottom sheet for the tool chosen in the viewer and starts its work. Every task goes
 * through run, which hands launchAction the close callback, the view model's scope, the progress
 * callback, the context and a status message, so the work keeps going after the sheet closes. The
 * typed text is kept per tool; page ranges are expanded against the session's page count. Produced
 * files are opened by Uri or, for page images, saved and shared. For inserting pages, both pickers
 * stay registered while the sheet is shown and read the target page from afterPage.
 */
@file:JvmName("DocumentSheets")

package app.docutils

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.documents.PdfViewModel
import app.pdf.ImageFormat
import app.pdf.PdfPageTools
import app.pdf.ui.ActiveTool
import app.pdf.ui.FileCleanupCoroutine
import app.pdf.ui.MimeTypeLauncher
import app.pdf.ui.PdfPickerAction
import app.pdf.ui.PdfViewer
import app.pdf.ui.exportPdfFiles
import app.pdf.ui.savePdfFile
import app.pdf.ui.insertBlankPages
import java.io.File
import app.ui.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The viewer's per-tool sheet (ViewerScreens, after the tools sheet picked [action]): one input and one button that
 * run the tool's worker through [launchAction] ([clear] closes the sheet, [onProgress] shows the status). A produced
 * file is opened through [onOpen] (its Uri); inserted pages reopen the document, and page images are saved and sent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDocumentSheet(
    vm: PdfViewModel, viewer: PdfViewer, action: ActiveTool?, clear: () -> Any?, onProgress: (Any?) -> Any?,
    onOpen: (Any?) -> Any?, showSave: () -> Any?,
) {
    // Nothing is composed while no tool is chosen.
    if (action == null) return
    val context = LocalContext.current
    val scope = vm.viewModelScope // the work outlives the sheet, which closes as it starts
    // Reset whenever the tool changes; SPLIT starts with "1", every other tool with an empty
    // field.
    val text = remember(action) { mutableStateOf(if (action == ActiveTool.SPLIT) "1" else "") }
    // Names the output files, with "документ" when the view model has no document info.
    val title = vm.documentInfo?.getBaseName() ?: "документ"
    // The page count that every range, chunk and insert position below is measured against.
    val total = viewer.session.pageSizes.size
    val run: (String, suspend () -> Unit) -> Unit = { message, task ->
        launchAction({ clear() }, scope, { onProgress(it) }, context, message, task)
    }
    // Pages from a PDF or from images go after the page typed in: the pickers stay registered while the sheet is open.
    val afterPage = remember(action) { mutableStateOf(0) }
    // Builds a picker result callback; 0 is used for the PDF picker and 1 for the image picker,
    // and both read the same afterPage state.
    val picked: (Int) -> (Any?) -> Unit = { kind -> { PdfPickerAction(vm, title, context, afterPage as M.c0_2, clear as X1.Function0, scope as m2.c_2, onProgress as X1.Function1, kind).invoke(it) } }
    val pickPdf = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), picked(0))
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), picked(1))
    // Renders the typed pages in the chosen format; a range that expandPageRange rejects with null
    // starts no work at all.
    val toImages: (ImageFormat) -> Unit = { format ->
        val pages = DocumentUtils.expandPageRange(total, text.value)
        if (pages != null) run("Рисую страницы…") {
            // The renderer gets a cache copy of the document, its password and a new temp folder;
            // its progress callback ignores both arguments.
            val images = PdfPageTools.renderPdfToImages(vm.copyToCache(), vm.password, pages, format, 150, DocumentUtils.createTempDir(context), title) { _, _ -> }
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, FileCleanupCoroutine(images, context, format, null) as suspend CoroutineScope.() -> Unit)
            // The count in the message is the number of image files the renderer returned.
            context.showToast("Сохранено ${images.size} файлов в Документы/Докыч")
            DocumentUtils.shareFiles(context, images, format.mimeType)
        }
    }
    // Dismissing the sheet calls clear, the same callback that a started task receives.
    ModalBottomSheet(onDismissRequest = { clear() }) {
        Column(Modifier.padding(16.dp)) {
            // The else case covers the password tools; for REMOVE_PASSWORD the field itself is not
            // shown.
            val label = when (action) {
                ActiveTool.EXTRACT, ActiveTool.IMAGES -> "Страницы"
                ActiveTool.SPLIT -> "Страниц в файле"
                ActiveTool.INSERT -> "После страницы"
                else -> "Пароль"
            }
            if (action != ActiveTool.REMOVE_PASSWORD) {
                OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
            }
            if (action == ActiveTool.INSERT) {
                // Both picker buttons act only when the trimmed text parses as an integer; that
                // page number goes to the launcher along with the afterPage state.
                TextButton(onClick = { text.value.trim().toIntOrNull()?.let { MimeTypeLauncher({} as X1.Function0, pickPdf as d.h_2, afterPage as M.c0_2, 0).invoke(it) } }) { Text("Из PDF…") }
                TextButton(onClick = { text.value.trim().toIntOrNull()?.let { MimeTypeLauncher({} as X1.Function0, pickImages as d.h_2, afterPage as M.c0_2, 1).invoke(it) } }) { Text("Картинки…") }
            }
            // IMAGES gets two format buttons instead of the single action button.
            if (action == ActiveTool.IMAGES) {
                TextButton(onClick = { toImages(ImageFormat.PNG) }) { Text("PNG") }
                TextButton(onClick = { toImages(ImageFormat.JPEG) }) { Text("JPEG") }
            } else TextButton(onClick = {
                val input = text.value
                when (action) {
                    // savePdfFile fills result; nothing opens when the range is rejected or no
                    // file was written.
                    ActiveTool.EXTRACT -> run("Извлечение…") {
                        val pages = DocumentUtils.expandPageRange(total, input)
                        val result = mutableStateOf<File?>(null)
                        if (pages != null) savePdfFile(vm, result, context, title, pages)
                        result.value?.let { onOpen(Uri.fromFile(it)) }
                    }
                    // Runs only for a positive whole number: "0", "-2" or "abc" start nothing.
                    ActiveTool.SPLIT -> input.trim().toIntOrNull()?.takeIf { it > 0 }?.let { size ->
                        run("Разделение…") {
                            @Suppress("UNCHECKED_CAST")
                            exportPdfFiles(vm, context, DocumentUtils.splitIntoChunks(total, size) as List<Int>, title)
                        }
                    }
                    // Here the trimmed text is parsed with toInt inside the task, not checked
                    // before it starts.
                    ActiveTool.INSERT -> run("Вставка страниц…") { insertBlankPages(vm, title, input.trim().toInt(), context, 1) }
                    else -> run("Сохранение…") {
                        // Writes title.pdf into a new temp folder; the IO work finishes before the
                        // file is opened.
                        val source = vm.copyToCache()
                        val out = File(DocumentUtils.createTempDir(context), "$title.pdf")
                        withContext(Dispatchers.IO) {
                            // Setting a password passes the typed text as both passwords to
                            // protectPdf; removal needs only the current password from the view
                            // model.
                            if (action == ActiveTool.SET_PASSWORD) PdfPageTools.protectPdf(source, vm.password, out, input, input, true, true, true)
                            else PdfPageTools.removeSecurity(source, out, vm.password)
                        }
                        onOpen(Uri.fromFile(out))
                    }
                }
            }) { Text(when (action) { ActiveTool.REMOVE_PASSWORD -> "Снять пароль"; ActiveTool.INSERT -> "Пустая страница"; else -> "Готово" }) }
        }
    }
}
