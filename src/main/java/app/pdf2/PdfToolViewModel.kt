/*
 * Holds the Compose state for a PDF tool screen and runs its PDF operations off the main thread.
 * Inserting pages and removing a password each write into a fresh cache folder. They run the work
 * on the IO dispatcher behind a busy status, then showResult copies the file to shared documents
 * and publishes it in outputState. loadPdfInfo talks to the UI through passwordRequestState, whose
 * deferred the UI completes with a password or null. launchTask relies on activeJob so a new task
 * is dropped while one is still running.
 */
package app.pdf2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.model.DocumentKind
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pdf.PdfPageTools
import app.pdf.WrongPasswordException
import app.documents3.DocumentHelper
import app.pdf.PageEntry
import app.share.FileShare
import kotlin.jvm.internal.Ref
import java.io.File

class PdfToolViewModel(
    @JvmField val context: Context,
    val scope: m2.c_2
) {

    @JvmField var pendingRequest: ImportedFile? = null

    /**
     * Written only by launchTask. A still-active job here makes later launchTask calls return
     * without doing anything.
     */
    @JvmField var activeJob: Job? = null

    @JvmField var sourcePair: Pair<*, *>? = null

    @JvmField var pendingAction: OpenAction? = null

    @JvmField val errorMessageState = mutableStateOf<String?>(null)

    @JvmField val optionState = mutableStateOf<Any?>(null)
    /**
     * Non-null only while loadPdfInfo is waiting for a password. The UI answers by completing the
     * deferred inside the request.
     */
    @JvmField val passwordRequestState = mutableStateOf<FileRequest?>(null)
    @JvmField val resultState = mutableStateOf<EditRequest?>(null)
    @JvmField val outputState = mutableStateOf<FileBatch?>(null)
    @JvmField val dialogState = mutableStateOf<List<DocumentRef>?>(null)

    /* ── фоновые задачи ── */
    @JvmField val statusState = mutableStateOf<BusyState?>(null)

    /** Сохраняет результат в «Документы/Докыч» и показывает его. */
     suspend fun showResult(file: File, title: String, mimeType: String) {
        setStatus(BusyState("Сохраняю…", null))
        // saveToDocuments returns a pair that is cast below to the saved Uri and its String part,
        // so its first element must be a Uri.
        val pair = withContext(Dispatchers.IO) {
            FileShare.saveToDocuments(context, file, file.name, mimeType)
        }
        // The batch holds the single saved file and is tagged with RESULTS_FOLDER.
        outputState.value = FileBatch(
            title,
            listOf(ImportedFile(pair.first as Uri, pair.second as String, file, mimeType)),
            RESULTS_FOLDER
        )
    }

    fun createTempDir(): File {
        // The folder name is the current time in milliseconds. On a clash it retries with a fresh
        // timestamp plus _1, _2 and so on until the name is free.
        var dir = File(File(context.cacheDir, "tools"), System.currentTimeMillis().toString())
        var n = 1
        while (dir.exists()) dir = File(File(context.cacheDir, "tools"), "${System.currentTimeMillis()}_${n++}")
        dir.mkdirs()
        return dir
    }


    /* ── собственное окошко прогресса ── */
     fun setStatus(state: BusyState?) { statusState.value = state }

    fun setResult(request: EditRequest?) { resultState.value = request }

    fun setErrorMessage(name: String?) { errorMessageState.value = name }

    /** Выполняет работу в фоне, показывая окошко прогресса. */
    suspend fun <T> runWithStatus(label: String, work: ((Int, Int) -> Unit) -> T): T {
        // The label is shown with a null progress value before switching to IO.
        setStatus(BusyState(label, null))
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO,
            // The pendingAction callback runs on the IO thread, so status updates are written from
            // there.
            JobBoundSuspendLambda(this, null, work as X1.c_2, label) as suspend kotlinx.coroutines.CoroutineScope.() -> T)
    }

    /** Запускает работу в фоне, если предыдущая ещё не идёт. */
    fun launchTask(label: String, work: suspend () -> Unit) {
        // A call made while a task is active is dropped, not queued.
        if (activeJob?.isActive == true) return
        activeJob = scope.launch { progressJob(this@PdfToolViewModel, label, work) }
    }

    /** Удаляет временные папки старше суток. */
    fun cleanupOldTools() {
        // Twenty-four hours is 86,400,000 ms. Only direct children of the tools folder are
        // checked, by their own lastModified. If that folder is missing, listFiles gives null and
        // nothing happens.
        val cutoff = System.currentTimeMillis() - 24L * 60L * 60L * 1000L
        File(context.cacheDir, "tools").listFiles()
            ?.filter { it.lastModified() < cutoff }
            ?.forEach { it.deleteRecursively() }
    }

    /** Подпись в имени итогового файла, чтобы было видно, что это преобразованный вариант. */
     fun buildFileName(baseName: String, suffix: String): String {
        val raw = "$baseName ($suffix)"
        // The sanitized name is cut to 140 characters before ".pdf" is added. For example,
        // "Report" with suffix "без пароля" becomes "Report (без пароля).pdf".
        return PdfPageTools.sanitizeFileName(raw).take(140) + ".pdf"
    }

    /** Вставляет страницы из одного документа в другой. */
    suspend fun insertPages(target: DocumentRef, source: DocumentRef, pages: List<kotlin.Int>, insertAt: kotlin.Int) {
        // Each operation gets its own temp folder, so output names cannot clash.
        val out = File(createTempDir(), buildFileName(target.baseName, "со вставкой"))
        runWithStatus(
            label = "Вставляю страницы…",
            work = { onProgress -> PdfPageTools.mergeDocuments(target.file, target.password, source.file, source.password, pages, insertAt, out) }
        )
        // If the merge throws, the exception propagates out of runWithStatus and nothing is saved
        // or shown.
        showResult(out, "Страницы вставлены", "application/pdf")
    }

    /** Снимает пароль с документа. */
     suspend fun removePassword(target: DocumentRef){
        val out = File(createTempDir(), buildFileName(target.baseName, "без пароля"))
        runWithStatus(
            label = "Снимаю защиту…",
            work = { onProgress -> PdfPageTools.removeSecurity(target.file, out, target.password) },
        )
        showResult(out, "Пароль снят", "application/pdf")
    }

    /* ── данные ── */

    suspend fun loadPdfInfo(uri: Uri): DocumentRef? {
        setStatus(BusyState("Открываю файл…", null))
        val info = withContext(Dispatchers.IO) { DocumentHelper.queryDocumentInfo(context, uri) }
        // A non-PDF file fails here, before any parse or password prompt.
        if (info.kind != DocumentKind.PDF) throw ExportException("«${info.name}» — не PDF-файл")
        var password: String? = null
        try {
            // The first attempt runs with a null password. The returned DocumentRef remembers the
            // password that worked.
            val first = withContext(Dispatchers.IO) { DocumentInfoLoader(info, Ref.ObjectRef<String?>().apply { element = password }, null).invoke(this, null) as PageEntry }
            return DocumentRef(info.name, info.baseName, info.file, password, first.index, first.selected)
        } catch (err: WrongPasswordException) {
            // Файл зашифрован → спрашиваем пароль.
        }
        while (true) {
            // The pendingAction window is hidden while the password dialog is open and put back before
            // the next parse attempt.
            val savedStatus = statusState.value
            setStatus(null)
            val answer = CompletableDeferred<String?>()
            // The second argument is false on the first prompt and true after a wrong password,
            // because password is only non-null once an answer has been tried.
            passwordRequestState.value = FileRequest(info.name, password != null, answer)
            password = try {
                answer.await()
            } finally {
                // The finally block clears the dialog even if the await is cancelled.
                passwordRequestState.value = null
            }
            // A null answer cancels the open and leaves the status hidden.
            password ?: return null
            // The busy window is restored only after a password is given, just before parsing
            // again.
            setStatus(savedStatus)
            try {
                val edited = withContext(Dispatchers.IO) { DocumentInfoLoader(info, Ref.ObjectRef<String?>().apply { element = password }, null).invoke(this, null) as PageEntry }
                return DocumentRef(info.name, info.baseName, info.file, password, edited.index, edited.selected)
            } catch (_: WrongPasswordException) {
                // неверный пароль — спросим ещё раз
            }
        }
    }
    /* ── результат + сохранение в общую память ── */

    /** Сохраняет документ под заданным именем. */
     suspend fun saveDocument(files: List<File>, mimeType: String, folder: String?): List<ImportedFile> {
        // This is the one place that starts the status with a 0f progress value instead of null.
        setStatus(BusyState("Сохраняю…", 0f))
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { SaveFilesJob(files, this@PdfToolViewModel, folder, mimeType, null).invoke(this, null) as List<ImportedFile> }
    }

    companion object {
        private const val RESULTS_FOLDER = "Документы/Докыч"
    }
}
