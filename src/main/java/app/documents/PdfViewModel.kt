package app.documents

import android.app.Application
import android.content.Context
import android.graphics.RectF
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.DocumentInfo
import app.office.ConvertedDocument
import app.pdf.FontFamilyResolver
import app.pdf.PdfAnnotations
import app.pdf.PdfEdits
import app.pdf.PdfSession
import app.pdf.WrongPasswordException
import app.pdf.renderPageBitmap
import app.pdf.ui.EditorState
import app.pdf.ui.ImageAnnotation
import app.pdf.ui.PdfViewer
import app.share.FileShare
import app.ui.showToast
import detect.RecentFiles
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Держит открытый PDF, состояние редактирования/текста/поиска.
 */
open class PdfViewModel(app: Application) : AndroidViewModel(app) {

    var password: String? = null
    private var job: Job? = null

    var fileName: String? = null
    val recentFiles = RecentFiles(app)

    val documentInfoState = mutableStateOf<DocumentInfo?>(null)
    val documentInfo: DocumentInfo? get() = documentInfoState.value
    val loadingState = mutableStateOf(false)
    val errorState = mutableStateOf<String?>(null); val error: String? by errorState
    private val pdfViewerState = mutableStateOf<PdfViewer?>(null)
    val pdfViewer: PdfViewer? get() {
        return pdfViewerState.value
    }

    /** Состояние редактора. */
    val editorState: EditorState = EditorState()
    private val fileState = mutableStateOf<File?>(null)
    /** Открытый файл PDF. */
    val file: File? get() = fileState.value
    /** Файл PDF требует пароль. */
    val passwordPromptState = mutableStateOf<Boolean?>(null); val passwordPrompt: Boolean? by passwordPromptState

    /** Документ изменён. */
    private val modifiedState = mutableStateOf(false)

    /**  Поиск по тексту. */
    @JvmField val searchQuery = mutableStateOf("")
    @JvmField val searchResults = mutableStateMapOf<Int, List<RectF>>()
    @JvmField val searching = mutableStateOf(false)

    /** Результат конвертации документа. */
    private val convertedState = mutableStateOf<ConvertedDocument?>(null)

    val converted: ConvertedDocument? get() = convertedState.value
    private val readyState = mutableStateOf(true); val ready: Boolean by readyState

    /** Form fields of the PDF and whether it is a dynamic XFA form (set by loadPagesInfoJob). */
    val formFields = mutableStateOf<List<Any?>>(emptyList())
    /** Values typed into the form fields, by field name (the viewer's field editors write them). */
    @JvmField val fieldValues = W.w_2()
    val formHasXfa = mutableStateOf(false)
    /** The save sheet's switches (EditorCallbacks modes 1 and 2). */
    @JvmField val keepAnnotations = mutableStateOf(true)
    @JvmField val flattenFields = mutableStateOf(false)

    /** Индикатор сохранения Pдф. */
    private val savingState = mutableStateOf(false); val saving: Boolean by savingState

    val pendingEdits = mutableStateListOf<Any>()
    val editingState = mutableStateOf(false); val editing: Boolean by editingState
    val pendingAnnotationState = mutableStateOf<ImageAnnotation?>(null)

    private val pdfViewerState1 = mutableStateOf<PdfViewer?>(null)

    /** Устанавливает PdfViewer (перезаписывает текущий). */
    fun setPdfViewer(value: PdfViewer?) {
        pdfViewerState.value = value
    }

    fun setFile(value: File?) {
        fileState.value = value
    }

    override fun onCleared() { clear() }

    /** Устанавливаем сообщение об ошибке. */
    fun setError(msg: String?) {
        errorState.value = msg
    }

    /** Переключаем индикатор загрузки. */
    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    fun clear() {
        job?.cancel()
        pdfViewer?.let { viewer ->
            val docInfo = documentInfo
            if (docInfo != null) {
                // Reading progress is stored before dispose, because it reads the viewer's current
                // page and page count.
                recentFiles.saveProgress(docInfo.uri, viewer.currentPage.value, viewer.session.pageSizes.size)
            }
            viewer.dispose()
        }
        setPdfViewer(null)
        documentInfoState.value = null
        convertedState.value = null
        editorState.reset()
        pendingEdits.clear()
        fieldValues.clear()
        editingState.value = false
        formFields.value = emptyList()
        formHasXfa.value = false
        savingState.value = false
        fileName = null
        pendingAnnotationState.value = null
        searchResults.clear()
        searchQuery.value = ""
        password = null
        passwordPromptState.value = null
        setFile(null)
        modifiedState.value = false
        setError(null)
        setLoading(false)
    }

