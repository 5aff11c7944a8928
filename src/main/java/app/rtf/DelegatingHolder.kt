/*
 * Wraps one untyped delegate object and offers operations that each read it as a different type: a
 * multi-value map over MutableScatterMap, an integer max-heap over a list, soft-keyboard control
 * for an Android View, a cold Flow driven by a suspend block, and an RTF-to-HTML converter that
 * checks control words against a set of destination names. Each of these operations casts delegate
 * to the type it needs, so it only works on a holder built with the matching constructor. convert
 * reads the file as single-byte characters and keeps style state on a stack that follows the brace
 * groups. It builds each paragraph in a buffer and writes the finished page as index.html in
 * outputDir.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rtf

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.State
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextRange
import app.office.ConvertedDocument
import app.office.FileConverter
import app.office.OfficeCompat
import app.office.State as TextStyleState
import app.ui.buildHtmlPage
import app.ui.escapeHtml
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.math.exp
import kotlin.math.sign
import kotlin.reflect.KClass

/**
 * Holder whose behaviour depends on the object kept in [delegate].
 *
 * [convert] is a minimal RTF → HTML converter: it parses control words and
 * groups in a single linear pass and emits HTML paragraphs plus inline tags
 * for bold/italic/underline. Groups that contain a control word from the
 * skipped set (headers, footers, style sheets, pictures, etc.) are left out,
 * so the rendered page only contains the visible body text.
 *
 * Handled:
 *  - paragraphs          \par \row \line \page \sect
 *  - character styles    \b \i \ul \ulnone \plain
 *  - paragraph alignment \qc \qj \qr, reset by \pard
 *  - hex bytes           \'hh (decoded with the \ansicpg codepage,
 *                        windows-1251 by default)
 *  - tabs                \tab \cell → "\t"
 *  - unicode             \uN → char, followed by \ucN skipped characters
 */
open class DelegatingHolder : FileConverter, Flow<Any?> {
    /**
     * Untyped backing object; its run-time type decides which methods below can run without a
     * ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Chooses the backing object by number: 7 gives the list that insert and takeMax use as a
     * heap, 11 the map used by put and the remove methods, 10 and 21 other containers, and any
     * other id the set of destination words that convert checks unknown control words against.
     */
    constructor(id: Int) {
        when (id) {
            7 -> delegate = ArrayList<Int>()
            10 -> delegate = SparseArray<Any?>(10)
            11 -> delegate = MutableScatterMap<Any?, Any?>()
            21 -> {
                delegate = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            else -> delegate = setOf(
                "fonttbl", "colortbl", "stylesheet", "info", "pict", "object", "header",
                "footer", "footnote", "xe", "tc", "generator", "themedata", "colorschememapping",
                "latentstyles", "datastore", "listtable", "listoverridetable", "rsidtbl", "pntext", "fldinst",
                "mmathPr", "background", "userprops", "docvars", "wgrffmtfilter"
            )
        }
    }

    /**
     * Stores the suspend block that collect runs again on every collection.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        delegate = block
    }

    /**
     * Leaves delegate null, in which case showKeyboard and hideKeyboard return at once.
     */
    constructor()
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * A key holds either a single value or a MutableScatterSet of values, and a second, different
     * value turns the single value into a set of both. Example: put(k, a) stores a, put(k, b)
     * stores {a, b}, and put(k, a) again leaves {a, b} as it is.
     */
    fun put(key: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as MutableScatterMap<Any?, Any?>
        // A negative result marks an absent key, and its bitwise inverse is the free slot where
        // the new key is written below.
        var index = map.findInsertIndex(key)
        val absent = index < 0
        val oldValue = if (absent) null else map.values[index]
        // A stored null counts as no value and is replaced; an equal value is kept once rather
        // than wrapped in a set.
        val finalValue = if (oldValue == null) {
            value
        } else if (oldValue is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            (oldValue as MutableScatterSet<Any?>).add(value)
            oldValue
        } else if (oldValue != value) {
            val set = MutableScatterSet<Any?>()
            set.add(oldValue)
            set.add(value)
            set
        } else {
            oldValue
        }
        if (absent) {
            index = index.inv()
            map.keys[index] = key
            map.values[index] = finalValue
        } else {
            map.values[index] = finalValue
        }
    }

    /**
     * Removes one value and reports whether anything was removed: a set entry loses that element
     * and the key goes once the set is empty, while a single value is removed only if it equals
     * value.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as MutableScatterMap<Any?, Any?>
        // Despite its name, index holds the stored entry, not a slot; an absent key or a null
        // entry returns false.
        val index = map[key] ?: return false
        if (index is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = index as MutableScatterSet<Any?>
            val removed = set.remove(value)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (index == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes value from every entry: set entries drop it and are deleted when they become empty,
     * and single entries are deleted when they are the same reference. It reads the metadata array
     * directly, one 64-bit word per group of eight slots.
     */
    fun removeAllValues(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as MutableScatterMap<Any?, Any?>
        val metadata = map.metadata
        // With fewer than two metadata words the method returns without scanning.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var i = 0
        while (true) {
            var slot = metadata[i]
            val mask = ((slot.inv() shl 7) and slot and -9187201950435737472L)
            if (mask != -9187201950435737472L) {
                // index is the slot of the group's first byte, eight slots per word.
                val index = i shl 3
                // Every group but the last scans eight slots. When i equals lastIndex, (i -
                // lastIndex).inv() is -1, ushr 31 gives 1, so only 7 slots are scanned and the
                // method returns after this group.
                val slotIndex = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotIndex) {
                    // A low byte under 128 marks an occupied slot; other slots are passed over.
                    if ((slot and 255L) < 128L) {
                        val elementIndex = index + j
                        val existing = map.values[elementIndex]
                        val shouldRemove = if (existing is MutableScatterSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = existing as MutableScatterSet<Any?>
                            set.remove(value)
                            set.isEmpty()
                        } else {
                            // Single values are compared by reference here, while removeValue uses
                            // equality.
                            existing === value
                        }
                        if (shouldRemove) {
                            // The group's metadata was already copied into slot, so removing an
                            // entry here does not change which slots this group visits.
                            map.removeValueAt(elementIndex)
                        }
                    }
                    // Shifts the next slot's byte into the low eight bits.
                    slot = slot shr 8
                }
                if (slotIndex != 8) return
            }
            if (i == lastIndex) return
            i++
        }
    }

