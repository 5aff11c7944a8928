/*
 * Drives MainActivity through startMain: the home tiles and the tools screen, the about dialog's
 * link, a PDF handed in by a VIEW intent, and the recents list. Each test waits on semantics texts
 * or on activity.currentScreen, and runs frames with idle after back presses so screen changes
 * settle before they are asserted. stopMain runs after every test.
 */
package start

import android.content.Intent
import android.net.Uri
import app.ui2.DocumentScreen
import app.ui2.HomeScreen
import app.ui2.ToolsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.find
import testing.idle
import testing.initPdf
import testing.makePdf
import testing.rootNode
import testing.startMain
import testing.stopMain
import testing.tapText
import testing.texts
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun stop() = stopMain()

    @Test
    fun homeScreenOpensToolsAndBackReturns() {
        val (activity, root) = startMain()
        // Every tile label must be found as text or content description on the first screen; the
        // label doubles as the assertion message.
        for (label in listOf("Открыть файл", "Папка", "Все документы", "Сканер", "Инструменты", "Недавние"))
            assertTrue(label, find(root.rootNode(), label) != null)
        tapText(root, "Инструменты")
        assertEquals(ToolsScreen.INSTANCE, activity.currentScreen.value)
        waitUntil { find(root.rootNode(), "Инструменты PDF") != null }
        // From Tools, back returns to Home instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(HomeScreen.INSTANCE, activity.currentScreen.value)
    }

    @Test
    fun aboutDialogLinksToTheSiteAndCloses() {
        val (activity, root) = startMain()
        tapText(root, "О программе") // the top bar's icon
        testing.tapAny("app.example")
        // The link is checked through the VIEW intent the activity started.
        val view = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://apps.example/studio/programs/dokych/", view.action to view.dataString)
        // Following the link also closes the dialog.
        waitUntil("the dialog closed") { testing.findAny("app.example") == null }
        tapText(root, "О программе")
        testing.tapAny("Закрыть")
        waitUntil("the dialog closed") { testing.findAny("app.example") == null }
    }

    @Test
    fun pdfFromAnotherAppOpensTheViewerAndClosingFinishes() {
        // PDF support is initialised before makePdf builds a two-page file.
        initPdf(RuntimeEnvironment.getApplication())
        val pdf = makePdf(tmp.root, listOf("one", "two"))
        // The intent is given at launch, so the activity opens directly on DocumentScreen.
        val (activity, root) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf)))
        assertEquals(DocumentScreen.INSTANCE, activity.currentScreen.value)
        waitUntil { find(root.rootNode(), "1 из 2") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // When another app opened the document, back finishes the activity instead of going Home.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOpenedDocumentIsListedInRecentsAndCanBeRemoved() {
        initPdf(RuntimeEnvironment.getApplication())
        val pdf = makePdf(tmp.root, listOf("one"))
        val (activity, root) = startMain()
        activity.openDocument(Uri.fromFile(pdf))
        // Waits for both the recents record and the viewer's page counter.
        waitUntil { activity.viewModel.documents.snapshot().isNotEmpty() && find(root.rootNode(), "1 из 1") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(HomeScreen.INSTANCE, activity.currentScreen.value)
        waitUntil { find(root.rootNode(), pdf.name) != null }
        // Removal takes two taps: the item's remove action, then the confirming button.
        tapText(root, "Убрать из недавних")
        tapText(root, "Убрать")
        waitUntil { find(root.rootNode(), pdf.name) == null }
    }
}
