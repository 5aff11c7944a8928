package app.documents3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * The bounds lambda of Compose's `scrollIntoView` (ScrollIntoViewRequester.kt), which
 * DocumentHelper.runSuspendIfEnabled builds as `new A.k_2(rect, 13, coordinates)`: the given rect,
 * or the whole node when it is null. [kind] is R8's lambda-group index and is not used.
 */
fun scrollIntoViewBounds(rect: Rect?, kind: Int, coordinates: LayoutCoordinates): () -> Rect =
    { rect ?: coordinates.size.toSize().toRect() }
