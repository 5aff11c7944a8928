package app.office

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.rtf.DelegatingHolder
import org.junit.Test

/** CSV, Markdown, plain text, HTML and RTF files turned into index.html by their converters. */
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
        val md = convert(OfficeConverter(6), "r.md", "# Заголовок\n\nТекст с **жирным** и *курсивом*.\n\n- один\n- два\n").first
        assertTrue(md, md.contains("<h1>Заголовок</h1><p>Текст с <b>жирным</b> и <i>курсивом</i>.</p><ul><li>один</li><li>два</li></ul>"))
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
}
