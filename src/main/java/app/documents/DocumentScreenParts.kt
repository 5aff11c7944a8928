/*
 * Thin wrappers give the office-document screen typed parameters and pass them on, in the same
 * order, to composable lambda objects and action objects. The composables call
 * invoke(currentComposer, 0), or d(this, currentComposer, 0) for scoped content, so the
 * ColumnScope or RowScope receiver is passed along. The plain handlers call a(), run() or save().
 * The screen's state is shared through the MutableState and SnapshotStateMap holders it passes in,
 * so a wrapper changes what the screen shows by writing to them, as InfoCloseButton does with
 * showInfo. The suspend and save paths need a non-null document.
 */
package app.documents

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.DocumentInfo
import app.office.ConvertedDocument
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Parts of the office-document screen (app/ui/DocumentScreen.kt) whose bodies are the first-commit lambda classes here.
@Composable fun DocumentTopBar(
    rendered: ConvertedDocument?, hasEdits: Boolean, onBack: () -> Unit, context: Context, showExitConfirm: MutableState<Boolean>,
    document: DocumentInfo?, isEditMode: MutableState<Boolean>, isSearching: MutableState<Boolean>, webView: MutableState<WebView?>,
    menuExpanded: MutableState<Boolean>, scope: CoroutineScope, mimeType: String, showShareSheet: MutableState<Boolean>,
    isBusy: MutableState<Boolean>, edits: SnapshotStateMap<Int, String>, exportedFile: MutableState<File?>, showInfo: MutableState<Boolean>,
    searchQuery: MutableState<String>, currentMatch: MutableState<Int>, matchCount: MutableState<Int>, selectedTab: MutableState<Int>,
) {
    // All 21 arguments go through unchanged and by position, so a new parameter must sit at the
    // same position in ParagraphEditorContent's constructor. The changed mask is 0.
    ParagraphEditorContent(
        rendered, hasEdits, onBack as X1.a_2, context, showExitConfirm as M.c0_2, document, isEditMode as M.c0_2, isSearching as M.c0_2,
        webView as M.c0_2, menuExpanded as M.c0_2, scope as m2.c_2, mimeType, showShareSheet as M.c0_2, isBusy as M.c0_2, edits as W.w_2,
        exportedFile as M.c0_2, showInfo as M.c0_2, searchQuery as M.c0_2, currentMatch as M.c0_2, matchCount as M.c0_2, selectedTab as M.c0_2,
    ).invoke(currentComposer, 0)
}

@Composable fun ColumnScope.ExportedFileContent(file: File, onOpenFile: (Uri) -> Unit, context: Context, scope: CoroutineScope, exportedFile: MutableState<File?>) {
    // The sheet content gets this as its first argument, so it is built within the sheet's
    // ColumnScope.
    PdfBottomSheetContent(file, onOpenFile as X1.c_2, context, scope as m2.c_2, exportedFile as M.c0_2, 0).d(this, currentComposer, 0)
}

@Composable fun DocumentInfo(document: DocumentInfo, rendered: ConvertedDocument?) { FileContent(document, 1, rendered).invoke(currentComposer, 0) }

@Composable fun ParagraphEditTitle(index: Int) { PageLabelContent(index, 0).invoke(currentComposer, 0) }

/**
 * ContentLambda2 serves two paragraph-edit parts: kind 3 with the draft text here, and kind 2 with
 * editingParagraph in ParagraphEditCancel.
 */
@Composable fun ParagraphEditField(draftText: MutableState<String>) { ContentLambda2(draftText as androidx.compose.runtime.MutableState, 3).invoke(currentComposer, 0) }

@Composable fun ParagraphEditConfirm(
    index: Int, draftText: MutableState<String>, webView: MutableState<WebView?>, editingParagraph: MutableState<Pair<Int, String>?>,
    edits: SnapshotStateMap<Int, String>,
) {
    PageListContent(index, draftText as androidx.compose.runtime.MutableState, webView as androidx.compose.runtime.MutableState, editingParagraph as androidx.compose.runtime.MutableState,
        edits as androidx.compose.runtime.snapshots.SnapshotStateMap).invoke(currentComposer, 0)
}

/**
 * This is not composable, so it can run from a back callback. It builds a FindDismissAction from
 * the current states and runs it once through a(), leaving every decision to that action.
 */
