package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.composeRoot
import testing.allTexts
import testing.rootNode
import testing.screenshot
import testing.texts
import testing.waitUntil

/**
 * The start command (README "Start"): launches MainActivity under Robolectric, runs frames until the screen shows texts, prints the
 * texts on the screen and saves a screenshot PNG. `-Dstart.uri=<uri>` hands it a document as another
 * app would (ACTION_VIEW). Not a test: its name keeps it out of `mvn test`; run it with
 * `mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.andrey.dokdokych.MainActivity") as Class<Activity>
        val intent = System.getProperty("start.uri")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val activity = (if (intent != null) Robolectric.buildActivity(main, intent) else Robolectric.buildActivity(main)).setup().get()
        waitUntil("the screen's texts") { allTexts().any { it.isNotEmpty() } }
        val view = activity.window.decorView
        println("--- screen texts ---")
        composeRoot(view)?.let { root -> texts(root.rootNode()).forEach { println(it) } }
        println("--- screenshot: " + screenshot(view, "start.png").absolutePath)
    }
}
