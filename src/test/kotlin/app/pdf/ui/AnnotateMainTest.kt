/*
 * Opens a generated PDF in MainActivity and drives its annotate and save jobs through the UI. The
 * jobs covered are pen strokes with undo and the eraser, placed text, signature stamps, save as,
 * overwrite and a flattened save, plus share, open with, info and the exit prompt. Each step taps
 * a label, then polls with waitUntil or waitForText until the editor's overlay count, a toast or
 * the saved file shows the result. The saved PDFs are then read back with PDFBox to check
 * annotations, content-stream operators and text positions. Page points go through viewer.toOffset
 * to get screen offsets.
 */
package app.pdf.ui

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.RectF
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.text.PDFTextStripperByArea
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.idle
import testing.initPdf
import testing.makePdf
import testing.startMain
import testing.rootNode
import testing.stopMain
import testing.tapAt
import testing.tapAny
import testing.findAny
import testing.typeInto
import testing.waitForText
import testing.waitUntil
import java.io.File

/** The viewer's annotate and save jobs from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp") // a phone's width: the pen bar's colours, width slider, eraser and done in one row
class AnnotateMainTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * initPdf runs before each test, and stopMain after it, so every test starts its own
     * MainActivity.
     */
    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    /** Drags from page point (x, y) of the first page by 100 and 50 pixels. */
    private fun drag(root: androidx.compose.ui.platform.ViewRootForTest, viewer: PdfViewer, x: Float, y: Float) {
        // The page point (x, y) on page index 0 becomes a screen offset. DOWN is followed by ten
        // MOVEs 20 ms apart, each 10 px right and 5 px down, then UP at 250 ms on the final point
        // (+100, +50). idle() lets Compose handle the gesture before the caller polls.
        val from = viewer.toOffset(x, y, 0)
        val t = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        for (i in 1..10) root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, from.x + i * 10f, from.y + i * 5f, 0))
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, from.x + 100f, from.y + 50f, 0))
        idle()
    }

    @Test
    fun penTextUndoThenSaveAsAndOverwrite() {
        val original = makePdf(tmp.root, listOf("One", "Two"))
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(original)))
        waitForText("1 из 2")
        val viewer = activity.viewModel.pdfViewer!!
        // A lambda, so each waitUntil poll reads the live overlay count instead of a value
        // captured once.
        val overlays = { activity.viewModel.editorState.getOverlays().size }
        tapAny("Перо")
        drag(root, viewer, 100f, 300f)
        waitUntil("a stroke") { overlays() == 1 }
        drag(root, viewer, 300f, 150f)
        waitUntil("a second stroke") { overlays() == 2 }
        tapAny("Отменить")
        waitUntil("the second stroke undone") { overlays() == 1 }
        drag(root, viewer, 300f, 150f)
        waitUntil("the second stroke again") { overlays() == 2 }
        tapAny("Ластик")
        // With the eraser active, one tap on the stroke's start removes that stroke alone, taking
        // the count from 2 to 1.
        viewer.toOffset(300f, 150f, 0).let { tapAt(root, it.x, it.y) } // on the stroke's first point
        waitUntil("the second stroke erased") { overlays() == 1 }
        tapAny("Готово")

        tapAny("Текст")
        waitForText("Коснитесь страницы, где поставить текст")
        // The text goes at page point (100, 200), which the area stripper's region below
        // surrounds.
        val at = viewer.toOffset(100f, 200f, 0)
        tapAt(root, at.x, at.y)
        waitForText("Кегль 12")
        typeInto(0, "Hello")
        tapAny("Готово")
        waitUntil("the text placed") { overlays() == 2 }
        tapAny("Готово")

        val copy = File(tmp.root, "copy.pdf")
        testing.saveCopyAs(activity, copy)
        PDDocument.load(copy).use { doc ->
            val ink = doc.getPage(0).annotations.single() as PDAnnotationMarkup
            assertEquals("Ink", ink.subtype)
            // the stroke starts at (100, 300) from the top of the 792 pt page, inside the annotation's rectangle
            assertArrayEquals(floatArrayOf(100f, 492f), ink.inkList[0].copyOf(2), 1f)
            assertTrue(ink.rectangle.contains(100f, 492f) && ink.rectangle.height < 100f)
            // The region spans x 60–300 and y 160–260, a box around the tap point (100, 200).
            val area = PDFTextStripperByArea().apply { addRegion("r", RectF(60f, 160f, 300f, 260f)); extractRegions(doc.getPage(0)) }
            assertEquals("Hello", area.getTextForRegion("r").trim())
        }
        // Save as writes only the copy: the original's first page still has no annotations.
        assertTrue(PDDocument.load(original).use { it.getPage(0).annotations.isEmpty() })

        tapAny("Сохранить")
        tapAny("Перезаписать оригинал")
        // Loading can throw while the file is only partly written. runCatching counts that as not
        // yet, and waitUntil keeps polling.
        waitUntil("the original overwritten") { runCatching { PDDocument.load(original).use { it.getPage(0).annotations.size == 1 } }.getOrDefault(false) }

        // the save sheet's switch turned off: a new stroke is drawn into the page, not added as an annotation
        tapAny("Перо")
        drag(root, viewer, 300f, 150f)
        waitUntil("a new stroke") { overlays() == 1 }
        tapAny("Готово")
        tapAny("Сохранить")
        // Collects, depth first, every semantics node that has a ToggleableState. The save sheet
        // must have exactly one, the flatten switch.
        fun switches(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + n.children.flatMap { switches(it) }
        waitUntil("the save sheet's switch") { switches(testing.roots().first().rootNode()).size == 1 }
        // The switch's OnClick action is called directly rather than through a tap at its
        // position.
        switches(testing.roots().first().rootNode()).single().config[SemanticsActions.OnClick].action!!.invoke()
        waitForText("Всё впечатывается в страницу намертво")
        tapAny("Сохранить как…")
        // Cleared so the next toast checked can only come from this save.
        ShadowToast.reset()
        val flat = File(tmp.root, "flat.pdf")
        testing.answerPicker(activity, flat)
        waitUntil("the flat copy written") { ShadowToast.getTextOfLatestToast() == "Сохранено" }
        // The stroke from the overwrite stays an annotation. The new stroke adds none, because
        // with the switch off it is drawn into the page.
        assertEquals(1, PDDocument.load(flat).use { it.getPage(0).annotations.size })
    }

    @Test
    fun placesAStampFromTheSignatureDialog() {
        // A solid blue 300 × 100 bitmap is stored as a signature before the activity starts, so
        // the signature dialog lists it under its name.
        val ink = android.graphics.Bitmap.createBitmap(300, 100, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
        app.stamp.StampStore(RuntimeEnvironment.getApplication()).addStamp(ink, "Моя подпись", app.stamp.ItemKind.SIGNATURE)
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("One", "Two")))))
        waitForText("1 из 2")
        tapAny("Подпись")
        idle()
        tapAny("Моя подпись") // the saved signature, placed on the page
        waitUntil("the signature placed") { activity.viewModel.editorState.getOverlays().singleOrNull() is ImageAnnotation }
        tapAny("Готово")
        tapAny("Подпись")
        idle()
        tapAny("Новая надпись «Копия верна»…")
        waitForText("Сохранить и вставить")
        tapAny("Сохранить и вставить")
        waitForText("На страницы")
        // The stamp just inserted is the last overlay. Its size and centre are read now, in page
        // points from the top, to compare with the saved matrix.
        val stamp = activity.viewModel.editorState.getOverlays().last() as ImageAnnotation
        tapAny("Готово")
        val copy = File(tmp.root, "stamped.pdf")
        testing.saveCopyAs(activity, copy)
        PDDocument.load(copy).use { doc ->
            // drawn into page 1 as an image, w × h points, centred where it stands (from the top of the 792 pt page)
            val tokens = PDFStreamParser(doc.getPage(0)).apply { parse() }.tokens
            // The six tokens before the last cm operator on page 0 are its matrix operands a b c d
            // e f.
            val cm = tokens.indexOfLast { it.toString().contains("cm") }
            // The matrix scales by width and height and moves to the lower-left corner, with y
            // flipped. For example, centreY 200 and height 40 give 792 − 200 − 20 = 572.
            val expected = listOf(stamp.width, 0f, 0f, stamp.height, stamp.centerX - stamp.width / 2, 792f - stamp.centerY - stamp.height / 2)
            tokens.subList(cm - 6, cm).map { (it as COSNumber).floatValue() }.zip(expected).forEach { (a, e) -> assertEquals(e, a, 0.5f) }
            // A Do after that cm paints the image XObject under this matrix.
            assertTrue(tokens.drop(cm).any { it.toString().contains("Do") })
        }
    }

    @Test
    fun savesToDocumentsSendsOpensWithShowsInfoAndAsksOnExit() {
        val original = makePdf(tmp.root, listOf("One", "Two"))
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(original)))
        waitForText("1 из 2")
        tapAny("Сохранить")
        tapAny("В папку «Документы/Докычь»")
        waitUntil("the saved toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Сохранено: Документы/Докыч/") == true }
        // Opens the menu and scrolls to the item before tapping it, for items below the visible
        // part of the menu.
        fun menu(item: String) { tapAny("Меню"); testing.scrollToAndTap(testing.findAny(item)!!.first, item) }
        fun started(action: String): Intent { lateinit var found: Intent
            // Drains the started-activity queue until it reaches an intent with the wanted action,
            // dropping the others, and keeps that intent for the return.
            waitUntil(action) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.also { found = it } != null }
            return found }
        menu("Отправить…")
        tapAny("Весь документ")
        // The chooser carries the real intent in EXTRA_INTENT, so the action checked is the
        // wrapped one.
        assertEquals(Intent.ACTION_SEND, started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        menu("Открыть в другом приложении")
        assertEquals(Intent.ACTION_VIEW, started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        menu("Сведения")
        // A Letter page is 612 × 792 pt, which is 215.9 × 279.4 mm and is shown rounded as 216 ×
        // 279.
        waitForText("216 × 279 мм") // the document info: a Letter page
        tapAny("Закрыть")
        tapAny("Перо")
        drag(root, activity.viewModel.pdfViewer!!, 100f, 300f)
        waitUntil("a stroke") { activity.viewModel.editorState.getOverlays().size == 1 }
        tapAny("Готово")
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Сохранить документ перед выходом?")
        tapAny("Сохранить") // the exit dialog's: the save sheet
        tapAny("Перезаписать оригинал")
        waitUntil("the original overwritten") { runCatching { PDDocument.load(original).use { it.getPage(0).annotations.size == 1 } }.getOrDefault(false) }
        // Once the overwrite finishes, the page counter drops its modified suffix.
        waitForText("1 из 2") // no longer "изменён"
        activity.onBackPressedDispatcher.onBackPressed() // nothing unsaved: back leaves at once
        // Back either finishes the activity or shows Home, with its "Недавние" list.
        waitUntil("the viewer closed") { activity.isFinishing || findAny("Недавние") != null }
    }
}

