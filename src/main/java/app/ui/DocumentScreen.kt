/*
 * Shows an opened document from a PdfViewModel as a top bar over a WebView of the converted
 * content, with a busy spinner and an error message layered on top, plus dialogs and bottom sheets
 * that local flags open. Every piece of screen state is remembered here and handed by reference to
 * helper composables and callbacks such as the top bar, the WebView factory, the share sheet and
 * the dialog buttons, which can both read and set it. This function only reads those flags to
 * decide which overlays to compose. The edits map drives the back handling and is passed to export
 * and sharing, and saving goes through a CreateDocument launcher whose MIME type comes from the
 * document. launchDocumentTask runs a suspend task in a given scope through performDocumentTask.
 */
@file:JvmName("UiComponents")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipFile
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.w3c.dom.Element
import E.S_2
import E.T_2
import E.U_2
import O.d_2
import Y.p_2
import w0.D_2
import w0.f_2
import w0.n0_2
import w0.n_2
import app.model.DocumentKind
import app.model.DocumentInfo as OpenedDocument
import app.documents.PdfViewModel
import app.office.Relationship
import app.ooxml.Relationships
import app.pdf.FormField
import app.scan.BackgroundModel
import app.scan.BackgroundRow
import detect.DocumentMode
import detect.Point
import app.util.emptyToNull
import app.util.estimateBackground
import app.util.parseXml
import app.util.readZipEntry
import app.documents.BackLabel
import app.documents.DiscardChangesButton
import app.documents.DocumentInfo
import app.documents.DocumentTopBar
import app.documents.ExitConfirmButton
import app.documents.ExitText
import app.documents.ExitTitle
import app.documents.ExportedFileContent
import app.documents.InfoCloseButton
import app.documents.InfoTitle
import app.documents.ParagraphEditCancel
import app.documents.ParagraphEditConfirm
import app.documents.ParagraphEditField
import app.documents.ParagraphEditTitle
import app.documents.ShareSheetContent
import app.documents.handleDocumentBack
import app.documents.onExportTargetChosen
import app.documents.performDocumentTask
import app.pdf.createDocumentWebView
import app.pdf.showRenderedDocument

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentScreen(vm: PdfViewModel, onBack: () -> Any?, onOpenFile: (Uri) -> Any?) {
    // scope is remembered, so coroutines started from callbacks outlive single recompositions and
    // are cancelled when DocumentScreen leaves composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both values are read from vm on every recomposition. A null rendered leaves out the WebView
    // entirely, and a null document keeps the default MIME type and never shows the info dialog.
    val document = vm.documentInfo
    val rendered = vm.converted
    // The holder is handed to createDocumentWebView, the back handler, the top bar and the
    // paragraph confirm button, so they all share the same slot.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val menuExpanded = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val showShareSheet = remember { mutableStateOf(false) }
    val isEditMode = remember { mutableStateOf(false) }
    // Being a snapshot map, each put or remove recomposes readers such as hasEdits. The same map
    // goes to the WebView factory, the top bar, the share sheet and the save callback.
    val edits = remember { mutableStateMapOf<Int, String>() }
    // A non-null pair composes the paragraph edit dialog below, and setting it back to null
    // removes that dialog.
    val editingParagraph = remember { mutableStateOf<Pair<Int, String>?>(null) }
    // Either this flag or vm.loadingState shows the spinner overlay.
    val isBusy = remember { mutableStateOf(false) }
    val showExitConfirm = remember { mutableStateOf(false) }
    val selectedTab = remember { mutableStateOf(0) }
    val isSearching = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    // Both counters go to the top bar and to the WebView factory, which share them for search
    // navigation.
    val currentMatch = remember { mutableStateOf(0) }
    val matchCount = remember { mutableStateOf(0) }
    // A non-null file composes the exported-file sheet near the end of this function.
    val exportedFile = remember { mutableStateOf<File?>(null) }

    // hasEdits is a key of handleBack, so the back lambda is rebuilt whenever edits change between
    // empty and non-empty.
    val hasEdits = edits.isNotEmpty()
    // The other arguments are remembered holders whose identity never changes, so only hasEdits
    // and onBack need to be keys.
    val handleBack = remember(hasEdits, onBack) {
        { handleDocumentBack(isSearching, webView, isEditMode, hasEdits, { onBack() }, showExitConfirm) }
    }
    // Because enabled is always true, every system back press reaches handleBack while this screen
    // is composed.
    BackHandler(true, handleBack)

    // Known kinds use their own MIME type. An UNKNOWN kind looks up the lowercased extension, and
    // a name without a dot or with an unknown extension keeps application/octet-stream. Example:
    // "Report.PDF" looks up "pdf".
    var mimeType = "application/octet-stream"
    // A null document keeps application/octet-stream.
    if (document != null) {
        val name = document.name
        val kind = document.kind
        mimeType = when (kind) {
            DocumentKind.UNKNOWN -> MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase(Locale.ROOT))
                ?: mimeType
            else -> kind.mimeType
        }
    }
    // Under the CreateDocument contract the callback gets null when the user cancels the picker.
    // Either way, the Uri goes to onExportTargetChosen together with edits, isEditMode and the
    // busy flag.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(mimeType)) { uri ->
        onExportTargetChosen(uri, scope, isBusy, context, edits, vm, document, isEditMode)
    }

    // The surface bar comes first in the column, and the content box below fills the rest.
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp) {
            // The top bar receives the mutable holders themselves rather than their values, so it
            // can switch menus, search, edit mode and sheets on and off.
            DocumentTopBar(
                rendered, hasEdits, { onBack() }, context, showExitConfirm, document, isEditMode, isSearching, webView,
                menuExpanded, scope, mimeType, showShareSheet, isBusy, edits, exportedFile, showInfo, searchQuery,
                currentMatch, matchCount, selectedTab,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            if (rendered != null) {
                // factory creates the WebView once, and update reapplies rendered on every
                // recomposition while rendered is non-null.
                AndroidView(
                    factory = { viewContext ->
                        createDocumentWebView(viewContext, edits, editingParagraph, matchCount, currentMatch, webView)
                    },
                    modifier = Modifier.fillMaxSize().imePadding(),
                    update = { view -> showRenderedDocument(view, rendered) },
                )
            }
            // Drawn after the WebView in the same Box, so the spinner and the error appear above
            // it.
            if (vm.loadingState.value || isBusy.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // The error column is placed in the centre of the same Box. The WebView stays
            // underneath whenever rendered is also non-null.
            val error = vm.errorState.value
            if (error != null) {
                Column(modifier = Modifier.align(Alignment.Center).padding(24.dp)) {
                    Text(error)
                    TextButton(onClick = { onBack() }) { BackLabel() }
                }
            }
        }
    }

    val paragraph = editingParagraph.value
    if (paragraph != null) {
        val index = paragraph.first
        val text = paragraph.second
        // Keyed on the paragraph index. The dialog leaves composition whenever editingParagraph is
        // null, so each opening starts from that paragraph's text.
        val draftText = remember(index) { mutableStateOf(text) }
        // Dismissing by tapping outside only clears editingParagraph and leaves edits untouched.
        // The confirm button gets the draft, the WebView and edits.
        AlertDialog(
            onDismissRequest = { editingParagraph.value = null },
            confirmButton = { ParagraphEditConfirm(index, draftText, webView, editingParagraph, edits) },
            dismissButton = { ParagraphEditCancel(editingParagraph) },
            title = { ParagraphEditTitle(index) },
            text = { ParagraphEditField(draftText) },
        )
    }

    // Dismissing the sheet only lowers the flag. The sheet also gets the save launcher, so it can
    // start the CreateDocument picker.
    if (showShareSheet.value) {
        ModalBottomSheet(onDismissRequest = { showShareSheet.value = false }) {
            ShareSheetContent(
                document, hasEdits, saveLauncher, scope, context, mimeType, vm, showShareSheet, edits, isEditMode, isBusy,
            )
        }
    }

    val file = exportedFile.value
    if (file != null) {
        ModalBottomSheet(onDismissRequest = { exportedFile.value = null }) {
            // onOpenFile is wrapped so the sheet gets a lambda whose result is ignored.
            ExportedFileContent(file, { onOpenFile(it) }, context, scope, exportedFile)
        }
    }

    // Both conditions are needed, because DocumentInfo takes a non-null document.
    if (showInfo.value && document != null) {
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            confirmButton = { InfoCloseButton(showInfo) },
            title = { InfoTitle() },
            text = { DocumentInfo(document, rendered) },
        )
    }

    // The confirm button receives showShareSheet, so leaving with unsaved edits can lead into the
    // share sheet. The dismiss button calls onBack and discards the edits.
    if (showExitConfirm.value) {
        AlertDialog(
            onDismissRequest = { showExitConfirm.value = false },
            confirmButton = { ExitConfirmButton(showExitConfirm, showShareSheet) },
            dismissButton = { DiscardChangesButton({ onBack() }, showExitConfirm) },
            title = { ExitTitle() },
            text = { ExitText() },
        )
    }
}

/**
 * Java callers see this function as launchSave. isBusy accepts any state that can take a Boolean,
 * and edits has a star-projected type, so any snapshot map can be passed.
 */
@JvmName("launchSave")
fun launchDocumentTask(
    scope: CoroutineScope,
    isBusy: MutableState<in Boolean>,
    document: OpenedDocument?,
    context: Context,
    edits: SnapshotStateMap<*, *>,
    task: suspend (File) -> Unit,
) {
    // Fire and forget: the task is cancelled along with scope, and callers get nothing to wait on.
    scope.launch { performDocumentTask(isBusy, task, document, context, edits) }
}

