/*
 * Opens generated PDFs in MainActivity and runs the page jobs from the page grid and the tools
 * sheet. They are rotate and delete, extract from an encrypted file, send the current page as PNG
 * or PDF, insert a PDF and an image, pages to JPEG, split, and set and remove a password. After
 * each job the test waits for the page counter, a toast or a started chooser. It then reads the
 * resulting file, or the stream the chooser carries, with PDFBox or BitmapFactory. Page numbers
 * typed into dialogs are 1-based, while viewer and PDFBox page indices start at 0.
 */
package app.pdf.ui

import android.content.Intent
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.rootNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import testing.tap
import testing.initPdf
import testing.makePdf
import testing.startMain
import testing.stopMain
import testing.tapAny
import testing.waitForText
import testing.waitUntil
import testing.typeInto
import testing.findAny
import testing.scrollToAndTap
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import testing.answerPicker
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The viewer's page jobs from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagesMainTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    @Test
    fun marksPagesToRotateAndDelete() {
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two", "Three")))))
        waitForText("1 из 3")
        tapAny("Страницы")
        // The grid opens as an extra root. Once there is more than one root, the first root is the
        // one searched.
        waitUntil("the page grid") { testing.roots().size > 1 }
        val grid = testing.roots().first()
        fun tapNth(description: String, n: Int) {
            // Flattens the semantics tree depth first, then keeps the nodes whose content
            // description contains the text. n picks one of them in tree order.
            fun all(x: SemanticsNode): List<SemanticsNode> = listOf(x) + x.children.flatMap { all(it) }
            val nodes = all(grid.rootNode()).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            tap(grid, nodes[n])
        }
        tapNth("Повернуть", 1) // page 2
        tapNth("Удалить", 0) // page 1
        tapAny("Применить")
        waitForText("1 из 2")
        PDDocument.load(activity.viewModel.file!!).use { doc ->
            assertEquals(listOf(90, 0), doc.pages.map { it.rotation })
            // Whitespace is stripped, so line breaks between pages don't matter.
            assertEquals("TwoThree", PDFTextStripper().getText(doc).filterNot { it.isWhitespace() }) // page 1 is gone
        }
    }

    @Test
    fun extractsFromAnEncryptedPdfWithItsPassword() {
        // The user password makes the viewer ask for it before opening.
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two", "Three"), userPassword = "pw"))))
        waitForText("Пароль")
        typeInto(0, "pw")
        tapAny("Готово")
        waitForText("1 из 3")
        tapAny("Меню")
        scrollToAndTap(findAny("Инструменты…")!!.first, "Инструменты…")
        tapAny("Извлечь страницы")
        waitForText("Страницы")
        // "2-3" is inclusive, so the extract has two pages.
        typeInto(0, "2-3")
        tapAny("Готово")
        waitForText("1 из 2") // the extract opens in the viewer
        PDDocument.load(activity.viewModel.file!!).use { assertEquals("TwoThree", PDFTextStripper().getText(it).filterNot { c -> c.isWhitespace() }) }
    }

    @Test
    fun sendsTheCurrentPageAsAPngAndAsAPdf() {
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two")))))
        waitForText("1 из 2")
        // Tapping the page counter opens the go-to dialog.
        tapAny("1 из 2")
        waitForText("Перейти к странице")
        typeInto(0, "2")
        tapAny("Готово")
        waitForText("2 из 2")
        tapAny("Меню")
        scrollToAndTap(findAny("Отправить…")!!.first, "Отправить…")
        tapAny("Эта страница картинкой")
        lateinit var chooser: Intent
        waitUntil("the share chooser") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val stream = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val png = activity.contentResolver.openInputStream(stream)!!.use { BitmapFactory.decodeStream(it) }
        // 612 pt at 200 dpi gives 612 × 200 / 72 = 1700 px.
        assertEquals(612 * 200 / 72, png.width) // the 612 pt page at 200 dpi
        // page 2's word is drawn: dark pixels in the band of its line (y 700 pt from the bottom)
        val top = (792 - 724) * 200 / 72
        // getPixel returns ARGB, and and 0xff keeps the blue channel. A value under 0x80 counts as
        // dark.
        assertTrue((0 until png.width).any { x -> (top until top + 80).any { y -> png.getPixel(x, y) and 0xff < 0x80 } })

        tapAny("Меню")
        scrollToAndTap(findAny("Отправить…")!!.first, "Отправить…")
        tapAny("Только эта страница")
        waitUntil("the share chooser") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val pdf = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        PDDocument.load(activity.contentResolver.openInputStream(pdf)).use { assertEquals("Two", PDFTextStripper().getText(it).trim()) } // page 2 alone
    }

    @Test
    fun insertsAnotherPdfAndImagesThenSendsPagesAsImages() {
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two")))))
        waitForText("1 из 2")
        fun tool(name: String) { tapAny("Меню"); scrollToAndTap(findAny("Инструменты…")!!.first, "Инструменты…"); tapAny(name) }
        tool("Вставить страницы")
        waitForText("После страницы")
        // Without a page number the dialog does not start a picker, which the null result shows.
        tapAny("Из PDF…") // no page typed: no picker, and no crash
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        typeInto(0, "1")
        tapAny("Из PDF…")
        // Inserted after page 1, the PDF's single page becomes page 2 of 3.
        answerPicker(activity, makePdf(tmp.newFolder(), listOf("Inserted")))
        waitForText("2 из 3 · изменён") // reopened at the insertion point
        tool("Вставить страницы")
        waitForText("После страницы")
        // After page 0 puts the image page first, so the counter reads 1 of 4.
        typeInto(0, "0")
        tapAny("Картинки…")
        val image = tmp.newFile("red.png").apply { outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        answerPicker(activity, image)
        waitForText("1 из 4 · изменён")
        PDDocument.load(activity.viewModel.file!!).use { doc ->
            assertEquals(listOf("", "One", "Inserted", "Two"), (1..4).map { PDFTextStripper().apply { startPage = it; endPage = it }.getText(doc).trim() })
            // Page 0's resources hold at least one XObject, the inserted picture.
            assertTrue(doc.getPage(0).resources.xObjectNames.any()) // the image's page
        }

        tool("Страницы в картинки")
        waitForText("JPEG")
        typeInto(0, "3-4")
        tapAny("JPEG")
        lateinit var chooser: Intent
        // Activities started before the chooser are drained and ignored.
        waitUntil("the share chooser") { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // "3-4" is two pages, so two JPEG streams go out in one intent.
        assertEquals(2, sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        assertEquals("image/jpeg", sent.type)
        assertEquals("Сохранено 2 файлов в Документы/Докыч", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun splitsThenSetsAndRemovesAPassword() {
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two", "Three")))))
        waitForText("1 из 3")
        fun tool(name: String) {
            tapAny("Меню"); scrollToAndTap(findAny("Инструменты…")!!.first, "Инструменты…")
            waitForText("Инструменты"); testing.press(name) // the sheet runs below the screen's edge
        }
        tool("Разделить")
        waitForText("Страниц в файле")
        // A page count of 0 is refused.
        typeInto(0, "0")
        tapAny("Готово")
        // The sheet is still shown and no toast appeared, so the split did not run.
        assertTrue(findAny("Страниц в файле") != null && ShadowToast.shownToastCount() == 0) // refused: the sheet stays, nothing runs
        typeInto(0, "2")
        tapAny("Готово")
        // Three pages at two per file give two files.
        waitUntil("the parts saved") { ShadowToast.getTextOfLatestToast() == "Сохранено 2 файлов в Документы/Докыч" } // pages 1-2 and 3
        tool("Поставить пароль")
        typeInto(0, "tide77")
        tapAny("Готово")
        waitForText("Пароль") // the protected copy opens and asks
        typeInto(0, "tide77")
        tapAny("Готово")
        // Both the stored password and the counter must be set before the copy is saved.
        waitUntil("the protected copy open") { activity.viewModel.password == "tide77" && findAny("1 из 3") != null }
        val copy = tmp.newFile("copy.pdf")
        testing.saveCopyAs(activity, copy)
        // Loading without a password must fail with InvalidPasswordException, so the copy is
        // really protected.
        assertTrue(runCatching { PDDocument.load(copy).close() }.exceptionOrNull() is InvalidPasswordException)
        PDDocument.load(copy, "tide77").use { assertEquals(3, it.numberOfPages) }
        tool("Снять пароль")
        tapAny("Снять пароль")
        // The viewer's file must load with no password and report that it is not encrypted. A
        // failed load counts as false while polling.
        waitUntil("the unprotected copy open") { activity.viewModel.file?.let { f -> runCatching { PDDocument.load(f).use { !it.isEncrypted } }.getOrDefault(false) } == true }
    }
}

