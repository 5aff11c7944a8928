/*
 * Every click action of the viewer and list screens is one object: opId picks a branch, and that
 * branch casts argOne, argTwo and the two states to the types it needs. A constructor call whose
 * arguments don't match its opId therefore throws ClassCastException only when the click happens.
 * The two secondary constructors only reorder their parameters into the primary order. The
 * branches delete recent files, stamps and templates, close the search, print, remove an
 * annotation, search the selection and forward settings to callbacks.
 */
package app.documents

import android.content.Context
import android.content.SharedPreferences
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.DocumentInfo
import app.model.PdfDocumentSource
import kotlinx.serialization.builtins.ListSerializer
import app.stamp.Stamp
import app.stamp.StampStore
import app.stamp.StampTemplate
import app.stamp.StampTemplateStore
import detect.PdfOptions
import detect.RecentFiles
import values.defaultValue
import app.pdf.ui.Annotation
import app.pdf.ui.EditorState
import app.pdf.ui.Mode
import app.pdf.ui.PdfViewer

/** Click actions of the viewer and list screens; [opId] selects the action. */
class UiActionTask(
    private val stateOne: MutableState<Any?>,
    private val stateTwo: MutableState<Any?>,
    private val argOne: Any?,
    private val argTwo: Any?,
    private val opId: Int
) : () -> Unit {
    /**
     * Takes argOne first and the two states next, and requires argTwo to be a MutableState.
     */
    constructor(
        argOne: Any?,
        stateOne: MutableState<Any?>,
        stateTwo: MutableState<Any?>,
        argTwo: MutableState<Any?>,
        opId: Int
    ) : this(stateOne, stateTwo, argOne, argTwo, opId)

    /**
     * Takes both plain arguments before the two states.
     */
    constructor(
        argOne: Any?,
        argTwo: Any?,
        stateOne: MutableState<Any?>,
        stateTwo: MutableState<Any?>,
        opId: Int
    ) : this(stateOne, stateTwo, argOne, argTwo, opId)

    override fun invoke() {
        when (opId) {
            // Deletes a recent file under the container's lock, so concurrent edits of the same
            // RecentFiles don't interleave. stateOne gets the new snapshot and stateTwo is
            // cleared.
            0 -> {
                val container = argOne as RecentFiles
                val key = (argTwo as PdfDocumentSource).uri
                synchronized(container) {
                    val records = container.entries()
                    val old = records.firstOrNull { it.uri == key }
                    // Only the first record with this uri has its file deleted, but every record
                    // with that uri is removed.
                    old?.path?.let { java.io.File(it).delete() }
                    records.removeAll { it.uri == key }
                    container.save()
                }
                stateOne.value = container.snapshot()
                stateTwo.value = null
                Unit
            }
            // Closes the search: hides it, empties the query, clears the WebView's highlights if a
            // view is present and sets argTwo's Int to 0.
            1 -> {
                stateOne.value = false
                stateTwo.value = ""
                val target = (argOne as MutableState<WebView?>).value
                target?.clearMatches()
                (argTwo as MutableState<Int>).value = 0
                Unit
            }
            // Nothing is printed when stateTwo holds no WebView, but stateOne is set false in
            // either case. The job name falls back to "документ" when the document or its baseName
            // is null.
            2 -> {
                stateOne.value = false
                (stateTwo.value as WebView?)?.let { view ->
                    val manager = (argOne as Context).getSystemService("print") as PrintManager
                    val doc = argTwo as DocumentInfo?
                    val jobName = doc?.baseName ?: "документ"
                    manager.print(jobName, view.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
                }
                Unit
            }
            3 -> {
                val id = (argTwo as Annotation).id
                (argOne as EditorState).removeOverlay(id)
                stateOne.value = null
                stateTwo.value = Mode.VIEW
                Unit
            }
            // Searches for the selection, cut to 80 characters: a 200-character selection searches
            // only its first 80. The selection is cleared before the search starts.
            4 -> {
                val viewer = argOne as PdfViewer
                val needle = viewer.getSelectedText().take(80)
                viewer.setSelection(null)
                stateOne.value = true
                (argTwo as PdfViewModel).search(needle)
                stateTwo.value = null
                Unit
            }
            5 -> {
                ((argOne) as (String?, Float, Int) -> Unit).invoke(stateOne.value as String?, (stateTwo.value as Number).toFloat(), (argTwo as MutableState<Number>).value.toInt())
                Unit
            }
            6 -> {
                (argOne as SharedPreferences).edit().putString("page_size", (stateOne.value as PdfOptions).name).apply()
                ((argTwo) as (String?, PdfOptions) -> Unit).invoke(stateTwo.value as String?, stateOne.value as PdfOptions)
                Unit
            }
            // Deletes a stamp in the same way as branch 0, but here stateOne is cleared and
            // stateTwo gets the snapshot.
            7 -> {
                val container = argOne as StampStore
                val record = argTwo as Stamp
                val id = record.id
                synchronized(container) {
                    // removeAll needs loadStamps to return a list that can actually be modified;
                    // the cast alone does not make it so.
                    val items = container.loadStamps() as MutableList<Stamp>
                    items.firstOrNull { it.id == id }?.let { java.io.File(it.file).delete() }
                    items.removeAll { it.id == id }
                    container.save()
                }
                stateOne.value = null
                stateTwo.value = container.snapshot()
                Unit
            }
            8 -> {
                val tpl = argTwo as StampTemplate
                val container = argOne as StampTemplateStore
                val id = tpl.id
                // Rewrites the "list" preference with every template except this id. If no
                // template has the id, the same list is written again.
                container.prefs.edit().putString("list", container.json.encodeToString(ListSerializer(StampTemplate.Companion.serializer()), (container.loadTemplates() as List<StampTemplate>).filter { it.id != id })).apply()
                val fresh = container.loadTemplates()
                stateOne.value = fresh
                stateTwo.value = null
                Unit
            }
            9 -> {
                (argOne as List<Any?>?)?.takeIf { it.isNotEmpty() }
                        ?.let { selected -> ((argTwo) as (List<Any?>, Boolean, Int) -> Unit).invoke(selected, stateOne.value as Boolean, (stateTwo as MutableIntState).intValue) }
                Unit
            }
            else -> { val prev = stateOne.value as String?; val next = argOne as String?; if (prev != next)
                        { stateOne.value = next; stateTwo.value = defaultValue(); (argTwo as MutableState<Boolean>).value = false }
                // The default branch acts only when argOne differs from stateOne: it stores the
                // new string, resets stateTwo to defaultValue() and sets argTwo's flag to false.
                // For an equal string nothing changes.
                Unit }
        }
    }
}
