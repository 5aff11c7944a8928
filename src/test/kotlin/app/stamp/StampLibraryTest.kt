/*
 * Drives StampStore and the signature-screen actions directly, without UI. A drawn stroke and a
 * thresholded photo are each rendered and saved as PNG stamps, and a rendered template stamp is
 * exported with the store to a zip and imported into a fresh store. Each test gets its own store
 * directory through storeIn, so files do not carry over between tests. saveTo wires
 * BitmapSaveAction to the shared listed state, which the save step fills with the store's new
 * list.
 */
package app.stamp

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import org.robolectric.RuntimeEnvironment
import app.signature.BitmapSaveAction
import app.signature.HistogramThresholdStep
import app.signature.ResultPublishStep
import app.signature.SignatureRenderAction
import app.signature.Stroke
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The signature & stamp library: drawn and photographed stamps saved in StampStore, text stamps, zip backup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampLibraryTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Overrides only getFilesDir, pointing the store at a named subdirectory it creates; the same
     * name gives a second store over the same files, which the reread of index.json relies on.
     */
    private fun storeIn(dir: String) = StampStore(object : ContextWrapper(app) {
        override fun getFilesDir() = File(app.filesDir, dir).apply { mkdirs() }
    })

    // the library screen's save step (BitmapSaveAction): store, then publish the new list
    private val listed = mutableStateOf<Any?>(null)
    /**
     * Each call builds a fresh action over the same listed state, so listed holds whatever the
     * latest save published.
     */
    private fun saveTo(store: StampStore) = BitmapSaveAction(store, mutableStateOf<Any?>(true), listed, 1)

    @Test
    fun drawnStrokesAreSavedAsPngStampAndListed() {
        val store = storeIn("drawn")
        // Three points with per-point widths 4, 6 and 4; the last argument is the pixel value
        // expected on the ink in the saved PNG.
        val stroke = Stroke(arrayListOf<Any>(Offset(10f, 10f), Offset(110f, 40f), Offset(210f, 10f)), arrayListOf<Any>(4f, 6f, 4f), -14730594)
        val busy = mutableStateOf(true)
        // The blank name " " is replaced by the default signature name asserted below, and busy
        // must be false once the action returns.
        SignatureRenderAction(mutableStateOf(listOf(stroke)), saveTo(store), busy, mutableStateOf(" "), mutableStateOf(ItemKind.SIGNATURE)).invoke()

        val stamp = store.snapshot().single() as Stamp
        assertEquals(listOf(stamp), listed.value)
        assertEquals(listOf("Подпись", ItemKind.SIGNATURE, 150f), listOf(stamp.name, stamp.kind, stamp.defaultWidthPt))
        assertEquals(false, busy.value)
        // a new store reads index.json back; the png keeps its transparent margin around the ink
        val png = StampStore.decodeBitmap(storeIn("drawn").loadStamps().single() as Stamp)
        // ink span 208×40 (plus pressure) at scale 4 with 16-unit margins; (110, 40) lands at (480, 200)
        assertEquals(listOf(960, 288, 960, 288), listOf(stamp.width, stamp.height, png.width, png.height))
        // Zero alpha in the corner shows the margin stayed transparent.
        assertEquals(0, png.getPixel(0, 0) ushr 24)
        // The ink pixel equals the stroke's value exactly.
        assertEquals(-14730594, png.getPixel(480, 200))
    }

    @Test
    fun photoOfInkOnPaperBecomesStampWithTransparentBackground() {
        val photo = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(0xFFEDE8DC.toInt())
            drawLine(40f, 80f, 200f, 80f, Paint().apply { color = 0xFF1A2A80.toInt(); strokeWidth = 8f })
        }
        // ThresholdEditor's two effects: Otsu threshold over the ink scores, then the mask
        val busy = mutableStateOf(false)
        val pixels = mutableStateOf<PixelData?>(null)
        // The threshold starts at 0.22 and minSpeck at 24; the histogram step must replace the
        // threshold and leave minSpeck unchanged, as asserted below.
        val params = mutableStateOf(Params(0.22f, 0.35f, 1.3f, Color.KEEP, 24, 0.04f))
        val maskState = mutableStateOf<MaskResult?>(null)
        // Both steps run in order in one blocking scope and share the same pixels and params
        // states; the second publishes the mask into maskState.
        runBlocking {
            HistogramThresholdStep(busy, photo, pixels, params, null).invoke(this)
            ResultPublishStep(pixels, params, maskState, null).invoke(this)
        }
        assertTrue(params.value.threshold != 0.22f && params.value.threshold in 0.1f..0.5f && params.value.minSpeck == 24)
        val mask = maskState.value!!
        // Each bound is rounded to the nearest multiple of 4 to absorb anti-aliasing. The 8 px
        // line from x 40 to 200 at y 80 covers y 76..84; for example, 77 becomes (77 + 2) / 4 × 4
        // = 76.
        assertEquals(listOf(40, 76, 200, 84), listOf(mask.left, mask.top, mask.right, mask.bottom).map { (it + 2) / 4 * 4 })

        val store = storeIn("photo")
        // Here the action takes the mask state instead of strokes, and the empty name gives the
        // default stamp name checked next.
        SignatureRenderAction(saveTo(store), maskState, mutableStateOf(true), mutableStateOf(""), mutableStateOf(ItemKind.STAMP)).invoke()
        val stamp = store.snapshot().single() as Stamp
        assertEquals(listOf("Печать", 120f), listOf(stamp.name, stamp.defaultWidthPt))
        val png = StampStore.decodeBitmap(stamp)
        assertEquals(0, png.getPixel(0, 0) ushr 24)
        val ink = png.getPixel(png.width / 2, png.height / 2)
        // The centre pixel is nearly opaque and its blue byte exceeds its red byte, so the ink
        // keeps its hue instead of turning grey or black.
        assertTrue(ink ushr 24 > 200 && (ink and 0xFF) > ((ink shr 16) and 0xFF))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun textStampTemplateRendersToItsSizeAndRoundTripsThroughBackup() {
        // a 400×200 signature in the middle row becomes 416×208; 48 px margins; no title, organisation or date rows
        val signature = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        val bare = StampTemplate("t1", "", "", "", "", false, false, null, true, -14730594)
        val rendered = StampRendererKt.renderStamp(bare, signature)
        // 416 + 2 × 48 = 512 and 208 + 2 × 48 = 304.
        assertEquals(listOf(512, 304), listOf(rendered.width, rendered.height))

        val store = storeIn("backup")
        store.addStamp(signature, "Моя подпись", ItemKind.SIGNATURE)
        store.addStamp(rendered, "Штамп", ItemKind.STAMP)
        val templates = ListSerializer(StampTemplate.Companion.serializer() as KSerializer<StampTemplate>)
        val template = StampTemplate("t2", "Копия верна", "Директор", "Иванов И. И.", "ООО «Ромашка»", true, true, null, false, -5036514)
        val out = ByteArrayOutputStream()
        // exportZip takes the templates as a ready JSON string and puts it into the archive next
        // to the stamps.
        store.exportZip(out, Json.encodeToString(templates, listOf(template)))

        val restored = storeIn("restored")
        // importZip returns a pair: the number of stamps added and the templates JSON.
        val result = restored.importZip(ByteArrayInputStream(out.toByteArray()))
        assertEquals(2, result.first)
        assertEquals(listOf(template), Json.decodeFromString(templates, result.second as String))
        fun key(s: Any?) = (s as Stamp).run { listOf(id, name, kind, createdAt, width, height) }
        // Ids, names, kinds, creation times and sizes survive in the same order; the PNGs must
        // decode and sit under the restored store's directory.
        assertEquals(store.snapshot().map(::key), restored.snapshot().map(::key))
        assertTrue((restored.snapshot() as List<Stamp>).all { StampStore.decodeBitmap(it) != null && it.file.startsWith(app.filesDir.path + "/restored") })
        // a second import of the same archive adds nothing
        assertEquals(0, restored.importZip(ByteArrayInputStream(out.toByteArray())).first)
    }
}
