/*
 * Page-level PDF operations built on PdfBox-Android: extracting, merging, splitting, inserting
 * blank or image pages, adding or removing encryption, and rendering pages to image files. Most
 * entry points open the input with loadDocument, change it in memory, and write it through
 * saveAtomically or the same temp-file scheme, so an output file is only replaced after a full
 * save succeeds. copyPages is the shared core of extract, merge and split: it clones page
 * dictionaries, rebuilds their annotation arrays with references pointed at the clones, then hands
 * the pages to insertPages. Operations that write several files delete the ones already written
 * when a later step throws.
 */
package app.pdf

import android.graphics.Bitmap
import android.util.SizeF
import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSInteger
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.PDResources
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object PdfPageTools {

    /**
     * Page indexes are zero-based, but the message is one-based: pages [0, 5] with total 5 fails
     * on index 5 and reports page 6.
     */
    fun checkPageRange(pages: List<Int>, total: Int) {
        val outOfRange = pages.firstOrNull { it !in 0 until total }
        require(outOfRange == null) { "Нет страницы ${outOfRange!! + 1} (всего $total)" }
    }

    /**
     * PDF keys an annotation uses to name its popup and the annotation it replies to (In Reply
     * To).
     */
    val POPUP_NAME: COSName = COSName.getPDFName("Popup")
    val IRT_NAME: COSName = COSName.getPDFName("IRT")

    /**
     * Clones the given zero-based pages of src and inserts them into dst at insertIndex, or
     * appends them when it is null. Annotations are copied per page and their cross-references are
     * rewired in a second pass, after every page has its clone.
     */
    fun copyPages(
        src: PDDocument, dst: PDDocument, pages: List<Int>, insertIndex: Int?
    ) {
        val sourcePages = pages.map { src.getPage(it) }

        val copiedPages = sourcePages.mapTo(ArrayList<PDPage>(sourcePages.size)) { srcPage ->
            val dict = COSDictionary(srcPage.cosObject).apply {
                // The clone must not keep the source page-tree parent, bead or structure links.
                // Its annotations are rebuilt below, so a page with none ends up with no Annots
                // entry at all.
                for (name in listOf(COSName.PARENT, COSName.B, COSName.STRUCT_PARENTS, COSName.ANNOTS)) {
                    removeItem(name)
                }
            }
            PDPage(dict).also { newPage ->
                newPage.mediaBox = srcPage.mediaBox
                newPage.cropBox = srcPage.cropBox
                newPage.rotation = srcPage.rotation
                newPage.resources = srcPage.resources ?: PDResources()
            }
        }

        // Keyed by object identity; if the same page is listed twice, links resolve to its first
        // clone.
        val oldToNew = IdentityHashMap<COSDictionary, COSDictionary>()
        sourcePages.forEachIndexed { i, srcPage ->
            val oldDict = srcPage.cosObject
            if (oldDict !in oldToNew) oldToNew[oldDict] = copiedPages[i].cosObject
        }

        // Every copied annotation across all pages, first copy wins; used to resolve replies that
        // point to another copied page.
        val annotMap = IdentityHashMap<COSDictionary, COSDictionary>()
        // One insertion-ordered map per page from source annotation to its copy, so the rebuilt
        // Annots array keeps the original order.
        val perPage = sourcePages.mapIndexed { i, _ ->
            copiedPages[i] to LinkedHashMap<COSDictionary, COSDictionary>()
        }

        sourcePages.forEachIndexed { i, srcPage ->
            val newPage = copiedPages[i]
            val mapForPage = perPage[i].second
            val annots = srcPage.cosObject.getDictionaryObject(COSName.ANNOTS) as? COSArray
            annots?.let { array ->
                for (j in 0 until array.size()) {
                    // Entries that are not dictionaries are skipped, and an annotation listed
                    // twice on a page is copied once.
                    val src = array.getObject(j) as? COSDictionary ?: continue
                    if (src in mapForPage) continue
                    // The copy belongs to the new page and drops its structure-tree index, which
                    // would refer to the source document.
                    val copy = COSDictionary(src).apply {
                        removeItem(COSName.STRUCT_PARENT)
                        setItem(COSName.P, newPage.cosObject)
                        // Widgets lose their Parent, which detaches them from the source form
                        // field hierarchy.
                        if (getCOSName(COSName.SUBTYPE) == COSName.WIDGET) {
                            removeItem(COSName.PARENT)
                        }
                    }
                    mapForPage[src] = copy
                    if (src !in annotMap) annotMap[src] = copy
                }
            }
        }

        // Second pass: references between annotations now point at copies, and annotations that
        // cannot be resolved are left out.
        for ((i, _) in sourcePages.withIndex()) {
            val (newPage, mapForPage) = perPage[i]
            if (mapForPage.isEmpty()) continue

            val annotArray = COSArray()
            // For each copy, a Popup with a Parent is kept only when that parent was copied on the
            // same page. A Popup reference is switched to the same-page copy or removed. An IRT
            // reference prefers a same-page copy, then any copied page, and is otherwise removed.
            for ((srcAnnot, dstAnnot) in mapForPage) {
                val subtype = dstAnnot.getCOSName(COSName.SUBTYPE)?.name
                if (subtype == "Popup") {
                    val srcParent = srcAnnot.getDictionaryObject(COSName.PARENT) as? COSDictionary
                    if (srcParent != null) {
                        // a popup whose parent stays behind is dropped
                        val mappedParent = mapForPage[srcParent] ?: continue
                        dstAnnot.setItem(COSName.PARENT, mappedParent)
                    }
                }
                (srcAnnot.getDictionaryObject(POPUP_NAME) as? COSDictionary)?.let { srcPopup ->
                    mapForPage[srcPopup]?.let { dstAnnot.setItem(POPUP_NAME, it) }
                        ?: dstAnnot.removeItem(POPUP_NAME)
                }
                (srcAnnot.getDictionaryObject(IRT_NAME) as? COSDictionary)?.let { srcOther ->
                    val newRef = mapForPage[srcOther] ?: annotMap[srcOther]
                    if (newRef != null) dstAnnot.setItem(IRT_NAME, newRef)
                    else dstAnnot.removeItem(IRT_NAME)
                }
                // A Link whose target page was not copied is dropped from the array.
                if (subtype == "Link" && !relinkLink(dstAnnot, src, oldToNew)) continue
                annotArray.add(dstAnnot)
            }

            newPage.cosObject.setItem(COSName.ANNOTS, annotArray)
        }

        // Pages are inserted only after their annotations are complete.
        insertPages(dst, copiedPages, insertIndex ?: dst.numberOfPages)
    }

    /**
     * Points an internal link at the copied page. Returns false when the link
     * targets a page that was not copied, so the annotation should be dropped.
     */
    private fun relinkLink(
        dstAnnot: COSDictionary,
        src: PDDocument,
        oldToNew: IdentityHashMap<COSDictionary, COSDictionary>,
    ): Boolean {
        // The action is consulted only when it is GoTo; a Dest entry takes precedence. Links with
        // neither, such as URI actions, are kept unchanged.
        val action = dstAnnot.getDictionaryObject(COSName.A) as? COSDictionary
        val hadGoToAction = action?.getCOSName(COSName.S)?.name == "GoTo"
        val dest = dstAnnot.getDictionaryObject(COSName.DEST)
            ?: (if (hadGoToAction) action?.getDictionaryObject(COSName.D) else null)
            ?: return true

        // Any failure while resolving the destination yields null, which drops the link below.
        val target: Any? = runCatching {
            // A dictionary destination carries the actual destination under its D key.
            val destBase = if (dest is COSDictionary) {
                dest.getDictionaryObject(COSName.D) ?: return@runCatching null
            } else dest

            // Explicit destinations are used directly; named ones are looked up in the source
            // catalog.
            when (val d = PDDestination.create(destBase)) {
                is PDPageDestination -> d.cosObject
                is PDNamedDestination -> src.documentCatalog.findNamedDestinationPage(d)?.cosObject
                else -> null
            }
        }.getOrNull()

        if (target !is COSArray || target.size() == 0) return false
        // The first array element is either a page dictionary or an integer page index; an index
        // outside the source page count drops the link.
        val head = when (val first = target.getObject(0)) {
            is COSDictionary -> first
            is COSInteger -> first.intValue().let { n ->
                if (n >= 0 && n < src.numberOfPages) src.getPage(n).cosObject else null
            }
            else -> null
        } ?: return false

        // The target must be one of the copied pages.
        val mapped = oldToNew[head] ?: return false
        // The page element is replaced and the rest (fit type and coordinates) kept: [srcPage /XYZ
        // 0 792 0] becomes [copiedPage /XYZ 0 792 0].
        val newDest = COSArray()
        newDest.add(mapped)
        for (i in 1 until target.size()) newDest.add(target.get(i))

        dstAnnot.setItem(COSName.DEST, newDest)
        // The action is removed so only the rewritten Dest governs the link.
        dstAnnot.removeItem(COSName.A)
        return true
    }

    /**
     * Writes the chosen pages of file into a new document at outFile; the source is only read.
     */
    @JvmStatic fun extractPages(file: File, password: String?, pages: List<Int>, outFile: File) {
        require(pages.isNotEmpty()) { "Не выбраны страницы" }
        loadDocument(file, password).use { src ->
            checkPageRange(pages, src.numberOfPages)
            createEmptyCopy(src).use { dst ->
                copyPages(src, dst, pages, null)
                val outDir = outFile.absoluteFile.parentFile ?: throw IOException("Нет папки для результата")
                outDir.mkdirs()
                // The document is saved to a sibling .part file first, so a failed save never
                // leaves a half-written outFile.
                val temp = File(outDir, "${outFile.name}.part")
                try {
                    dst.save(temp)
                    if (outFile.exists()) outFile.delete()
                    // If rename fails, the temp file is copied over the output and then deleted.
                    if (!temp.renameTo(outFile)) {
                        temp.copyTo(outFile, overwrite = true)
                        temp.delete()
                    }
                } catch (e: Throwable) {
                    // Any error removes the temp file and is rethrown.
                    temp.delete()
                    throw e
                }
            }
        }
    }

    /**
     * Embeds the bitmap as an image: lossless when any pixel is not fully opaque, otherwise JPEG
     * at quality 0.85.
     */
    @Throws(IOException::class)
    fun createImageXObject(doc: PDDocument, bmp: Bitmap): PDImageXObject {
        // Pixels of a hardware bitmap cannot be read, so a software copy is made; only that copy
        // is recycled at the end.
        val work = if (bmp.config == Bitmap.Config.HARDWARE)
            bmp.copy(Bitmap.Config.ARGB_8888, false) else bmp
        try {
            // only images with real transparency need the lossless path
            if (work.hasAlpha()) {
                // Rows are read one at a time, so only one row of pixels is buffered, and the scan
                // stops at the first non-opaque pixel.
                val line = IntArray(work.width)
                for (y in 0 until work.height) {
                    work.getPixels(line, 0, work.width, 0, y, work.width, 1)
                    if (line.any { it ushr 24 != 0xFF }) {
                        return LosslessFactory.createFromImage(doc, work)
                    }
                }
            }
            // An opaque image that still reports alpha is encoded as JPEG with the flag cleared,
            // and the flag is restored afterwards even if encoding throws.
            return if (work.hasAlpha()) {
                work.setHasAlpha(false)
                try { JPEGFactory.createFromImage(doc, work, 0.85f) } finally { work.setHasAlpha(true) }
            } else JPEGFactory.createFromImage(doc, work, 0.85f)
        } finally {
            if (work !== bmp) work.recycle()
        }
    }

    /**
     * Inserts count blank pages after afterPage pages, sized like the page just before the
     * insertion point, and writes an unencrypted result.
     */
    @JvmStatic fun insertBlankPages(
        file: File, password: String?, afterPage: Int, count: Int, outFile: File,
    ) {
        require(count > 0) { "Число страниц должно быть больше нуля" }
        loadDocument(file, password).use { doc ->
            doc.setAllSecurityToBeRemoved(true)
            // An out-of-range position is clamped: a negative value inserts at the start, a large
            // one appends.
            val insertAt = afterPage.coerceIn(0, doc.numberOfPages)
            val size = getPageSize(doc, insertAt)
            val blanks = ArrayList<PDPage>(count)
            repeat(count) { blanks.add(createBlankPage(size)) }
            insertPages(doc, blanks, insertAt)
            saveAtomically(doc, outFile)
        }
    }

    /**
     * Adds one page per image after afterPage pages, each the size of the neighbouring page, and
     * reports progress as (index, total) before each image and (total, total) after saving.
     */
    @JvmStatic fun imagesToPdf(
        file: File, password: String?, images: List<File>, afterPage: Int, outFile: File,
        onProgress: (Int, Int) -> Unit,
    ) {
        require(images.isNotEmpty()) { "Не выбраны картинки" }
        loadDocument(file, password).use { doc ->
            doc.setAllSecurityToBeRemoved(true)
            val insertAt = afterPage.coerceIn(0, doc.numberOfPages)
            val pageSize = getPageSize(doc, insertAt)
            // decode at roughly 300 dpi for the target page
            val targetPx = ((maxOf(pageSize.width, pageSize.height) / 72f) * 300).roundToInt()
                .coerceIn(1000, 6000)
            // Images are decoded to about 300 dpi of the longer page side: an A4 side of 842 pt
            // gives 842 / 72 * 300 ≈ 3508 px, kept within 1000 to 6000.
            val newPages = images.mapIndexedTo(ArrayList<PDPage>(images.size)) { index, imgFile ->
                onProgress(index, images.size)
                // The second value of the pair says whether this code owns the bitmap and must
                // recycle it.
                val (rawBitmap, isDisposable) = ImageLoader(0, images).invoke(index, targetPx) as Pair<*, *>
                rawBitmap as Bitmap; isDisposable as Boolean
                try {
                    val page = createBlankPage(pageSize)
                    val xImage = createImageXObject(doc, rawBitmap)
                    val pw = pageSize.width; val ph = pageSize.height
                    // Scales to fit while keeping proportions: a 1000x500 image on a 600x800 page
                    // gives factor 0.6, drawn 600x300 at offset (0, 250).
                    val scaleFactor = minOf(pw / rawBitmap.width, ph / rawBitmap.height)
                    val drawW = rawBitmap.width * scaleFactor
                    val drawH = rawBitmap.height * scaleFactor
                    PDPageContentStream(doc, page).use {
                        it.drawImage(xImage, (pw - drawW) / 2f, (ph - drawH) / 2f, drawW, drawH)
                    }
                    page
                } finally {
                    // Recycled even when drawing fails; a bitmap not owned here is left alone.
                    if (isDisposable) rawBitmap.recycle()
                }
            }
            insertPages(doc, newPages, insertAt)
            saveAtomically(doc, outFile)
            onProgress(images.size, images.size)
        }
    }

    /**
     * Appends when index is at or past the end; otherwise each page goes before the anchor in
     * turn, so the list keeps its order: inserting A, B at 1 into p0 p1 p2 gives p0 A B p1 p2.
     */
    fun insertPages(doc: PDDocument, pages: ArrayList<PDPage>, index: Int) {
        if (index >= doc.numberOfPages) {
            pages.forEach { doc.addPage(it) }
        } else {
            val anchor = doc.getPage(index)
            val kids = doc.pages
            pages.forEach { kids.insertBefore(it, anchor) }
        }
    }

    /**
     * Copies pages of sourceFile (all of them when pages is null) into targetFile at insertAt and
     * writes an unencrypted result to outFile.
     */
    @JvmStatic fun mergeDocuments(
        targetFile: File, targetPassword: String?, sourceFile: File, sourcePassword: String?,
        pages: List<Int>?, insertAt: Int, outFile: File,
    ) {
        loadDocument(targetFile, targetPassword).use { dst ->
            dst.setAllSecurityToBeRemoved(true)
            loadDocument(sourceFile, sourcePassword).use { src ->
                val whichPages = pages ?: (0 until src.numberOfPages).toList()
                require(whichPages.isNotEmpty()) { "Не выбраны страницы" }
                checkPageRange(whichPages, src.numberOfPages)
                val insertIndex = insertAt.coerceIn(0, dst.numberOfPages)
                copyPages(src, dst, whichPages, insertIndex)
                val dstCatalog = dst.documentCatalog.cosObject
                // Optional-content settings come from the source only when the target has none.
                if (dstCatalog.getDictionaryObject(COSName.OCPROPERTIES) == null) {
                    src.documentCatalog.cosObject.getItem(COSName.OCPROPERTIES)
                        ?.let { dstCatalog.setItem(COSName.OCPROPERTIES, it) }
                }
                saveAtomically(dst, outFile)
            }
        }
    }

    /**
     * A null password is sent as empty. A password failure becomes WrongPasswordException, whose
     * flag is true only when a non-empty password was supplied.
     */
    @JvmStatic fun loadDocument(file: File, password: String?): PDDocument {
        val effective = password ?: ""
        // Up to 16 MiB is buffered in memory, the rest in temporary files.
        val mix = MemoryUsageSetting.setupMixed(16 * 1024 * 1024L)
        try {
            return PDDocument.load(file, effective, mix)
        } catch (_: InvalidPasswordException) {
            throw WrongPasswordException(!password.isNullOrEmpty())
        }
    }

    /**
     * Returns the size of the page before position hint, or of the first page when hint is 0 or
     * less, as seen after rotation. An empty document or a box of 1 pt or less gives A4.
     */
    fun getPageSize(doc: PDDocument, hint: Int): PDRectangle {
        val total = doc.numberOfPages
        if (total == 0) return PDRectangle(PDRectangle.A4.width, PDRectangle.A4.height)
        val index = if (hint > 0) (hint - 1).coerceIn(0, total - 1) else 0

        val box = PdfAnnotations.getPageBox(doc.getPage(index))

        val rotation = box.normalizedRotation()
        val boxHeight = box.ury - box.lly
        val boxWidth = box.urx - box.llx

        // For 90 and 270 degrees width and height swap: a 595x842 box rotated 90 yields 842x595.
        val w = if (rotation == 90 || rotation == 270) boxHeight else boxWidth
        val h = if (rotation == 90 || rotation == 270) boxWidth else boxHeight

        return if (w > 1f && h > 1f) PDRectangle(w, h)
        else PDRectangle(PDRectangle.A4.width, PDRectangle.A4.height)
    }

    /**
     * Starts a document that keeps the source's version (at least 1.4), document information and
     * selected catalog entries, but none of its pages.
     */
    fun createEmptyCopy(src: PDDocument): PDDocument {
        val mix = MemoryUsageSetting.setupMixed(16 * 1024 * 1024L)
        val document = PDDocument(mix)
        document.version = maxOf(1.4f, src.version)
        // If the source information cannot be copied, the new document keeps its default
        // information.
        runCatching {
            document.documentInformation = PDDocumentInformation(
                COSDictionary(src.documentInformation.cosObject)
            )
        }
        val srcCatalog = src.documentCatalog.cosObject
        val dstCatalog = document.documentCatalog.cosObject
        for (key in listOf(COSName.OCPROPERTIES, COSName.LANG, COSName.VIEWER_PREFERENCES)) {
            srcCatalog.getItem(key)?.let { dstCatalog.setItem(key, it) }
        }
        return document
    }

    /**
     * The page gets matching media and crop boxes, no rotation and empty resources.
     */
    fun createBlankPage(size: PDRectangle): PDPage {
        val width = size.width; val height = size.height
        val page = PDPage(PDRectangle(width, height))
        page.cropBox = PDRectangle(width, height)
        page.rotation = 0
        page.resources = PDResources()
        return page
    }

    /**
     * Writes the document, opened with password, back out with its encryption removed.
     */
    @Throws(IOException::class)
    @JvmStatic fun removeSecurity(file: File, outFile: File, password: String?) {
        loadDocument(file, password).use { doc ->
            doc.setAllSecurityToBeRemoved(true)
            saveAtomically(doc, outFile)
        }
    }

    /**
     * Output is written to a .part file beside outFile and then moved into place; on any error the
     * temp file is deleted and the error rethrown.
     */
    private fun saveAtomically(doc: PDDocument, outFile: File) {
        val outDir = outFile.absoluteFile.parentFile ?: throw IOException("Нет папки для результата")
        outDir.mkdirs()
        val temp = File(outDir, "${outFile.name}.part")
        try {
            doc.save(temp)
            if (outFile.exists()) outFile.delete()
            if (!temp.renameTo(outFile)) { temp.copyTo(outFile, overwrite = true); temp.delete() }
        } catch (e: Throwable) { temp.delete(); throw e }
    }

    /**
     * Replaces path separators, characters reserved in file names and control characters with
     * underscores, trims, falls back to a fixed name when blank and keeps at most 150 characters.
     */
    fun sanitizeFileName(name: String): String {
        val cleaned = Pattern.compile("[\\\\/:*?\"<>|\\u0000-\\u001f]")
            .matcher(name).replaceAll("_").trim()
        return (cleaned.ifBlank { "документ" }).take(150)
    }

    @JvmStatic fun protectPdf(
        file: File, password: String?, outFile: File, userPassword: String,
        ownerPassword: String?, allowPrint: Boolean, allowCopy: Boolean, allowEdit: Boolean,
    ) {
        // Holds a decrypted copy of an encrypted source; it is deleted in the finally block
        // whether or not it was created.
        val decrypted = File(outFile.absoluteFile.parentFile, "${outFile.name}.plain")
        try {
            // an encrypted source is first saved without security, then re-protected
            val needFlush = loadDocument(file, password).use { src ->
                if (src.isEncrypted) {
                    src.setAllSecurityToBeRemoved(true)
                    src.save(decrypted)
                    true
                } else false
            }
            // After flushing, the decrypted copy is reopened without a password.
            val sourceFile = if (needFlush) decrypted else file
            val sourcePassword = if (needFlush) null else password

            loadDocument(sourceFile, sourcePassword).use { doc ->
                val permissions = AccessPermission().apply {
                    setCanPrint(allowPrint); setCanPrintFaithful(allowPrint)
                    // Extraction for accessibility is always allowed, whatever allowCopy is.
                    setCanExtractContent(allowCopy); setCanExtractForAccessibility(true)
                    setCanModify(allowEdit); setCanModifyAnnotations(allowEdit)
                    setCanFillInForm(allowEdit); setCanAssembleDocument(allowEdit)
                }
                val isRestricted = !allowPrint || !allowCopy || !allowEdit
                // A blank owner password becomes 48 random hex characters when any right is
                // withheld, so the user password alone cannot grant owner rights; with no
                // restriction it equals the user password.
                val effectiveOwner = ownerPassword?.takeIf { it.isNotEmpty() }
                    ?: if (isRestricted) {
                        SecureRandom().run {
                            val bytes = ByteArray(24)
                            nextBytes(bytes)
                            bytes.joinToString("") { "%02x".format(it) }
                        }
                    } else userPassword

                // Encrypted with 256-bit AES.
                val policy = StandardProtectionPolicy(effectiveOwner, userPassword, permissions).apply {
                    setEncryptionKeyLength(256); setPreferAES(true)
                }
                doc.protect(policy)
                saveAtomically(doc, outFile)
            }
        } finally {
            decrypted.delete()
        }
    }

    /**
     * Writes each zero-based range to its own file named from baseName and the one-based pages,
     * and returns the files in range order.
     */
    @JvmStatic fun splitPdf(
        file: File, password: String?, ranges: List<IntRange>, outDir: File, baseName: String,
        onProgress: (done: Int, total: Int) -> Any?,
    ): ArrayList<File> {
        require(ranges.isNotEmpty()) { "Не заданы диапазоны" }
        outDir.mkdirs()
        val created = ArrayList<File>(ranges.size)
        try {
            loadDocument(file, password).use { src ->
                val total = src.numberOfPages
                // All ranges are validated before anything is written, so a bad range leaves no
                // output.
                for (range in ranges) {
                    require(!range.isEmpty() && range.first >= 0 && range.last < total) {
                        "Диапазон ${range.first + 1}-${range.last + 1} вне документа (страниц: $total)"
                    }
                }
                ranges.forEachIndexed { n, range ->
                    onProgress(n, ranges.size)
                    // A single page gives one number, a range gives first-last: range 2..4 becomes
                    // pages 3-5.
                    val tag = if (range.first == range.last) {
                        "стр. ${range.first + 1}"
                    } else {
                        "стр. ${range.first + 1}-${range.last + 1}"
                    }
                    val outFile = uniqueFile(outDir, sanitizeFileName("$baseName ($tag)") + ".pdf")
                    createEmptyCopy(src).use { part ->
                        copyPages(src, part, range.toList(), null)
                        saveAtomically(part, outFile)
                    }
                    created.add(outFile)
                }
                onProgress(ranges.size, ranges.size)
            }
        } catch (e: Throwable) {
            // Files already written are deleted before the error is rethrown.
            for (f in created) f.delete()
            throw e
        }
        return created
    }

    /**
     * Upper bound used by renderPdfToImages for the pixel area of one rendered page.
     */
    private val IMAGE_TASK_BYTES: Long = 40_000_000L

    /**
     * Renders zero-based pages to image files in outDir, checking for cancellation before each
     * page, and deletes any files already written if a later page fails.
     */
    suspend fun renderPdfToImages(
        file: File, password: String?, pages: List<Int>, format: ImageFormat, dpi: Int,
        outDir: File, baseName: String, onProgress: (done: Int, total: Int) -> Unit,
    ): ArrayList<File> {
        require(pages.isNotEmpty()) { "Не выбраны страницы" }
        outDir.mkdirs()

        val doc = FontFamilyResolver.openDocumentSuspending(file, password)
        val created = ArrayList<File>(pages.size)
        try {
            checkPageRange(pages, doc.pageSizes.size)
            // Page numbers are zero-padded to the width of the page count, at least two: 150 pages
            // gives _стр007.
            val digits = maxOf(2, doc.pageSizes.size.toString().length)
            // cap the pixel area of one rendered page by a share of the heap
            val heapBudget = minOf(IMAGE_TASK_BYTES.toDouble(),
                Runtime.getRuntime().maxMemory() / 4.0 / 3.0)
            val cleanBase = sanitizeFileName(baseName)
            pages.forEachIndexed { n, index ->
                coroutineContext.ensureActive()
                onProgress(n, pages.size)
                val rect = doc.pageSizes[index] as SizeF
                val area = rect.width.toDouble() * rect.height
                val scale = dpi / 72f
                // The budget is the lesser of IMAGE_TASK_BYTES and a twelfth of max heap. A4
                // (500990 pt²) at 1200 dpi needs about 139 million px, so density falls to
                // sqrt(40e6 / 500990) ≈ 8.94, near 643 dpi.
                val isSmall = area * scale * scale <= heapBudget
                val density = if (isSmall) scale
                else Math.sqrt(heapBudget / area).toFloat()
                val renderer = PageRenderer(doc, index, null, density, null)
                // Rendering runs on the session dispatcher; a null bitmap becomes an IOException.
                val rendered = withContext(PdfSession.dispatcher) { renderer.invoke(this, null) as Bitmap? }
                    ?: throw IOException("Не удалось отрисовать страницу ${index + 1}")
                val stem = "${cleanBase}_стр${(index + 1).toString().padStart(digits, '0')}"
                val outFile = uniqueFile(outDir, "$stem.${format.extension}")
                // Writing happens on the IO dispatcher, and the bitmap is recycled even if writing
                // fails.
                try {
                    withContext(Dispatchers.IO) {
                        BitmapFileWriter(outFile, format, rendered, null).invoke(this, null)
                    }
                } finally {
                    rendered.recycle()
                }
                created.add(outFile)
            }
            onProgress(pages.size, pages.size)
        } catch (e: Throwable) {
            for (f in created) f.delete()
            throw e
        } finally {
            doc.close()
        }
        return created
    }

    /**
     * Returns dir/name if free, else inserts a counter before the extension: a.pdf becomes a
     * (2).pdf, then a (3).pdf.
     */
    fun uniqueFile(dir: File, name: String): File {
        val direct = File(dir, name)
        if (!direct.exists()) return direct
        // A name without a dot keeps its whole text as the stem, so notes becomes notes (2).
        val stem = name.substringBeforeLast('.', name)
        val ext = name.substringAfterLast('.', "")
        var n = 2
        while (true) {
            val candidate = File(dir, if (ext.isEmpty()) "$stem ($n)" else "$stem ($n).$ext")
            if (!candidate.exists()) return candidate
            n++
        }
    }
}
