/*
 * Hands a PDF file to the Android PrintManager through a PdfPrintAdapter, with default print
 * attributes.
 */
package app.pdf.ui

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import app.model.DocumentInfo
import app.print.PdfPrintAdapter
import java.io.File

/** Send PDF file to the system Print spooler. */
fun printDocumentJob(file: File, context: Context, document: DocumentInfo?) {
    // Without document info, the job and the adapter use the fixed name "документ" (document).
    val name = if (document != null) document.name else "документ"
    val pm = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
    val adapter = PdfPrintAdapter(file, name)
    pm.print(name, adapter, PrintAttributes.Builder().build())
}
