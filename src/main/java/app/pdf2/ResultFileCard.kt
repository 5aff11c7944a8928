/*
 * Lays out one result file as a column: a list item, a row with the filled Open and outlined Send
 * buttons, and the Save as text button under them. Every button passes the same file to its own
 * callback, and the card keeps no state of its own.
 */
package app.pdf2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Body of the single-file result card: the file's row (PageInfoContent) and the Open, Send and Save as buttons (TextButtonContent2, as ToolItems holds them). */
@Composable
fun ResultFileCard(file: ImportedFile, onSave: (ImportedFile) -> Unit, onOpen: (ImportedFile) -> Unit, onShare: (ImportedFile) -> Unit) {
    Column(Modifier.padding(8.dp)) {
        // All three slots are drawn by PageInfoContent for the same file, built with 0 for the
        // headline, 1 for the supporting text and 2 for the leading slot.
        ListItem(
            headlineContent = { PageInfoContent(file, 0).invoke(currentComposer, 0) },
            supportingContent = { PageInfoContent(file, 1).invoke(currentComposer, 0) },
            leadingContent = { PageInfoContent(file, 2).invoke(currentComposer, 0) },
        )
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { onOpen(file) }) { TextButtonContent2.openButton.invoke(this, currentComposer, 0) }
            OutlinedButton(onClick = { onShare(file) }) { TextButtonContent2.sendOutlinedButton.invoke(this, currentComposer, 0) }
        }
        // This button sits outside the Row, so it takes its own line below the Open and Send pair
        // and keeps the same 8 dp horizontal inset.
        TextButton(onClick = { onSave(file) }, modifier = Modifier.padding(horizontal = 8.dp)) { TextButtonContent2.saveAsTextButton.invoke(this, currentComposer, 0) }
    }
}
