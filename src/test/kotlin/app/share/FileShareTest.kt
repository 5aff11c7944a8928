/*
 * Runs FileShare against a bare Robolectric activity and the app's files and cache directories.
 * shareFile is checked through the chooser intent the activity started, and copyToUri through the
 * target file's new contents.
 */
package app.share

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file-sharing jobs of FileShare (J16): send through a chooser, copy to a chosen Uri. */
@RunWith(RobolectricTestRunner::class)
class FileShareTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun shareCopiesUnderACleanNameAndSendsItsProviderUri() {
        val src = File(app.filesDir, "src.pdf").apply { writeText("%PDF-1.4") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The slash and the colon in the display name each become an underscore, giving a_b_c.pdf.
        FileShare.shareFile(activity, src, "a/b:c.pdf", "application/pdf")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The Uri goes through the app's file provider to cache/share, and the next assertion
        // checks that the copy is there with the same bytes.
        assertEquals("content://com.andrey.dokdokych.files/cache/share/a_b_c.pdf", uri.toString())
        assertEquals("%PDF-1.4", File(app.cacheDir, "share/a_b_c.pdf").readText())
    }

    @Test
    fun copyToUriOverwritesTheTarget() {
        val src = File(app.filesDir, "new.txt").apply { writeText("new") }
        // The target is longer than the new content, so a copy that did not truncate would leave
        // old bytes after "new".
        val target = File(app.filesDir, "old.txt").apply { writeText("old and longer") }
        FileShare.copyToUri(app, Uri.fromFile(target), src)
        assertEquals("new", target.readText())
    }
}
