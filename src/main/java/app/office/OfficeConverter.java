/*
 * Turns one input file into an index.html in the output folder and returns it as a
 * ConvertedDocument holding part names, an editable flag and the warnings collected on the way.
 * convert picks the path by kind. DOCX, XLSX and PPTX are opened as zip packages, and their XML
 * parts are parsed and handed to DocxHtmlRenderer, WorkbookReader or SlideRenderer. HTML, Markdown
 * and plain text are decoded from bytes, and Markdown and plain text are then wrapped in a page.
 * An exception raised while reading or rendering ends in a note page with one warning instead of
 * reaching the caller. The static helpers below serve the sheet and OOXML readers: CSV parsing and
 * sheet tables, number-format tokens, XML lookup by local name, number text and Markdown.
 */
package app.office;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.documents2.DocumentUtils;
import app.ui.UiComponents;

/**
 * The converter for the formats HtmlCacheBuilder does not hand to a class of their own, chosen by
 * kind: 4 DOCX, 5 HTML, 6 Markdown, 8 PPTX, 9 plain text, 10 XLSX; plus the helpers the sheet and OOXML readers share.
 */
public final class OfficeConverter implements FileConverter {
    /**
     * Selects the branch in convert: 4, 10 and 8 go to the zip readers, 5 and 6 to HTML and
     * Markdown, and every other value is shown as plain text.
     */
    public final int kind;

    public OfficeConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Every path writes outputDir/index.html and returns it as the entry file; the warnings list
     * is handed to the renderers, which may add to it, and that same list object is returned.
     */
    @Override
    public final ConvertedDocument convert(File input, File outputDir) {
        ArrayList warnings = new ArrayList();
        File index = new File(outputDir, "index.html");
        String body;
        // css stays empty for the error page, so that page is built with no extra CSS.
        String css = "";
        // The try spans the zip branches too, so a failure inside convertDocx, convertXlsx or
        // convertPptx also lands in the catch and yields a note page with no parts and editable
        // false.
        try {
            if (kind == 4) {
                return convertDocx(input, outputDir, index, warnings);
            }
            if (kind == 10) {
                return convertXlsx(input, index, warnings);
            }
            if (kind == 8) {
                return convertPptx(input, outputDir, index, warnings);
            }
            // Only text kinds get here; decodeText picks the charset from a byte order mark, then
            // strict UTF-8, then windows-1251.
            String text = decodeText(readBytes(input));
            switch (kind) {
                case 5:
                    // An HTML file is shown as it is.
                    writeText(index, text);
                    // The HTML text is written back as UTF-8 exactly as decoded, not wrapped by
                    // buildHtmlPage.
                    return new ConvertedDocument(index, new ArrayList(), false, warnings);
                case 6:
                    // The CSS added here styles only the pre and blockquote elements that
                    // markdownToHtml produces.
                    body = "<div class=\"page md\">" + markdownToHtml(text) + "</div>";
                    css = ".md pre { background: rgba(127,127,127,.12); padding: 8px; overflow-x: auto; }\n.md blockquote { margin: 0 0 .35em 0; padding-left: 12px; border-left: 3px solid #c8c6c2; }";
                    break;
                default:
                    // Any other kind is escaped into one pre whose pre-wrap style keeps line
                    // breaks but still wraps long lines.
                    body = "<div class=\"page\"><pre class=\"txt\">" + UiComponents.escapeHtml(text) + "</pre></div>";
                    css = ".txt { white-space: pre-wrap; font-family: inherit; margin: 0; }";
                    break;
            }
        } catch (Exception e) {
            // Some exceptions carry no message; the simple class name stands in, e.g.
            // "NullPointerException", so the note never shows "null".
            String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            warnings.add("Не удалось прочитать файл: " + message);
            body = "<p class=\"note\">Не удалось прочитать файл: " + UiComponents.escapeHtml(message) + "</p>";
        }
        // Text kinds and the error page share this exit; the input file name is passed as the page
        // title.
        writeText(index, UiComponents.buildHtmlPage(input.getName(), body, css));
        return new ConvertedDocument(index, new ArrayList(), false, warnings);
    }

    /**
     * DOCX (kind 4): styles.xml and numbering.xml next to the main part, its relationships, then the
     * renderer's page; paragraphs can be edited.
     */
    static ConvertedDocument convertDocx(File input, File outputDir, File index, ArrayList warnings) throws java.io.IOException {
        // The renderer is given the open zip itself, so rendering must finish inside this block;
        // try-with-resources closes the zip afterwards, also on failure.
        try (ZipFile zip = new ZipFile(input)) {
            // The main part path is read from the package, and styles and numbering are then
            // looked up in the same folder as that part.
            String mainPath = DocumentUtils.findMainDocumentPath(zip);
            byte[] bytes = DocumentUtils.readZipEntryBytes(zip, mainPath);
            // A missing main part throws; convert catches it and shows this message in the note.
            if (bytes == null) {
                throw new IllegalStateException("В файле нет " + mainPath + " — это не DOCX");
            }
            Document document = DocumentUtils.parseXml(bytes);
            // "word/document.xml" gives "word", and a path without a slash gives "", so styles.xml
            // and numbering.xml are resolved against that folder.
            String baseDir = mainPath.lastIndexOf('/') >= 0 ? mainPath.substring(0, mainPath.lastIndexOf('/')) : "";
            StyleResolver styles = readStyles(zip, DocumentUtils.resolveRelativePath(baseDir, "styles.xml"));
            // The numbering resolver is built after the styles and receives them.
            NumberingResolver numbering = readNumbering(zip, DocumentUtils.resolveRelativePath(baseDir, "numbering.xml"), styles);
            DocxHtmlRenderer renderer = new DocxHtmlRenderer(zip, styles, UiComponents.readRelationships(zip, mainPath), numbering, outputDir, warnings);
            String body = renderer.renderDocument(document);
            writeText(index, UiComponents.buildHtmlPage(input.getName(), body, renderer.buildPageCss()));
        }
        // The only result marked editable; DOCX results carry no parts.
        return new ConvertedDocument(index, new ArrayList(), true, warnings);
    }

