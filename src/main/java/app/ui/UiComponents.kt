/*
 * Top-level helpers for the document screens, compiled with the other parts of the UiComponents
 * multifile facade so that Java callers reach them as static methods of that class. The helpers
 * cover HTML escaping and page wrapping, AcroForm field labels and values, Material icon vectors,
 * key-event conversion, semantics-chain lookups, reading OOXML relationship parts, decoding an
 * encoded private key, and a few small composables. The icons are built lazily on first read and
 * kept in the mutable top-level cache fields, which are shared by all callers. rememberDrawCache
 * shares one more slot, D.b_2.h, which always holds the most recently created object. No call
 * order is required, because every cache is filled on demand.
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
import androidx.compose.ui.geometry.Offset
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

var cachedImage: f0.g_2? = null

var cachedCanvas: androidx.compose.ui.graphics.Canvas? = null

var cachedDrawScope: h0.b_2? = null

var firstIconCache: ImageVector? = null

var secondIconCache: ImageVector? = null

var thirdIconCache: ImageVector? = null

/**
 * addIcon fills this field on its first read. The getters below follow the same pattern, each with
 * its own field, so a null field only means that icon has not been built yet.
 */
var addIconCache: ImageVector? = null

var iconCacheAfterAdd: ImageVector? = null

var iconCacheBeforeCheck: ImageVector? = null

var checkIconCache: ImageVector? = null

var contentCopyIconCache: ImageVector? = null

var iconCacheBeforeDelete: ImageVector? = null

var deleteIconCache: ImageVector? = null

var documentScannerIconCache: ImageVector? = null

var editIconCache: ImageVector? = null

var folderIconCache: ImageVector? = null

var handymanIconCache: ImageVector? = null

/**
 * Escapes the double quote, ampersand and angle brackets; apostrophes pass through unchanged. For
 * example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
 */
fun escapeHtml(s: String): String {
    // The 16 extra characters of capacity leave room for a few entities before the builder has to
    // grow.
    val sb = StringBuilder(s.length + 16)
    for (ch in s) {
        when (ch) {
            '"' -> sb.append("&quot;")
            '&' -> sb.append("&amp;")
            '<' -> sb.append("&lt;")
            '>' -> sb.append("&gt;")
            else -> sb.append(ch)
        }
    }
    return sb.toString()
}

/** Подпись поля по имени AcroForm (последний сегмент, без индексов). */
fun getFieldLabel(field: FormField): String {
    // Splits the dotted AcroForm name, strips bracketed digit indexes from each segment and keeps
    // the last non-empty segment. For example, form[0].page1[0].Name[0] yields Name, and a.[0]
    // yields a.
    val label = field.name.split('.')
        .map { it.replace("\\[\\d+]".toRegex(), "").trim() }
        .filter { it.isNotEmpty() }
        .lastOrNull()
        ?.takeIf { it.isNotEmpty() }
    // If every segment empties out, the raw name is returned; for example, [0] stays [0]. The
    // fixed fallback label is used only when the name itself is empty.
    return label ?: field.name.ifEmpty { "Поле" }
}

/**
 * Возвращает переданный или последний созданный объект, если направление,
 * стиль, плотность и загрузчик шрифтов совпадают; иначе создаёт и запоминает новый.
 */
fun rememberDrawCache(
    cache: D.b_2?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): D.b_2 {
    // Font family resolvers are compared by identity, so an equal but separate resolver instance
    // misses both checks and creates a new object.
    if (cache != null && layoutDirection == cache.a && style == cache.b &&
        density.density == cache.c.b && fontFamilyResolver === cache.d
    ) return cache
    // D.b_2.h is a single process-wide slot, so alternating between two configurations rebuilds on
    // every switch.
    val last = D.b_2.h
    if (last != null && layoutDirection == last.a && style == last.b &&
        density.density == last.c.b && fontFamilyResolver === last.d
    ) return last
    // The style is stored after resolveDefaults against the layout direction, rather than as it
    // was passed in.
    val created = D.b_2(
        layoutDirection,
        resolveDefaults(style, layoutDirection),
        R0.c_2(density.density, density.fontScale),
        fontFamilyResolver,
    )
    // The new object replaces whatever the shared slot held, and later calls with the same inputs
    // can return it even when they pass a null cache.
    D.b_2.h = created
    return created
}

