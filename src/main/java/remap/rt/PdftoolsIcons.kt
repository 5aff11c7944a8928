/*
 * Builds the filled save icon as a vector image on the first call and keeps it in a file-level
 * cache, so later calls return the same ImageVector.
 */
package remap.rt

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stays null until the first filledSave call. The also block then sets it, and after that the
 * builder is skipped.
 */
private var filledSave: ImageVector? = null

/** G.c_2.X(): Icons.Filled.Save (icons-extended, not a dependency), built once as material-icons builds it. */
fun filledSave(): ImageVector = filledSave ?: materialIcon(name = "Filled.Save") {
    materialPath {
        moveTo(17f, 3f); lineTo(5f, 3f)
        curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(14f)
        curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f); horizontalLineToRelative(14f)
        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(21f, 7f); lineToRelative(-4f, -4f); close()
        // Draws a circle of radius 3 centred at (12, 16) as one curve and three reflected curves,
        // starting from its bottom point.
        moveTo(12f, 19f)
        curveToRelative(-1.66f, 0f, -3f, -1.34f, -3f, -3f); reflectiveCurveToRelative(1.34f, -3f, 3f, -3f)
        reflectiveCurveToRelative(3f, 1.34f, 3f, 3f); reflectiveCurveToRelative(-1.34f, 3f, -3f, 3f); close()
        moveTo(15f, 9f); lineTo(5f, 9f); lineTo(5f, 5f); horizontalLineToRelative(10f); verticalLineToRelative(4f); close()
    }
}.also { filledSave = it }
