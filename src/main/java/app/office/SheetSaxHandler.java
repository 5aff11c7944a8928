/*
 * Streams one worksheet's XML through SAX callbacks and fills a SheetModel with column widths, row
 * heights, hidden rows and columns, merges, grid-line visibility and HTML-ready cell entries.
 * startElement tracks the current row and column and raises flags for value and inline-text
 * elements, while characters buffers text under those flags. At each closing c element, endElement
 * resolves the text by cell type from the shared strings and the StyleTable, then decides whether
 * to store it. Style indices with non-empty CSS are added to xStyleIds. Cell detail is limited to
 * 2000 rows and 256 columns.
 */
package app.office;

import java.util.ArrayList;
import java.util.HashSet;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.collections.CollectionUtils;
import app.documents2.DocumentUtils;
import app.text.DoubleParser;
import app.text.IntParser;
import app.text.StringUtils;
import app.ui.UiComponents;

public final class SheetSaxHandler extends DefaultHandler {

    public final ArrayList sharedStrings;
    public final StyleTable styles;
    public final SheetModel sheet;
    public final HashSet xStyleIds;
    /**
     * Cells, hidden rows and row heights at or beyond these zero-based limits are dropped, while
     * rowCount and colCount still grow past them.
     */
    public final int maxRowsToRead = 2000;
    public final int maxColumnsToRead = 256;
    /**
     * -1 means no row has been seen yet; until then, a cell reference may set the row.
     */
    public int currentRow = -1;
    public int currentColumn = -1;
    /**
     * Holds the column of the previous cell in this row, so a cell without an r attribute lands
     * one column to its right.
     */
    public int previousColumn = -1;
    public String cellType = "";
    public int styleIndex;
    /**
     * SAX may deliver one text node across several characters calls, so text is appended here and
     * both buffers are cleared at each new cell.
     */
    public final StringBuilder valueBuffer = new StringBuilder();
    public final StringBuilder textBuffer = new StringBuilder();
    public boolean inCell;
    public boolean inValue;
    public boolean inText;
    /**
     * These count open is and rPh elements; text is kept only inside is and outside rPh.
     */
    public int inlineStringDepth;
    public int phoneticDepth;