    /** The sheet page CSS (tab bar, sticky headers), the same as CsvToHtmlConverter's. */
    static final String SHEET_CSS = "body { overflow-x: auto; }\n.tabs { position: sticky; left: 0; padding: 8px 12px; font-size: 14px; display: flex; flex-wrap: wrap; gap: 6px; }\n.tabs a { color: #2b5f8c; text-decoration: none; padding: 3px 10px; border: 1px solid #c8c6c2; border-radius: 12px; background: #fff; }\n.sheet { margin: 4px 0 28px 0; }\n.sheet .sheetname { position: sticky; left: 0; font-size: 15px; font-weight: 600; margin: 8px 12px 6px 12px; }\n.sheet table { table-layout: fixed; border-collapse: collapse; background: #fff; color: #1c1b1a; font-size: 13px; line-height: 1.3; }\n.sheet th, .sheet td { border: 1px solid #e3e3e3; padding: 1px 4px; height: 21px; box-sizing: border-box; overflow: hidden; white-space: nowrap; vertical-align: bottom; text-align: left; }\n.sheet th { background: #f3f3f3; color: #444; font-weight: normal; text-align: center; position: sticky; top: 0; z-index: 2; border-color: #cfcfcf; }\n.sheet th.rn { left: 0; top: auto; z-index: 1; text-align: right; }\n.sheet th.corner { left: 0; top: 0; z-index: 3; }\n.sheet td.n { text-align: right; font-variant-numeric: tabular-nums; }\n.sheet td.c { text-align: center; }\n.sheet table.nogrid td { border-color: transparent; }\n.note { position: sticky; left: 0; margin: 8px 12px; font-size: 13px; color: #6b6760; }\n@media (prefers-color-scheme: dark) {\n  .tabs a { background: #2a2a2a; color: #8ab4e8; border-color: #444; }\n  .note { color: #a09c95; }\n}";

    /**
     * XLSX (kind 10): WorkbookReader's tab bar and one table per visible sheet, the sheet CSS plus a rule per used
     * cell style; the parts are the visible sheets' names.
     */
    static ConvertedDocument convertXlsx(File input, File index, ArrayList warnings) throws java.io.IOException {
        StringBuilder body = new StringBuilder();
        // The newline separates the fixed sheet CSS from the per-style rules renderSheets appends.
        StringBuilder css = new StringBuilder(SHEET_CSS).append('\n');
        ArrayList sheetNames = new ArrayList();
        try (ZipFile zip = new ZipFile(input)) {
            // One call fills body, css and sheetNames together, with the shared warnings list
            // given to the reader.
            new WorkbookReader(zip, warnings).renderSheets(body, css, sheetNames);
        }
        writeText(index, UiComponents.buildHtmlPage(input.getName(), body.toString(), css.toString()));
        // The visible sheets' names become the parts of the result.
        return new ConvertedDocument(index, sheetNames, false, warnings);
    }

    /** The slide page CSS: each slide a fixed-size box of absolutely placed shapes, scaled to the page width by the script. */
    static final String SLIDE_CSS = ".slide { position: relative; margin: 12px auto 4px auto; overflow: hidden; background: #fff; box-shadow: 0 1px 4px rgba(0,0,0,.25); transform-origin: 0 0; }\n.slide .canvas { position: relative; overflow: hidden; }\n.slide .sh, .slide .tx { position: absolute; box-sizing: border-box; }\n.slide .p { margin: 0; }\n.slide .ph { color: #6b6760; font-size: 13px; }\n.num { text-align: center; font-size: 12px; color: #6b6760; margin-bottom: 12px; }";

    /**
     * For each section.slide the scale is k = min(1, w / data-w), with w the body width less 16,
     * so slides shrink but never grow; a transform leaves the layout box unchanged, so
     * margin-bottom h*(k-1)+4 takes back the unused height. Example: body 496 px, data-w 960,
     * data-h 540 give k 0.5 and margin-bottom -266 px. It runs again on every resize.
     */
    static final String SLIDE_FIT_SCRIPT = "<script>function fit(){var w=document.body.clientWidth-16;document.querySelectorAll('section.slide').forEach(function(s){var k=Math.min(1,w/parseFloat(s.dataset.w));s.style.transform='scale('+k+')';s.style.marginBottom=(parseFloat(s.dataset.h)*(k-1)+4)+'px';});}window.addEventListener('resize',fit);fit();</script>";

