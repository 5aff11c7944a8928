/*
 * Composable entry points for the field dialogs and the form-fill sheet. Most of them build one of
 * the existing composable lambda classes from the caller's state and callbacks, then invoke it at
 * once with the current composer and a changed value of 0. The simple buttons and the radio list
 * are written out directly with TextButton, Text, Column and OptionRow.
 */
package app.pdf.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.documents.ContentLambda2
import app.pdf.FormField
import app.ui.OptionRow

// Parts of the form-field dialogs (app/ui/FormFieldDialogs.kt) whose bodies are the composable lambda classes here.
@Composable fun FieldDialogTitle(field: FormField) { OptionIconLambda(field, 0).invoke(currentComposer, 0) }

@Composable fun FieldValueText(field: FormField, current: String) { FieldLabelContent(field, current, 1).invoke(currentComposer, 0) }

/**
 * When the caller passes the same selected and customText objects to ChoiceOptions, the option
 * list and this confirm button work on one shared selection.
 */
@Composable fun ChoiceConfirmButton(multiSelect: Boolean, onValue: (String) -> Unit, field: FormField, selected: MutableState<Set<String>>, customText: MutableState<String>, onDismiss: () -> Unit) {
    // These casts convert nothing: each callback or state object must already implement the listed
    // type at runtime, or the call throws ClassCastException. The same holds in the wrappers
    // below.
    PdfToolbarLambda2(multiSelect, onValue as X1.c_2, field, selected as M.c0_2, customText as M.c0_2, onDismiss as X1.a_2).invoke(currentComposer, 0)
}

@Composable fun ChoiceClearButton(onValue: (String) -> Unit, multiSelect: Boolean, field: FormField, onDismiss: () -> Unit) {
    PdfBottomBarLambda(onValue as X1.c_2, multiSelect, field, onDismiss as X1.a_2).invoke(currentComposer, 0)
}

@Composable fun ChoiceOptions(field: FormField, onValue: (String) -> Unit, customText: MutableState<String>, selected: MutableState<Set<String>>, multiSelect: Boolean) {
    PasswordPrompt(field, onValue as X1.c_2, customText as M.c0_2, selected as M.c0_2, multiSelect).invoke(currentComposer, 0)
}

@Composable fun TextFieldEditor(field: FormField, maxLength: Int?, save: () -> Unit, focusRequester: FocusRequester, textValue: MutableState<TextFieldValue>) {
    // maxLength may be null and is handed on unchanged, as is the focusRequester the caller owns.
    FeedbackFormContent(field, maxLength, save as X1.a_2, focusRequester as d0.o_2, textValue as M.c0_2).invoke(currentComposer, 0)
}

@Composable fun ColumnScope.FormFillSheetContent(ordered: List<FormField>, values: LinkedHashMap<String, String>, onEdit: (FormField) -> Unit, nextField: FormField?, editable: List<FormField>, filledCount: Int) {
    // The ColumnScope receiver becomes the lambda's scope argument, and editable must be an
    // ArrayList at runtime for the cast to succeed.
    FormBottomSheetContent(ordered, values, onEdit as X1.c_2, nextField, editable as ArrayList<FormField>, filledCount).invoke(this, currentComposer, 0)
}

// The dialogs' buttons and the radio list: plain buttons with their label; the click actions and the "Отмечено" row are the existing lambda classes.
@Composable fun CancelButton(onDismiss: () -> Unit) { TextButton(onClick = onDismiss) { Text("Отмена") } }

@Composable fun CloseButton(onDismiss: () -> Unit) { TextButton(onClick = onDismiss) { Text("Закрыть") } }

@Composable fun SaveButton(save: () -> Unit) { TextButton(onClick = save) { Text("Сохранить") } }

@Composable fun TextFieldCancelButton(textValue: MutableState<TextFieldValue>, onDismiss: () -> Unit) { TextButton(onClick = onDismiss) { Text("Отмена") } }

@Composable fun CheckboxConfirmButton(checked: MutableState<Boolean>, onValue: (String) -> Unit, onState: String) {
    // A checked box reports onState through onValue. An unchecked one takes the same
    // ButtonStrings(1, onValue) path that ClearValueButton's click takes.
    TextButton(onClick = { if (checked.value) onValue(onState) else ButtonStrings(1, onValue as X1.c_2).a() }) { Text("Сохранить") }
}

@Composable fun CheckboxToggle(checked: MutableState<Boolean>) { ContentLambda2(checked as androidx.compose.runtime.MutableState, 5).invoke(currentComposer, 0) }

@Composable fun ClearValueButton(onValue: (String) -> Unit) { TextButton(onClick = { ButtonStrings(1, onValue as X1.c_2).a() }) { Text("Очистить") } }

@Composable fun RadioOptions(field: FormField, current: String, onValue: (String) -> Unit) {
    // An option's first is the value compared with current and sent on click, so only options
    // whose first equals current get true; the option's second goes to OptionRow.
    Column { field.options.forEach { option -> OptionRow(option.second, option.first == current, false) { onValue(option.first) } } }
}
