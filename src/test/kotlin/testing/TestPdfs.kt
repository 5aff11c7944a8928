package testing

import android.content.Context
import app.pdf.PdfSession
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDResources
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField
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

/** A 300 × 400 pt one-page form: text "name", checkbox "agree", list "color" (red, green), read-only text "id", 150 × 20 pt each at y 350, 300, 250, 200 from the bottom. */
fun makeForm(file: File) = PDDocument().use { doc ->
    val page = PDPage(PDRectangle(300f, 400f)).also { doc.addPage(it) }
    val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
    form.defaultResources = PDResources().apply { put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA) }
    form.defaultAppearance = "/Helv 0 Tf 0 g"
    fun <F : PDTerminalField> add(field: F, y: Float): F {
        field.widgets[0].rectangle = PDRectangle(20f, y, 150f, 20f)
        field.widgets[0].page = page
        page.annotations.add(field.widgets[0])
        form.fields.add(field)
        return field
    }
    add(PDTextField(form).apply { partialName = "name" }, 350f)
    add(PDCheckBox(form).apply { partialName = "agree" }, 300f)
    add(PDListBox(form).apply { partialName = "color"; setOptions(listOf("red", "green")) }, 250f)
    add(PDTextField(form).apply { partialName = "id"; isReadOnly = true }, 200f)
    doc.save(file)
}