    /**
     * PPTX (kind 8): the slides of presentation.xml's sldIdLst (or the package's ppt/slides/slideN.xml in
     * number order), each rendered by SlideRenderer at the slide size; the parts are the slide numbers.
     */
    static ConvertedDocument convertPptx(File input, File outputDir, File index, ArrayList warnings) throws java.io.IOException {
        StringBuilder body = new StringBuilder();
        ArrayList slides = new ArrayList();
        try (ZipFile zip = new ZipFile(input)) {
            SlidePackage pkg = new SlidePackage(zip, outputDir, warnings);
            // Used when the package relations name no officeDocument target.
            String presentationPath = "ppt/presentation.xml";
            // Relations of "" are those of the package root; if several end with /officeDocument,
            // the last one read wins.
            for (Object relation : pkg.getRelations("").values()) {
                if (((PartRelation) relation).type.endsWith("/officeDocument")) {
                    presentationPath = ((PartRelation) relation).target;
                }
            }
            Document presentation = pkg.parseXml(presentationPath);
            // With no readable presentation part, root stays null; slide order then comes from
            // entry names and the slide size from the defaults below.
            Element root = presentation != null ? presentation.getDocumentElement() : null;
            ArrayList paths = new ArrayList();
            Element slideIds = root != null ? OoxmlUtil.findChild(root, "sldIdLst") : null;
            if (slideIds != null) {
                java.util.Map relations = pkg.getRelations(presentationPath);
                for (Element slideId : OoxmlUtil.getChildrenNamed(slideIds, "sldId")) {
                    String id = OoxmlUtil.attr(slideId, "r:id");
                    // Slide ids whose r:id has no relation are skipped, so their slides do not
                    // appear.
                    PartRelation relation = id != null ? (PartRelation) relations.get(id) : null;
                    if (relation != null) {
                        paths.add(relation.target);
                    }
                }
            }
            // Also taken when sldIdLst exists but none of its ids resolved: every
            // ppt/slides/slideN.xml entry is collected and sorted with OrderComparator(0).
            if (paths.isEmpty()) {
                for (Object name : pkg.entries.keySet()) {
                    if (((String) name).matches("ppt/slides/slide\\d+\\.xml")) {
                        paths.add(name);
                    }
                }
                paths.sort(new OrderComparator(0));
            }
            Element size = root != null ? OoxmlUtil.findChild(root, "sldSz") : null;
            // 9525 EMU make one pixel at 96 dpi, so the defaults 9144000 and 6858000 give 960 by
            // 720 px.
            double width = emuToPx(size != null ? OoxmlUtil.attr(size, "cx") : null, 9144000L);
            double height = emuToPx(size != null ? OoxmlUtil.attr(size, "cy") : null, 6858000L);
            // parseLevelStyles receives null when there is no defaultTextStyle.
            ListLevelStyles defaultStyle = OoxmlUtil.parseLevelStyles(root != null ? OoxmlUtil.findChild(root, "defaultTextStyle") : null);
            for (Object path : paths) {
                SlidePart slide = pkg.getSlide((String) path);
                // Paths that getSlide cannot return are skipped and get no number.
                if (slide == null) {
                    continue;
                }
                // The number is added before rendering, so slides.size() is this slide's one-based
                // number, and skipped paths leave no gap.
                slides.add(String.valueOf(slides.size() + 1));
                new SlideRenderer(pkg, slide, slides.size(), defaultStyle, body).renderSlide(width, height);
            }
        }
        // Appended after all sections so the script finds every slide when it first runs.
        body.append(SLIDE_FIT_SCRIPT);
        writeText(index, UiComponents.buildHtmlPage(input.getName(), body.toString(), SLIDE_CSS));
        return new ConvertedDocument(index, slides, false, warnings);
    }

    /**
     * Long.parseLong throws NumberFormatException for null as well as for bad text, so both give
     * the fallback; "12192000" gives 1280.0.
     */
    static double emuToPx(String emu, long fallback) {
        try {
            return Long.parseLong(emu) / 9525.0;
        } catch (NumberFormatException e) {
            return fallback / 9525.0;
        }
    }