    /**
     * Pushes value onto a binary max-heap held in the list, with the largest value at index 0. A
     * duplicate is dropped only when it equals the root or the last element, so a copy stored
     * elsewhere can be added again.
     */
    fun insert(value: Int) {
        @Suppress("UNCHECKED_CAST")
        val q = delegate as MutableList<Number>
        if (q.isNotEmpty() && (q[0].toInt() == value || q[q.size - 1].toInt() == value)) return
        var i = q.size
        q.add(value)
        while (i > 0) {
            // Infix ushr binds more loosely than +, so the parent is ((i + 1) ushr 1) - 1, which
            // is (i - 1) / 2; for i = 4 the parent is slot 1.
            val i1 = i + 1 ushr 1
            val i1m = i1 - 1
            val parent = q[i1m]
            // Smaller parents move down one level; an equal parent stops the climb, so value
            // settles below it.
            if (value <= parent.toInt()) break
            q[i] = parent.toInt()
            i = i1m
        }
        q[i] = value
    }

    /** Removes every copy of the largest value from the heap and returns that value. */
    fun takeMax(): Int {
        @Suppress("UNCHECKED_CAST")
        val q = delegate as MutableList<Int>
        if (q.size <= 0) {
            composeRuntimeError("Set is empty")
        }
        val value = q[0]
        // Each pass moves the last element to the root and sifts it down, so the next largest
        // value rises to the root. The loop ends once the root differs from the removed maximum.
        // Example: [5, 5, 3] becomes [3, 5], sifts to [5, 3], then becomes [3], and 5 is returned.
        while (q.isNotEmpty() && q[0] == value) {
            q[0] = q.last()
            q.removeAt(q.size - 1)
            val size = q.size
            // Only slots below size / 2 have a left child, so the sift stops there.
            val max = q.size ushr 1
            var index = 0
            while (index < max) {
                val indexValue = q[index]
                // The children of index are 2 * index + 1 and 2 * index + 2; for index 1 they are
                // slots 3 and 4.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = q[left]
                // When the right child exists and is strictly larger, it is the only candidate. If
                // it does not beat the current value, the smaller left child cannot either, so the
                // sift ends.
                if (right < size) {
                    val rightValue = q[right]
                    if (rightValue > leftValue) {
                        if (rightValue > indexValue) {
                            q[index] = rightValue
                            q[right] = indexValue
                            index = right
                            continue
                        }
                        break
                    }
                }
                // Otherwise the left child, which wins ties with the right, is swapped up if it is
                // larger.
                if (leftValue <= indexValue) {
                    break
                }
                q[index] = leftValue
                q[left] = indexValue
                index = left
            }
        }
        return value
    }

