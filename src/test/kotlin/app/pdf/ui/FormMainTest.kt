/*
 * Opens a generated form in MainActivity and fills its fields through the viewer. The form has
 * four fields: the name text field, the agree checkbox, the color choice and the read-only id. In
 * the first test each field is tapped at its page position and given its editor, and the values
 * are checked in the view model and then in a saved copy read back with PdfFormFiller. The second
 * test fills a field from the form sheet, leaves without saving and reopens the file from Home's
 * recent list to show that the edited values are not kept.
 */
package app.pdf.ui

import android.content.Intent
import android.net.Uri
import app.pdf.FormField
import app.pdf.PdfFormFiller
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.findAny
import testing.initPdf
import testing.makeForm
import testing.startMain
import testing.stopMain
import testing.tapAt
import testing.tapAny
import testing.typeInto
import testing.waitUntil
import testing.waitForText
import java.io.File

/** The viewer's form jobs from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormMainTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    @Test
    fun fieldsAreFilledThroughTheirEditorsAndSaved() {
        val form = File(tmp.root, "form.pdf").also { makeForm(it) }
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(form)))
        waitForText("1 из 1")
        val viewer = activity.viewModel.pdfViewer!!
        // Taps only reach a field once the fields are read, so the test waits for all four.
        waitUntil("the fields read") { activity.viewModel.formFields.value.size == 4 }
        /** Taps the field at [y] and waits until [shown] (a single tap lands after the double-tap timeout, in real time). */
        fun tapField(y: Float, shown: () -> Boolean) {
            // All fields share x 95 on page 0, and each row is told apart by its page y.
            val at = viewer.toOffset(95f, y, 0)
            tapAt(root, at.x, at.y)
            waitUntil("the tap on the field at $y") { shown() }
        }
        tapField(40f) { findAny("name") != null }
        typeInto(0, "Ivan")
        tapAny("Сохранить")
        // The checkbox has no editor: a tap sets its value to "Yes" directly.
        tapField(90f) { activity.viewModel.fieldValues["agree"] == "Yes" } // the checkbox toggles
        tapField(140f) { findAny("green") != null }
        tapAny("green")
        // The read-only field gets a notice instead of an editor, so its value stays unset.
        tapField(190f) { findAny("Поле только для чтения") != null }
        tapAny("Закрыть")
        assertEquals(mapOf("name" to "Ivan", "agree" to "Yes", "color" to "green"), activity.viewModel.fieldValues.toMap())

        val out = File(tmp.root, "filled.pdf")
        testing.saveCopyAs(activity, out)
        PDDocument.load(out).use { doc ->
            val values = (PdfFormFiller.readAcroForm(doc).fields as List<FormField>).associate { it.name to it.value }
            // In the file, id is present with an empty value, because it was never filled.
            assertEquals(mapOf("name" to "Ivan", "agree" to "Yes", "color" to "green", "id" to ""), values)
        }
    }

    @Test
    fun theFormSheetFillsAFieldThatAsksBeforeLeavingAndIsNotKeptUnsaved() {
        val form = File(tmp.root, "form.pdf").also { makeForm(it) }
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(form)))
        waitForText("1 из 1")
        waitUntil("the fields read") { activity.viewModel.formFields.value.size == 4 }
        tapAny("Меню")
        testing.scrollToAndTap(findAny("Заполнить форму")!!.first, "Заполнить форму")
        tapAny("Далее") // the first field to fill
        waitForText("name")
        typeInto(0, "Ivan")
        tapAny("Сохранить")
        // After the sheet's save the value is only in memory, so the counter shows "изменён".
        waitForText("1 из 1 · изменён")
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Есть несохранённые изменения")
        // Leaving without saving drops the field values.
        tapAny("Выйти")
        tapAny("form.pdf") // Home's recent entry
        waitForText("1 из 1")
        // Reopening the file from Home's recent entry starts with no field values.
        assertEquals(emptyMap<Any, Any>(), activity.viewModel.fieldValues.toMap())
    }
}
