package app.scan

import androidx.lifecycle.ViewModelProvider
import app.ui2.DocumentScreen
import app.ui2.HomeScreen
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.FakeMediaStore
import testing.answerCamera
import testing.answerPicker
import testing.drawPhoto
import testing.scroll
import testing.photoCorners
import testing.startMain
import testing.stopMain
import testing.tapText

/** The scanner as a user reaches it from MainActivity; the camera and the gallery are answered with photos the test draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFromMainTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun stop() = stopMain()

    @Test
    fun cameraPhotoIsCroppedFilteredAndListed() {
        val (activity, root) = startMain()
        tapText(root, "Сканер")
        answerCamera(activity) // the scanner starts the camera at once
        testing.waitForText("Границы документа")
        testing.tapAny("Повернуть") // a quarter turn: the upright page comes out lying
        testing.tapAny("Авто") // the corners found again on the turned page
        // "Далее" goes on once the page's corners are found (in the background)
        testing.waitUntil("the filters") { testing.findAny("Обработка") != null || run { testing.findAny("Далее")?.let { testing.tapAny("Далее") }; Thread.sleep(200); false } }
        testing.tapAny("Ч/Б")
        testing.tapAny("Готово")
        testing.waitForText("1 страница")
        val vm = ViewModelProvider(activity)[ScanViewModel::class.java]
        val page = vm.items.single().pageId
        // the page was processed once before the edit; its edited result replaces that one
        testing.waitUntil("the turned page") { vm.previews[page]?.let { it.width > it.height } == true }
        // turned clockwise: the heading (top left) is now at the top right, as the editor showed it
        val out = vm.previews[page]!!
        fun dark(xs: IntRange, ys: IntRange) = xs.sumOf { x -> ys.count { y -> out.getPixel(x, y) and 0xff < 0x80 } }
        val (w, h) = out.width to out.height
        assertTrue(dark(w / 2 until w, 0 until h / 2) > 2 * dark(0 until w / 2, h / 2 until h))
    }

    @Test
    fun twoGalleryPagesSavedAsAPdfOpenInTheViewer() {
        val (activity, root) = startMain()
        tapText(root, "Инструменты")
        scroll(root, 3000f)
        tapText(root, "Картинки в PDF")
        answerPicker(activity, drawPhoto(tmp.newFile("a.jpg")), drawPhoto(tmp.newFile("b.jpg")))
        testing.waitForText("2 страницы")
        assertEquals(2, ViewModelProvider(activity)[ScanViewModel::class.java].items.size)
        testing.tapAny("Сохранить PDF")
        testing.waitForText("Имя файла")
        testing.tapAny("Сохранить")
        testing.waitForText("1 из 2")
        // A4 sheets (the default size), 595 × 842 pt
        assertEquals(595f, activity.viewModel.pdfViewer!!.session.pageSizes[1].width, 1f)
    }
}

