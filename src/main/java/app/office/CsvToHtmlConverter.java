/*
 * Converts a delimited text file into one HTML page, index.html, in outputDir. The file's bytes
 * are decoded to text, and the first 20 lines are scanned to choose a delimiter. The text is then
 * parsed, built into a sheet model and written as a table with id "sheet-0". Any read or parse
 * failure becomes a warning plus an escaped note paragraph. The page and the returned
 * ConvertedDocument are produced in either case.
 */
package app.office;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.rtf.StringsKt;
import app.ui.UiComponents;
import collections.EmptyList;
import io.FileUtils;
import text.IntParser;
import text.RegexPattern;

public final class CsvToHtmlConverter implements FileConverter {
    /**
     * Matches numbers written with three-digit groups separated by a space or no-break space and
     * an optional dot or comma fraction, such as "1 234,5", or plain digits with an optional
     * fraction and trailing percent, such as "12.5%".
     */
    public static final RegexPattern numericPattern = new RegexPattern("^[+-]?\\d{1,3}([ \u00a0]\\d{3})*([.,]\\d+)?$|^[+-]?\\d+([.,]\\d+)?%?$");

    @Override // app.office.FileConverter
    public final ConvertedDocument convert(File file, File outputDir) {
        ArrayList warnings = new ArrayList();
        StringBuilder sb = new StringBuilder();
        try {
            String text = OfficeConverter.decodeText(FileUtils.readBytes(file));
            String name = file.getName();
            boolean inQuotes = false;
            // Names ending in ".tsv" in any letter case start with tab, others with semicolon;
            // this choice is kept only when the scan finds no tab, comma or semicolon.
            char delimiter = IntParser.endsWith(name.toLowerCase(Locale.ROOT), ".tsv") ? '\t' : ';';
            int length = text.length();
            int semicolons = 0;
            int commas = 0;
            int tabs = 0;
            int lines = 0;
            int pos = 0;
            // count candidate delimiters outside quotes in the first 20 lines
            while (pos < length) {
                char ch = text.charAt(pos);
                // A double quote flips inQuotes, so delimiters inside quoted fields are not
                // counted; a doubled "" flips twice and leaves the state unchanged.
                if (ch != '\"') {
                    if (!inQuotes) {
                        if (ch == ';') {
                            semicolons++;
                        } else if (ch == ',') {
                            commas++;
                        } else if (ch == '\t') {
                            tabs++;
                        } else if (ch == '\n') {
                            lines++;
                            // Only a prefix is scanned: the loop stops at the 20th newline seen
                            // outside quotes.
                            if (lines >= 20) {
                                break;
                            }
                        }
                    }
                } else {
                    inQuotes = !inQuotes;
                }
                pos++;
            }
            // A .tsv file containing at least one tab keeps tab whatever the other counts are.
            if (delimiter == '\t' && tabs > 0) {
                delimiter = '\t';
            } else if (semicolons != 0 || commas != 0 || tabs != 0) {
                // The largest count wins, and ties go to tab, then semicolon; 0 tabs, 0 semicolons
                // and 3 commas fail both tab tests and 0 >= 3, giving ','.
                delimiter = (tabs >= semicolons && tabs >= commas) ? '\t' : semicolons >= commas ? ';' : ',';
            }
            OfficeConverter.writeSheet(sb, OfficeConverter.buildSheetModel(OfficeConverter.parseCsv(text, delimiter)), "sheet-0", null, 5000, 32);
        } catch (Exception e) {
            warnings.add("Не удалось прочитать файл: " + e.getMessage());
            String message = e.getMessage();
            StringsKt.appendAll("<p class=\"note\">Не удалось прочитать файл: ", UiComponents.escapeHtml(message != null ? message : e.getClass().getSimpleName()), "</p>", sb);
        }
        // The page is written after the try, so it exists even when parsing failed; a failure in
        // writeText itself is not caught here.
        File indexFile = new File(outputDir, "index.html");
        String fileName = file.getName();
        String body = sb.toString();
        FileUtils.writeText(indexFile, UiComponents.buildHtmlPage(fileName, body, "body { overflow-x: auto; }\n.tabs { position: sticky; left: 0; padding: 8px 12px; font-size: 14px; display: flex; flex-wrap: wrap; gap: 6px; }\n.tabs a { color: #2b5f8c; text-decoration: none; padding: 3px 10px; border: 1px solid #c8c6c2; border-radius: 12px; background: #fff; }\n.sheet { margin: 4px 0 28px 0; }\n.sheet .sheetname { position: sticky; left: 0; font-size: 15px; font-weight: 600; margin: 8px 12px 6px 12px; }\n.sheet table { table-layout: fixed; border-collapse: collapse; background: #fff; color: #1c1b1a; font-size: 13px; line-height: 1.3; }\n.sheet th, .sheet td { border: 1px solid #e3e3e3; padding: 1px 4px; height: 21px; box-sizing: border-box; overflow: hidden; white-space: nowrap; vertical-align: bottom; text-align: left; }\n.sheet th { background: #f3f3f3; color: #444; font-weight: normal; text-align: center; position: sticky; top: 0; z-index: 2; border-color: #cfcfcf; }\n.sheet th.rn { left: 0; top: auto; z-index: 1; text-align: right; }\n.sheet th.corner { left: 0; top: 0; z-index: 3; }\n.sheet td.n { text-align: right; font-variant-numeric: tabular-nums; }\n.sheet td.c { text-align: center; }\n.sheet table.nogrid td { border-color: transparent; }\n.note { position: sticky; left: 0; margin: 8px 12px; font-size: 13px; color: #6b6760; }\n@media (prefers-color-scheme: dark) {\n  .tabs a { background: #2a2a2a; color: #8ab4e8; border-color: #444; }\n  .note { color: #a09c95; }\n}"));
        return new ConvertedDocument(indexFile, EmptyList.INSTANCE, false, warnings);
    }
}
