/*
 * Callbacks handed to other code. InsertPagesCallback receives two Int arguments typed as Any and
 * launches blank-page insertion through DocumentUtils.launchAction with a progress message.
 * PrintCallback ends an export: it clears the exporting flag, then hands the produced PDF to
 * printFallback on success or opens the system print dialog for the WebView on failure.
 */
package app.documents

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.docutils.DocumentUtils
import app.model.DocumentInfo
import app.pdf.ui.insertBlankPages
import app.ui.showToast
import java.io.File
import kotlinx.coroutines.CoroutineScope

class InsertPagesCallback(
    private val viewModel: PdfViewModel,
    private val onStart: () -> Unit,
    private val onStatus: (String) -> Unit,
    private val context: Context,
    private val title: String,
    private val scope: CoroutineScope
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // Both arguments must be Int; any other type throws ClassCastException here.
        val i = (p1 as Int)
        val j = (p2 as Int)
        // The action is only built here; it runs once launchAction starts it in scope.
        val action: suspend () -> Unit = { insertBlankPages(viewModel, title, i, context, j) }

        DocumentUtils.launchAction(
            onStart,
            scope, onStatus,
            context,
            "Вставка страниц…",
            action
        )
        return
    }
}

class PrintCallback(
    private val pdfFile: File,
    private val context: Context,
    private val documentInfo: DocumentInfo?,
    private val webView: WebView,
    private val exportingState: MutableState<Boolean>,
    private val printFallback: MutableState<File?>
) : Function2<Boolean, String?, Unit> {
    override fun invoke(ok: Boolean, errorMessage: String?) {
        // Cleared first so the exporting indicator stops on both paths.
        exportingState.value = false
        if (ok) {
            printFallback.value = pdfFile
            return
        }

        // On failure errorMessage is not used; the user is told to save through the print dialog
        // instead.
        context.showToast("Откроется диалог печати: выберите «Сохранить как PDF»")
        val printManager = context.getSystemService("print") as PrintManager
        val string = documentInfo?.name ?: "документ"
        // The same name titles both the print job and the adapter's document.
        printManager.print(string, webView.createPrintDocumentAdapter(string), PrintAttributes.Builder().build())
        return
    }
}
