/*
 * Reads a spreadsheet zip package. The constructor finds the workbook part through the package
 * root relationships, falling back to "xl/workbook.xml". From the workbook it reads the sheet list
 * and the date1904 flag, then the shared strings, the theme palette and the style table.
 * renderSheets then parses each visible sheet with a SheetSaxHandler into a SheetModel and writes
 * tabs, sections and per-style CSS. The handlers read sharedStrings and styleTable, which the
 * constructor fills beforehand. Non-fatal problems are appended to the caller's warnings list.
 */
package app.office;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import app.documents2.DocumentUtils;
import app.rtf.StringsKt;
import app.ui.UiComponents;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListFactory;
import opc.Relationship;
import resources.CloseableKt;
import text.IntParser;
import text.StringUtils;
import ui.text.OpcPackageReader;

public final class WorkbookReader {
    /**
     * Taken from workbookPr's date1904 attribute, false when absent, and passed on to the
     * StyleTable.
     */
    public final boolean date1904;
    /**
     * Filled once by SharedStringsHandler; position n holds the text of the n-th si entry.
     */
    public final ArrayList sharedStrings;
    public final StyleTable styleTable;
    public final ArrayList warnings;
    public final OpcPackageReader zipPackage;
    /**
     * One entry per sheet element in workbook order, hidden sheets included; renderSheets filters
     * them.
     */
    public final ArrayList sheets;