    /**
     * Any failure, from a missing entry to malformed XML, yields null, so optional parts such as
     * styles.xml or numbering.xml simply count as absent.
     */
    static Element xmlRoot(ZipFile zip, String path) {
        try {
            byte[] bytes = DocumentUtils.readZipEntryBytes(zip, path);
            return bytes != null ? DocumentUtils.parseXml(bytes).getDocumentElement() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** w:style records by id, the docDefaults run and paragraph properties, and the default paragraph style. */
    static StyleResolver readStyles(ZipFile zip, String path) {
        Element root = xmlRoot(zip, path);
        if (root == null) {
            // Without a readable styles part, the shared empty resolver is used.
            return StyleResolver.EMPTY;
        }
        HashMap styles = new HashMap();
        StyleRecord defaultStyle = null;
        for (Element style : DocumentUtils.getChildElements(root)) {
            String id = DocumentUtils.getWordAttribute(style, "styleId");
            // Children other than w:style, such as docDefaults, are skipped, and so are styles
            // without an id.
            if (!DocumentUtils.getLocalTagName(style).equals("style") || id == null) {
                continue;
            }
            StyleRecord record = new StyleRecord(id, DocumentUtils.getValAttribute(DocumentUtils.findChildElement(style, "name")),
                    DocumentUtils.getValAttribute(DocumentUtils.findChildElement(style, "basedOn")), DocumentUtils.findChildElement(style, "pPr"),
                    DocumentUtils.findChildElement(style, "rPr"), DocumentUtils.findChildElement(style, "tblPr"));
            // A later style with the same id replaces the earlier one.
            styles.put(id, record);
            // Among paragraph styles flagged default, the last one in the file wins; a flag that
            // parseFlag cannot read counts as false.
            if ("paragraph".equals(DocumentUtils.getWordAttribute(style, "type")) && parseFlag(DocumentUtils.getWordAttribute(style, "default"), false)) {
                defaultStyle = record;
            }
        }
        Element defaults = DocumentUtils.findChildElement(root, "docDefaults");
        // Run defaults come from docDefaults/rPrDefault/rPr, paragraph defaults from
        // docDefaults/pPrDefault/pPr.
        return new StyleResolver(styles, DocumentUtils.findChildElement(DocumentUtils.findChildElement(defaults, "rPrDefault"), "rPr"),
                DocumentUtils.findChildElement(DocumentUtils.findChildElement(defaults, "pPrDefault"), "pPr"), defaultStyle);
    }

    /** abstractNum definitions and num instances of numbering.xml. */
    static NumberingResolver readNumbering(ZipFile zip, String path, StyleResolver styles) {
        Element root = xmlRoot(zip, path);
        HashMap abstractNums = new HashMap();
        HashMap nums = new HashMap();
        for (Element element : DocumentUtils.getChildElements(root)) {
            String tag = DocumentUtils.getLocalTagName(element);
            if (tag.equals("abstractNum")) {
                // abstractNum entries whose id does not parse are dropped.
                Integer id = intOrNull(DocumentUtils.getWordAttribute(element, "abstractNumId"));
                if (id != null) {
                    abstractNums.put(id, new NumberingDef(readLevels(element), DocumentUtils.getValAttribute(DocumentUtils.findChildElement(element, "numStyleLink"))));
                }
            } else if (tag.equals("num")) {
                Integer id = intOrNull(DocumentUtils.getWordAttribute(element, "numId"));
                Integer abstractId = intOrNull(DocumentUtils.getValAttribute(DocumentUtils.findChildElement(element, "abstractNumId")));
                // A num is kept only when both its own id and its abstractNumId parse.
                if (id == null || abstractId == null) {
                    continue;
                }
                // overrides maps a level to its startOverride value; levels collects full w:lvl
                // definitions found inside the lvlOverride elements.
                HashMap overrides = new HashMap();
                HashMap levels = new HashMap();
                for (Element override : DocumentUtils.getChildElements(element)) {
                    Integer level = intOrNull(DocumentUtils.getWordAttribute(override, "ilvl"));
                    if (!DocumentUtils.getLocalTagName(override).equals("lvlOverride") || level == null) {
                        continue;
                    }
                    Integer start = intOrNull(DocumentUtils.getValAttribute(DocumentUtils.findChildElement(override, "startOverride")));
                    if (start != null) {
                        overrides.put(level, start);
                    }
                    // putAll lets a later override for the same ilvl replace an earlier one.
                    levels.putAll(readLevels(override));
                }
                nums.put(id, new NumberingInstance(abstractId, overrides, levels));
            }
        }
        return new NumberingResolver(abstractNums, nums, styles);
    }

    /** w:lvl children by ilvl: start (default 1), numFmt, lvlText and pPr. */
    static HashMap readLevels(Element parent) {
        HashMap levels = new HashMap();
        for (Element lvl : DocumentUtils.getChildElements(parent)) {
            Integer level = intOrNull(DocumentUtils.getWordAttribute(lvl, "ilvl"));
            if (!DocumentUtils.getLocalTagName(lvl).equals("lvl") || level == null) {
                continue;
            }
            // A level without w:start begins at 1; a repeated ilvl replaces the earlier level.
            Integer start = intOrNull(DocumentUtils.getValAttribute(DocumentUtils.findChildElement(lvl, "start")));
            levels.put(level, new NodeEntry(start != null ? start : 1, DocumentUtils.getValAttribute(DocumentUtils.findChildElement(lvl, "numFmt")),
                    DocumentUtils.getValAttribute(DocumentUtils.findChildElement(lvl, "lvlText")), DocumentUtils.findChildElement(lvl, "pPr")));
        }
        return levels;
    }

    /**
     * Trims first: " 3 " gives 3, while null, "" and "x" give null.
     */
    static Integer intOrNull(String text) {
        try {
            return text != null ? Integer.valueOf(text.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static byte[] readBytes(File file) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /**
     * An IOException is rethrown unchecked: inside convert's try it becomes a note page, and at
     * the final write it reaches the caller.
     */
    static void writeText(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Text of a file: a UTF-8 or UTF-16 byte order mark decides; else UTF-8 when the bytes are
     * valid UTF-8, else windows-1251.
     */
    public static String decodeText(byte[] bytes) {
        // An empty array passes every mark check and decodes to "".
        int n = bytes.length;
        // The three-byte UTF-8 mark is left out of the text.
        if (n >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            return new String(bytes, 3, n - 3, StandardCharsets.UTF_8);
        }
        // FF FE marks little-endian UTF-16 and FE FF big-endian; the two mark bytes are skipped.
        if (n >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            return new String(bytes, 2, n - 2, StandardCharsets.UTF_16LE);
        }
        if (n >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return new String(bytes, 2, n - 2, StandardCharsets.UTF_16BE);
        }
        try {
            // REPORT makes malformed bytes throw instead of becoming replacement characters, which
            // is what lets the windows-1251 fallback run; a lone byte 0xC0, for instance, is never
            // valid UTF-8.
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("windows-1251"));
        }
    }

    /**
     * Rows of fields: a quoted field may hold the delimiter, line breaks and doubled quotes; CRLF,
     * LF and CR end a row. A trailing line break adds no empty row.
     */
    public static List parseCsv(String text, char delimiter) {
        ArrayList rows = new ArrayList();
        ArrayList row = new ArrayList();
        StringBuilder field = new StringBuilder();
        boolean inQuotes = false;
        // pending records that the current row has begun, through a quote, a delimiter or a
        // character, so text that ends without a line break still yields its last row: "a,b" gives
        // [[a, b]] and "a," gives [[a, ""]].
        boolean pending = false;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (inQuotes) {
                if (ch == '"') {
                    // Inside quotes a doubled quote is one literal quote: "x""y" gives x"y.
                    if (i + 1 < length && text.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        inQuotes = false;
                    }
                } else {
                    field.append(ch);
                }
            } else if (ch == '"') {
                // A quote also opens quoting in the middle of a field, so a"b,c"d is the single
                // field ab,cd.
                inQuotes = true;
                pending = true;
            } else if (ch == delimiter) {
                row.add(field.toString());
                field.setLength(0);
                pending = true;
            } else if (ch == '\r' || ch == '\n') {
                // CRLF is consumed as one break, so it ends one row and does not add an empty one.
                if (ch == '\r' && i + 1 < length && text.charAt(i + 1) == '\n') {
                    i++;
                }
                row.add(field.toString());
                field.setLength(0);
                rows.add(row);
                row = new ArrayList();
                // After a break the row is not pending, so "a\n" gives [[a]]; an empty line still
                // gives a row [""].
                pending = false;
            } else {
                field.append(ch);
                pending = true;
            }
        }
        // Empty text gives an empty list.
        if (pending || field.length() > 0) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows;
    }

    /** A sheet of the parsed rows; cells that look like numbers get class "n". */
    public static SheetModel buildSheetModel(List rows) {
        SheetModel model = new SheetModel();
        for (int r = 0; r < rows.size(); r++) {
            List row = (List) rows.get(r);
            StyleRegistry sheetRow = model.getRow(r);
            for (int c = 0; c < row.size(); c++) {
                String text = (String) row.get(c);
                // Empty fields get no cell, so maxRow and maxColumn follow non-empty cells only,
                // while colCount counts every field and rowCount every row.
                if (text.length() == 0) {
                    continue;
                }
                // The number test uses the trimmed text, while the shown text keeps its spaces.
                boolean numeric = CsvToHtmlConverter.numericPattern.matches(text.trim());
                // Escaping comes first and line breaks become <br> afterwards, so the inserted
                // tags are not escaped.
                String html = UiComponents.escapeHtml(text).replace("\r\n", "\n").replace("\n", "<br>");
                sheetRow.entries.put(c, new SheetCell(html, text.length(), numeric ? "n" : "", false, !numeric && text.indexOf('\n') < 0, 0));
                model.maxRow = Math.max(model.maxRow, r);
                model.maxColumn = Math.max(model.maxColumn, c);
            }
            model.colCount = Math.max(model.colCount, row.size());
        }
        model.rowCount = rows.size();
        return model;
    }

    /** "A" for column 0, "Z" for 25, "AA" for 26. */
    static String columnName(int column) {
        // Bijective base 26 with A..Z as 1..26: column 27 starts at c = 28, giving B, then c = 1
        // gives A, so "AB".
        StringBuilder sb = new StringBuilder();
        for (int c = column + 1; c > 0; c = (c - 1) / 26) {
            sb.insert(0, (char) ('A' + (c - 1) % 26));
        }
        return sb.toString();
    }

    /**
     * Writes one sheet as a section with an optional title and a table with column letters and row
     * numbers, up to maxRows rows (default 2000) and maxColumns columns (default 256). Merged
     * ranges become row and column spans; hidden rows and columns are left out.
     */
    public static void writeSheet(StringBuilder sb, SheetModel model, String id, String title, int maxRows, int defaults) {
        // Columns are always capped at 256, and bit 16 of defaults replaces the passed maxRows
        // with 2000.
        int maxColumns = 256;
        if ((defaults & 16) != 0) {
            maxRows = 2000;
        }
        sb.append("<section class=\"sheet\" id=\"").append(id).append("\">");
        if (title != null) {
            sb.append("<h2 class=\"sheetname\">").append(UiComponents.escapeHtml(title)).append("</h2>");
        }
        // Indexes are zero-based, so maxRows 2000 allows rows 0..1999.
        int lastRow = Math.min(model.maxRow, maxRows - 1);
        int lastColumn = Math.min(model.maxColumn, maxColumns - 1);
        // Each range is {firstRow, firstColumn, lastRow, lastColumn}; ranges that start past the
        // limits are skipped and the rest are clipped. Example: {1, 0, 3, 2} with lastRow 2 gives
        // the top-left cell rowSpan 2 and colSpan 3.
        for (Object range : model.mergeRanges) {
            int[] box = (int[]) range;
            if (box[0] <= lastRow && box[1] <= lastColumn) {
                // The spans go on the top-left cell only if that cell exists; the covered cells
                // are marked hidden either way.
                SheetCell cell = (SheetCell) model.getRow(box[0]).entries.get(box[1]);
                if (cell != null) {
                    cell.rowSpan = Math.min(box[2], lastRow) - box[0] + 1;
                    cell.colSpan = Math.min(box[3], lastColumn) - box[1] + 1;
                }
                for (int r = box[0]; r <= Math.min(box[2], lastRow); r++) {
                    for (int c = box[1]; c <= Math.min(box[3], lastColumn); c++) {
                        if (r != box[0] || c != box[1]) {
                            SheetCell covered = (SheetCell) model.getRow(r).entries.get(c);
                            // Covered positions without a cell get a hidden placeholder, so the
                            // row loop writes nothing there; an empty td would push the row past
                            // the span.
                            if (covered == null) {
                                model.getRow(r).entries.put(c, covered = new SheetCell("", 0, "", true, false, 0));
                            }
                            covered.hidden = true;
                        }
                    }
                }
            }
        }
        // Merges are applied before this check, so the model is changed even when the sheet turns
        // out empty.
        if (lastRow < 0 || lastColumn < 0) {
            sb.append("<p class=\"note\">Лист пуст</p></section>");
            return;
        }
        // The first col is the 40 px row-number column; nogrid makes the cell borders transparent
        // through SHEET_CSS.
        sb.append("<table").append(model.showGridLines ? "" : " class=\"nogrid\"").append("><colgroup><col style=\"width:40px\">");
        for (int c = 0; c <= lastColumn; c++) {
            if (!model.hiddenCols.contains(c)) {
                // A column without its own width takes the model's default width.
                Object width = model.colWidths.get(c);
                sb.append("<col style=\"width:").append(width != null ? width : model.defaultColWidth).append("px\">");
            }
        }
        sb.append("</colgroup><tr><th class=\"corner\"></th>");
        for (int c = 0; c <= lastColumn; c++) {
            if (!model.hiddenCols.contains(c)) {
                sb.append("<th>").append(columnName(c)).append("</th>");
            }
        }
        sb.append("</tr>");
        for (int r = 0; r <= lastRow; r++) {
            if (model.hiddenRows.contains(r)) {
                continue;
            }
            // A row without a record is null here and is written as empty cells.
            StyleRegistry row = (StyleRegistry) model.rows.get(r);
            sb.append(row != null && row.heightPx > 0 ? "<tr style=\"height:" + row.heightPx + "px\">" : "<tr>");
            sb.append("<th class=\"rn\">").append(r + 1).append("</th>");
            for (int c = 0; c <= lastColumn; c++) {
                if (model.hiddenCols.contains(c)) {
                    continue;
                }
                SheetCell cell = row != null ? (SheetCell) row.entries.get(c) : null;
                // A missing cell still writes an empty td to keep the columns aligned; a hidden
                // one writes nothing because a span covers it.
                if (cell == null) {
                    sb.append("<td></td>");
                    continue;
                }
                if (cell.hidden) {
                    continue;
                }
                sb.append("<td");
                if (cell.cssClass.length() > 0) {
                    sb.append(" class=\"").append(cell.cssClass).append('"');
                }
                if (cell.colSpan > 1) {
                    sb.append(" colspan=\"").append(cell.colSpan).append('"');
                }
                if (cell.rowSpan > 1) {
                    sb.append(" rowspan=\"").append(cell.rowSpan).append('"');
                }
                // cell.text is written as it is, so it must already be HTML.
                sb.append('>').append(cell.text).append("</td>");
            }
            sb.append("</tr>");
        }
        sb.append("</table></section>");
    }

    /** The first child element with the given local name, or null. */
    public static Element firstChildByName(Element element, String name) {
        // A null element gives null; names are compared through localName, so prefixed and
        // unprefixed elements match alike.
        if (element == null) {
            return null;
        }
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(localName(node))) {
                return (Element) node;
            }
        }
        return null;
    }

    /** The child elements with the given local name, in document order. */
    public static ArrayList childElementsByName(Element element, String name) {
        ArrayList list = new ArrayList();
        if (element != null) {
            for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && name.equals(localName(node))) {
                    list.add(node);
                }
            }
        }
        return list;
    }

