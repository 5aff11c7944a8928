/*
 * Builds a three-page PDF with PDFBox and runs PdfPrintAdapter through the print framework's two
 * steps in order: onLayout, then onWrite into a file descriptor. It checks the page count the
 * layout reports and the pages actually written to the destination file. Each callback's result is
 * saved into a local var and asserted once the call returns, so the adapter must call back before
 * returning. Last, printDocumentJob gets the printed file with a null third argument; an exception
 * there fails the test.
 */
package app.pdf

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import app.print.PdfPrintAdapter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The viewer's print adapter reports the page count and writes the PDF to the print destination. */
@RunWith(RobolectricTestRunner::class)
class PrintPdfTest {
    @Test
    fun adapterReportsPagesAndWritesThePdf() {
        val context = RuntimeEnvironment.getApplication()
        // PDFBox on Android needs this init before any PDDocument is created or loaded, or loading
        // its resources fails.
        PDFBoxResourceLoader.init(context)
        val file = File(context.cacheDir, "p.pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(file) }
        val adapter = PdfPrintAdapter(file, "p.pdf")
        var info: PrintDocumentInfo? = null
        // The old-attributes and extras arguments are null. info stays null unless the adapter
        // calls onLayoutFinished, so the !! below fails the test in that case.
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(i: PrintDocumentInfo, changed: Boolean) { info = i }
        }, null)
        assertEquals(3, info!!.pageCount)
        val out = File(context.cacheDir, "printed.pdf")
        var written: Array<PageRange>? = null
        // The descriptor is created if absent and opened write-only. use closes it after onWrite,
        // before PDDocument.load reads the output back.
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY).use { pfd ->
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), pfd, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<PageRange>) { written = pages }
            })
        }
        assertEquals(PageRange.ALL_PAGES, written!![0])
        PDDocument.load(out).use { assertEquals(3, it.numberOfPages) }
        app.pdf.ui.printDocumentJob(out, context, null)
    }
}
