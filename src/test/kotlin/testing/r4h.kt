package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun findWebView(view: View): WebView? {
    if (view is WebView) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
    return null
}

/** The page the preview screen's WebView has loaded (a file:// URL of the converted index.html), as text. */
fun shownHtml(activity: Activity): String {
    waitUntil("the page loaded") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
    val web = requireNotNull(findWebView(activity.window.decorView)) { "no WebView on screen" }
    val url = requireNotNull(shadowOf(web).lastLoadedUrl) { "the WebView loaded nothing" }
    return File(url.removePrefix("file://")).readText()
}

/** Writes a ZIP package (DOCX, XLSX, PPTX) of the given parts. */
fun makeZip(file: File, parts: Map<String, String>): File {
    ZipOutputStream(file.outputStream()).use { zip -> parts.forEach { (name, xml) -> zip.putNextEntry(ZipEntry(name)); zip.write(xml.toByteArray()); zip.closeEntry() } }
    return file
}
