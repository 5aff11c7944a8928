@file:JvmName("UiComponents")
@file:JvmMultifileClass

package app.ui

// The HTML page helpers the office converters reach from Java as UiComponents.escapeHtml /
// UiComponents.buildHtmlPage (moved here from UiComponents.kt, whose facade class is UiComponentsKt).

/**
 * Escapes the characters that matter in element text and in double-quoted attributes. Single
 * quotes are left as they are.
 */
fun escapeHtml(s: String): String {
    val sb = StringBuilder(s.length + 16)
    for (ch in s) {
        when (ch) {
            '"' -> sb.append("&quot;")
            '&' -> sb.append("&amp;")
            '<' -> sb.append("&lt;")
            '>' -> sb.append("&gt;")
            else -> sb.append(ch)
        }
    }
    return sb.toString()
}

/**
 * Only title is escaped; bodyHtml and extraCss go in as given, so callers must pass ready markup
 * and CSS. extraCss comes after the base rules, so its rules win over base rules of equal
 * specificity. The CSS lines start at column 0, so trimIndent finds no common indent and only
 * drops the first and last blank lines. Paragraphs with data-p are outlined only under an .editing
 * ancestor, and never in print.
 */
internal fun buildHtmlPage(title: String, bodyHtml: String, extraCss: String): String =
    """
        <!doctype html>
        <html><head><meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <title>${escapeHtml(title)}</title>
        <style>:root { color-scheme: light dark; }
html { -webkit-text-size-adjust: 100%; }
body { margin: 0; padding: 0; background: #e9e7e2; font-family: -apple-system, Roboto, "Segoe UI", Arial, sans-serif; color: #1c1b1a; }
.page { background: #fff; margin: 12px auto; padding: 40px 48px; max-width: 800px; box-shadow: 0 1px 4px rgba(0,0,0,.18); overflow-wrap: anywhere; box-sizing: border-box; }
.page p { margin: 0 0 .35em 0; line-height: 1.4; }
table { border-collapse: collapse; }
td, th { vertical-align: top; }
img { max-width: 100%; height: auto; }
.editing [data-p] { outline: 1px dashed rgba(43,95,140,.35); outline-offset: 2px; cursor: pointer; }
.editing [data-p]:active { background: rgba(43,95,140,.12); }
@media print {
  body { background: #fff !important; }
  .page { box-shadow: none !important; margin: 0 auto !important; }
  .editing [data-p] { outline: none !important; }
}
@media (prefers-color-scheme: dark) {
  body { background: #141414; color: #e6e3de; }
  .page { background: #202020; box-shadow: none; }
}
        $extraCss</style></head>
        <body>$bodyHtml</body></html>
    """.trimIndent()