/**
 * Builds the vector on the first read and stores it in addIconCache, so every later read returns
 * the same instance. The other icon getters work the same way.
 */
val addIcon: ImageVector
    get() {
        addIconCache?.let { return it }
        return materialIcon(name = "Filled.Add") {
            materialPath {
                moveTo(19.0f, 13.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(2.0f)
                close()
            }
        }.also { addIconCache = it }
    }

val checkIcon: ImageVector
    get() {
        checkIconCache?.let { return it }
        return materialIcon(name = "Filled.Check") {
            materialPath {
                moveTo(9.0f, 16.17f)
                lineTo(4.83f, 12.0f)
                lineToRelative(-1.42f, 1.41f)
                lineTo(9.0f, 19.0f)
                lineTo(21.0f, 7.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }.also { checkIconCache = it }
    }

/**
 * Java callers see this getter as getContentCopyIcon, not getCopyIcon.
 */
@get:JvmName("getContentCopyIcon")
val copyIcon: ImageVector
    get() {
        contentCopyIconCache?.let { return it }
        return materialIcon(name = "Filled.ContentCopy") {
            materialPath {
                moveTo(16.0f, 1.0f)
                lineTo(4.0f, 1.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                horizontalLineToRelative(2.0f)
                lineTo(4.0f, 3.0f)
                horizontalLineToRelative(12.0f)
                lineTo(16.0f, 1.0f)
                close()
                moveTo(19.0f, 5.0f)
                lineTo(8.0f, 5.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(11.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(21.0f, 7.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(19.0f, 21.0f)
                lineTo(8.0f, 21.0f)
                lineTo(8.0f, 7.0f)
                horizontalLineToRelative(11.0f)
                verticalLineToRelative(14.0f)
                close()
            }
        }.also { contentCopyIconCache = it }
    }

val deleteIcon: ImageVector
    get() {
        deleteIconCache?.let { return it }
        return materialIcon(name = "Filled.Delete") {
            materialPath {
                moveTo(6.0f, 19.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(12.0f)
                close()
                moveTo(19.0f, 4.0f)
                horizontalLineToRelative(-3.5f)
                lineToRelative(-1.0f, -1.0f)
                horizontalLineToRelative(-5.0f)
                lineToRelative(-1.0f, 1.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineTo(4.0f)
                close()
            }
        }.also { deleteIconCache = it }
    }

/**
 * Java callers see this getter as getDocumentScannerIcon, not getScannerIcon.
 */
@get:JvmName("getDocumentScannerIcon")
val scannerIcon: ImageVector
    get() {
        documentScannerIconCache?.let { return it }
        return materialIcon(name = "Filled.DocumentScanner") {
            materialPath {
                moveTo(7.0f, 3.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(3.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(1.0f)
                horizontalLineToRelative(5.0f)
                verticalLineTo(3.0f)
                close()
                moveTo(22.0f, 6.0f)
                verticalLineTo(1.0f)
                horizontalLineToRelative(-5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(3.0f)
                horizontalLineTo(22.0f)
                close()
                moveTo(7.0f, 21.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(-3.0f)
                horizontalLineTo(2.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(5.0f)
                verticalLineTo(21.0f)
                close()
                moveTo(20.0f, 18.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(-3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(5.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineTo(20.0f)
                close()
                moveTo(19.0f, 18.0f)
                curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                horizontalLineTo(7.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                verticalLineTo(6.0f)
                curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                horizontalLineToRelative(10.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                verticalLineTo(18.0f)
                close()
                moveTo(15.0f, 8.0f)
                horizontalLineTo(9.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(8.0f)
                close()
                moveTo(15.0f, 11.0f)
                horizontalLineTo(9.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(11.0f)
                close()
                moveTo(15.0f, 14.0f)
                horizontalLineTo(9.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(14.0f)
                close()
            }
        }.also { documentScannerIconCache = it }
    }

val editIcon: ImageVector
    get() {
        editIconCache?.let { return it }
        return materialIcon(name = "Filled.Edit") {
            materialPath {
                moveTo(3.0f, 17.25f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                lineTo(3.0f, 17.25f)
                close()
                moveTo(20.71f, 7.04f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                close()
            }
        }.also { editIconCache = it }
    }

val folderIcon: ImageVector
    get() {
        folderIconCache?.let { return it }
        return materialIcon(name = "Filled.Folder") {
            materialPath {
                moveTo(10.0f, 4.0f)
                horizontalLineTo(4.0f)
                curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                lineTo(2.0f, 18.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(8.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                horizontalLineToRelative(-8.0f)
                lineToRelative(-2.0f, -2.0f)
                close()
            }
        }.also { folderIconCache = it }
    }

val handymanIcon: ImageVector
    get() {
        handymanIconCache?.let { return it }
        return materialIcon(name = "Filled.Handyman") {
            materialPath {
                moveTo(21.67f, 18.17f)
                lineToRelative(-5.3f, -5.3f)
                horizontalLineToRelative(-0.99f)
                lineToRelative(-2.54f, 2.54f)
                verticalLineToRelative(0.99f)
                lineToRelative(5.3f, 5.3f)
                curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                lineToRelative(2.12f, -2.12f)
                curveTo(22.06f, 19.2f, 22.06f, 18.56f, 21.67f, 18.17f)
                close()
            }
            // The second materialPath adds a separate filled path to the same vector, drawn after
            // the first one.
            materialPath {
                moveTo(17.34f, 10.19f)
                lineToRelative(1.41f, -1.41f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(1.17f, -1.17f, 1.17f, -3.07f, 0.0f, -4.24f)
                lineToRelative(-3.54f, -3.54f)
                lineToRelative(-1.41f, 1.41f)
                verticalLineTo(1.71f)
                lineTo(15.22f, 1.0f)
                lineToRelative(-3.54f, 3.54f)
                lineToRelative(0.71f, 0.71f)
                horizontalLineToRelative(2.83f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(1.06f, 1.06f)
                lineToRelative(-2.89f, 2.89f)
                lineTo(7.85f, 6.48f)
                verticalLineTo(5.06f)
                lineTo(4.83f, 2.04f)
                lineTo(2.0f, 4.87f)
                lineToRelative(3.03f, 3.03f)
                horizontalLineToRelative(1.41f)
                lineToRelative(4.13f, 4.13f)
                lineToRelative(-0.85f, 0.85f)
                horizontalLineTo(7.6f)
                lineToRelative(-5.3f, 5.3f)
                curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                lineToRelative(5.3f, -5.3f)
                verticalLineToRelative(-2.12f)
                lineToRelative(5.15f, -5.15f)
                lineTo(17.34f, 10.19f)
                close()
            }
        }.also { handymanIconCache = it }
    }

/**
 * Wraps the platform key code directly, so codes that Compose does not name still produce a Key
 * value.
 */
val KeyEvent.composeKey: Key
    get() = Key(nativeKeyEvent.keyCode)

/** Первый семантический узел цепочки, объединяющий семантику потомков. */
fun D_2.findFocusableNode(): n0_2? {
    // The walk runs only when bit 8 is set in head.k. Along the chain, it inspects only the nodes
    // whose j has bit 8. It stops at the first n0_2 whose W() returns true, and it returns null
    // when it finds none.
    val head = D.f as p_2
    var node: p_2? = head
    var found: p_2? = null
    if (head.k and 8 != 0) {
        search@ while (node != null) {
            if (node.j and 8 != 0) {
                var current: p_2? = node
                var stack: d_2? = null
                while (current != null) {
                    if (current is n0_2) {
                        if (current.W()) {
                            found = current
                            break@search
                        }
                    } else if (current.j and 8 != 0 && current is n_2) {
                        var delegate: p_2? = current.v
                        var count = 0
                        while (delegate != null) {
                            if (delegate.j and 8 != 0) {
                                count++
                                if (count == 1) {
                                    // With exactly one matching delegate, the walk moves into it
                                    // directly and needs no stack.
                                    current = delegate
                                } else {
                                    // From the second matching delegate on, the pending current
                                    // node and each further delegate are added with stack.b. The
                                    // d_2 is created only when the second match first appears,
                                    // starting from an array of 16 slots.
                                    if (stack == null) stack = d_2(arrayOfNulls<p_2>(16))
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.m
                        }
                        // With exactly one match, the loop continues so that delegate is examined
                        // next. With none or several, the next candidate comes from f_2.f(stack).
                        // An n0_2 whose W() is false also falls through to that call.
                        if (count == 1) continue
                    }
                    current = f_2.f(stack)
                }
            }
            // The chain walk ends at the first node whose k lacks bit 8, or when m is null.
            if (node.k and 8 == 0) break
            node = node.m
        }
    }
    return found as n0_2?
}

/** Семантический узел для первого семантического модификатора в цепочке. */
fun createSemanticsNode(layoutNode: D_2, mergingEnabled: Boolean): D0.n_2 {
    // Uses the same chain walk as findFocusableNode, but accepts the first n0_2 it reaches without
    // calling W().
    val head = layoutNode.D.f as p_2
    var node: p_2? = head
    var found: p_2? = null
    if (head.k and 8 != 0) {
        search@ while (node != null) {
            if (node.j and 8 != 0) {
                var current: p_2? = node
                var stack: d_2? = null
                while (current != null) {
                    if (current is n0_2) {
                        found = current
                        break@search
                    }
                    if (current.j and 8 != 0 && current is n_2) {
                        var delegate: p_2? = current.v
                        var count = 0
                        while (delegate != null) {
                            if (delegate.j and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) stack = d_2(arrayOfNulls<p_2>(16))
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.m
                        }
                        if (count == 1) continue
                    }
                    current = f_2.f(stack)
                }
            }
            if (node.k and 8 == 0) break
            node = node.m
        }
    }
    // Throws when no n0_2 is found or layoutNode.o() is null, so callers need a layout node whose
    // chain carries such a modifier.
    val semantics = found!! as n0_2
    return D0.n_2((semantics as p_2).b, mergingEnabled, layoutNode, layoutNode.o()!!)
}

/**
 * Returns the direction of the bidi run at the offset when a neighbouring offset lies on the same
 * line. Otherwise, and for empty text, it returns the paragraph direction. For example, for the
 * text ab at offset 2, offset 1 is on the same line, so the run direction is returned.
 */
fun TextLayoutResult.getWordRangeAt(offset: Int): ResolvedTextDirection {
    val len = layoutInput.text.text.length
    if (len != 0) {
        val line = getLineForOffset(offset)
        // The offset != 0 and offset != len guards keep the neighbour lookups inside the text.
        val sharesLine = (offset != 0 && line == getLineForOffset(offset - 1)) ||
            (offset != len && line == getLineForOffset(offset + 1))
        if (sharesLine) return getBidiRunDirection(offset)
    }
    return getParagraphDirection(offset)
}

/**
 * Any other native action maps to Unknown.
 */
val KeyEvent.composeType: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }

fun T_2.isPointerInside(isStartHandle: Boolean): Boolean {
    // Returns false when d is null or d.c() returns null.
    val coordinates = d?.c() ?: return false
    val bounds = coordinates.visibleBounds()
    // Offset is built from the packed value that i returns for the requested handle.
    val position = Offset(i(isStartHandle))
    // Both ranges are inclusive, so a position exactly on an edge of the visible bounds counts as
    // inside.
    return position.x in bounds.left..bounds.right &&
        position.y in bounds.top..bounds.bottom
}

/** Ключ-файл связей части OOXML-пакета: `<папка>/_rels/<имя>.rels`. */
@Throws(IOException::class)
fun readRelationships(zip: ZipFile, partPath: String): Relationships {
    // For word/document.xml, baseDir is word, prefix is word/, and the relationships entry read is
    // word/_rels/document.xml.rels. For a name without a slash, such as doc.xml, both baseDir and
    // prefix are empty and the entry is _rels/doc.xml.rels.
    val slash = partPath.lastIndexOf('/')
    val baseDir = if (slash >= 0) partPath.substring(0, slash) else ""
    val prefix = if (slash >= 0) partPath.substring(0, slash + 1) else ""
    val fileName = partPath.substring(slash + 1)
    // A missing relationships entry is not an error; the part simply gets no relationships.
    val data = readZipEntry(zip, prefix + "_rels/" + fileName + ".rels")
        ?: return Relationships(emptyMap(), baseDir)
    return try {
        // Relationship elements are matched in any namespace.
        val nodes = parseXml(data).getElementsByTagNameNS("*", "Relationship")
        val map = HashMap<String, Relationship>()
        for (index in 0 until nodes.length) {
            val element = nodes.item(index) as Element
            // An element is skipped when emptyToNull gives null for its Id or Target. A repeated
            // Id keeps the element that comes later in the document.
            val id = emptyToNull(element.getAttribute("Id")) ?: continue
            val target = emptyToNull(element.getAttribute("Target")) ?: continue
            val mode = emptyToNull(element.getAttribute("TargetMode"))
            // The target counts as external only when TargetMode equals External, ignoring case. A
            // missing mode means internal.
            val external = mode?.equals("External", ignoreCase = true) ?: false
            map[id] = Relationship(target, external)
        }
        Relationships(map, baseDir)
    } catch (e: Exception) {
        Relationships(emptyMap(), baseDir)
    }
}

@Composable
fun getStringResource(@StringRes resId: Int): String {
    // Reading the configuration local ties this composable to configuration changes, so the string
    // is fetched again, for example after a locale change.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(resId)
}

@Throws(IOException::class)
fun createXmssMtKeyStructure(privateKey: G3.q_2): o3.m_2 {
    val encoded = privateKey.encoded
    val params = privateKey.i
    val n = params.b.f
    val height = params.c
    // The index takes ceil(height / 8) bytes. For example, height 20 gives 3 bytes, and with n =
    // 32 the four n-byte fields then start at offsets 3, 35, 67 and 99.
    val indexSize = (height + 7) / 8
    val index = G.b_2.h(indexSize, encoded).toInt().toLong()
    // When G.b_2.G rejects the index for this height, the key is refused with
    // IllegalArgumentException before any further fields are read.
    if (!G.b_2.G(height, index)) {
        throw IllegalArgumentException("index out of bounds")
    }
    var position = indexSize
    val secretKeySeed = G.b_2.q(encoded, position, n)
    position += n
    val secretKeyPrf = G.b_2.q(encoded, position, n)
    position += n
    val publicSeed = G.b_2.q(encoded, position, n)
    position += n
    val root = G.b_2.q(encoded, position, n)
    position += n
    // Everything after the fourth field, from encoded.size minus position onward, is the
    // serialized state. With the numbers above, that is from offset 131 to the end.
    val bdsData = G.b_2.q(encoded, position, encoded.size - position)
    // A ClassNotFoundException during deserialization is rethrown as IOException, to match the
    // declared @Throws.
    val bdsState = try {
        G.b_2.n(bdsData, G3.b_2::class.java) as G3.b_2
    } catch (e: ClassNotFoundException) {
        throw IOException("cannot parse BDSStateMap: " + e.message)
    }
    val maxIndex = bdsState.i
    // The maxIndex argument is passed only when it differs from 2^height - 1, which is 1048575 for
    // height 20. Otherwise the shorter constructor is used.
    if (maxIndex != (1L shl height) - 1L) {
        return o3.m_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData, maxIndex)
    }
    return o3.m_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData)
}

/**
 * An edited value stored under the field name takes priority over the field's own value, even when
 * the edit is an empty string.
 */
fun currentFieldValue(values: LinkedHashMap<String, String>, field: FormField): String =
    values[field.name] ?: field.value

@Composable
fun OptionRow(label: String, selected: Boolean, multiple: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Checkbox and RadioButton get null callbacks, so they only display state and taps are
        // handled by the row's clickable.
        if (multiple) {
            Checkbox(checked = selected, onCheckedChange = null, modifier = Modifier.padding(12.dp))
        } else {
            RadioButton(selected = selected, onClick = null, modifier = Modifier.padding(12.dp))
        }
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * spanStyles defaults to no spans. Constraints are handed over as their packed value, together
 * with maxLines.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int,
): F0.a_2 = F0.a_2(
    N0.c_2(text, style, spanStyles, emptyList<Any>(), fontFamilyResolver, density),
    maxLines,
    false,
    constraints.value,
)

@Composable
fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: T_2) {
    // Both the observer and the offset provider are remembered against the manager and the handle
    // side. This keeps pointerInput, which is keyed on the observer, from restarting gesture
    // detection on every recomposition.
    val observer = remember(isStartHandle, manager) { S_2(manager, isStartHandle) }
    val offsetProvider = remember(manager, isStartHandle) { U_2(manager, isStartHandle) }
    // The handles are drawn as crossed whenever the current selection runs backwards.
    val handlesCrossed = manager.j().selection.reversed
    // With a zero minimum touch target, the handle's hit area is only its drawn size.
    SelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = handlesCrossed,
        minTouchTargetSize = DpSize.Zero,
        modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
    )
}

internal fun Context.showToast(message: String) {
    // Toast.makeText needs a thread with a Looper, so this is normally called from the main
    // thread.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// Setters and getter of the document screen's Boolean states, under the names their Java callers use.
fun setExpanded(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
fun setToggled(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
fun setExporting(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
fun setBoolean(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
fun setBooleanValue(state: MutableState<in Boolean>, value: Boolean) { state.value = value }
/**
 * The unchecked cast throws when the state holds anything other than a Boolean. The state
 * parameter accepts a MutableState of any value type.
 */
fun getFlag(state: MutableState<*>): Boolean = state.value as Boolean
fun getBooleanState(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * Unlike Rect.contains, which excludes the right and bottom edges, this check includes all four
 * edges.
 */
fun Rect.containsPoint(x: Float, y: Float): Boolean = x in left..right && y in top..bottom

/**
 * Only the title is escaped; bodyHtml and extraCss are inserted as given. extraCss comes after the
 * base rules, so it overrides them at equal specificity. The data-p outlines appear only under an
 * ancestor with the editing class and are hidden when printing. Because the CSS lines start at
 * column zero, trimIndent drops only the blank first and last lines.
 */
internal fun buildHtmlPage(title: String, bodyHtml: String, extraCss: String): String =
    """
        <!doctype html>
        <html><head><meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <title>${escapeHtml(title)}</title>
        <style>:root { color-scheme: light dark; }
html { -webkit-text-size-adjust: 100%; }
body { margin: 0; padding: 0; background: #e9e7e2; font-family: -apple-system, Roboto, "Segoe UI", Arial, sans-serif; color: #1c1b1a; }
.page { background: #fff; margin: 12px auto; padding: 40px 48px; max-width: 800px; box-shadow: 0 1px 4px rgba(0,0,0,.18); overflow-wrap: anywhere; box-sizing: border-box; }
.page p { margin: 0 0 .35em 0; line-height: 1.4; }
table { border-collapse: collapse; }
td, th { vertical-align: top; }
img { max-width: 100%; height: auto; }
.editing [data-p] { outline: 1px dashed rgba(43,95,140,.35); outline-offset: 2px; cursor: pointer; }
.editing [data-p]:active { background: rgba(43,95,140,.12); }
@media print {
  body { background: #fff !important; }
  .page { box-shadow: none !important; margin: 0 auto !important; }
  .editing [data-p] { outline: none !important; }
}
@media (prefers-color-scheme: dark) {
  body { background: #141414; color: #e6e3de; }
  .page { background: #202020; box-shadow: none; }
}
        $extraCss</style></head>
        <body>$bodyHtml</body></html>
    """.trimIndent()
