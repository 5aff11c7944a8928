/*
 * Drives MainActivity with an ACTION_VIEW intent for a PDF made in a temporary folder, and checks
 * what the viewer does with it. The page counter appears and pages are drawn from cached bitmaps.
 * An encrypted file asks for its password until it matches. Links, the go-to-page dialog and the
 * outline each move the counter. Each test waits on screen text or on the viewer's state
 * (bitmapCache, pageLinks, passwordPromptState) rather than on a fixed delay, and pixel checks go
 * through drawView.
 */
package app.pdf.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertEquals
import testing.find
import testing.tapAny
import testing.typeInto
import testing.waitForText
import testing.initPdf
import testing.makePdf
import testing.rootNode
import testing.startMain
import testing.stopMain
import testing.tapAt
import testing.waitUntil

/** The viewer's core jobs, reached from MainActivity with a PDF handed over by another app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerMainTest {
    /**
     * Holds the generated PDFs; JUnit creates it before each test and deletes it afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * PDF support is set up before every test, and stopMain closes the activity after it, so each
     * test starts a fresh MainActivity.
     */
    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    /**
     * Starts MainActivity as if another app handed over [pdf] by file URI, then blocks until some
     * node shows [shown], normally the page counter, which proves the document opened; the
     * (activity, root) pair is returned unchanged.
     */
    private fun open(pdf: java.io.File, shown: String) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf))).also { (_, root) ->
        waitUntil { find(root.rootNode(), shown) != null }
    }

    @Test
    fun openedPdfShowsItsRenderedPages() {
        val (activity, root) = open(makePdf(tmp.root, listOf("Alpha Beta Gamma", "Second page", "Third page")), "1 из 3")
        val viewer = activity.viewModel.pdfViewer!!
        drawView(root.view) // the first frame asks for the page bitmaps
        // Waits until the cache holds a key starting with "0@", the form this test expects for a
        // page-0 bitmap; the cast assumes the keys are Strings.
        waitUntil { viewer.bitmapCache.snapshot().keys.any { (it as String).startsWith("0@") } }
        // Drawn again now that the bitmap is cached, so the shot shows rendered text and not an
        // empty page.
        val shot = drawView(root.view)
        // page 1's line of text, 24 pt with its baseline 92 pt from the top, lies in rows 70-100 pt (below the top bar)
        val top = (viewer.pageTops[0] + 70f * viewer.scale).toInt()
        // Counts pixels whose lowest byte, the blue channel, is below 128, across the whole width
        // in a band 30 pt tall scaled to pixels; with a scale of 2 the band is 60 rows starting
        // 140 px below the page top.
        val dark = (0 until shot.width).sumOf { x -> (top until top + (30f * viewer.scale).toInt()).count { y -> (shot.getPixel(x, y) and 0xff) < 128 } }
        assertTrue("text drawn on the page: $dark dark pixels", dark > 20)
    }

    @Test
    fun encryptedPdfAsksForItsPasswordUntilItIsRight() {
        // The PDF has a user password, so the viewer must prompt before showing any page.
        val (activity, _) = startMain(Intent(Intent.ACTION_VIEW, Uri.fromFile(makePdf(tmp.root, listOf("Secret"), userPassword = "pw"))))
        // Waits for the password prompt; typeInto(0, …) fills its first text field.
        waitForText("Пароль")
        typeInto(0, "wrong")
        tapAny("Готово")
        // A wrong password keeps the prompt open with passwordPromptState true; it neither fails
        // nor closes.
        waitUntil("the password told wrong") { activity.viewModel.passwordPromptState.value == true }
        typeInto(0, "pw")
        tapAny("Готово")
        // The right password opens the single page, and the session then knows exactly one page
        // size.
        waitForText("1 из 1")
        assertEquals(1, activity.viewModel.pdfViewer!!.session.pageSizes.size)
    }

    @Test
    fun linksGoToPageAndOutline() {
        // linkTo = 3 gives page 1 a link to the page at index 3, the fourth page, as the later
        // wait for "4 из 4" shows.
        val pdf = makePdf(tmp.root, listOf("Alpha", "Two", "Three", "Four"), linkTo = 3)
        // The file is reopened with PDFBox to add an outline entry for page index 2 and a web link
        // on that page, then saved back to the same file.
        PDDocument.load(pdf).use { doc ->
            doc.documentCatalog.documentOutline = PDDocumentOutline().apply {
                addLast(PDOutlineItem().apply { title = "Chapter three"; destination = PDPageFitDestination().apply { page = doc.getPage(2) } })
            }
            // PDRectangle takes x, y, width, height with y measured up from the bottom, so the
            // link covers 72-272 pt across and 690-730 pt up; on a 792 pt tall page that is 62-102
            // pt from the top, where tapLink aims.
            doc.getPage(2).annotations.add(PDAnnotationLink().apply { rectangle = PDRectangle(72f, 690f, 200f, 40f); action = PDActionURI().apply { uri = "https://example.org/" } })
            doc.save(pdf)
        }
        val (activity, root) = open(pdf, "1 из 4")
        val viewer = activity.viewModel.pdfViewer!!
        drawView(root.view) // the drawn page loads its links
        // A page's links are loaded only after it is drawn, so this waits for entry 0 to stop
        // being null before tapping.
        waitUntil("page 1's links") { viewer.pageLinks[0] != null }
        tapLink(root, viewer, 0)
        waitForText("4 из 4")

        // Tapping the counter opens the go-to-page dialog; 2 typed there moves the counter to 2 of
        // 4.
        tapAny("4 из 4")
        waitForText("Перейти к странице")
        typeInto(0, "2")
        tapAny("Готово")
        waitForText("2 из 4")

        // The outline button lists the entry added above; choosing it jumps to page 3.
        tapAny("Оглавление")
        waitForText("Chapter three")
        tapAny("Chapter three")
        waitForText("3 из 4")

        // Page 3 has to be drawn before its links exist, like page 1 above.
        drawView(root.view)
        waitUntil("page 3's links") { viewer.pageLinks[2] != null }
        // A web link is not followed: the tap shows its address, and the copy button puts it on
        // the system clipboard.
        tapLink(root, viewer, 2)
        waitForText("https://example.org/")
        tapAny("Копировать")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://example.org/", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Taps the link over [page]'s line (72-272 pt across, 62-102 pt down); a single tap lands after the double-tap timeout. */
    private fun tapLink(root: androidx.compose.ui.platform.ViewRootForTest, viewer: PdfViewer, page: Int) {
        // 172, 82 is the centre of the link box, 72 + 200 / 2 across and (62 + 102) / 2 down,
        // turned by the viewer into screen coordinates for [page].
        val at = viewer.toOffset(172f, 82f, page)
        tapAt(root, at.x, at.y)
    }

}

/** Draws the view into a bitmap, as the screen shows it now (a frame under Robolectric lays out but does not draw). */
private fun drawView(view: android.view.View): android.graphics.Bitmap =
    android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
