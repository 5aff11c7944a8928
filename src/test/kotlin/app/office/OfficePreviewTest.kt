package app.office

import android.content.Intent
import android.net.Uri
import com.andrey.dokdokych.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import testing.find
import testing.findWebView
import testing.idle
import testing.answerPicker
import testing.tapAny
import testing.typeInto
import testing.waitForText
import testing.waitUntil
import testing.makeZip
import testing.rootNode
import testing.shownHtml
import testing.startMain
import testing.stopMain
import testing.texts
import java.io.File
import java.util.zip.ZipFile

/** Each office format handed to MainActivity by another app (ACTION_VIEW) opens the preview screen with its HTML. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficePreviewTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun open(file: File): Pair<MainActivity, String> {
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        val html = shownHtml(activity)
        assertTrue(texts(root.rootNode()).toString(), find(root.rootNode(), file.name) != null)
        return activity to html
    }

    private fun text(name: String, content: String, charset: String = "UTF-8") =
        File(tmp.root, name).apply { writeBytes(content.toByteArray(charset(charset))) }

    @After fun stop() = stopMain()

    @Test
    fun txt() {
        val html = open(text("a.txt", "строка 1\n<строка 2>")).second
        assertTrue(html, html.contains("строка 1\n&lt;строка 2&gt;</pre>"))
    }

    @Test
    fun markdown() {
        val html = open(text("r.md", "# Заголовок\n\nТекст с **жирным**.\n")).second
        assertTrue(html, html.contains("<h1>Заголовок</h1><p>Текст с <b>жирным</b>.</p>"))
    }

    @Test
    fun html() {
        assertTrue(open(text("p.html", "<html><body><p>Привет</p></body></html>")).second.contains("<p>Привет</p>"))
    }

    @Test
    fun csvWithSemicolons() {
        val html = open(text("t.csv", "Имя;Сумма\nИванов;1 234,5\n")).second
        assertTrue(html, html.contains("<td>Иванов</td><td class=\"n\">1 234,5</td>"))
    }

    @Test
    fun rtfWithBoldText() {
        val html = open(text("d.rtf", "{\\rtf1\\ansi\\ansicpg1251 \\b \\'cf\\'f0\\'e8\\'e2\\'e5\\'f2\\b0  mir\\par}", "ISO-8859-1")).second
        assertTrue(html, html.contains("<b>Привет</b> mir"))
    }

    @Test
    fun docxWithTwoParagraphs() {
        val html = open(makeZip(File(tmp.root, "a.docx"), docx("Первый абзац", "Второй абзац"))).second
        // DocxHtmlRenderer's tag literals are left empty in the first commit (README): the paragraphs come out as numbered elements.
        assertTrue(html, html.contains("< data-p=\"2\"></>\n< data-p=\"5\"></>") && html.contains("Dok.editParagraph"))
    }

    @Test
    fun xlsxWithTwoSheetsShowsTabs() {
        val (activity, html) = open(makeZip(File(tmp.root, "k.xlsx"), xlsx()))
        assertTrue(html, html.contains("Товар") && html.contains("1\u00a0234,50") && html.contains("15.03.2024") && html.contains(">тайна<"))
        val root = testing.composeRoot(activity.window.decorView)!!.rootNode()
        assertTrue(texts(root).toString(), find(root, "Лист1") != null && find(root, "Лист2") != null)
    }

    @Test
    fun pptxWithTwoSlides() {
        val html = open(makeZip(File(tmp.root, "s.pptx"), pptx())).second
        assertTrue(html, html.contains("Первый слайд") && html.contains("Второй слайд") && html.contains("id=\"slide-2\""))
    }

    @Test
    fun editedDocxParagraphIsSavedAfterBackAsks() {
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makeZip(File(tmp.root, "a.docx"), docx("Первый абзац", "Второй абзац")))))
        shownHtml(activity)
        // A tap on the second paragraph in edit mode: the page's script calls Dok.editParagraph(5, its text).
        (shadowOf(findWebView(activity.window.decorView)).getJavascriptInterface("Dok") as app.documents.EditorJsBridge).editParagraph(5, "Второй абзац")
        waitForText("Абзац 6")
        typeInto(0, "Новый текст")
        tapAny("Готово")
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Есть несохранённые изменения")
        tapAny("Сохранить")
        tapAny("Сохранить как…")
        val out = File(tmp.root, "out.docx")
        answerPicker(activity, out)
        // read once the whole archive is written
        val xml = { runCatching { ZipFile(out).use { zip -> zip.getInputStream(zip.getEntry("word/document.xml")).readBytes().decodeToString() } }.getOrNull() }
        waitUntil("the copy written") { xml() != null }
        val text = xml()!!
        assertTrue(text, text.contains("Первый абзац") && text.contains("Новый текст") && !text.contains("Второй абзац"))

        // the document goes on as saved: to Documents from the menu (it says where), edited again, to Documents from the save sheet, then sent
        val documents = testing.FakeMediaStore.install(tmp.newFolder())
        fun menu(item: String) { tapAny("Меню"); testing.scrollToAndTap(testing.findAny(item)!!.first, item) }
        fun body(file: File) = ZipFile(file).use { zip -> zip.getInputStream(zip.getEntry("word/document.xml")).readBytes().decodeToString() }
        menu("В папку «Документы/Докыч»")
        waitUntil("the menu's save told") { ShadowToast.getTextOfLatestToast() == "Сохранено: Документы/Докыч/a.docx" }
        assertTrue(body(documents.file(Uri.parse("content://media/external_primary/file/1"))).contains("Новый текст"))
        (shadowOf(findWebView(activity.window.decorView)).getJavascriptInterface("Dok") as app.documents.EditorJsBridge).editParagraph(2, "Первый абзац")
        waitForText("Абзац 3")
        typeInto(0, "Ещё текст")
        tapAny("Готово")
        activity.onBackPressedDispatcher.onBackPressed()
        tapAny("Сохранить") // the exit dialog's: the save sheet
        tapAny("В папку «Документы/Докыч»")
        waitUntil("the sheet's save told") { ShadowToast.shownToastCount() == 3 }
        menu("Отправить…")
        lateinit var chooser: Intent
        waitUntil("the share chooser") { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val copy = File(tmp.root, "sent.docx").apply { writeBytes(activity.contentResolver.openInputStream(sent)!!.use { it.readBytes() }) }
        assertTrue(body(copy).let { it.contains("Ещё текст") && it.contains("Новый текст") })
        assertTrue(activity.viewModel.documentInfo!!.file.exists())
    }

    @Test
    fun tsvFileUriOpensAsATable() {
        val html = open(text("t.tsv", "Имя\tСумма\nИванов\t5\n")).second
        assertTrue(html, html.contains("<td>Иванов</td>"))
    }

    companion object {
        private const val REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
        private const val PKG = "http://schemas.openxmlformats.org/package/2006/relationships"

        fun docx(vararg paragraphs: String) = mapOf(
            "_rels/.rels" to """<Relationships xmlns="$PKG"><Relationship Id="rId1" Type="$REL/officeDocument" Target="word/document.xml"/></Relationships>""",
            "word/document.xml" to """<w:document xmlns:w="http://schemas.openxmlformats.org/wordprocessingml/2006/main"><w:body>""" +
                paragraphs.joinToString("") { "<w:p><w:r><w:t>$it</w:t></w:r></w:p>" } + "</w:body></w:document>",
        )

        fun xlsx(): Map<String, String> {
            val ns = "http://schemas.openxmlformats.org/spreadsheetml/2006/main"
            return mapOf(
                "xl/workbook.xml" to """<workbook xmlns="$ns" xmlns:r="$REL"><sheets><sheet name="Лист1" sheetId="1" r:id="rId1"/><sheet name="Лист2" sheetId="2" r:id="rId2"/></sheets></workbook>""",
                "xl/_rels/workbook.xml.rels" to """<Relationships xmlns="$PKG"><Relationship Id="rId1" Type="$REL/worksheet" Target="worksheets/sheet1.xml"/><Relationship Id="rId2" Type="$REL/worksheet" Target="worksheets/sheet2.xml"/><Relationship Id="rId3" Type="$REL/styles" Target="styles.xml"/></Relationships>""",
                "xl/styles.xml" to """<styleSheet xmlns="$ns"><numFmts><numFmt numFmtId="164" formatCode="#,##0.00"/></numFmts><cellXfs><xf numFmtId="0"/><xf numFmtId="164"/><xf numFmtId="14"/></cellXfs></styleSheet>""",
                "xl/worksheets/sheet1.xml" to """<worksheet xmlns="$ns"><sheetData><row r="1"><c r="A1" t="inlineStr"><is><t>Товар</t></is></c><c r="B1" s="1"><v>1234.5</v></c><c r="C1" s="2"><v>45366</v></c></row></sheetData></worksheet>""",
                "xl/worksheets/sheet2.xml" to """<worksheet xmlns="$ns"><sheetData><row r="1"><c r="A1" t="inlineStr"><is><t>тайна</t></is></c></row></sheetData></worksheet>""",
            )
        }

        fun pptx(): Map<String, String> {
            val p = "http://schemas.openxmlformats.org/presentationml/2006/main"
            val a = "http://schemas.openxmlformats.org/drawingml/2006/main"
            fun slide(text: String) = """<p:sld xmlns:p="$p" xmlns:a="$a" xmlns:r="$REL"><p:cSld><p:spTree><p:sp><p:nvSpPr><p:cNvPr id="2" name="T"/><p:cNvSpPr txBox="1"/><p:nvPr/></p:nvSpPr>""" +
                """<p:spPr><a:xfrm><a:off x="914400" y="914400"/><a:ext cx="4572000" cy="914400"/></a:xfrm></p:spPr><p:txBody><a:bodyPr/><a:p><a:r><a:t>$text</a:t></a:r></a:p></p:txBody></p:sp></p:spTree></p:cSld></p:sld>"""
            return mapOf(
                "_rels/.rels" to """<Relationships xmlns="$PKG"><Relationship Id="rId1" Type="$REL/officeDocument" Target="ppt/presentation.xml"/></Relationships>""",
                "ppt/presentation.xml" to """<p:presentation xmlns:p="$p" xmlns:r="$REL"><p:sldIdLst><p:sldId id="256" r:id="rId2"/><p:sldId id="257" r:id="rId3"/></p:sldIdLst><p:sldSz cx="9144000" cy="6858000"/></p:presentation>""",
                "ppt/_rels/presentation.xml.rels" to """<Relationships xmlns="$PKG"><Relationship Id="rId2" Type="$REL/slide" Target="slides/slide1.xml"/><Relationship Id="rId3" Type="$REL/slide" Target="slides/slide2.xml"/></Relationships>""",
                "ppt/slides/slide1.xml" to slide("Первый слайд"),
                "ppt/slides/slide2.xml" to slide("Второй слайд"),
            )
        }
    }
}
