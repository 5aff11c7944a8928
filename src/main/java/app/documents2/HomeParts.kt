@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DocumentKind
import app.model.PdfDocumentSource

/** The small coloured tag with the kind of a file ("PDF", "DOCX" …) at the end of a row. */
@Composable
fun FileKindBadge(kind: DocumentKind) {
    Box(
        Modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(kind.name, color = MaterialTheme.colorScheme.onSecondaryContainer, fontSize = 11.sp)
    }
}

/** The folder's own name in a storage-access tree Uri ("primary:Documents/Work" gives "Work"). */
fun getTreeDisplayName(uri: Uri): String {
    val id = DocumentsContract.getTreeDocumentId(uri)
    return id.substringAfterLast(':').substringAfterLast('/').ifEmpty { id }
}

/** One tile of the home screen: an icon over its label. */
@Composable
fun NavigationItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    Card(Modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null)
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** A recent document: its thumbnail, name and reading position; the cross removes it from the list. */
@Composable
fun RecentDocumentItem(document: PdfDocumentSource, onClick: () -> Unit, onRemove: () -> Unit) {
    val thumbnail = remember(document.path) { document.path?.let { BitmapFactory.decodeFile(it) } }
    ListItem(
        headlineContent = { Text(document.name, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = if (document.pageCount > 0) {
            { Text("стр. ${document.page + 1} из ${document.pageCount}") }
        } else null,
        leadingContent = thumbnail?.let { { Image(it.asImageBitmap(), null, Modifier.size(40.dp)) } },
        trailingContent = {
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = "Убрать из недавних") }
        },
    )
}

/** The scan toolbar's KeyboardArrowRight icon, built once by ScreenActions (9). */
var iconCache1: ImageVector? = null