fun handleDocumentBack(
    isSearching: MutableState<Boolean>, webView: MutableState<WebView?>, isEditMode: MutableState<Boolean>, hasEdits: Boolean, onBack: () -> Unit,
    showExitConfirm: MutableState<Boolean>,
) {
    FindDismissAction(isSearching as M.c0_2, webView as M.c0_2, isEditMode as M.c0_2, hasEdits, onBack as X1.a_2, showExitConfirm as M.c0_2).a()
}

@Composable fun ColumnScope.ShareSheetContent(
    document: DocumentInfo?, hasEdits: Boolean, saveLauncher: Any, scope: CoroutineScope, context: Context, mimeType: String, vm: PdfViewModel,
    showShareSheet: MutableState<Boolean>, edits: SnapshotStateMap<Int, String>, isEditMode: MutableState<Boolean>, isBusy: MutableState<Boolean>,
) {
    FoundDocBottomSheet(document, hasEdits, saveLauncher as d.h_2, scope as m2.c_2, context, mimeType, vm, showShareSheet as M.c0_2, edits as W.w_2,
        isEditMode as M.c0_2, isBusy as M.c0_2).d(this, currentComposer, 0)
}

suspend fun performDocumentTask(
    isBusy: MutableState<in Boolean>, task: suspend (File) -> Unit, document: DocumentInfo?, context: Context, edits: SnapshotStateMap<*, *>,
) {
    // The casts only restate types for ProgressTaskCoroutine. document!! throws
    // NullPointerException when no document is loaded, so callers must check it first.
    @Suppress("UNCHECKED_CAST")
    ProgressTaskCoroutine(isBusy as MutableState<Boolean>, task as suspend (Any?) -> Unit, document!!, context, edits as SnapshotStateMap<Int, String>).run()
}

/**
 * Nothing is saved without a document either. Otherwise the save runs in a coroutine on scope, so
 * this returns before the file is written.
 */
fun onExportTargetChosen(
    uri: Uri?, scope: CoroutineScope, isBusy: MutableState<Boolean>, context: Context, edits: SnapshotStateMap<Int, String>, vm: PdfViewModel,
    document: DocumentInfo?, isEditMode: MutableState<Boolean>,
) {
    // The picker returns null when cancelled.
    if (uri != null && document != null) scope.launch { SaveFileCoroutine(isBusy, context, uri, edits, vm, document, isEditMode).save() }
}

// Labels of the screen's buttons: the ButtonContentLambda contents (AttributeDefs backButton, closeButton, saveButton, discardButton).
@Composable fun RowScope.BackLabel() { ButtonContentLambda.backButton.d(this, currentComposer, 0) }

@Composable fun ParagraphEditCancel(editingParagraph: MutableState<Pair<Int, String>?>) {
    ContentLambda2(editingParagraph as androidx.compose.runtime.MutableState, 2).invoke(currentComposer, 0)
}

@Composable fun InfoTitle() { Text("Сведения") }

@Composable fun InfoCloseButton(showInfo: MutableState<Boolean>) {
    // Setting showInfo to false is the button's only effect; its label is
    // ButtonContentLambda.closeButton.
    TextButton(onClick = { showInfo.value = false }) { ButtonContentLambda.closeButton.d(this, currentComposer, 0) }
}

@Composable fun ExitTitle() { Text("Есть несохранённые изменения") }

@Composable fun ExitText() { Text("Сохранить документ перед выходом?") }

@Composable fun ExitConfirmButton(showExitConfirm: MutableState<Boolean>, showShareSheet: MutableState<Boolean>) {
    // FindStateAction kind 0 gets both flags and runs on each click.
    TextButton(onClick = { FindStateAction(0, showExitConfirm as M.c0_2, showShareSheet as M.c0_2).a() }) {
        ButtonContentLambda.saveButton.d(this, currentComposer, 0)
    }
}

@Composable fun DiscardChangesButton(onBack: () -> Unit, showExitConfirm: MutableState<Boolean>) {
    // ListSelectionAction kind 2 receives onBack and showExitConfirm and runs on each click.
    TextButton(onClick = { ListSelectionAction(onBack as X1.Function0, showExitConfirm as M.c0_2, 2).a() }) {
        ButtonContentLambda.discardButton.d(this, currentComposer, 0)
    }
}
