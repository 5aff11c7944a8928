/*
 * Calls the tools' task objects directly, without any screen, on PDFs built here from blank pages
 * of known sizes, then reopens each output with PDFBox to check it. A4, A5 and Letter have
 * different widths, so a list of media-box widths shows which pages came out and in what order.
 * The password test also drives the document loader through a missing, a wrong and a right
 * password.
 */
package app.pdf2

import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import android.net.Uri
import app.model.DocumentInfo
import app.model.DocumentKind
import app.pdf.PageEntry
import app.pdf.PdfPageTools
import app.pdf.WrongPasswordException
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.jvm.internal.Ref

/** The tools' work objects (what the jobs hand to PdfToolViewModel.runWithStatus) on PDFs made here. */
@RunWith(RobolectricTestRunner::class)
class PdfToolTasksTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Progress callback passed to invoke that ignores both numbers it receives.
     */
    private val noProgress: (Int, Int) -> Unit = { _, _ -> }

    /**
     * PDFBox on Android needs its resources loaded before any document is created or opened.
     */
    @Before fun init() = PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())

    /** A PDF of the given page sizes (width x height in points). */
    private fun pdf(name: String, vararg sizes: PDRectangle, password: String? = null): DocumentRef {
        // Each page is blank and differs only in size; the password goes into the DocumentRef
        // only, and the saved file is not encrypted.
        val file = tmp.newFile("$name.pdf")
        PDDocument().use { doc ->
            sizes.forEach { doc.addPage(PDPage(it)) }
            doc.save(file)
        }
        // The page count passed on is the number of sizes given.
        return DocumentRef("$name.pdf", name, file, password, sizes.size, false)
    }

    /**
     * Media-box width of each page in document order.
     */
    private fun pages(file: File, password: String = ""): List<Float> =
        PDDocument.load(file, password).use { d -> d.pages.map { it.mediaBox.width } }

    @Test fun extractKeepsChosenPagesInOrder() {
        val doc = pdf("a", PDRectangle.A4, PDRectangle.A5, PDRectangle.LETTER)
        val out = File(tmp.root, "out.pdf")
        // Mode 0 with indices 2 and 0 gives Letter first, then A4, so indices are zero-based and
        // their given order is kept, not sorted.
        FileTask(0, doc, out, listOf(2, 0)).invoke(noProgress)
        assertEquals(listOf(PDRectangle.LETTER.width, PDRectangle.A4.width), pages(out))
    }

    @Test fun splitWritesOneFilePerRangeAndRejectsOutOfRange() {
        val doc = pdf("book", PDRectangle.A4, PDRectangle.A4, PDRectangle.A5)
        @Suppress("UNCHECKED_CAST")
        val files = FileTask(1, doc, tmp.newFolder("parts"), listOf(0..1, 2..2)).invoke(noProgress) as List<File>
        // Names use one-based page numbers: range 0..1 becomes 1-2, and the single-page range 2..2
        // gives just 3.
        assertEquals(listOf("book (стр. 1-2).pdf", "book (стр. 3).pdf"), files.map { it.name })
        assertEquals(listOf(2, 1), files.map { pages(it).size })
        // Range 1..5 reaches past the last index, 2, so the task must throw.
        assertThrows(IllegalArgumentException::class.java) {
            FileTask(1, doc, tmp.newFolder("bad"), listOf(1..5)).invoke(noProgress)
        }
    }

    @Test fun blankPagesTakeTheSizeOfThePageBefore() {
        val doc = pdf("b", PDRectangle.A4, PDRectangle.A5)
        val out = File(tmp.root, "blank.pdf")
        // Two blank pages at index 1: from A4 then A5, the output is A4, two A4 blanks sized like
        // page 0, then A5.
        ResizeFileTask(doc, 1, 2, out).invoke(noProgress)
        assertEquals(listOf(PDRectangle.A4.width, PDRectangle.A4.width, PDRectangle.A4.width, PDRectangle.A5.width), pages(out))
    }

    @Test fun imagesBecomePagesAtTheInsertPoint() {
        val doc = pdf("c", PDRectangle.A4, PDRectangle.A4)
        val img = tmp.newFile("img.png")
        // A 40x20 red PNG as the single image to insert.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, img.outputStream())
        val out = File(tmp.root, "img.pdf")
        // Mode 1 puts the image at index 1, so the result has three pages and page 1 carries
        // exactly one XObject, the picture.
        MergeFileTask(1, doc, out, listOf(img)).invoke(noProgress)
        PDDocument.load(out).use { d ->
            assertEquals(3, d.numberOfPages)
            assertEquals(1, d.getPage(1).resources.xObjectNames.count())
        }
    }

    @Test fun passwordIsRequiredAndPermissionsKept() {
        val doc = pdf("d", PDRectangle.A4)
        val out = File(tmp.root, "locked.pdf")
        // The three flags match the checks below: printing allowed, content extraction refused,
        // modification allowed.
        ProcessDocFunc(doc, out, "user1", null, true, false, true).invoke(noProgress)
        // The tools' loader (loadPdfInfo) tells a missing password from a wrong one, and reads the page count with the right one.
        val info = DocumentInfo(Uri.fromFile(out), "locked.pdf", out.length(), "application/pdf", DocumentKind.PDF, out, false, 0L)
        // Runs the tools' loader with the password boxed in a Ref.ObjectRef, the holder Kotlin
        // uses for captured mutable variables, and casts its result to a PageEntry.
        fun load(password: String?) = DocumentInfoLoader(info, Ref.ObjectRef<String?>().apply { element = password }, null).invoke(null, null) as PageEntry
        // No password gives WrongPasswordException with passwordSupplied false; a wrong one gives
        // it with true.
        assertFalse(assertThrows(WrongPasswordException::class.java) { load(null) }.passwordSupplied)
        assertTrue(assertThrows(WrongPasswordException::class.java) { load("nope") }.passwordSupplied)
        // With the right password the loader returns a selected entry with index 1.
        load("user1").let { assertEquals(1, it.index); assertTrue(it.selected) }
        // Opened with the user password, the file is still encrypted and keeps the rights set
        // above.
        PdfPageTools.loadDocument(out, "user1").use { d ->
            assertTrue(d.isEncrypted)
            assertTrue(d.currentAccessPermission.canPrint())
            assertFalse(d.currentAccessPermission.canExtractContent())
            assertTrue(d.currentAccessPermission.canModify())
        }
        val plain = File(tmp.root, "plain.pdf")
        // removeSecurity writes an unencrypted copy, which then loads with no password at all.
        PdfPageTools.removeSecurity(out, plain, "user1")
        PDDocument.load(plain).use { assertFalse(it.isEncrypted) }
    }
}
