package testing

import android.content.Context
import app.pdf.PdfSession
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import io.legere.pdfiumandroid.PdfiumCore
import java.io.File

/** Sets up the PDF libraries as the app does, once per test. */
fun initPdf(context: Context) {
    PDFBoxResourceLoader.init(context)
    PdfSession.pdfiumCore = PdfiumCore(context)
}

/**
 * A PDF with one line of text per page (pages[i] at x 72, y 700 pt from the bottom, 24 pt Helvetica); encrypted
 * with [userPassword] when given; with [linkTo], page 0 gets a link over its line that goes to that page.
 */
fun makePdf(dir: File, pages: List<String>, userPassword: String? = null, linkTo: Int? = null): File {
    val file = File(dir, "test${System.nanoTime()}.pdf")
    PDDocument().use { doc ->
        for (line in pages) {
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use { cs ->
                cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 24f); cs.newLineAtOffset(72f, 700f)
                cs.showText(line); cs.endText()
            }
        }
        if (linkTo != null) doc.getPage(0).annotations.add(PDAnnotationLink().apply {
            rectangle = PDRectangle(72f, 690f, 200f, 40f)
            destination = PDPageFitDestination().apply { page = doc.getPage(linkTo) }
        })
        if (userPassword != null) doc.protect(StandardProtectionPolicy("owner", userPassword, AccessPermission()))
        doc.save(file)
    }
    return file
}
