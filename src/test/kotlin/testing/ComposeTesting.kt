package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs frames: advances the paused main looper so that composition, layout and drawing happen. */
fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

fun composeRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
    return null
}

fun ViewRootForTest.rootNode(): SemanticsNode = semanticsOwner.unmergedRootSemanticsNode

fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

fun find(node: SemanticsNode, text: String): SemanticsNode? {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
    for (c in node.children) find(c, text)?.let { return it }
    return null
}

/** A real tap: ACTION_DOWN and ACTION_UP at the centre of the node. */
fun tap(root: ViewRootForTest, node: SemanticsNode) {
    val b = node.boundsInRoot
    val x = (b.left + b.right) / 2f
    val y = (b.top + b.bottom) / 2f
    val t = SystemClock.uptimeMillis()
    root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

fun screenshot(view: View, name: String): File {
    val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bmp))
    val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
    return File(dir, name).also { f -> FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Shows content in a plain ComponentActivity and returns its compose root. */
fun compose(content: @Composable () -> Unit): ViewRootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { MaterialTheme { content() } }
    idle()
    return requireNotNull(composeRoot(activity.window.decorView)) { "no compose root" }
}

/** Calls a first-commit composable lambda (a Function2 of composer and changed flags) from a real composable. */
@Composable
@Suppress("UNCHECKED_CAST")
fun Host(lambda: Any) {
    (lambda as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}