    public SheetSaxHandler(ArrayList sst, StyleTable styles, SheetModel sheet, HashSet xStyleIds) {
        Y1.j_2.e("sst", sst);
        Y1.j_2.e("styles", styles);
        this.sharedStrings = sst;
        this.styles = styles;
        this.sheet = sheet;
        this.xStyleIds = xStyleIds;
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        Y1.j_2.e("ch", ch);
        // Text goes to valueBuffer inside v and to textBuffer inside an inline-string t; all other
        // text, such as phonetic runs, is dropped.
        if (inValue) {
            valueBuffer.append(ch, start, length);
        } else if (inText) {
            textBuffer.append(ch, start, length);
        }
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        Y1.j_2.e("a", attributes);
        String localNameOrNodeName = OfficeConverter.localNameOrNodeName(str2, str3);
        // Each case checks the name with equals, because the switch keys on hashCode, which other
        // names can share.
        switch (localNameOrNodeName.hashCode()) {
            case -1285958952:
                if (!localNameOrNodeName.equals("sheetFormatPr")) {
                    return;
                }
                String value = attributes.getValue("defaultColWidth");
                if (value == null) {
                    return;
                }
                // Example: 8.43 gives 8.43 * 7 + 5 = 64.01, which rounds to 64 before going to
                // V.c_2.A with 8 and 2000.
                Double parseDoubleOrNull = DoubleParser.parseDoubleOrNull(value);
                if (parseDoubleOrNull == null) {
                    return;
                }
                // Column width in characters to pixels.
                sheet.defaultColWidth = V.c_2.A((int) DocumentUtils.roundToLong((parseDoubleOrNull.doubleValue() * 7) + 5), 8, 2000);
                return;
            case 99:
                if (!localNameOrNodeName.equals("c")) {
                    return;
                }
                inCell = true;
                String value2 = attributes.getValue("r");
                K1.h_2 parseCellRef = value2 != null ? OfficeConverter.parseCellRef(value2) : null;
                // Without a parsable r, the cell takes the column after the previous one;
                // otherwise the i value of the parsed reference becomes the column.
                int i = previousColumn + 1;
                if (parseCellRef != null) {
                    i = ((Number) parseCellRef.i).intValue();
                }
                currentColumn = i;
                // The row comes from the cell reference only before any row element has set
                // currentRow.
                if (parseCellRef != null && currentRow < 0) {
                    currentRow = ((Number) parseCellRef.b).intValue();
                }
                previousColumn = currentColumn;
                String value3 = attributes.getValue("t");
                // A missing t gives the empty type, which endElement handles in its default
                // branch; a missing or unparsable s gives style 0.
                if (value3 == null) {
                    value3 = "";
                }
                this.cellType = value3;
                String value4 = attributes.getValue("s");
                Integer parseNumber = value4 != null ? IntParser.parseNumber(value4) : null;
                styleIndex = parseNumber != null ? parseNumber.intValue() : 0;
                valueBuffer.setLength(0);
                textBuffer.setLength(0);
                // colCount tracks the highest column plus one for every cell, including cells past
                // the 256-column limit.
                int i2 = currentColumn + 1;
                if (i2 > sheet.colCount) {
                    sheet.colCount = i2;
                    return;
                }
                return;
            case 116:
                // t counts only inside an is element of a cell and outside any rPh, so phonetic
                // text is not added to inline strings.
                if (!localNameOrNodeName.equals("t") || !inCell || inlineStringDepth <= 0 || phoneticDepth != 0) {
                    return;
                }
                inText = true;
                return;
            case 118:
                if (!localNameOrNodeName.equals("v") || !inCell) {
                    return;
                }
                inValue = true;
                return;
            case 3370:
                if (!localNameOrNodeName.equals("is") || !inCell) {
                    return;
                }
                inlineStringDepth++;
                return;
            case 98688:
                if (!localNameOrNodeName.equals("col")) {
                    return;
                }
                String value5 = attributes.getValue("min");
                if (value5 == null) {
                    return;
                }
                Integer parseNumber2 = IntParser.parseNumber(value5);
                if (parseNumber2 == null) {
                    return;
                }
                // min and max are one-based and inclusive; the range becomes zero-based and is cut
                // off at column 255.
                int intValue = parseNumber2.intValue() - 1;
                String value6 = attributes.getValue("max");
                if (value6 == null) {
                    return;
                }
                Integer parseNumber3 = IntParser.parseNumber(value6);
                if (parseNumber3 == null) {
                    return;
                }
                int min = Math.min(parseNumber3.intValue() - 1, maxColumnsToRead - 1);
                if (intValue < 0 || intValue > min) {
                    return;
                }
                boolean parseFlag = OfficeConverter.parseFlag(attributes.getValue("hidden"), false);
                String value7 = attributes.getValue("width");
                Double parseDoubleOrNull2 = value7 != null ? DoubleParser.parseDoubleOrNull(value7) : null;
                // Example: min 2, max 4 and width 10 mark columns 1 to 3, each with 10 * 7 + 5 =
                // 75 before V.c_2.A. A range that starts past column 255 is skipped entirely.
                while (true) {
                    if (parseFlag) {
                        Integer valueOf = Integer.valueOf(intValue);
                        sheet.hiddenCols.add(valueOf);
                    }
                    if (parseDoubleOrNull2 != null) {
                        Integer valueOf2 = Integer.valueOf(intValue);
                        sheet.colWidths.put(valueOf2, V.c_2.A((int) DocumentUtils.roundToLong((parseDoubleOrNull2.doubleValue() * 7) + 5), 8, 2000));
                    }
                    if (intValue == min) {
                        return;
                    } else {
                        intValue++;
                    }
                }
            case 112138:
                if (!localNameOrNodeName.equals("rPh")) {
                    return;
                }
                phoneticDepth++;
                return;
            case 113114:
                if (!localNameOrNodeName.equals("row")) {
                    return;
                }
                String value8 = attributes.getValue("r");
                Integer parseNumber4 = value8 != null ? IntParser.parseNumber(value8) : null;
                // r is one-based; without it, the row follows the previous one, and a negative
                // result such as r = 0 is raised to 0.
                int intValue2 = parseNumber4 != null ? parseNumber4.intValue() - 1 : currentRow + 1;
                currentRow = intValue2;
                if (intValue2 < 0) {
                    currentRow = 0;
                }
                // Resetting previousColumn makes the first cell without r in this row land in
                // column 0.
                previousColumn = -1;
                boolean parseFlag2 = OfficeConverter.parseFlag(attributes.getValue("hidden"), false);
                int i3 = currentRow + 1;
                if (i3 > sheet.rowCount) {
                    sheet.rowCount = i3;
                }
                if (currentRow < maxRowsToRead) {
                    if (parseFlag2) {
                        sheet.hiddenRows.add(currentRow);
                    }
                    // Height is taken only when customHeight is set. Example: ht 15 points gives
                    // 15 * 96 / 72 = 20 before going to V.c_2.A with 1 and 2000.
                    if (OfficeConverter.parseFlag(attributes.getValue("customHeight"), false)) {
                        String value9 = attributes.getValue("ht");
                        Double parseDoubleOrNull3 = value9 != null ? DoubleParser.parseDoubleOrNull(value9) : null;
                        if (parseDoubleOrNull3 != null) {
                            // Row height in points to pixels.
                            sheet.getRow(currentRow).heightPx = V.c_2.A((int) DocumentUtils.roundToLong(((parseDoubleOrNull3.doubleValue() * 96) / 72)), 1, 2000);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1609712804:
                if (!localNameOrNodeName.equals("sheetView")) {
                    return;
                }
                String value10 = attributes.getValue("showGridLines");
                // Grid lines turn off only when the attribute is present and parseFlag reads it as
                // false; a missing attribute keeps them on.
                if (value10 == null || OfficeConverter.parseFlag(value10, true)) {
                    return;
                }
                sheet.showGridLines = false;
                return;
            case 1626523066:
                if (!localNameOrNodeName.equals("mergeCell")) {
                    return;
                }
                String value11 = attributes.getValue("ref");
                if (value11 == null) {
                    return;
                }
                // ref is split at the colon; for a ref without a colon, the start reference is
                // passed as the fallback end.
                K1.h_2 parseCellRef2 = OfficeConverter.parseCellRef(StringUtils.substringBefore(value11, ':'));
                if (parseCellRef2 == null) {
                    return;
                }
                K1.h_2 parseCellRef3 = OfficeConverter.parseCellRef(StringUtils.substringAfter(value11, ':', StringUtils.substringBefore(value11, ':')));
                if (parseCellRef3 == null) {
                    return;
                }
                ArrayList arrayList = sheet.mergeRanges;
                // Stored as {smaller b, smaller i, larger b, larger i}, so a reversed ref such as
                // B2:A1 yields the same array as A1:B2.
                int[] iArr = new int[4];
                iArr[0] = Math.min(((Number) parseCellRef2.b).intValue(), ((Number) parseCellRef3.b).intValue());
                iArr[1] = Math.min(((Number) parseCellRef2.i).intValue(), ((Number) parseCellRef3.i).intValue());
                iArr[2] = Math.max(((Number) parseCellRef2.b).intValue(), ((Number) parseCellRef3.b).intValue());
                iArr[3] = Math.max(((Number) parseCellRef2.i).intValue(), ((Number) parseCellRef3.i).intValue());
                arrayList.add(iArr);
                return;
            default:
                return;
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String substringAfter;
        // The local name comes from localName, or from qName after its prefix when the parser
        // gives no local name.
        if (localName == null || localName.length() == 0) {
            if (qName == null) {
                qName = "";
            }
            substringAfter = StringUtils.substringAfter(qName, ':', qName);
        } else {
            substringAfter = localName;
        }
        switch (substringAfter.hashCode()) {
            case 99:
                if (!substringAfter.equals("c")) {
                    return;
                }
                // Cells outside the row and column limits, or closed without an open c, are not
                // stored, but inCell is still cleared below.
                if (inCell && currentRow >= 0 && currentRow < maxRowsToRead && currentColumn >= 0 && currentColumn < maxColumnsToRead) {
                    int i2 = styleIndex;
                    StyleTable styleSheet = styles;
                    // cellFormat stays null for an index that getOrNull cannot resolve; the checks
                    // below then treat the cell as having no number format and no wrap.
                    CellStyle cellFormat = (CellStyle) CollectionUtils.getOrNull(styleSheet.cellFormats, i2);
                    String obj2 = valueBuffer.toString();
                    Y1.j_2.d("toString(...)", obj2);
                    String str = "";
                    boolean z = false;
                    switch (cellType) {
                        case "b":
                            // Boolean cells become one of two words: a trimmed value of 1 gives
                            // the first, anything else the second. Both booleans and errors get
                            // class c.
                            obj2 = Y1.j_2.a(StringUtils.trim(obj2).toString(), "1") ? "ИСТИНА" : "ЛОЖЬ";
                            str = "c";
                            break;
                        case "d":
                            obj2 = StringUtils.trim(obj2).toString();
                            break;
                        case "e":
                            obj2 = StringUtils.trim(obj2).toString();
                            str = "c";
                            break;
                        case "s": {
                            // Shared-string cells hold an index into sharedStrings; an unparsable
                            // or unresolved index gives empty text.
                            Number parseNumber = IntParser.parseNumber(StringUtils.trim(obj2).toString());
                            String sharedString = parseNumber != null ? (String) CollectionUtils.getOrNull(sharedStrings, parseNumber.intValue()) : null;
                            obj2 = sharedString != null ? sharedString : "";
                            break;
                        }
                        // str values are kept untrimmed, unlike the other types.
                        case "str":
                            break;
                        case "inlineStr":
                            // Inline strings take textBuffer, which is built from t elements, and
                            // ignore valueBuffer.
                            obj2 = textBuffer.toString();
                            break;
                        default: {
                            // Any other type, including none, is trimmed and, when it parses as a
                            // double, formatted by the style's number format; if that throws,
                            // formatDouble is used instead. z marks the cell as numeric.
                            obj2 = StringUtils.trim(obj2).toString();
                            if (obj2.length() != 0) {
                                Double parseDoubleOrNull = DoubleParser.parseDoubleOrNull(obj2);
                                if (parseDoubleOrNull != null) {
                                    try {
                                        obj2 = styleSheet.numberFormat(i2).format(parseDoubleOrNull);
                                    } catch (Exception unused) {
                                        obj2 = OfficeConverter.formatDouble(parseDoubleOrNull);
                                    }
                                    z = true;
                                }
                            }
                            break;
                        }
                    }
                    boolean z2 = false;
                    // A fill counts only for a style index above 0 whose fillId resolves in fills.
                    if (i2 > 0) {
                        CellStyle cellFormat2 = (CellStyle) CollectionUtils.getOrNull(styleSheet.cellFormats, i2);
                        if (cellFormat2 != null && CollectionUtils.getOrNull(styleSheet.fills, cellFormat2.fillId) != null) {
                            z2 = true;
                        }
                    }
                    // Empty cells are kept only when they carry a fill or a border.
                    boolean keep = obj2.length() != 0 || z2;
                    if (!keep && i2 > 0) {
                        CellStyle cellFormat3 = (CellStyle) CollectionUtils.getOrNull(styleSheet.cellFormats, i2);
                        if (cellFormat3 != null) {
                            BorderStyle borderStyle = (BorderStyle) CollectionUtils.getOrNull(styleSheet.borders, cellFormat3.borderId);
                            keep = borderStyle != null && (borderStyle.left != null || borderStyle.right != null || borderStyle.top != null || borderStyle.bottom != null);
                        }
                    }
                    if (keep) {
                        // This is read before str can change below, so it records whether the type
                        // itself gave class c.
                        boolean equals = str.equals("c");
                        // Numbers whose style has no number format get class n.
                        if (z && (cellFormat == null || cellFormat.numberFormat == null)) {
                            str = "n";
                        }
                        // A style with non-empty CSS is recorded in xStyleIds and adds its x
                        // class, placed after a space when str already holds a class.
                        if (cellFormat != null && styleSheet.cssForStyle(i2).length() > 0) {
                            xStyleIds.add(Integer.valueOf(i2));
                            str = str.length() == 0 ? A.a0_2.g(i2, "x") : str + " x" + i2;
                        }
                        String escapeHtml = UiComponents.escapeHtml(obj2);
                        // The value is HTML-escaped first; if it contains a newline, CRLF pairs
                        // collapse to LF and every LF becomes <br>.
                        String html = StringUtils.indexOf(escapeHtml, '\n', 0, false, 6) >= 0 ? IntParser.replace(IntParser.replace(escapeHtml, "\r\n", "\n"), "\n", "<br>") : escapeHtml;
                        // The boolean argument is true only for non-numeric cells without class c,
                        // number format or wrap text, and with no newline. The second argument is
                        // the length of the unescaped text.
                        sheet.getRow(currentRow).entries.put(currentColumn, new SheetCell(html, obj2.length(), str, false, !z && !equals && (cellFormat == null || cellFormat.numberFormat == null) && (cellFormat == null || !cellFormat.wrapText) && !StringUtils.contains(obj2, '\n'), 56));
                        // Empty cells kept only for a border are stored, but they do not extend
                        // maxRow or maxColumn.
                        if (obj2.length() > 0 || z2) {
                            if (currentRow > sheet.maxRow) {
                                sheet.maxRow = currentRow;
                            }
                            if (currentColumn > sheet.maxColumn) {
                                sheet.maxColumn = currentColumn;
                            }
                        }
                    }
                }
                // This is cleared at every closing c, even for a skipped cell, so any later v or
                // is outside a cell is ignored.
                inCell = false;
                return;
            case 116:
                if (substringAfter.equals("t")) {
                    inText = false;
                    return;
                }
                return;
            case 118:
                if (substringAfter.equals("v")) {
                    inValue = false;
                    return;
                }
                return;
            case 3370:
                if (!substringAfter.equals("is")) {
                    return;
                }
                // The guard keeps an extra closing tag from driving the depth below 0.
                if (inlineStringDepth > 0) {
                    inlineStringDepth--;
                }
                return;
            case 112138:
                if (!substringAfter.equals("rPh")) {
                    return;
                }
                if (phoneticDepth > 0) {
                    phoneticDepth--;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