    public WorkbookReader(ZipFile zipFile, ArrayList warnings) {
        Object next;
        String path;
        this.warnings = warnings;
        this.zipPackage = new OpcPackageReader(zipFile);
        this.sheets = new ArrayList();
        this.sharedStrings = new ArrayList();
        Map<String, Relationship> relationships = this.zipPackage.readRelationships("");
        Iterator it = ((Iterable) relationships.values()).iterator();
        // Takes the first root relationship whose type ends with "/officeDocument"; the map's
        // iteration order decides between several.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (IntParser.endsWith((String) ((Relationship) next).type, "/officeDocument")) {
                    break;
                }
            }
        }
        Relationship relationship = (Relationship) next;
        if (relationship == null || (path = (String) relationship.target) == null) {
            path = null;
        } else {
            // the target is only used when the package really contains it
            InputStream stream = this.zipPackage.openZipEntry(path);
            if (stream != null) {
                CloseableKt.closeFinally(stream, null);
            } else {
                path = null;
            }
        }
        if (path == null) {
            path = "xl/workbook.xml";
        }
        // A missing or unparsable workbook part aborts construction with IllegalStateException.
        Document workbookDocument = this.zipPackage.parseXmlDocument(path);
        if (workbookDocument == null) {
            throw new IllegalStateException("\u043d\u0435\u0442 workbook.xml");
        }
        // Relationships of the workbook part itself; they resolve sheet ids and the shared
        // strings, theme and styles parts.
        Map<String, Relationship> map = this.zipPackage.readRelationships(path);
        // Directory of the workbook part, e.g. "xl" for "xl/workbook.xml", or "" when the path has
        // no slash.
        String baseDir = StringUtils.substringBeforeLast(path, '/', "");
        Element documentElement = workbookDocument.getDocumentElement();
        Element workbookPr = OfficeConverter.firstChildByName(documentElement, "workbookPr");
        this.date1904 = OfficeConverter.parseFlag(workbookPr != null ? workbookPr.getAttribute("date1904") : null, false);
        Element sheetsElement = OfficeConverter.firstChildByName(documentElement, "sheets");
        if (sheetsElement != null) {
            for (Element element : (ArrayList<Element>) OfficeConverter.childElementsByName(sheetsElement, "sheet")) {
                String name = element.getAttribute("name");
                if (name.length() == 0) {
                    // An empty name is replaced by a generated one from the sheet's 1-based
                    // position among the sheets read so far.
                    name = StringsKt.numbered(this.sheets.size() + 1, "Лист");
                }
                String relId = element.getAttribute("id");
                if (relId == null || relId.length() == 0) {
                    // the relationship id usually carries a namespace prefix (r:id)
                    NamedNodeMap attributes = element.getAttributes();
                    int count = attributes.getLength();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            relId = null;
                            break;
                        }
                        Node node = attributes.item(index);
                        String localName = node.getLocalName();
                        String nodeName = node.getNodeName();
                        // Without a namespace-aware local name, the text after the last colon is
                        // used, so "r:id" still matches "id".
                        if (localName == null || localName.length() == 0) {
                            if (nodeName == null) {
                                nodeName = "";
                            }
                            localName = StringUtils.substringAfterLast(nodeName, ':', nodeName);
                        }
                        // The first attribute whose local name is "id" wins.
                        if (localName.equals("id")) {
                            relId = node.getNodeValue();
                            break;
                        }
                        index++;
                    }
                }
                String state = element.getAttribute("state");
                // A missing or unknown relationship id leaves partPath null; renderSheets then
                // records a warning for that sheet.
                Relationship sheetRelationship = relId != null ? map.get(relId) : null;
                // Both "hidden" and "veryHidden" count as hidden.
                this.sheets.add(new SheetEntry(name, sheetRelationship != null ? (String) sheetRelationship.target : null, Objects.equals(state, "hidden") || Objects.equals(state, "veryHidden")));
            }
        }
        String sharedStringsPath = WorkbookReader.findPartPath(map, baseDir, this, "/sharedStrings", "sharedStrings.xml");
        if (sharedStringsPath != null) {
            try {
                InputStream stream = this.zipPackage.openZipEntry(sharedStringsPath);
                if (stream != null) {
                    try {
                        SharedStringsHandler handler = new SharedStringsHandler(this.sharedStrings);
                        SAXParserFactory factory = SAXParserFactory.newInstance();
                        // Namespace awareness lets the handler receive local names. Each
                        // setFeature call is wrapped in its own try so that a parser rejecting a
                        // feature still parses.
                        factory.setNamespaceAware(true);
                        try {
                            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (Exception ignored) {
                        }
                        try {
                            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        } catch (Exception ignored) {
                        }
                        try {
                            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        } catch (Exception ignored) {
                        }
                        factory.newSAXParser().parse(new InputSource(stream), handler);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(stream, null);
                }
            } catch (Exception e) {
                // Strings added before the failure stay in the list; only a warning records that
                // it is incomplete.
                this.warnings.add("Общие строки прочитаны частично: " + e.getMessage());
            }
        }
        String themePath = WorkbookReader.findPartPath(map, baseDir, this, "/theme", "theme/theme1.xml");
        Document themeDocument = themePath != null ? this.zipPackage.parseXmlDocument(themePath) : null;
        // The default palette is kept unless a theme colour scheme is read in full.
        List themeColors = ColorResolver.defaultColors;
        if (themeDocument != null) {
            try {
                Element themeRoot = themeDocument.getDocumentElement();
                ArrayList schemes = new ArrayList();
                OfficeConverter.collectElementsByName("clrScheme", schemes, themeRoot);
                // Only the first clrScheme found under the theme root is used.
                Element scheme = (Element) CollectionUtils.firstOrNull(schemes);
                if (scheme != null) {
                    // Twelve slots in fixed order; a slot's position is also the index of its
                    // fallback in the default palette.
                    Iterable slots = ListFactory.listOf(new String[]{"lt1", "dk1", "lt2", "dk2", "accent1", "accent2",
                            "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink"});
                    ArrayList resolved = new ArrayList(CollectionUtils2.collectionSizeOrDefault(slots, 10));
                    int index = 0;
                    for (Object slot : slots) {
                        Element slotElement = OfficeConverter.firstChildByName(scheme, (String) slot);
                        Element srgbElement = OfficeConverter.firstChildByName(slotElement, "srgbClr");
                        String rgb = srgbElement != null ? srgbElement.getAttribute("val") : null;
                        Element sysElement = OfficeConverter.firstChildByName(slotElement, "sysClr");
                        String color = sysElement != null ? sysElement.getAttribute("lastClr") : null;
                        // An srgbClr value takes precedence over a sysClr lastClr.
                        if (rgb != null) {
                            color = rgb;
                        }
                        String value;
                        // Colours shorter than six characters fall back by position: an accent1
                        // slot without a colour takes defaultColors.get(4).
                        if (color != null && color.length() >= 6) {
                            value = StringUtils.normalizeHex(color).toUpperCase(Locale.ROOT);
                        } else {
                            value = (String) themeColors.get(index);
                        }
                        resolved.add(value);
                        index++;
                    }
                    // resolved replaces the palette only after every slot is filled, so an
                    // exception midway leaves the defaults in place.
                    themeColors = resolved;
                }
            } catch (Exception e) {
                // an unreadable theme keeps the default palette
            }
        }
        String stylesPath = WorkbookReader.findPartPath(map, baseDir, this, "/styles", "styles.xml");
        // StyleTable receives a null document when the package has no styles part.
        this.styleTable = new StyleTable(stylesPath != null ? this.zipPackage.parseXmlDocument(stylesPath) : null, themeColors, this.date1904);
    }

    // relationship target of the given type, else the default part next to the workbook if the package has it
    public static final String findPartPath(Map map, String baseDir, WorkbookReader workbookReader, String typeSuffix, String defaultName) {
        Object next;
        String partPath;
        Iterator it = ((Iterable) map.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // A typed relationship's target is returned without checking that the package contains
            // it; only the default name is checked.
            if (IntParser.endsWith((String) ((Relationship) next).type, typeSuffix)) {
                break;
            }
        }
        Relationship relationship = (Relationship) next;
        if (relationship == null || (partPath = (String) relationship.target) == null) {
            // The default name is resolved against the workbook's directory and returned only if
            // that entry can be opened.
            partPath = DocumentUtils.resolveRelativePath(baseDir, defaultName);
            InputStream stream = workbookReader.zipPackage.openZipEntry(partPath);
            if (stream == null) {
                return null;
            }
            CloseableKt.closeFinally(stream, null);
        }
        return partPath;
    }

    /**
     * Appends tab links and one section per visible sheet to sb, their names to sheetNames, and
     * CSS rules for every cell style used to css.
     */
    public final void renderSheets(StringBuilder sb, StringBuilder css, ArrayList sheetNames) {
        ArrayList visibleSheets = new ArrayList();
        for (Object obj : this.sheets) {
            if (!((SheetEntry) obj).hidden) {
                visibleSheets.add(obj);
            }
        }
        Iterator it = visibleSheets.iterator();
        while (it.hasNext()) {
            sheetNames.add(((SheetEntry) it.next()).name);
        }
        sb.append("<nav class=\"tabs\">");
        int tab = 0;
        for (Object obj2 : visibleSheets) {
            SheetEntry sheetEntry = (SheetEntry) obj2;
            // Tab numbers count visible sheets from 0; the section loop uses the same counter for
            // its ids, so with sheets A (hidden), B and C, B is tab 0.
            sb.append("<a href=\"#sheet-").append(tab).append("\">");
            sb.append(UiComponents.escapeHtml(sheetEntry.name)).append("</a>");
            tab++;
        }
        sb.append("</nav>");
        // With no visible sheet, only the empty nav and a note are written, and no CSS is added.
        if (visibleSheets.isEmpty()) {
            sb.append("<p class=\"note\">В книге нет видимых листов</p>");
            return;
        }
        // One set is shared by all sheet handlers, so each style id's CSS rule is written once for
        // the whole workbook.
        HashSet usedStyles = new HashSet();
        int index = 0;
        for (Object obj3 : visibleSheets) {
            SheetEntry sheetEntry = (SheetEntry) obj3;
            // Once sb exceeds 30,000,000 characters, each later sheet gets only a section with its
            // heading and a note, keeping its tab anchor.
            if (sb.length() > 30_000_000) {
                sb.append("<section class=\"sheet\" id=\"sheet-" + index + "\"><h2 class=\"sheetname\">" + UiComponents.escapeHtml(sheetEntry.name) + "</h2><p class=\"note\">Документ слишком большой — лист не показан.</p></section>");
            } else {
                // A fresh model per sheet; on failure, whatever was parsed before the error is
                // still written below.
                SheetModel sheetModel = new SheetModel();
                try {
                    String partPath = sheetEntry.partPath;
                    if (partPath == null) {
                        throw new IllegalStateException("нет пути к листу");
                    }
                    SheetSaxHandler sheetSaxHandler = new SheetSaxHandler(this.sharedStrings, this.styleTable, sheetModel, usedStyles);
                    InputStream stream = this.zipPackage.openZipEntry(partPath);
                    if (stream == null) {
                        throw new IllegalStateException("часть " + partPath + " не найдена");
                    }
                    try {
                        SAXParserFactory factory = SAXParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        try {
                            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (Exception ignored) {
                        }
                        try {
                            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        } catch (Exception ignored) {
                        }
                        try {
                            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        } catch (Exception ignored) {
                        }
                        factory.newSAXParser().parse(new InputSource(stream), sheetSaxHandler);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(stream, null);
                } catch (Exception e) {
                    // The warning is recorded and the loop continues, so one broken sheet does not
                    // stop the others.
                    this.warnings.add("Лист «" + sheetEntry.name + "»: " + e.getMessage());
                }
                OfficeConverter.writeSheet(sb, sheetModel, StringsKt.numbered(index, "sheet-"), sheetEntry.name, 0, 48);
            }
            index++;
        }
        // Rules come out in the HashSet's iteration order; e.g. style 7 with a non-empty rule
        // gives ".sheet td.x7{rule}" and a newline.
        for (Number number : (List<Number>) CollectionUtils.toList(usedStyles)) {
            int styleId = number.intValue();
            String rule = this.styleTable.cssForStyle(styleId);
            if (rule.length() > 0) {
                css.append(".sheet td.x").append(styleId).append('{').append(rule).append("}\n");
            }
        }
    }
}