    /** Конвертирует документ для показа. */
    suspend fun convertDocument(document: DocumentInfo) {
        setLoading(true)
        try {
            val converted = withContext(Dispatchers.IO) {
                HtmlCacheBuilder(this@PdfViewModel, document, null).invoke(this, null) as ConvertedDocument
            }
            convertedState.value = converted
            setLoading(false)
        } catch (e: Exception) {
            setError("Не удалось показать документ: ${e.message}")
            setLoading(false)
        }
    }

    // === Загрузка / конвертация ===

    /** Открывает PDF (с паролем, если он задан). */
    suspend fun loadDocument(file: File, password: String?) {
        setLoading(true)
        try {
            val doc = FontFamilyResolver.openDocumentSuspending(file, password)
            this.password = password
            fileName = file.name
            passwordPromptState.value = null
            setFile(file)
            // The old viewer is disposed only after the new document opened. A wrong password or
            // an open error keeps the current viewer and file.
            val past = pdfViewer
            past?.dispose()
            val viewer = PdfViewer(doc, viewModelScope)
            setPdfViewer(viewer)
            loadFormFields(file, password)
            setLoading(false)
            val docInfo = documentInfo
            if (docInfo != null) {
                recentFiles.add(docInfo, doc.pageSizes.size)
                rememberRecent(docInfo, viewer)
            }
        } catch (e: WrongPasswordException) {
            // On a wrong password only the prompt state changes. A null prompt means no prompt is
            // shown.
            passwordPromptState.value = e.passwordSupplied
            setLoading(false)
        } catch (e: Exception) {
            setError(e.message ?: "Не удалось открыть PDF")
            setLoading(false)
        }
    }

    /** Opens the current document again with the password typed into the prompt. */
    @JvmOverloads fun reopenWithPassword(password: String, file: File? = documentInfo?.file) {
        val f = file ?: return
        viewModelScope.launch { loadDocument(f, password) }
    }

    fun loadFormFields(file: File, password: String?) {
        // The hook is installed once, and later loads keep whichever hook is already set.
        if (PdfAnnotations.saveHook == null) PdfAnnotations.saveHook = PdfFormFiller()
        viewModelScope.launch {
            // Pages are read asynchronously, so formFields stays as it was until the read finishes.
            loadPagesInfoJob(this@PdfViewModel, file, password)
        }
    }

    /** Создаёт миниатюру для записи в списке недавних, если её ещё нет. */
    private fun rememberRecent(doc: DocumentInfo, viewer: PdfViewer) {
        val files = recentFiles
        val entry = synchronized(files) { files.entries().firstOrNull { it.uri == doc.uri.toString() } }
        val path = entry?.path
        // The thumbnail is rendered only when no recent entry has an existing file on disk. The
        // entry list is read under the lock on recentFiles.
        if (path != null && File(path).exists()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            recentFiles.saveThumbnail(doc.uri, viewer.renderThumbnail())
        }
    }

    /** Вызывается после сохранения файла. */
    fun onSaved(saved: File) {
        // Edit state is cleared before the reload, so hasUnsavedChanges is false after saving.
        editorState.reset()
        pendingEdits.clear()
        fieldValues.clear()
        editingState.value = false
        modifiedState.value = false
        viewModelScope.launch {
            loadDocument(saved, password)
        }
    }

    /** Текст страницы (пусто, если документ не открыт). */
    suspend fun pageText(pageIndex: Int): String =
        pdfViewer?.loadPageText(pageIndex)?.text ?: ""

    /** Подменяет файл документа. */
    fun onFileReplaced(newFile: File) {
        val doc = documentInfo ?: return
        val newSize = newFile.length()
        // Only the size and the backing file change. The other fields are copied, and conversion
        // then reads the new value.
        documentInfoState.value = DocumentInfo(doc.uri, doc.name, newSize, doc.mimeType, doc.kind, newFile, doc.editable, doc.lastModified)
        viewModelScope.launch {
            documentInfo?.let { convertDocument(it) }
        }
    }

    /** An office document saved from [saved], the export copy that the next export overwrites: it goes on from its own copy. */
    fun onFileSaved(saved: File) = onFileReplaced(saved.copyTo(File(getApplication<Application>().cacheDir, "saved/" + saved.name), true))

    /** Переоткрывает PDF из файла на заданной странице. */
    suspend fun replacePages(file: File, pageIndex: Int) {
        editorState.reset()
        pendingEdits.clear()
        fieldValues.clear()
        editingState.value = false
        job?.cancel()
        pdfViewer?.dispose()
        setPdfViewer(null)
        val doc = FontFamilyResolver.openDocumentSuspending(file, null)
        password = null
        setFile(file)
        // The reopened file counts as modified, so hasUnsavedChanges stays true until onSaved.
        modifiedState.value = true
        val viewer = PdfViewer(doc, viewModelScope)
        // The page index is clamped to the last page. A document with no pages makes the range
        // 0..-1 empty, and coerceIn then throws.
        viewer.goToPage(pageIndex.coerceIn(0, doc.pageSizes.size - 1))
        setPdfViewer(viewer)
        loadFormFields(file, null)
        searchResults.clear()
    }

