package app.documents2

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.DocumentKind
import app.model.PdfDocumentSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.compose
import testing.rootNode
import testing.tap
import testing.texts

/** Home's pieces: a recent document's row (open, remove) and a saved folder's title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePartsTest {
    @Test
    fun recentRowOpensAndRemoves() {
        val events = mutableListOf<String>()
        val doc = PdfDocumentSource("content://x/report.pdf", "report.pdf", null, 2, 10)
        val root = compose {
            Column {
                RecentDocumentItem(doc, { events += "open" }, { events += "remove" })
                FileKindBadge(DocumentKind.DOCX)
            }
        }
        assertEquals(listOf("report.pdf", "стр. 3 из 10", "DOCX"), texts(root.rootNode()))
        fun byDescription(d: String) = generateSequence(listOf(root.rootNode())) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(d) == true }
        tap(root, byDescription("Убрать из недавних"))
        tap(root, testing.find(root.rootNode(), "report.pdf")!!)
        assertEquals(listOf("remove", "open"), events)
    }

    @Test
    fun treeFolderTitleIsItsLastSegment() {
        val tree = "content://com.android.externalstorage.documents/tree/"
        assertEquals("Work", getTreeDisplayName(Uri.parse(tree + "primary%3ADocuments%2FWork")))
        assertEquals("primary:", getTreeDisplayName(Uri.parse(tree + "primary%3A")))
    }
}
