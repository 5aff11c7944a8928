/*
 * Runs each PDF tool end to end through MainActivity: opening the tools list, tapping a tool,
 * answering the picker with files made here, filling the tool's dialog and waiting for its result
 * text. Outputs are then found by walking cache/tools and read back with PDFBox. Per-page text
 * shows which pages were written and in what order. The last test chains three failures in one
 * session, going back to the tools list after each.
 */
package app.pdf2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.answerPicker
import testing.findAny
import testing.tapAny
import testing.initPdf
import testing.makePdf
import testing.rootNode
import testing.scrollToAndTap
import testing.startMain
import testing.stopMain
import testing.typeInto
import testing.waitForText
import testing.waitUntil
import java.io.File

/** Each tool run as a user does: Home → "Инструменты" → the tool → picker answered with PDFs made here → dialog → result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfToolsFromMainTest {
    /**
     * Source PDFs and picked files live here and are removed after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * The same application serves for setup and for finding the tools' output folder.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * PDF support is set up before each test and the activity stopped after it.
     */
    @Before fun init() = initPdf(app)
    @After fun stop() = stopMain()

    /** Starts the app, opens the tools, taps [tool] and answers its picker with [files]. */
    private fun runTool(tool: String, vararg files: File) = startMain().also { (activity, root) ->
        tapAny("Инструменты")
        // Taps the tool after scrolling to it in the list, then answers the picker the tool opens
        // with the given files.
        scrollToAndTap(root, tool)
        answerPicker(activity, *files)
    }

    /** Files the tools wrote (their work folders under cache/tools), by name. */
    private fun outputs(ext: String) = File(app.cacheDir, "tools").walk().filter { it.isFile && it.extension == ext }.sortedBy { it.name }.toList()

    /**
     * Reads each page's text separately by setting start and end page to the same one-based
     * number; trimming makes a page without text read as empty.
     */
    private fun pageTexts(file: File, password: String = ""): List<String> = PDDocument.load(file, password).use { d ->
        (1..d.numberOfPages).map { PDFTextStripper().apply { startPage = it; endPage = it }.getText(d).trim() }
    }

    @Test fun mergeJoinsThePickedPdfsInOrder() {
        // Two files of two and one pages, picked in that order.
        val (_, root) = runTool("Объединить PDF", makePdf(tmp.root, listOf("a1", "a2")), makePdf(tmp.root, listOf("b1")))
        // The merge button shows the total page count, 2 + 1 = 3, once both files are read.
        waitForText("Объединить (3 стр.)")
        tapAny("Объединить (3 стр.)")
        waitForText("Файлы объединены")
        assertTrue(findAny("Сохранено в «Документы/Докыч»") != null)
        // Exactly one PDF is written, with the first file's pages before the second's.
        assertEquals(listOf("a1", "a2", "b1"), pageTexts(outputs("pdf").single()))
    }

    @Test fun splitEachPageWritesOneFilePerPage() {
        val (_, root) = runTool("Разделить PDF", makePdf(tmp.root, listOf("one", "two", "three")))
        waitForText("Каждая страница отдельно")
        // Choosing the every-page mode and confirming writes three files.
        tapAny("Каждая страница отдельно")
        tapAny("Разделить")
        waitForText("Готово: 3 файла")
        // Outputs are sorted by file name, and here that order matches page order.
        assertEquals(listOf(listOf("one"), listOf("two"), listOf("three")), outputs("pdf").map { pageTexts(it) })
    }

    @Test fun extractKeepsTheTypedPages() {
        val (_, root) = runTool("Извлечь страницы", makePdf(tmp.root, listOf("one", "two", "three")))
        waitForText("Извлечь")
        // Typed page numbers are one-based: "1, 3" keeps the first and third pages.
        typeInto(0, "1, 3")
        tapAny("Извлечь")
        waitForText("Страницы извлечены")
        assertEquals(listOf("one", "three"), pageTexts(outputs("pdf").single()))
    }

    @Test fun insertBlankPagesAtTheEnd() {
        val (_, root) = runTool("Вставить страницы", makePdf(tmp.root, listOf("one", "two")))
        waitForText("Что вставить")
        // The first field takes the number of blank pages: 2 added after the last page, so the
        // copy ends with two pages without text.
        typeInto(0, "2")
        tapAny("В конец")
        tapAny("Вставить")
        waitForText("Страницы вставлены")
        assertEquals(listOf("one", "two", "", ""), pageTexts(outputs("pdf").single()))
    }

    @Test fun insertPagesOfAnotherPdfAtTheStart() {
        val (activity, root) = runTool("Вставить страницы", makePdf(tmp.root, listOf("one", "two")))
        waitForText("Что вставить")
        // The source is another PDF placed at the start; its picker opens only after the
        // choose-PDF button is tapped.
        tapAny("Страницы из другого PDF")
        tapAny("В начало")
        tapAny("Выбрать PDF…")
        answerPicker(activity, makePdf(tmp.root, listOf("x1", "x2", "x3")))
        waitForText("Какие страницы вставить")
        // Range 2-3 of the three-page file puts x2 and x3 before the original pages.
        typeInto(0, "2-3")
        tapAny("Вставить")
        waitForText("Страницы вставлены")
        assertEquals(listOf("x2", "x3", "one", "two"), pageTexts(outputs("pdf").single()))
    }

    @Test fun insertImagesAsPages() {
        val (activity, root) = runTool("Вставить страницы", makePdf(tmp.root, listOf("one")))
        waitForText("Что вставить")
        tapAny("Картинки (по одной на страницу)")
        tapAny("В конец")
        tapAny("Выбрать картинки…")
        // A 60x30 red PNG as the only picked picture.
        val png = tmp.newFile("red.png").also { f ->
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, f.outputStream())
        }
        answerPicker(activity, png)
        waitForText("Картинка вставлена")
        // One picture adds one page after the original, and that page holds one XObject.
        PDDocument.load(outputs("pdf").single()).use { d ->
            assertEquals(2, d.numberOfPages)
            assertEquals(1, d.getPage(1).resources.xObjectNames.count())
        }
    }

    @Test fun setPasswordKeepsTheAllowedRights() {
        val (_, root) = runTool("Поставить пароль", makePdf(tmp.root, listOf("one")))
        waitForText("Разрешить тем, кто откроет файл")
        // The password goes into the first and second fields, typed the same both times.
        typeInto(0, "secret")
        typeInto(1, "secret")
        // Print starts allowed and this tap clears it, so the output forbids printing while
        // extraction and modification stay allowed.
        tapAny("Печать")
        tapAny("Поставить")
        waitForText("Пароль установлен")
        // The output opens only with the new password.
        PDDocument.load(outputs("pdf").single(), "secret").use { d ->
            assertTrue(d.isEncrypted)
            assertFalse(d.currentAccessPermission.canPrint())
            assertTrue(d.currentAccessPermission.canExtractContent())
            assertTrue(d.currentAccessPermission.canModify())
        }
    }

    @Test fun removePasswordAsksForItAndWritesAnOpenCopy() {
        val (_, root) = runTool("Снять пароль", makePdf(tmp.root, listOf("one", "two"), userPassword = "pw"))
        // The picked file is encrypted, so the tool first asks for its password.
        waitForText("Нужен пароль")
        typeInto(0, "pw")
        tapAny("Открыть")
        waitForText("Пароль снят")
        val out = outputs("pdf").single()
        // The copy opens without a password and keeps both pages' text.
        PDDocument.load(out).use { assertFalse(it.isEncrypted) }
        assertEquals(listOf("one", "two"), pageTexts(out))
    }

    @Test fun pdfToImagesRendersEachPageAsPng() {
        val (_, root) = runTool("PDF в картинки", makePdf(tmp.root, listOf("one", "two")))
        waitForText("PNG")
        tapAny("Сохранить")
        waitForText("Готово: 2 картинки")
        // 612 pt is 612 / 72 = 8.5 inches, and 8.5 × 150 dpi = 1275 px wide.
        val pngs = outputs("png")
        assertEquals(2, pngs.size)
        // 150 dpi (the default) of a 612 pt wide page.
        assertEquals(1275, BitmapFactory.decodeFile(pngs[0].path).width)
    }

    @Test fun resultScreenSavesAsAndShares() {
        val (activity, root) = runTool("Извлечь страницы", makePdf(tmp.root, listOf("one", "two")))
        waitForText("Извлечь")
        typeInto(0, "2")
        tapAny("Извлечь")
        waitForText("Страницы извлечены")
        tapAny("Сохранить как…")
        val saveTo = File(tmp.root, "saved.pdf")
        answerPicker(activity, saveTo)
        // Waits for the toast text before reading the saved file.
        waitUntil("the saved toast") { ShadowToast.getTextOfLatestToast() == "Сохранено" }
        // The file chosen in the save picker holds the extracted page, here page two.
        assertEquals(listOf("two"), pageTexts(saveTo))
        tapAny("Отправить")
        // Share starts a chooser; Robolectric records the started intent without showing it.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }

    @Test fun errorPathsShowTheirMessages() {
        // Not a PDF.
        val (activity, root) = runTool("Извлечь страницы", tmp.newFile("note.txt").apply { writeText("hello") })
        waitForText("«note.txt» — не PDF-файл")
        tapAny("OK")
        // A bad range: the extract button stays disabled.
        tapAny("Извлечь страницы")
        answerPicker(activity, makePdf(tmp.root, listOf("one", "two")))
        waitForText("Извлечь")
        // 5 is past the two pages, so the label shows the range error and the extract button stays
        // disabled.
        typeInto(0, "5")
        waitForText("Неверно: страницы от 1 до 2")
        tapAny("Извлечь")
        // No PDF was written, which shows the tap above did nothing.
        assertTrue(outputs("pdf").isEmpty())
        tapAny("Отмена")
        // A wrong password asks again.
        scrollToAndTap(root, "Снять пароль")
        answerPicker(activity, makePdf(tmp.root, listOf("one"), userPassword = "pw"))
        waitForText("Нужен пароль")
        typeInto(0, "bad")
        tapAny("Открыть")
        // A wrong password shows an error message and no result.
        waitForText("Пароль не подошёл")
        tapAny("Отмена")
    }
}
