package testing

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import com.andrey.dokdokych.MainActivity
import org.robolectric.Robolectric

/** Starts the app as the launcher (or another app, with [intent]) does and returns it with its compose root. */
fun startMain(intent: Intent? = null): Pair<MainActivity, ViewRootForTest> {
    val controller = if (intent != null) Robolectric.buildActivity(MainActivity::class.java, intent) else Robolectric.buildActivity(MainActivity::class.java)
    noAnimations()
    forgetPreviousApplication()
    started += controller
    val activity = controller.setup().get()
    idle()
    return activity to requireNotNull(composeRoot(activity.window.decorView)) { "no compose root" }
}

private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

/**
 * Destroys the activities [startMain] started and runs their last frames (call it @After): a Compose frame or
 * dispatch still pending when Robolectric resets the looper leaves Compose's main dispatcher waiting for it in
 * the next test.
 */
fun stopMain() {
    started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    started.clear()
    idle()
}

/** The user leaves the app (for a settings screen, say) and comes back to it. */
fun leaveAndReturn() { started.last().pause().resume(); idle() }

/** Taps the node showing [text] (a label or a content description) in [root] or an open dialog, once it shows, and runs frames. */
fun tapText(root: ViewRootForTest, text: String) {
    fun found() = (listOf(root) + roots()).firstNotNullOfOrNull { r -> find(r.rootNode(), text)?.let { r to it } }
    waitUntil("\"$text\"") { found() != null }
    found()!!.let { (r, node) -> tap(r, node) }
}

