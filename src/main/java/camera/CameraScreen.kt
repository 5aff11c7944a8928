/*
 * Keeps the stamp library's screen state in remembered holders and passes those holders to the
 * handlers that change them. The stamp list starts as the store's snapshot. It changes only when a
 * handler that was given the stamps holder writes a new list, as the restore, save and delete
 * handlers are. selected drives the delete dialog, picked the image editor, and drawOpen the
 * drawing dialog. Camera and gallery results both go through PickImageCallback into picked, so
 * either source reaches the editor the same way.
 */
@file:JvmName("CameraScreens")

package camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.documents.PickImageCallback
import app.documents.UiActionTask
import app.documents.UriHandler
import app.pdf.PdfEditAction
import app.scan.ui.AppIconsKt
import app.signature.BitmapSaveAction
import app.signature.DropdownMenuContent
import app.signature.SignatureAction
import app.signature.SignatureSheetContent
import app.stamp.Stamp
import app.stamp.StampStore
import app.stamp.StampTemplateStore
import java.io.File

/**
 * The signatures & stamps library (Home's "Подписи и печати" tile, the viewer's stamp picker "Управление"): the
 * saved stamps (a tap asks whether to delete one), the add sheet (photograph, pick from the gallery, draw with the finger) with its
 * editors, and the backup menu (save / restore a zip).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CameraScreen(onBack: () -> Any?) {
    val context = LocalContext.current
    // Both stores are remembered without keys, so one instance of each lives as long as this
    // screen stays composed.
    val store = remember { StampStore(context) }
    val templateStore = remember { StampTemplateStore(context) }
    // The store is read once here. A later change shows only after a handler writes a new value
    // into this holder.
    val stamps = remember { mutableStateOf<Any?>(store.snapshot()) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val sheetOpen = remember { mutableStateOf<Any?>(false) }
    // Holds the File the camera writes into. The sheet receives this holder, and the camera result
    // reads it as a File, so it must be set before the camera launches.
    val photoFile = remember { mutableStateOf<Any?>(null) }
    val drawOpen = remember { mutableStateOf<Any?>(false) }
    // While this holds a bitmap, the image editor below is shown.
    val picked = remember { mutableStateOf<Any?>(null) }
    // TakePicture reports only success. On true, the written file becomes a file uri and goes to
    // PickImageCallback. A cancelled shot does nothing.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        if (ok) PickImageCallback(context, picked as M.c0_2, 1).invoke(Uri.fromFile(photoFile.value as File))
    }
    // PickVisualMedia gives null when nothing is chosen, and that value goes to the same callback
    // as the camera's.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        PickImageCallback(context, picked as M.c0_2, 1).invoke(it)
    }
    // The backup is created as a zip document. The chosen uri, or null on cancel, goes to
    // PdfEditAction together with both stores.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) {
        PdfEditAction(context, store, templateStore, 13).invoke(it)
    }
    // UriHandler gets the opened uri along with the stamps holder, which is how restored stamps
    // can reach the grid.
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        UriHandler(context, store, templateStore, stamps as androidx.compose.runtime.MutableState).invoke(it)
    }
    // System back calls onBack, like the top bar arrow does. Its return value is ignored.
    BackHandler(onBack = { onBack() })
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Подписи и печати") },
                navigationIcon = { IconButton(onClick = { onBack() }) { SignatureAction.BACK.invoke(currentComposer, 0) } },
                actions = {
                    IconButton(onClick = { menuOpen.value = true }) { SignatureAction.MENU.invoke(currentComposer, 0) }
                    DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                        // The menu content gets both launchers and menuOpen, so an item can start
                        // a save or a restore and close the menu.
                        DropdownMenuContent(export as app.activity.ActivityLauncher, import as app.activity.ActivityLauncher, menuOpen as androidx.compose.runtime.MutableState)
                            .invoke(this, currentComposer, 0)
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { sheetOpen.value = true }) { Icon(Icons.Filled.Add, "Добавить") }
        },
    ) { padding ->
        LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxSize().padding(padding)) {
            // Adaptive(140.dp) fits as many columns of at least 140 dp as the width allows: 360 dp
            // gives two columns of 180 dp. Items are built from stamps, with store and selected
            // passed in.
            PdfEditAction(stamps, store, selected, 14).invoke(this)
        }
    }
    // A tapped or long-pressed tile (ListRowsLambda 3) asks whether to delete its stamp (UiActionTask 7).
    val stamp = selected.value as Stamp?
    if (stamp != null) {
        // Dismissing or cancelling only clears selected. Confirming hands the store, the stamp and
        // both holders to UiActionTask.
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = { TextButton(onClick = UiActionTask(store, stamp, selected, stamps, 7)) { Text("Удалить") } },
            dismissButton = { TextButton(onClick = { selected.value = null }) { Text("Отмена") } },
            title = { Text("Удалить «${stamp.name}»?") },
        )
    }
    // The sheet shows only while sheetOpen is true. Its content also gets photoFile and drawOpen,
    // so a chosen source can prepare the camera file or open the drawing dialog.
    if (sheetOpen.value == true) {
        ModalBottomSheet(onDismissRequest = { sheetOpen.value = false }) {
            SignatureSheetContent(
                context, camera as app.activity.ActivityLauncher, gallery as app.activity.ActivityLauncher,
                sheetOpen as androidx.compose.runtime.MutableState, photoFile as androidx.compose.runtime.MutableState, drawOpen as androidx.compose.runtime.MutableState,
            ).invoke(this, currentComposer, 0)
        }
    }
    // The editor stays up while picked holds a bitmap, and cancel clears it. BitmapSaveAction gets
    // the store, picked and stamps.
    val bitmap = picked.value as Bitmap?
    if (bitmap != null) {
        val cancel: () -> Unit = { picked.value = null }
        AppIconsKt.ImageEditorDialog(bitmap, cancel as compose.func.Action0, BitmapSaveAction(store, picked as M.c0_2, stamps as M.c0_2, 0) as compose.func.Function3, currentComposer, 0)
    }
    // The drawing dialog uses the same saver class, with drawOpen in place of picked, and cancel
    // sets drawOpen back to false.
    if (drawOpen.value == true) {
        val cancel: () -> Unit = { drawOpen.value = false }
        AppIconsKt.SignatureDialog(cancel as X1.a_2, BitmapSaveAction(store, drawOpen as M.c0_2, stamps as M.c0_2, 1), currentComposer as M.p_2, 0)
    }
}
