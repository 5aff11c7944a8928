package app.office

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.rtf.DelegatingHolder
import org.junit.Test

/** CSV, Markdown, plain text, HTML, RTF and XLSX files turned into index.html by their converters. */
class TextConvertersTest {
    private val dir: File = Files.createTempDirectory("office").toFile()

    private fun convert(converter: FileConverter, name: String, text: String, charset: String = "UTF-8"): Pair<String, ConvertedDocument> {
        val src = File(dir, name).apply { writeBytes(text.toByteArray(charset(charset))) }
        val out = File(dir, "out-$name").apply { mkdirs() }
        val doc = converter.convert(src, out)
        return doc.file.readText() to doc
    }

    @Test
    fun csvWithSemicolonsBecomesOneSheetTable() {
        val (html, doc) = convert(CsvToHtmlConverter(), "t.csv", "Имя;Сумма\n\"Иванов; И.\";1 234,5\n")
        assertTrue(html, html.contains("<td>Имя</td><td>Сумма</td>"))
        assertTrue(html, html.contains("<td>Иванов; И.</td><td class=\"n\">1 234,5</td>"))
        assertTrue(html, html.contains("<th>A</th><th>B</th>"))
        assertTrue(doc.warnings.isEmpty())
    }

    @Test
    fun csvDelimiterAndQuotesFollowTheRules() {
        assertEquals(listOf(listOf("a", "b,c", "d\"e"), listOf("", "x")), OfficeConverter.parseCsv("a,\"b,c\",\"d\"\"e\"\r\n,x", ','))
        // windows-1251 bytes that are not UTF-8 are read as Cyrillic
        assertTrue(convert(CsvToHtmlConverter(), "w.csv", "Привет,мир", "windows-1251").first.contains("<td>Привет</td><td>мир</td>"))
    }

    @Test
    fun markdownTextAndHtml() {
        val md = convert(OfficeConverter(6), "r.md", "# Заголовок\n\nТекст с **жирным** и *курсивом*.\n\n- один\n- два\n\nАбзац\n***\n").first
        assertTrue(md, md.contains("<h1>Заголовок</h1><p>Текст с <b>жирным</b> и <i>курсивом</i>.</p><ul><li>один</li><li>два</li></ul><p>Абзац</p><hr>"))
        val txt = convert(OfficeConverter(9), "a.txt", "строка 1\n<строка 2>").first
        assertTrue(txt, txt.contains("строка 1\n&lt;строка 2&gt;</pre>"))
        assertEquals("<html><body>Привет</body></html>", convert(OfficeConverter(5), "p.html", "<html><body>Привет</body></html>").first)
    }

    @Test
    fun rtfStylesCodepageAndSkippedGroups() {
        val rtf = "{\\rtf1\\ansi\\ansicpg1251{\\fonttbl{\\f0 Verdana;}}{\\header Kolontitul}" +
            "\\qc \\b \\'cf\\'f0\\'e8\\'e2\\'e5\\'f2\\b0  mir\\par\\pard {\\i kursiv}\\u1046?\\par}"
        val (html, doc) = convert(DelegatingHolder(1), "d.rtf", rtf, "ISO-8859-1")
        assertTrue(html, html.contains("<p style=\"text-align:center\"><b>Привет</b> mir</p><p><i>kursiv</i>Ж</p>"))
        assertTrue(html, !html.contains("Verdana") && !html.contains("Kolontitul"))
        assertTrue(!doc.editable && doc.warnings.isEmpty())
    }

    @Test
    fun xlsxVisibleSheetsWithSharedStrings() {
        val ns = "http://schemas.openxmlformats.org/spreadsheetml/2006/main"
        val rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
        val parts = mapOf(
            "[Content_Types].xml" to """<Types xmlns="http://schemas.openxmlformats.org/package/2006/content-types"><Default Extension="xml" ContentType="application/xml"/></Types>""",
            "xl/workbook.xml" to """<workbook xmlns="$ns" xmlns:r="$rel"><sheets><sheet name="Лист1" sheetId="1" r:id="rId1"/><sheet name="Скрытый" sheetId="2" state="hidden" r:id="rId2"/></sheets></workbook>""",
            "xl/_rels/workbook.xml.rels" to """<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships"><Relationship Id="rId1" Type="$rel/worksheet" Target="worksheets/sheet1.xml"/><Relationship Id="rId2" Type="$rel/worksheet" Target="worksheets/sheet2.xml"/></Relationships>""",
            "xl/sharedStrings.xml" to """<sst xmlns="$ns"><si><t>Товар</t></si><si><t>Хлеб</t></si></sst>""",
            "xl/worksheets/sheet1.xml" to """<worksheet xmlns="$ns"><sheetData><row r="1"><c r="A1" t="s"><v>0</v></c></row><row r="2"><c r="A2" t="s"><v>1</v></c><c r="B2"><v>85</v></c></row></sheetData></worksheet>""",
            "xl/worksheets/sheet2.xml" to """<worksheet xmlns="$ns"><sheetData><row r="1"><c r="A1" t="inlineStr"><is><t>тайна</t></is></c></row></sheetData></worksheet>""",
        )
        val src = File(dir, "k.xlsx")
        ZipOutputStream(src.outputStream()).use { zip -> parts.forEach { (name, xml) -> zip.putNextEntry(ZipEntry(name)); zip.write(xml.toByteArray()); zip.closeEntry() } }
        val out = File(dir, "out-xlsx").apply { mkdirs() }
        val doc = OfficeConverter(10).convert(src, out)
        val html = doc.file.readText()
        assertEquals(listOf("Лист1"), doc.parts)
        assertTrue(html, html.contains("Товар") && html.contains("Хлеб") && html.contains(">85<"))
        assertTrue(html, !html.contains("тайна"))
    }
}
