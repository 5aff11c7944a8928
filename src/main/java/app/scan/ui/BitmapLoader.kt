@file:JvmName("BitmapLoader")

package app.scan.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

private var visibilityOffCache: ImageVector? = null

/** Icons.Filled.VisibilityOff (icons-extended, not a dependency), built once as material-icons builds it: the "hide password" icon. */
val visibilityOff: ImageVector
    get() = visibilityOffCache ?: materialIcon(name = "Filled.VisibilityOff") {
        materialPath {
            moveTo(12f, 7f)
            curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f)
            curveToRelative(0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
            lineToRelative(2.92f, 2.92f)
            curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
            curveToRelative(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f)
            curveToRelative(-1.4f, 0f, -2.74f, 0.25f, -3.98f, 0.7f)
            lineToRelative(2.16f, 2.16f)
            curveTo(10.74f, 7.13f, 11.35f, 7f, 12f, 7f)
            close()
            moveTo(2f, 4.27f)
            lineToRelative(2.28f, 2.28f)
            lineToRelative(0.46f, 0.46f)
            curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1f, 12f)
            curveToRelative(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f)
            curveToRelative(1.55f, 0f, 3.03f, -0.3f, 4.38f, -0.84f)
            lineToRelative(0.42f, 0.42f)
            lineTo(19.73f, 22f)
            lineTo(21f, 20.73f)
            lineTo(3.27f, 3f)
            lineTo(2f, 4.27f)
            close()
            moveTo(7.53f, 9.8f)
            lineToRelative(1.55f, 1.55f)
            curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
            curveToRelative(0.22f, 0f, 0.44f, -0.03f, 0.65f, -0.08f)
            lineToRelative(1.55f, 1.55f)
            curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
            curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
            curveToRelative(0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
            close()
            moveTo(11.84f, 9.02f)
            lineToRelative(3.15f, 3.15f)
            lineToRelative(0.02f, -0.16f)
            curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f)
            lineToRelative(-0.17f, 0.01f)
            close()
        }
    }.also { visibilityOffCache = it }

/** Icons.Filled.RestoreFromTrash, built on first use by PageDialogContent 0 and kept here. */
@JvmField var restoreFromTrashIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** Icons.Filled.InsertDriveFile, built on first use by app.pdf.ui.DocumentMenuAction 6 and kept here. */
@JvmField var insertDriveFileIcon: l0.e_2? = null

/** The "Меню" button of the document screen (app.documents.DocumentMenuAction 28). */
val menuIcon: ImageVector
    get() = Icons.Filled.Menu

/** The scan screen's "add from the gallery" icon: a core icon stands in (the gallery icons are icons-extended). */
val galleryIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.List

/** The picked image copied to [file] (PickImageCallback 1), decoded; null when it is not an image. */
fun loadBitmap(file: File): Bitmap? = BitmapFactory.decodeFile(file.path)
