package app.office

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.SAXParserFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A worksheet streamed through SheetSaxHandler with the workbook's styles, then written as a table. */
class SheetFormattingTest {
    private val styles = StyleTable(
        DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(
            ByteArrayInputStream(
                """<styleSheet xmlns="http://schemas.openxmlformats.org/spreadsheetml/2006/main">
                <numFmts><numFmt numFmtId="164" formatCode="#,##0.00\ &quot;₽&quot;;[Red]\-#,##0.00\ &quot;₽&quot;"/></numFmts>
                <fonts><font><sz val="11"/></font><font><b/><sz val="11"/></font></fonts>
                <cellXfs><xf numFmtId="0" fontId="0"/><xf numFmtId="164" fontId="1"/><xf numFmtId="14"/><xf numFmtId="10"/></cellXfs>
                </styleSheet>""".toByteArray(),
            ),
        ),
        ColorResolver.defaultColors, false,
    )

    @Test
    fun numberFormatsOfTheStyles() {
        assertEquals("1\u00a0234,50 ₽", styles.numberFormat(1).format(1234.5))
        assertEquals("-7,00 ₽", styles.numberFormat(1).format(-7.0))
        assertEquals("15.03.2024", styles.numberFormat(2).format(45366.0))
        assertEquals("12,50%", styles.numberFormat(3).format(0.125))
        assertEquals("0,3", styles.numberFormat(0).format(0.1 + 0.2))
    }

    @Test
    fun sheetCellsBecomeATable() {
        val model = SheetModel()
        val used = HashSet<Any?>()
        val xml = """<worksheet xmlns="http://schemas.openxmlformats.org/spreadsheetml/2006/main"><sheetData>
            <row r="1"><c r="A1" t="s"><v>0</v></c><c r="B1" s="1"><v>1234.5</v></c></row>
            <row r="3"><c r="C3" s="2"><v>45366</v></c><c r="D3" t="b"><v>1</v></c></row>
            </sheetData><mergeCells><mergeCell ref="A1:A2"/></mergeCells></worksheet>"""
        SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser()
            .parse(ByteArrayInputStream(xml.toByteArray()), SheetSaxHandler(arrayListOf("Итого"), styles, model, used))
        assertEquals(2, model.maxRow)
        assertEquals(3, model.maxColumn)
        val sb = StringBuilder()
        OfficeConverter.writeSheet(sb, model, "sheet-0", "Лист1", 0, 48)
        val html = sb.toString()
        assertTrue(html, html.contains("<h2 class=\"sheetname\">Лист1</h2>"))
        assertTrue(html, html.contains("<td rowspan=\"2\">Итого</td><td class=\"x1\">1\u00a0234,50 ₽</td>"))
        assertTrue(html, html.contains("<th class=\"rn\">3</th><td></td><td></td><td>15.03.2024</td><td class=\"c\">ИСТИНА</td>"))
        assertEquals(setOf(1), used)
    }
}
