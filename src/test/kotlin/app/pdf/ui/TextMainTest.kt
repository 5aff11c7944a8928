/*
 * Opens generated PDFs in MainActivity and tests the text jobs. The first test runs a search from
 * the search field's IME action, checks hits per page and steps through them, wrapping at the
 * ends. The second loads page text to find a word's character box, then long-presses there to
 * select the word. The selected word is copied or highlighted, and the whole page's text is copied
 * from the menu. Results are read back from the view model, the viewer and the system clipboard.
 */
package app.pdf.ui

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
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
import testing.fields
import testing.findAny
import testing.scrollToAndTap
import testing.idle
import testing.initPdf
import testing.makePdf
import testing.roots
import testing.rootNode
import testing.startMain
import testing.stopMain
import testing.tapAny
import testing.typeInto
import testing.waitForText
import testing.waitUntil

/** The viewer's text jobs from MainActivity: search, select a word and copy, share or highlight it, copy a page's text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextMainTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    /**
     * Starts the viewer on a new PDF and returns only once the counter shows page 1 of N.
     */
    private fun open(pages: List<String>) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, pages)))).also {
        waitForText("1 из ${pages.size}")
    }

    private fun clipText(activity: android.app.Activity) =
        activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun searchFindsEveryHitAndStepsThroughThem() {
        val (activity, _) = open(listOf("Alpha Beta Gamma", "Beta and Beta", "Nothing here"))
        tapAny("Поиск")
        typeInto(0, "Beta")
        // The search runs only on the field's IME action, which is invoked directly.
        fields(roots().first().rootNode())[0].config[SemanticsActions.OnImeAction].action!!.invoke()
        waitForText("1/3")
        val hits = activity.viewModel.searchResults
        // Keys are page indices, and values are hit counts. The page with no hits has no entry.
        assertEquals(mapOf(0 to 1, 1 to 2), hits.mapValues { (it.value as List<*>).size })
        val viewer = activity.viewModel.pdfViewer!!
        tapAny("Дальше")
        waitForText("2/3")
        // Hit 2 is the first on page index 1, so the viewer moves there.
        waitUntil("page 2 shown") { viewer.currentPage.intValue == 1 }
        tapAny("Назад")
        tapAny("Назад")
        // Back from 2/3 goes to 1/3, then past the start to 3/3.
        waitForText("3/3") // wraps around
    }

    @Test
    fun longPressSelectsAWordToCopyAndHighlight() {
        val (activity, root) = open(listOf("Alpha Beta Gamma", "Two"))
        val viewer = activity.viewModel.pdfViewer!!
        val text = kotlinx.coroutines.runBlocking { viewer.loadPageText(0) }
        // The third letter of "Gamma" lies inside the word.
        val box = text.charBoxes[text.text.indexOf("Gamma") + 2] as RectF
        val at = viewer.toOffset(box.centerX(), box.centerY(), 0)
        fun selectGamma() {
            val t = SystemClock.uptimeMillis()
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            // Twelve rounds of idle and 50 ms sleep hold the finger down about 600 ms.
            repeat(12) { idle(); Thread.sleep(50) } // past the long-press timeout
            // UP keeps the down time t, so it ends the same gesture at the same point.
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
            waitUntil("the word selected") { viewer.getSelectedText() == "Gamma" }
        }
        tapAny("Меню")
        scrollToAndTap(findAny("Копировать текст страницы")!!.first, "Копировать текст страницы") // below the fold of the menu
        // The page text is copied before any word is selected.
        waitUntil("the page text copied") { clipText(activity)?.trim() == "Alpha Beta Gamma" }

        selectGamma()
        tapAny("Копировать")
        assertEquals("Gamma", clipText(activity))
        selectGamma()
        tapAny("Выделить")
        waitUntil("a highlight") { activity.viewModel.editorState.getOverlays().size == 1 }

    }
}
