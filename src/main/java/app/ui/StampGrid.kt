/*
 * Draws one grid tile for a saved stamp. The stamp's file is decoded into a bitmap once and kept
 * across recompositions. The picture is shown in a wide box scaled to fit, and the name sits below
 * it on one shortened line. The whole column reacts to taps and long presses.
 */
@file:JvmName("StampGrid")

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.stamp.Stamp
import app.stamp.StampStore

/**
 * One saved signature or stamp in the stamp manager's grid (ListRowsLambda 3): its picture and name; a tap runs onClick, a
 * long press onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StampTile(store: StampStore, stamp: Stamp, onClick: () -> Unit, onLongClick: () -> Unit = {}) {
    // remember is keyed on stamp.file, so decoding runs again only when the tile gets a stamp with
    // a different file. A null decode leaves the tile showing just its name.
    val bitmap = remember(stamp.file) { StampStore.decodeBitmap(stamp) }
    // combinedClickable comes before padding, so the 8 dp inset lies inside the touch area and a
    // press on the tile's margin still counts.
    Column(Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(8.dp)) {
        if (bitmap != null) {
            // aspectRatio(2f) makes the box half as tall as it is wide: 140 dp wide gives 70 dp
            // high. Fit scales the picture inside that box without cropping.
            Image(bitmap.asImageBitmap(), stamp.name, Modifier.fillMaxWidth().aspectRatio(2f), contentScale = ContentScale.Fit)
        }
        // One line with an ellipsis keeps a long name from making the tile taller.
        Text(stamp.name, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