    // === Функции интерфейса ===

    /** Сохраняем позицию чтения. */
    fun saveProgress() {
        val viewer = pdfViewer ?: return
        val docInfo = documentInfo ?: return
        recentFiles.saveProgress(docInfo.uri, viewer.currentPage.value, viewer.session.pageSizes.size)
    }

    /** Запускаем поиск по тексту. */
    fun search(query: String) {
        searchQuery.value = query
        // The previous search is cancelled before the cache is cleared, so an older, slower search
        // cannot append its results to the new query. clear() cancels the same job.
        job?.cancel()
        searchResults.clear()
        if (query.isBlank()) {
            searching.value = false; return
        }
        val viewer = pdfViewer ?: return
        searching.value = true
        job = viewModelScope.launch {
            // searchPages fills searchResults page by page and clears searching when done.
            searchPages(viewer, query)
        }
    }

    /** Есть ли несохранённые изменения. */
    val hasUnsavedChanges: Boolean
        get() {
            if (editorState.getOverlays().isEmpty()) {
                // Only rotations that are not multiples of 360 count as changes, so 360 or -360 is
                // unchanged and 90 is not. Any overlay means unsaved, whatever the
                // rotations are.
                if (editorState.getRotations().values.any { (it as Int) % 360 != 0 }) return true
                if (editorState.getDeleted().isEmpty() && !modifiedState.value && pendingEdits.isEmpty() && fieldValues.isEmpty() &&
                    !editingState.value && pendingAnnotationState.value == null
                ) return false
            }
            return true
        }

    /** Signed: a signature or stamp image is placed on a page (the save sheet names the copy "… (подписано).pdf"). */
    fun isSigned(): Boolean = editorState.getOverlays().any { it is app.pdf.ui.ImageAnnotation }

    /** Копия текущего файла в кэше. */
    suspend fun copyToCache(): File =
        withContext(Dispatchers.IO) { DocumentHelper.stampToCache(file!!, getApplication<Application>()) }

    /** Файл с правками редактора: наложения, повороты, удалённые страницы (для сохранения и отправки). */
    suspend fun produce(): File = withContext(Dispatchers.IO) {
        PdfWorkFileWriter(file!!, this@PdfViewModel, PdfEdits(editorState.getOverlays(), editorState.getRotations(), editorState.getDeleted(), keepAnnotations.value, HashMap(fieldValues as Map<Any?, Any?>), flattenFields.value), null).invoke(this, null) as File
    }

    /** Экспорт страницы в PNG. */
    suspend fun exportPage(pageIndex: Int): File {
        // Export works on a cached copy, and the document opened from it is closed in finally,
        // even when rendering fails.
        val f = copyToCache()
        val doc = FontFamilyResolver.openDocumentSuspending(f, password)
        try {
            // 200 DPI (200 / 72), но не больше 4000 px по длинной стороне.
            val pageSize = doc.pageSizes[pageIndex]
            // At 200 DPI the scale is 200 / 72 ≈ 2.78. An A4 page (595 × 842 pt) gives 4000 / 842
            // ≈ 4.75, so 2.78 wins and the result is about 1653 × 2339 px. A 2000 pt long side
            // gives 4000 / 2000 = 2, so the long side is capped at 4000 px.
            val scale = minOf(2.7777777f, 4000f / maxOf(pageSize.width, pageSize.height))
            val bitmap = withContext(PdfSession.dispatcher) {
                renderPageBitmap(doc, pageIndex, null, scale)
            } ?: error("Не удалось отрисовать страницу")
            return withContext(Dispatchers.IO) {
                PngPageWriter(f, this@PdfViewModel, pageIndex, bitmap, null).invoke(this, null) as File
            }
        } finally {
            doc.close()
        }
    }
}

/** Сохраняет копию файла в «Документы/Докыч» и сообщает результат. */
class SavePdfCopyTask(private val context: Context, private val file: File) {
    suspend fun run() {
        // runCatching turns any failure of the copy but cancellation into an error toast.
        val result = runCatching { withContext(Dispatchers.IO) { FileShare.saveToDocuments(context, file, file.name, "application/pdf") } }
        result.onSuccess { output ->
            context.showToast("Сохранено: Документы/Докыч/${output.second}")
        }.onFailure { error ->
            if (error is CancellationException) throw error
            context.showToast("Ошибка: ${error.message}")
        }
    }
}
