/*
 * Runs the app's Home screen under Robolectric with native graphics and checks two ways of finding
 * documents. The first test fills the emulated shared storage, grants all-files access through app
 * ops, and checks the list's order, kind filters, Back handling and opening a PDF. The second test
 * serves a folder tree from the nested Tree provider, answers the folder picker with its URI, and
 * checks listing order and that the folder is saved. Each test starts the main screen through
 * startMain, and stopMain runs after every test.
 */
package app.documents

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowEnvironment
import testing.initPdf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.app.AppOpsManager
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.makePdf
import testing.startMain
import testing.stopMain
import java.io.File

/** Browse (every document on the device, after the user grants access) and the folder browser, from Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseMainTest {
    /**
     * initPdf runs against the Robolectric application before each test, ahead of any startMain
     * call.
     */
    @Before fun setUp() = initPdf(RuntimeEnvironment.getApplication())
    @After fun stop() = stopMain()

    @Test
    fun browseListsNewestFirstFiltersAndOpens() {
        ShadowEnvironment.addExternalDir("primary") // the device's shared storage
        val downloads = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val documents = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
        makePdf(downloads, listOf("Old")).renameTo(File(downloads, "old.pdf"))
        // Modification times set the expected order: notes.txt at 3,000,000 ms is newer than
        // old.pdf at 1,000,000 ms, so notes.txt must be listed first.
        File(downloads, "old.pdf").setLastModified(1_000_000L)
        File(documents, "notes.txt").apply { writeText("hello"); setLastModified(3_000_000L) }
        // A file with an unknown extension and no set time; it must never appear in the list.
        File(downloads, "data.xyz").writeText("?")
        val app = RuntimeEnvironment.getApplication()
        // Links the app's uid to its package name so the app-op modes set below refer to a uid and
        // package that the package manager agrees on.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName) // as a device knows it
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_DEFAULT counts as not granted, so opening the screen must first lead to the
        // permission request.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT) // not granted yet
        val (activity, root) = startMain()
        testing.tapText(root, "Все документы")
        testing.tapAny("Разрешить") // a first visit
        // The permission button must start the system all-files-access settings screen rather than
        // grant access in place.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(activity).nextStartedActivity.action)
        // Granting only takes effect once the activity is left and resumed, which is what
        // leaveAndReturn simulates.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        testing.leaveAndReturn() // granted in the settings screen
        testing.waitForText("notes.txt")
        val texts = testing.allTexts().flatten()
        assertTrue(texts.indexOf("notes.txt") < texts.indexOf("old.pdf")) // newest first
        assertFalse("data.xyz" in texts)
        testing.tapAny("PDF") // the kind chip
        // The filter applies asynchronously, so the test polls until the text file drops out
        // rather than checking at once.
        testing.waitUntil("the PDF filter") { testing.findAny("notes.txt") == null }
        testing.tapAny("Все типы")
        testing.press("Документы") // a chip scrolled off the narrow screen
        // Under the documents filter the PDF must disappear while the text file remains, which
        // shows the filters are not simply reversed.
        testing.waitUntil("the Documents filter") { testing.findAny("old.pdf") == null && testing.findAny("notes.txt") != null }
        testing.tapAny("Везде")
        activity.onBackPressedDispatcher.onBackPressed()
        testing.waitForText("Недавние") // Back returns Home
        testing.tapAny("Все документы")
        testing.waitForText("old.pdf")
        testing.tapAny("old.pdf")
        // The page counter must show one page of one, which matches the single entry passed to
        // makePdf.
        testing.waitForText("1 из 1")
        assertEquals("old.pdf", activity.viewModel.documentInfo!!.name)
    }

    @Test
    fun folderBrowserListsATreeFoldersFirst() {
        // Registers Tree under the authority test.tree; the resolve info that follows makes it
        // visible as a documents provider.
        Robolectric.setupContentProvider(Tree::class.java, "test.tree")
        // known to the package manager as a documents provider, as the device's storage provider is
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = "test.tree" } })
        val (activity, root) = startMain()
        testing.tapText(root, "Папка")
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker's launch with the tree URI as if the user had picked the root folder.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.tree/tree/root")))
        testing.waitForText("b.pdf")
        val names = testing.allTexts().flatten().filter { it in setOf("Sub", "a.txt", "b.pdf", "x.xyz") }
        // The provider lists b.pdf before a.txt, so this order comes from the app's sorting, with
        // folders first, and x.xyz dropped as unsupported.
        assertEquals(listOf("Sub", "a.txt", "b.pdf"), names) // the folder first, then the supported files by name
        activity.onBackPressedDispatcher.onBackPressed()
        testing.waitForText("Недавние")
        testing.tapAny("root") // the picked folder is kept on Home
        testing.waitForText("b.pdf")
        // FolderStore must have saved exactly the one picked tree URI, with no duplicate from
        // reopening it.
        assertEquals(listOf(Uri.parse("content://test.tree/tree/root")), FolderStore(activity).uris)
    }

    /** A documents provider's answers for one tree: a folder, two supported files and an unsupported one. */
    class Tree : ContentProvider() {
        private val docs = mapOf("Sub" to DocumentsContract.Document.MIME_TYPE_DIR, "b.pdf" to "application/pdf", "a.txt" to "text/plain", "x.xyz" to "application/octet-stream")
        /**
         * When the last path segment is children, every document id is returned as one row each;
         * otherwise one row describes that id.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val id = uri.pathSegments.last()
            if (id == "children") return MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply { docs.keys.forEach { addRow(arrayOf(it)) } }
            val columns = projection ?: arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            return MatrixCursor(columns).apply { addRow(columns.map { when (it) {
                // An id missing from docs, such as root, is reported as a folder; for example,
                // b.pdf maps to application/pdf.
                DocumentsContract.Document.COLUMN_MIME_TYPE -> docs[id] ?: DocumentsContract.Document.MIME_TYPE_DIR
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_DOCUMENT_ID -> id
                else -> 0
            } }) }
        }
        override fun onCreate() = true
        /**
         * The remaining methods are not used by these tests and return null or 0.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