    /**
     * Shows the soft keyboard for the held View, or for whatever has focus in its window when that
     * View does not edit text.
     */
    fun showKeyboard() {
        val view = delegate as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            // A view that does not edit text leaves focus where it is and targets the focused view
            // in its hierarchy; a text editor, or any view shown in the layout editor, takes focus
            // itself.
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        // With nothing focused, the window's content view becomes the target.
        if (focused == null) {
            focused = view.rootView.findViewById(android.R.id.content)
        }
        // The request is made only while the target's window has focus. Posting it runs it from
        // the view's message queue after this call returns.
        if (focused != null && focused.hasWindowFocus()) {
            val target: View = focused
            target.post {
                val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(target, 0)
            }
        }
    }

    /**
     * Hides the soft keyboard through the held View's window token; a null delegate returns at
     * once.
     */
    fun hideKeyboard() {
        val view = delegate as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun reset() {
    }

    /**
     * Returns false for every id, action and argument bundle.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Runs the block held in delegate with a SafeCollector that wraps the given collector and the
     * calling coroutine's context. A holder built with the block constructor thus acts as a cold
     * flow that reruns the block on each collect. The finally clause calls releaseIntercepted
     * whether the block completes, throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun convert(src: File, outputDir: File?): ConvertedDocument {
        // use closes the file stream even if reading fails.
        val raw = FileInputStream(src).use { OfficeCompat.readFileBytes(it) }
        // ISO-8859-1 maps each byte to the char with the same code, so the parser can work on
        // characters and later recover the exact byte with c.code and 0xFF, then decode it in the
        // document's codepage.
        val rtf = String(raw, Charsets.ISO_8859_1)
        // Single pass over the text: runs of text go into the paragraph
        // buffer, which becomes an HTML paragraph on \par and similar words.
        val htmlBody = StringBuilder()
        // Holds the current paragraph's HTML until endParagraph moves it into htmlBody and clears
        // it.
        val paragraphBuffer = StringBuilder()

        // Group stack: each '{' saves a copy of the current style, '}' restores it.
        val stack = ArrayDeque<TextStyleState>()
        // Control words change cur in place; the copy pushed on '{' is what '}' restores.
        var cur = TextStyleState()
        // Active codepage for raw bytes, changed by \ansicpg.
        var codepage: Charset = Charset.forName("windows-1251")
        // Pending raw bytes from text and \'hh escapes, decoded on the next flush.
        var pendingBytes = ByteArrayOutputStream()
        // Characters still to skip after \uN, as set by \ucN.
        var ucPending = 0
        // Whether the style tags of the current run are open.
        var tagsOpen = false

        // Decodes every pending byte in one call with the codepage in force at flush time, escapes
        // the text for HTML and starts a new buffer. Any bytes still pending when \ansicpg arrives
        // are decoded with the new codepage.
        fun flushBytes() {
            if (pendingBytes.size() > 0) {
                val bytes = pendingBytes.toByteArray()
                paragraphBuffer.append(escapeHtml(String(bytes, codepage)))
                pendingBytes = ByteArrayOutputStream()
            }
        }

        // Skipped groups get no tags. Pending bytes are flushed first so text written before this
        // style stays outside the new tags. Tags open in b, i, u order and close in reverse, which
        // keeps them nested.
        fun openStyleTags() {
            if (cur.skip) return
            flushBytes()
            if (cur.bold) paragraphBuffer.append("<b>")
            if (cur.italic) paragraphBuffer.append("<i>")
            if (cur.underline) paragraphBuffer.append("<u>")
            tagsOpen = true
        }

        // Closes only tags that openStyleTags opened, and relies on cur still holding the style
        // they were opened with. That is why each style word calls this before changing cur.
        // Pending bytes are flushed first so they land inside the tags.
        fun closeStyleTags() {
            if (!tagsOpen) return
            flushBytes()
            if (cur.underline) paragraphBuffer.append("</u>")
            if (cur.italic) paragraphBuffer.append("</i>")
            if (cur.bold) paragraphBuffer.append("</b>")
            tagsOpen = false
        }

        // Open tags are closed first so each paragraph holds balanced tags. Alignment is read from
        // cur when the paragraph ends, so a \qc anywhere before \par centers the whole paragraph.
        fun endParagraph() {
            closeStyleTags()
            flushBytes()
            val style = if (cur.align.isNotEmpty())
                " style=\"text-align:${cur.align}\"" else ""
            val p = "<p$style>"
            htmlBody.append(p)
            // An empty paragraph is written as &nbsp; so that it still takes up a line.
            htmlBody.append(
                paragraphBuffer.ifEmpty { "&nbsp;" }
            )
            htmlBody.append("</p>")
            paragraphBuffer.setLength(0)
        }

        // emit text for a control word or symbol (literals)
        fun appendText(s: String) {
            if (cur.skip) return
            if (ucPending > 0) { ucPending--; return }
            if (!tagsOpen) openStyleTags()
            flushBytes()
            paragraphBuffer.append(escapeHtml(s))
        }

        var i = 0
        val n = rtf.length

        // Each branch advances i. A backslash as the very last character breaks out and ends
        // parsing.
        while (i < n) {
            val c = rtf[i]
            when (c) {
                '{' -> {
                    // A copy of every field is pushed, so changes made to cur inside the group are
                    // undone at the matching '}'. cur itself stays the same object, so a skip
                    // already set carries into nested groups.
                    stack.addLast(
                        TextStyleState(cur.bold, cur.italic, cur.underline, cur.skip, cur.ucSkip, cur.align)
                    )
                    i++
                }

                '}' -> {
                    // Tags are closed with the inner group's style before it is dropped; the outer
                    // style's tags reopen on the next visible text.
                    closeStyleTags()
                    // An unmatched '}' resets to the default style instead of failing.
                    cur = stack.removeLastOrNull() ?: TextStyleState()
                    i++
                }

                '\\' -> {
                    // Escaped char or control word.
                    if (i + 1 >= n) break
                    val next = rtf[i + 1]
                    // For \'hh the two characters after the quote are read as a hex byte and i
                    // moves past all four characters, so \'e9 gives 233. A malformed pair such as
                    // \'zz writes nothing.
                    if (next == '\'') {
                        val code = rtf.substring(i + 2, minOf(n, i + 4))
                        i += 4
                        val v = code.toIntOrNull(16)
                        // A byte escape counts as one fallback character while ucPending is
                        // positive.
                        if (v != null && !cur.skip && ucPending == 0) {
                            if (!tagsOpen) openStyleTags()
                            pendingBytes.write(v)
                        } else if (ucPending > 0) ucPending--
                    } else if (next.isLetter()) {
                        // control word
                        var j = i + 1
                        // The word is the run of letters after the backslash, followed by an
                        // optional signed number and one space delimiter. Example: \fs24 gives
                        // word fs with param 24, \b0 gives b with 0, and a lone '-' gives a null
                        // param.
                        while (j < n && rtf[j].isLetter()) j++
                        val wordStart = i + 1
                        val wordEnd = j
                        val word = rtf.substring(wordStart, wordEnd)
                        // optional numeric param
                        var param: Int? = null
                        if (j < n && (rtf[j] == '-' || rtf[j].isDigit())) {
                            val pStart = j
                            j++
                            while (j < n && rtf[j].isDigit()) j++
                            param = rtf.substring(pStart, j).toIntOrNull()
                        }
                        // optional trailing space delimiter (we strip)
                        if (j < n && rtf[j] == ' ') j++
                        i = j

                        // \ansicpg1252 switches to windows-1252; a missing or unknown number
                        // leaves the codepage unchanged.
                        when (word) {
                            "par", "row", "line", "page", "sect" -> {
                                // Breaks inside skipped groups are ignored, so hidden header or
                                // table text creates no empty paragraphs.
                                if (!cur.skip) endParagraph()
                            }

                            "pard" -> {
                                // reset paragraph formatting
                                cur.align = ""
                            }

                            "plain" -> {
                                closeStyleTags()
                                cur.bold = false; cur.italic = false; cur.underline = false
                            }

                            "b" -> {
                                closeStyleTags()
                                // A missing param means on: \b has a null param, which is not 0,
                                // so bold turns on, while \b0 turns it off.
                                cur.bold = param != 0
                            }

                            "i" -> {
                                closeStyleTags()
                                cur.italic = param != 0
                            }

                            "ul" -> {
                                closeStyleTags()
                                cur.underline = param != 0
                            }

                            "ulnone" -> {
                                closeStyleTags(); cur.underline = false
                            }

                            "qc" -> cur.align = "center"
                            "qr" -> cur.align = "right"
                            "qj" -> cur.align = "justify"
                            "ansicpg" -> codepage =
                                try { Charset.forName("windows-$param") } catch (e: Throwable) { codepage }

                            "tab" -> appendText("\t")
                            "cell" -> appendText("\t")
                            "uc" -> cur.ucSkip = param ?: 1
                            "u" -> {
                                val code = param ?: 0
                                val s = String(
                                    Character.toChars(if (code < 0) code + 65536 else code)
                                )
                                appendText(s)
                                ucPending = cur.ucSkip
                            }

                            "emdash" -> appendText("\u2014")
                            "endash" -> appendText("\u2013")
                            "bullet" -> appendText("\u2022")
                            "lquote" -> appendText("\u2018")
                            "rquote" -> appendText("\u2019")
                            "ldblquote" -> appendText("\u201c")
                            "rdblquote" -> appendText("\u201d")
                            "enspace", "emspace", "qmspace" -> appendText(" ")
                            else -> {
                                // other control words: skip the group if the
                                // word names a non-body destination
                                if ((delegate as Set<*>).contains(word)) {
                                    // The skip flag lasts until the group's closing brace restores
                                    // the saved state, and nested groups inherit it through the
                                    // copy made on '{'.
                                    cur.skip = true
                                }
                            }
                        }
                    } else {
                        // single-char control symbols
                        when (next) {
                            '*' -> {
                                // \*\word destination: skipped unless the word is ul, b or i
                                var j = i + 3
                                // Assumes the form \*\word: i is the backslash, i + 1 the star and
                                // i + 2 the next backslash, so the word starts at i + 3.
                                val destStart = j
                                while (j < n && rtf[j].isLetter()) j++
                                val destWord = if (destStart <= n) rtf.substring(destStart, j) else ""
                                // Example: {\*\generator ...} sets skip for the whole group, while
                                // ul, b or i after \* leaves it visible.
                                if (destWord !in setOf("ul", "b", "i")) {
                                    cur.skip = true
                                }
                                // Only \* is consumed, so the following \word is parsed again as
                                // an ordinary control word on the next pass.
                                i += 2
                            }

                            '-' -> {
                                i += 2
                            } // optional hyphen, dropped
                            '~' -> {
                                appendText("\u00a0"); i += 2
                            } // non-breaking space
                            '_' -> {
                                appendText("\u2011"); i += 2
                            } // non-breaking hyphen
                            else -> {
                                // Other symbols, such as \\, \{ and \}, are written as the literal
                                // character.
                                appendText(next.toString()); i += 2
                            }
                        }
                    }
                }

                '\n', '\r' -> i++
                else -> {
                    // plain literal text
                    if (!cur.skip && ucPending == 0) {
                        // Tags open only at the first visible character, so style words with no
                        // text between them produce no empty tags.
                        if (!tagsOpen) openStyleTags()
                        // accumulate raw bytes; decoded with the codepage on the next flush
                        pendingBytes.write(c.code and 0xFF)
                    } else if (ucPending > 0) ucPending--
                    i++
                }
            }
        }
        // flush whatever is left
        if (paragraphBuffer.isNotEmpty() || pendingBytes.size() > 0) endParagraph()

        val rawHtml = htmlBody.toString()
        val wrapped = "<div class=\"page\">" + rawHtml + "</div>"

        // With a null outputDir, the File constructor treats index.html as a path relative to the
        // working directory.
        val out = File(outputDir, "index.html")
        out.writeText(buildHtmlPage(src.name, wrapped, ""))
        return ConvertedDocument(out, false, null, 12)
    }
}
