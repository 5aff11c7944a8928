package app.documents

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import app.model.DocumentKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the Browse and folder screens rest on: where a file lies, newest first, saved folders. */
@RunWith(RobolectricTestRunner::class)
class BrowseRulesTest {
    @Test
    fun pathsAreClassifiedInOrderTelegramFirst() {
        assertEquals(
            listOf(FileSource.TELEGRAM, FileSource.WHATSAPP, FileSource.DOWNLOADS, FileSource.DOCUMENTS, FileSource.OTHER),
            listOf(
                "/storage/emulated/0/Download/Telegram/a.pdf",
                "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/b.docx",
                "/storage/emulated/0/Downloads/c.pdf",
                "/storage/emulated/0/Documents/d.txt",
                "/storage/emulated/0/Books/e.pdf",
            ).map { PathClassifier.classify(it) },
        )
    }

    @Test
    fun folderWalkKeepsSupportedVisibleFiles() {
        val root = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "walk")
        for (name in listOf("a.pdf", ".hidden.pdf", "sub/b.DOCX", "c.html", "d.txt", "e.xyz", ".cache/f.pdf")) {
            java.io.File(root, name).apply { parentFile!!.mkdirs(); writeText("x") }
        }
        val found = LinkedHashMap<Any?, Any?>()
        SupportedFileScanner.scanFiles(root, 0, found)
        assertEquals(
            mapOf("a.pdf" to DocumentKind.PDF, "b.DOCX" to DocumentKind.DOCX, "d.txt" to DocumentKind.TXT),
            found.values.associate { (it as FoundDoc).name to it.kind },
        )
    }

    @Test
    fun foundDocumentsSortNewestFirst() {
        val old = FoundDoc("/d/old.pdf", "old.pdf", 1, 1_000, DocumentKind.PDF)
        val new = FoundDoc("/d/new.pdf", "new.pdf", 1, 3_000, DocumentKind.PDF)
        val mid = FoundDoc("/d/mid.docx", "mid.docx", 1, 2_000, DocumentKind.DOCX)
        assertEquals(listOf(new, mid, old), listOf(old, new, mid).sortedWith(SortKeyComparator(0)))
    }

    @Test
    fun pinnedFoldersAreStoredAndListedInUriOrder() {
        val store = FolderStore(RuntimeEnvironment.getApplication())
        val shown = mutableStateOf<List<Uri>>(emptyList())
        val b = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AB")
        val a = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AA")
        UriAction2(1, shown, store, b).invoke()
        UriAction2(1, shown, store, a).invoke()
        assertEquals(listOf(a, b), shown.value)
        assertEquals(listOf(a, b), FolderStore(RuntimeEnvironment.getApplication()).uris)
    }
}
