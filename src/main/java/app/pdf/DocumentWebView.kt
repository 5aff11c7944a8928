/*
 * Two thin entry points for the office-document screen. Creation returns the view that
 * PdfToolAction kind 1 builds from the given Compose state holders, and display hands a
 * ConvertedDocument to CallbackAction kind 1 for that view.
 */
package app.pdf

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.office.ConvertedDocument

// The office-document screen's WebView factory and update (app/ui/DocumentScreen.kt): PdfToolAction kind 1 and CallbackAction kind 1.
fun createDocumentWebView(
    context: Context, edits: SnapshotStateMap<Int, String>, editingParagraph: MutableState<Pair<Int, String>?>, matchCount: MutableState<Int>,
    currentMatch: MutableState<Int>, webView: MutableState<WebView?>,
): WebView = PdfToolAction(edits, editingParagraph, matchCount, currentMatch, webView, 1).invoke(context) as WebView

/**
 * Runs against a view made by createDocumentWebView, so that view must exist before a rendered
 * document can be shown.
 */
fun showRenderedDocument(view: WebView, rendered: ConvertedDocument) { CallbackAction(1, rendered).apply(view) }
