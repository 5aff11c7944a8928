/*
 * Builds a form PDF with makeForm and reads its fields through PdfFormFiller, checking their
 * order, kinds, fillability, widget geometry and list options. It then fills three fields through
 * a shared FormContext and saves. Reloading the saved copy and reading the fields again shows
 * whether the values survived the round trip.
 */
package app.pdf

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.makeForm
import java.io.File

/** AcroForm fields are read (kinds, page rects, editability), filled and saved by PdfFormFiller. */
@RunWith(RobolectricTestRunner::class)
class FormFillTest {
    @Test
    fun fieldsAreListedFilledAndSaved() {
        val context = RuntimeEnvironment.getApplication()
        PDFBoxResourceLoader.init(context)
        // makeForm writes the sample form into the file before it is loaded.
        val file = File(context.cacheDir, "form.pdf").also { makeForm(it) }
        val out = File(context.cacheDir, "filled.pdf")
        PDDocument.load(file).use { doc ->
            val fields = PdfFormFiller.sortFields(PdfFormFiller.readAcroForm(doc).fields as List<FormField>)
            assertEquals(listOf("name", "agree", "color", "id"), fields.map { it.name })
            assertEquals(listOf(FieldType.TEXT, FieldType.CHECKBOX, FieldType.LIST, FieldType.TEXT), fields.map { it.kind })
            // The id field is a text field that isFillable rejects, so it stays empty after
            // saving.
            assertEquals(listOf(true, true, true, false), fields.map { PdfFormFiller.isFillable(it) })
            // The widget rect is in top-left page points: y 350..370 from the bottom of a 400 pt page is 30..50.
            assertEquals(30f, fields[0].widgets[0].rect.top, 0.01f)
            assertEquals(listOf("red", "green"), fields[2].options.map { it.first })
            val form = doc.documentCatalog.acroForm
            val ctx = FormContext(doc, form)
            PdfFormFiller.fillTextField(form.getField("name") as PDTextField, "Ivan", ctx)
            // The checkbox is set to whatever on-state getOnState reports for its first widget, so
            // the test does not depend on the export name.
            PdfFormFiller.fillButton(form.getField("agree") as PDCheckBox, PdfFormFiller.getOnState(form.getField("agree") as PDCheckBox, (form.getField("agree") as PDCheckBox).widgets[0], 0), ctx)
            PdfFormFiller.fillListBox(form.getField("color") as PDListBox, "green", ctx)
            doc.save(out)
        }
        PDDocument.load(out).use { doc ->
            val values = (PdfFormFiller.readAcroForm(doc).fields as List<FormField>).associate { it.name to it.value }
            assertEquals("Ivan", values["name"])
            // Because that export name is not fixed, the value only has to be neither Off nor
            // empty.
            assertFalse(values["agree"] == "Off" || values["agree"].isNullOrEmpty())
            assertEquals("green", values["color"])
            assertEquals("", values["id"])
        }
    }
}