    /** Adds root and its descendant elements with the given local name to list, in document order. */
    public static void collectElementsByName(String name, List list, Element root) {
        if (root == null) {
            return;
        }
        // The root itself is checked first, then its children depth-first, which gives document
        // order.
        if (name.equals(localName(root))) {
            list.add(root);
        }
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                collectElementsByName(name, list, (Element) node);
            }
        }
    }

    /**
     * The same walk, with the root included.
     */
    public static void collectDescendantsByName(String name, List list, Element root) {
        collectElementsByName(name, list, root);
    }

    static String localName(Node node) {
        return localNameOrNodeName(node.getLocalName(), node.getNodeName());
    }

    /** The local name, or the qualified name after its prefix when there is no local name. */
    public static String localNameOrNodeName(String localName, String qName) {
        // A parser that is not namespace-aware leaves the local name null: "w:p" then gives "p",
        // and a name without a colon stays whole because indexOf returns -1.
        if (localName != null && localName.length() > 0) {
            return localName;
        }
        if (qName == null) {
            return "";
        }
        return qName.substring(qName.indexOf(':') + 1);
    }

    /** "1", "true" and "on" are true, "0", "false" and "off" false; anything else gives def. */
    public static boolean parseFlag(String value, boolean def) {
        if (value == null) {
            return def;
        }
        // Case and surrounding spaces are ignored: " True" gives true, while "yes" gives def.
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "on":
                return true;
            case "0":
            case "false":
            case "off":
                return false;
            default:
                return def;
        }
    }

    /**
     * General number text with a comma decimal: 3 gives "3", 0.1 + 0.2 gives "0,3" (ten significant
     * digits), very large or small values use an exponent.
     */
    public static String formatDouble(double value) {
        // NaN and the infinities give empty text.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "";
        }
        // Whole values below 1e15 print as integers: 3.0 gives "3", -0.0 gives "0".
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        double abs = Math.abs(value);
        // Only values that are not whole reach here: 123456789012.5 gives "1,23457E+11" and 1e-10
        // gives "1,00000E-10".
        if (abs >= 1e11 || abs < 1e-9) {
            return String.format(Locale.ROOT, "%.5E", value).replace('.', ',');
        }
        // new BigDecimal(double) holds the exact binary value: 0.1 + 0.2 is
        // 0.3000000000000000444…, ten significant digits give 0.3000000000, and stripping the
        // zeros leaves 0.3.
        BigDecimal decimal = new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros();
        return decimal.toPlainString().replace('.', ',');
    }

    /** 5 gives "05", 12 gives "12". */
    public static String twoDigits(int value) {
        // Negative values are not padded: -5 gives "-5".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** "B12" gives (row 11, column 1), zero-based; null when the text is no cell reference. */
    public static K1.h_2 parseCellRef(String ref) {
        // Letters are read in bijective base 26: "$AB$3" gives AB = 1*26 + 2 = 28, so column 27
        // and row 2; surrounding spaces are trimmed, and any other extra text fails the match.
        Matcher m = CELL_REF.matcher(ref.trim());
        if (!m.matches()) {
            return null;
        }
        int column = 0;
        for (char ch : m.group(1).toUpperCase(Locale.ROOT).toCharArray()) {
            column = column * 26 + (ch - 'A' + 1);
        }
        return new K1.h_2(Integer.parseInt(m.group(2)) - 1, column - 1);
    }

    /**
     * One to three letters and one to seven digits, each optionally preceded by $.
     */
    static final Pattern CELL_REF = Pattern.compile("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    /**
     * One section of a number format code split into tokens: quoted and escaped text, "@", General,
     * '%', digit blocks and date/time fields; "[h]" style brackets give elapsed fields, other
     * brackets (colors, conditions, locales) are dropped except a currency symbol.
     */
    public static SheetContent parseNumberFormat(String code) {
        ArrayList tokens = new ArrayList();
        boolean percent = false;
        boolean hasDate = false;
        boolean hasNumber = false;
        boolean hasGeneral = false;
        boolean hasText = false;
        StringBuilder literal = new StringBuilder();
        int length = code.length();
        int i = 0;
        while (i < length) {
            char ch = code.charAt(i);
            char lower = Character.toLowerCase(ch);
            // Quoted text is copied without its quotes; an unclosed quote takes the rest of the
            // code.
            if (ch == '"') {
                int end = code.indexOf('"', i + 1);
                if (end < 0) {
                    end = length;
                }
                literal.append(code, i + 1, end);
                i = end + 1;
            } else if (ch == '\\' && i + 1 < length) {
                literal.append(code.charAt(i + 1));
                i += 2;
            } else if (ch == '_') {
                literal.append(' ');
                i += 2;
            } else if (ch == '*') {
                i += 2;
            } else if (ch == '[') {
                int end = code.indexOf(']', i);
                if (end < 0) {
                    end = length - 1;
                }
                String inner = code.substring(i + 1, end);
                String innerLower = inner.toLowerCase(Locale.ROOT);
                // [h], [mm], [ss] and longer runs give elapsed fields marked true, with m mapped
                // to n for minutes; "[h]" gives ('h', 1, true).
                if (innerLower.matches("h+|m+|s+")) {
                    flush(literal, tokens);
                    char letter = innerLower.charAt(0) == 'm' ? 'n' : innerLower.charAt(0);
                    tokens.add(new PaddingFormat(letter, inner.length(), true));
                    hasDate = true;
                } else if (inner.startsWith("$") && inner.length() > 1) {
                    int dash = inner.indexOf('-');
                    literal.append(inner, 1, dash < 0 ? inner.length() : dash);
                }
                i = end + 1;
            } else if (code.regionMatches(true, i, "General", 0, 7)) {
                flush(literal, tokens);
                tokens.add(EmptyValue.INSTANCE);
                hasGeneral = true;
                i += 7;
            } else if (code.regionMatches(true, i, "AM/PM", 0, 5) || code.regionMatches(true, i, "A/P", 0, 3)) {
                flush(literal, tokens);
                // AM/PM and A/P add GeneralFormat.INSTANCE and make the section a date.
                tokens.add(GeneralFormat.INSTANCE);
                hasDate = true;
                i += code.regionMatches(true, i, "AM/PM", 0, 5) ? 5 : 3;
            } else if (ch == '@') {
                flush(literal, tokens);
                tokens.add(NullValue.INSTANCE);
                hasText = true;
                i++;
            } else if (ch == '%') {
                flush(literal, tokens);
                tokens.add(ErrorValue.INSTANCE);
                percent = true;
                i++;
            } else if (lower == 'y' || lower == 'm' || lower == 'd' || lower == 'h' || lower == 's' || lower == 'e' && hasDate) {
                flush(literal, tokens);
                int end = i;
                while (end < length && Character.toLowerCase(code.charAt(end)) == lower) {
                    end++;
                }
                // m is taken as month (M) here; the pass after the loop turns some of these into
                // minutes.
                char letter = lower == 'e' ? 'y' : lower == 'm' ? 'M' : lower;
                tokens.add(new PaddingFormat(letter, end - i, false));
                hasDate = true;
                i = end;
            } else if (ch == '0' || ch == '#' || ch == '?' || (ch == '.' || ch == ',') && i + 1 < length && "0#?".indexOf(code.charAt(i + 1)) >= 0) {
                flush(literal, tokens);
                int minInteger = 0;
                int decimals = 0;
                int minFraction = 0;
                int scale = 0;
                int exponent = -1;
                boolean grouping = false;
                boolean fraction = false;
                while (i < length) {
                    char c = code.charAt(i);
                    if (c == '0' || c == '#' || c == '?') {
                        if (exponent >= 0) {
                            exponent++;
                        } else if (fraction) {
                            decimals++;
                            // minFraction is the position of the last 0 after the point: "0.0#"
                            // gives decimals 2 and minFraction 1.
                            if (c == '0') {
                                minFraction = decimals;
                            }
                        } else if (c == '0') {
                            minInteger++;
                        }
                    } else if (c == '.' && !fraction && exponent < 0) {
                        fraction = true;
                    } else if (c == ',') {
                        // A comma before the point that is followed by a placeholder turns on
                        // grouping; any other comma divides by 1000, so "0,," gives scale 2.
                        if (i + 1 < length && "0#?".indexOf(code.charAt(i + 1)) >= 0 && !fraction) {
                            grouping = true;
                        } else {
                            scale++;
                        }
                    } else if ((c == 'E' || c == 'e') && i + 1 < length && (code.charAt(i + 1) == '+' || code.charAt(i + 1) == '-')) {
                        exponent = 0;
                        i++;
                    } else {
                        break;
                    }
                    i++;
                }
                // With an exponent, minFraction equals decimals, so "#.##E+00" keeps two decimals.
                tokens.add(new NumberPart(scale, false, exponent, decimals, exponent >= 0 ? decimals : minFraction, minInteger, grouping));
                hasNumber = true;
            } else {
                literal.append(ch);
                i++;
            }
        }
        flush(literal, tokens);
        // Priority is date, number, General, text, literal: "0.0%" is NUMBER with percent set, and
        // "@" alone is TEXT.
        SheetLayout layout = hasDate ? SheetLayout.DATE : hasNumber ? SheetLayout.NUMBER : hasGeneral ? SheetLayout.GENERAL : hasText ? SheetLayout.TEXT : SheetLayout.LITERAL;
        if (layout == SheetLayout.DATE) {
            // m right after an hour field or right before a seconds field means minutes
            for (int t = 0; t < tokens.size(); t++) {
                // In "h:mm" and "mm:ss" the mm becomes n; "mmm" stays a month because only counts
                // up to 2 are checked.
                if (tokens.get(t) instanceof PaddingFormat && ((PaddingFormat) tokens.get(t)).fillChar == 'M' && ((PaddingFormat) tokens.get(t)).count <= 2
                        && (dateNeighbour(tokens, t, -1) == 'h' || dateNeighbour(tokens, t, 1) == 's')) {
                    tokens.set(t, new PaddingFormat('n', ((PaddingFormat) tokens.get(t)).count, false));
                }
            }
        }
        // A code that is just General, apart from surrounding spaces, becomes the single General
        // token.
        if (layout == SheetLayout.GENERAL && code.trim().equalsIgnoreCase("General")) {
            tokens.clear();
            tokens.add(EmptyValue.INSTANCE);
        }
        return new SheetContent(layout, tokens, percent);
    }

    /**
     * Finds the nearest date field in the given direction and skips every other token; returns 0
     * when there is none.
     */
    static char dateNeighbour(List tokens, int index, int step) {
        for (int t = index + step; t >= 0 && t < tokens.size(); t += step) {
            if (tokens.get(t) instanceof PaddingFormat) {
                return ((PaddingFormat) tokens.get(t)).fillChar;
            }
        }
        return 0;
    }

    /**
     * Called before each non-literal token so that literals keep their place between tokens.
     */
    static void flush(StringBuilder literal, List tokens) {
        if (literal.length() > 0) {
            tokens.add(new StringValue(literal.toString()));
            literal.setLength(0);
        }
    }

    /**
     * The order of the alternatives matters: code comes first, so markup inside backticks stays
     * literal, and ** and __ come before * and _, so "**a**" is bold rather than two italics.
     * Groups: 1 code, 2-3 bold, 4-5 italic, 6 link text, 7 a target without spaces or ')'; a
     * leading ! makes the link an image.
     */
    static final Pattern MD_INLINE = Pattern.compile("`([^`]+)`|\\*\\*(.+?)\\*\\*|__(.+?)__|\\*(.+?)\\*|_(.+?)_|!?\\[([^\\]]*)\\]\\(([^)\\s]+)\\)");

    /** Inline Markdown: code, bold, italic, links and images. */
    static String markdownInline(String text) {
        // Text between matches is escaped; bold, italic and link text recurse, so "**see [x](u)**"
        // gives <b>see <a href="u">x</a></b>, while code and image alt text are only escaped.
        StringBuilder sb = new StringBuilder();
        Matcher m = MD_INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            sb.append(UiComponents.escapeHtml(text.substring(last, m.start())));
            if (m.group(1) != null) {
                sb.append("<code>").append(UiComponents.escapeHtml(m.group(1))).append("</code>");
            } else if (m.group(2) != null || m.group(3) != null) {
                sb.append("<b>").append(markdownInline(m.group(2) != null ? m.group(2) : m.group(3))).append("</b>");
            } else if (m.group(4) != null || m.group(5) != null) {
                sb.append("<i>").append(markdownInline(m.group(4) != null ? m.group(4) : m.group(5))).append("</i>");
            } else if (m.group().startsWith("!")) {
                sb.append("<img src=\"").append(UiComponents.escapeHtml(m.group(7))).append("\" alt=\"").append(UiComponents.escapeHtml(m.group(6))).append("\">");
            } else {
                sb.append("<a href=\"").append(UiComponents.escapeHtml(m.group(7))).append("\">").append(markdownInline(m.group(6))).append("</a>");
            }
            last = m.end();
        }
        sb.append(UiComponents.escapeHtml(text.substring(last)));
        return sb.toString();
    }

    /**
     * Block Markdown: ATX headings, fenced code, block quotes, bullet and numbered lists,
     * horizontal rules and paragraphs (lines joined until a blank line).
     */
    static String markdownToHtml(String text) {
        StringBuilder sb = new StringBuilder();
        // CRLF and lone CR become LF first; the limit -1 keeps trailing empty lines.
        String[] lines = text.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        StringBuilder paragraph = new StringBuilder();
        String list = null;
        int i = 0;
        while (i < lines.length) {
            String line = lines[i];
            String trimmed = line.trim();
            // The heading pattern also drops closing #s: "## Title ##" gives an h2 with Title.
            Matcher heading = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$").matcher(trimmed);
            Matcher bullet = Pattern.compile("^[-*+]\\s+(.*)$").matcher(trimmed);
            Matcher numbered = Pattern.compile("^\\d+[.)]\\s+(.*)$").matcher(trimmed);
            // A line such as "- - -" is a rule, not a bullet.
            boolean isBullet = bullet.matches() && !trimmed.matches("^([-*_]\\s*){3,}$");
            boolean isNumbered = numbered.matches();
            // An open paragraph is flushed before a blank line or any line that starts a block.
            if (paragraph.length() > 0 && (trimmed.isEmpty() || heading.matches() || trimmed.startsWith("```") || trimmed.startsWith(">") || isBullet || isNumbered
                    || trimmed.matches("^([-*_]\\s*){3,}$"))) {
                sb.append("<p>").append(markdownInline(paragraph.toString())).append("</p>");
                paragraph.setLength(0);
            }
            String wanted = isBullet ? "ul" : isNumbered ? "ol" : null;
            // Any line that is not an item of the same list type closes the open list, a blank
            // line included, so a blank line between items starts a new list.
            if (list != null && !list.equals(wanted)) {
                sb.append("</").append(list).append('>');
                list = null;
            }
            // Lines up to the next fence are taken raw and escaped; without a closing fence the
            // block runs to the end, and the shared i++ below steps past the closing fence.
            if (trimmed.startsWith("```")) {
                StringBuilder code = new StringBuilder();
                i++;
                while (i < lines.length && !lines[i].trim().startsWith("```")) {
                    code.append(lines[i]).append('\n');
                    i++;
                }
                sb.append("<pre><code>").append(UiComponents.escapeHtml(code.toString())).append("</code></pre>");
            } else if (heading.matches()) {
                int level = heading.group(1).length();
                sb.append("<h").append(level).append('>').append(markdownInline(heading.group(2))).append("</h").append(level).append('>');
            } else if (trimmed.matches("^([-*_]\\s*){3,}$")) {
                sb.append("<hr>");
            } else if (trimmed.startsWith(">")) {
                // Each > line is its own blockquote, with only its first > removed.
                sb.append("<blockquote>").append(markdownInline(trimmed.substring(1).trim())).append("</blockquote>");
            } else if (wanted != null) {
                if (list == null) {
                    sb.append('<').append(wanted).append('>');
                    list = wanted;
                }
                sb.append("<li>").append(markdownInline(isBullet ? bullet.group(1) : numbered.group(1))).append("</li>");
            } else if (!trimmed.isEmpty()) {
                // Plain lines join into one paragraph with single spaces.
                if (paragraph.length() > 0) {
                    paragraph.append(' ');
                }
                paragraph.append(trimmed);
            }
            i++;
        }
        // Text left at the end is flushed first, then an open list is closed.
        if (paragraph.length() > 0) {
            sb.append("<p>").append(markdownInline(paragraph.toString())).append("</p>");
        }
        if (list != null) {
            sb.append("</").append(list).append('>');
        }
        return sb.toString();
    }
}
