/*
 * Dialogs for viewing and filling a single PDF form field, plus a bottom sheet that lists all
 * fields with fill progress. FieldEditDialog chooses the dialog from the field's fillability and
 * kind. Each dialog reports a new value as a String through onValue and closing through onDismiss,
 * and storing that value is left to the caller. Local drafts are remembered per field name, so
 * opening another field starts afresh while recomposition for the same field keeps what the user
 * typed. FormFillSheet orders the fields once per list and, on every recomposition, recounts the
 * filled fields from values and picks the next one to fill.
 */
@file:JvmName("UiComponents")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import app.pdf.FieldType
import app.pdf.PdfFormFiller as FormFields
import app.pdf.ui.CancelButton
import app.pdf.ui.CheckboxConfirmButton
import app.pdf.ui.CheckboxToggle
import app.pdf.ui.ChoiceClearButton
import app.pdf.ui.ChoiceConfirmButton
import app.pdf.ui.ChoiceOptions
import app.pdf.ui.ClearValueButton
import app.pdf.ui.CloseButton
import app.pdf.ui.FieldDialogTitle
import app.pdf.ui.FieldValueText
import app.pdf.ui.FormFillSheetContent
import app.pdf.ui.RadioOptions
import app.pdf.ui.SaveButton
import app.pdf.ui.TextFieldCancelButton
import app.pdf.ui.TextFieldEditor

/**
 * Example: with no options and a first widget whose onState is "On", the checked value sent on
 * confirm is "On". A current value of "Yes" still shows as checked here, because any non-empty
 * value other than "Off" counts.
 */
@Composable
fun CheckboxFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    // Значение «включено»: первая опция, иначе первое состояние виджета, иначе "Yes".
    val onState = field.options.firstOrNull()?.first
        ?: field.widgets.firstNotNullOfOrNull { it.onState }
        ?: "Yes"
    // Empty and "Off" both count as unchecked. The state is keyed by field name: it resets for a
    // different field, but not when current changes for the same field.
    val checked = remember(field.name) { mutableStateOf(current.isNotEmpty() && current != "Off") }
    // Only the confirm button passes checked and onState on to onValue. Cancel just calls
    // onDismiss, so a toggle made in the dialog is dropped.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CheckboxConfirmButton(checked, onValue, onState) },
        dismissButton = { CancelButton(onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { CheckboxToggle(checked) },
    )
}

/**
 * Serves both combo and list fields, and multiSelect decides which behaviour the shared buttons
 * and options use.
 */
@Composable
fun ChoiceFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    // Only list fields can be multi-select; a combo ignores field.multiSelect.
    val multiSelect = field.kind == FieldType.LIST && field.multiSelect
    // Multiple values arrive joined by newlines, and blank lines are dropped.
    val currentLines = current.split('\n').filter { it.isNotEmpty() }
    // Example: current "A\n\nB" seeds the selection with {"A", "B"}.
    val selected = remember(field.name) { mutableStateOf(currentLines.toSet()) }
    val customText = remember(field.name) {
        // If current matches an option's first value, that option's second value is shown;
        // otherwise the raw value is shown.
        val option = field.options.firstOrNull { it.first == current }
        // Example: with options [("exp", "Export")], a current value of "exp" shows "Export", and
        // "other" shows "other" unchanged.
        mutableStateOf(option?.second ?: current)
    }
    // The clear button gets onValue, the field, multiSelect and onDismiss, so it can report a
    // cleared value and then close.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ChoiceConfirmButton(multiSelect, onValue, field, selected, customText, onDismiss) },
        dismissButton = { ChoiceClearButton(onValue, multiSelect, field, onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { ChoiceOptions(field, onValue, customText, selected, multiSelect) },
    )
}

/** Диалог редактирования поля формы по его типу. */
@Composable
fun FieldEditDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    // Non-editable fields, and any type not listed below, only show their value.
    if (!FormFields.isFillable(field)) {
        // This dialog takes no onValue, so nothing can be written back from it.
        ReadOnlyFieldDialog(field, current, onDismiss)
    } else {
        when (field.kind) {
            FieldType.TEXT -> TextFieldDialog(field, current, onDismiss, onValue)
            // Combo and list share one dialog, which only differs where multiSelect is true.
            FieldType.COMBO, FieldType.LIST -> ChoiceFieldDialog(field, current, onDismiss, onValue)
            FieldType.RADIO -> RadioFieldDialog(field, current, onDismiss, onValue)
            FieldType.CHECKBOX -> CheckboxFieldDialog(field, current, onDismiss, onValue)
            else -> ReadOnlyFieldDialog(field, current, onDismiss)
        }
    }
}

/**
 * values is read on every recomposition, so the progress figures follow each edit once the caller
 * recomposes with the updated map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormFillSheet(
    fields: List<FormField>,
    values: LinkedHashMap<String, String>,
    onEdit: (FormField) -> Unit,
    onDismiss: () -> Unit,
) {
    // Opens fully expanded, skipping the half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The ordering is remembered per fields list. editable and the counts are recomputed on every
    // recomposition, so they follow values.
    val ordered = remember(fields) { FormFields.sortFields(fields) }
    // Only fillable fields count toward progress and can be picked as next, but the sheet content
    // still receives the full ordered list.
    val editable = ordered.filter { FormFields.isFillable(it) }
    // A field counts as filled when FormFields.hasValue accepts the value returned for it by
    // currentFieldValue.
    val filledCount = editable.count { FormFields.hasValue(it, currentFieldValue(values, it)) }
    // Сначала первое незаполненное обязательное поле, затем любое незаполненное.
    val nextField = editable.firstOrNull { it.required && !FormFields.hasValue(it, currentFieldValue(values, it)) }
        ?: editable.firstOrNull { !FormFields.hasValue(it, currentFieldValue(values, it)) }
    // nextField is null once every editable field is filled.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The sheet content gets ordered, editable, nextField and filledCount, so it can show each
        // field and the progress figures.
        FormFillSheetContent(ordered, values, onEdit, nextField, editable, filledCount)
    }
}

/**
 * Keeps no local draft. RadioOptions receives current and onValue directly, the confirm slot only
 * closes the dialog, and the clear button only gets onValue.
 */
@Composable
fun RadioFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        dismissButton = { ClearValueButton(onValue) },
        title = { FieldDialogTitle(field) },
        text = { RadioOptions(field, current, onValue) },
    )
}

/**
 * Has only a close button, and FieldValueText shows current for the field.
 */
@Composable
fun ReadOnlyFieldDialog(field: FormField, current: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { FieldValueText(field, current) },
    )
}

/**
 * The draft keeps its text and cursor per field name. A change to current for the same field does
 * not replace what the user has typed.
 */
@Composable
fun TextFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    val textValue = remember(field.name) {
        // The cursor starts after the last character.
        mutableStateOf(TextFieldValue(current, TextRange(current.length)))
    }
    // Remembered without a key, so the same requester object is reused when the field changes.
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once per field name, when the dialog enters composition.
    LaunchedEffect(field.name) { focusRequester.requestFocus() }
    // save reads textValue.value when it is called, so it always reports the latest text. It is
    // rebuilt when onValue or the draft holder changes, and SaveButton and TextFieldEditor share
    // it.
    val save = remember(onValue, textValue) { { onValue(textValue.value.text) } }
    // TextFieldEditor gets field.maxLen and save, so limiting the text length and submitting from
    // the editor are handled there.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SaveButton(save) },
        dismissButton = { TextFieldCancelButton(textValue, onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { TextFieldEditor(field, field.maxLen, save, focusRequester, textValue) },
    )
}

