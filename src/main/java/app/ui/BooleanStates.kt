@file:JvmName("UiComponents")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.MutableState

// The reads and writes of a Boolean state that R8 outlined from the Java callers into UiComponents
// (ListSelectionAction, ResetStateAction, FindStateAction, FindDismissAction, LaunchAction, PrintAction,
// ClickDismissAction, ContentLambda2, EditorAction), each the plain value of the state.

fun setBooleanValue(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setExpanded(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setBoolean(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setExporting(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun getBooleanState(state: MutableState<Any?>): Boolean = state.value as Boolean

fun getFlag(state: MutableState<Any?>): Boolean = state.value as Boolean
