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

@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
fun ViewRootForTest.rootNode(): SemanticsNode {
    (this as androidx.compose.ui.node.Owner).measureAndLayout(true) // lazy lists place their items here; with the paused looper no frame may have run it yet
    return semanticsOwner.unmergedRootSemanticsNode
}

fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

fun find(node: SemanticsNode, text: String): SemanticsNode? {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
    if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true) return node
    for (c in node.children) find(c, text)?.let { return it }
    return null
}

/** A real tap: ACTION_DOWN and ACTION_UP at the centre of the node. */
fun tap(root: ViewRootForTest, node: SemanticsNode) {
    val b = node.boundsInRoot
    tapAt(root, (b.left + b.right) / 2f, (b.top + b.bottom) / 2f)
}

/** A real tap at (x, y) of the root view. */
fun tapAt(root: ViewRootForTest, x: Float, y: Float) {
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

/**
 * Turns animations off as a device's developer options do (Compose reads the animator duration scale): with the
 * paused looper an endless animation (a progress indicator) keeps a frame pending into the next test, where
 * Compose's main dispatcher then never runs again; sheets and menus open and close at once.
 */
fun noAnimations() {
    android.provider.Settings.Global.putFloat(
        org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    // frames come with the clock, one each 16 ms: an open popup asks for a frame after each frame, which
    // an unpaused choreographer runs at once, so the looper never went idle
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    // Compose's main-thread dispatchers live for the whole JVM; a dispatch they scheduled before Robolectric
    // cleared the looper of the last test never comes: forget it and schedule again
    val main = androidx.compose.ui.platform.AndroidUiDispatcher
    for (context in listOf(main.Main, main.CurrentThread)) {
        val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
    }
}

/** Shows content in a plain ComponentActivity and returns its compose root. */
fun compose(content: @Composable () -> Unit): ViewRootForTest {
    noAnimations()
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
