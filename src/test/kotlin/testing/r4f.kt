package testing

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Corners (tl, tr, br, bl, in pixels of the 600x800 photo) of the page that [drawPhoto] draws. */
val photoCorners = floatArrayOf(100f, 110f, 500f, 100f, 510f, 670f, 90f, 680f)

/** A photo as a camera leaves it: a light page (a quadrilateral with a heading and lines of ink) on a dark table, as JPEG. */
fun drawPhoto(file: File): File {
    val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.rgb(45, 40, 38))
    val c = photoCorners
    val page = Path().apply { moveTo(c[0], c[1]); lineTo(c[2], c[3]); lineTo(c[4], c[5]); lineTo(c[6], c[7]); close() }
    canvas.drawPath(page, Paint().apply { color = Color.rgb(232, 230, 222); isAntiAlias = true })
    val ink = Paint().apply { color = Color.rgb(30, 30, 40); strokeWidth = 6f }
    canvas.drawRect(130f, 140f, 260f, 200f, ink) // a heading block at the top left: which way up the page is
    for (y in 250..600 step 50) canvas.drawLine(170f, y.toFloat(), 420f, y.toFloat(), ink)
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file
}

/** Answers the camera the app started (TakePicture with EXTRA_OUTPUT): draws the photo into its output and returns OK. */
fun answerCamera(activity: Activity) {
    val started = requireNotNull(shadowOf(activity).nextStartedActivityForResult) { "no camera started" }
    val out = requireNotNull(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)) { "no output in ${started.intent}" }
    activity.contentResolver.openOutputStream(out)!!.use { o -> drawPhoto(File(activity.cacheDir, "camera.jpg")).inputStream().use { it.copyTo(o) } }
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
    idle()
}

/** The device's MediaStore, as far as the app uses it: an inserted row is a file under [dir], written and read by its Uri. */
class FakeMediaStore : ContentProvider() {
    lateinit var dir: File
    val names = mutableListOf<String>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        names += values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        return Uri.parse("content://media/external_primary/file/${names.size}")
    }
    fun file(uri: Uri) = File(dir.apply { mkdirs() }, names[uri.lastPathSegment!!.toInt() - 1])
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any>(file(uri).name)) }
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri) = "application/pdf"

    companion object {
        fun install(dir: File): FakeMediaStore =
            Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get().also { it.dir = dir }
    }
}

/**
 * One process serves one Application on a device, but Robolectric gives each test a new one (and a new data directory):
 * FileProvider's static roots and the static AndroidViewModelFactory (which hands its Application to every
 * AndroidViewModel) must forget the previous test's.
 */
fun forgetPreviousApplication() {
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/** Scrolls the first scrollable list on screen by [pixels], as a swipe would. */
fun scroll(root: androidx.compose.ui.platform.ViewRootForTest, pixels: Float) {
    fun scrollable(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.ScrollBy)) n else n.children.firstNotNullOfOrNull { scrollable(it) }
    requireNotNull(scrollable(root.rootNode())) { "nothing scrolls" }.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
    idle()
}
