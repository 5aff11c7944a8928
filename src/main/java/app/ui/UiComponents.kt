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
import app.documents.PdfViewModel
import app.documents.ShareSheetContent
import app.documents.handleDocumentBack
import app.documents.onExportTargetChosen
import app.documents.performDocumentTask
import app.office.Relationship
import app.ooxml.Relationships
import app.pdf.FieldType
import app.pdf.FormField
import app.pdf.FormFields
import app.pdf.createDocumentWebView
import app.pdf.showRenderedDocument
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
import app.scan.BackgroundModel
import app.scan.BackgroundRow
import detect.DocumentMode
import detect.Point
import app.util.emptyToNull
import app.util.estimateBackground
import app.util.parseXml
import app.util.readZipEntry

var cachedImage: f0.g_2? = null

var cachedCanvas: f0.c_2? = null

var cachedDrawScope: h0.b_2? = null

var firstIconCache: ImageVector? = null

var secondIconCache: ImageVector? = null

var thirdIconCache: ImageVector? = null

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


/** Подпись поля по имени AcroForm (последний сегмент, без индексов). */
fun getFieldLabel(field: FormField): String {
    // Example: "form.person[0].name[2]" gives "name". Segments that are empty after stripping
    // indices are skipped. With none left, the full name is used, and "Поле" only when the name
    // itself is empty.
    val label = field.name.split('.')
        .map { it.replace("\\[\\d+]".toRegex(), "").trim() }
        .filter { it.isNotEmpty() }
        .lastOrNull()
        ?.takeIf { it.isNotEmpty() }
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
    // Style and direction compare by equality, the resolver by identity, and density only by its
    // density value, so a change in fontScale alone does not create a new object.
    if (cache != null && layoutDirection == cache.a && style == cache.b &&
        density.density == cache.c.b && fontFamilyResolver === cache.d
    ) return cache
    // D.b_2.h is one shared slot that holds the object created last; each new object replaces it.
    val last = D.b_2.h
    if (last != null && layoutDirection == last.a && style == last.b &&
        density.density == last.c.b && fontFamilyResolver === last.d
    ) return last
    // The stored style is resolveDefaults(style) for this direction, not the style that was passed
    // in.
    val created = D.b_2(
        layoutDirection,
        resolveDefaults(style, layoutDirection),
        R0.c_2(density.density, density.fontScale),
        fontFamilyResolver,
    )
    D.b_2.h = created
    return created
}

val addIcon: ImageVector
    get() {
        // Built on first read and kept in addIconCache, so later reads return that same instance.
        // The other icon getters follow the same pattern, each with its own cache.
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

val KeyEvent.composeKey: Key
    get() = Key(nativeKeyEvent.keyCode)

/** Первый семантический узел цепочки, объединяющий семантику потомков. */
fun D_2.findFocusableNode(): n0_2? {
    // Walks the chain from D.f for as long as bit 8 is set in k. For each node with bit 8 in j, it
    // searches that node and its delegates depth first. It returns the first n0_2 whose W() is
    // true, or null.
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
                        // A node with exactly one matching delegate is followed directly. With two
                        // or more, all of them go onto stack, which starts with capacity 16, and
                        // are taken back through f_2.f.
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
                        // With a single match, continue with that delegate as current instead of
                        // taking from the stack.
                        if (count == 1) continue
                    }
                    current = f_2.f(stack)
                }
            }
            // Stops once no node further along has bit 8 in k.
            if (node.k and 8 == 0) break
            node = node.m
        }
    }
    return found as n0_2?
}

/** Семантический узел для первого семантического модификатора в цепочке. */
fun createSemanticsNode(layoutNode: D_2, mergingEnabled: Boolean): D0.n_2 {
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
                        // The first n0_2 is taken here without calling W().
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
    // Throws NullPointerException when no node in the chain qualifies, and also when
    // layoutNode.o() is null.
    val semantics = found!! as n0_2
    return D0.n_2((semantics as p_2).b, mergingEnabled, layoutNode, layoutNode.o()!!)
}

/**
 * Uses the bidi run direction only when offset shares its line with the character before or after
 * it. For empty text, or an offset alone on its line, the paragraph direction is returned.
 */
fun TextLayoutResult.getWordRangeAt(offset: Int): ResolvedTextDirection {
    val len = layoutInput.text.text.length
    if (len != 0) {
        val line = getLineForOffset(offset)
        val sharesLine = (offset != 0 && line == getLineForOffset(offset - 1)) ||
            (offset != len && line == getLineForOffset(offset + 1))
        if (sharesLine) return getBidiRunDirection(offset)
    }
    return getParagraphDirection(offset)
}

/**
 * Any action other than ACTION_DOWN and ACTION_UP, e.g. ACTION_MULTIPLE, maps to Unknown.
 */
val KeyEvent.composeType: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }

fun T_2.isPointerInside(isStartHandle: Boolean): Boolean {
    // Returns false while no coordinates are available. The bounds are inclusive on every edge.
    val coordinates = d?.c() ?: return false
    val bounds = coordinates.visibleBounds()
    val position = i(isStartHandle)
    return position.x in bounds.left..bounds.right &&
        position.y in bounds.top..bounds.bottom
}

/** Ключ-файл связей части OOXML-пакета: `<папка>/_rels/<имя>.rels`. */
@Throws(IOException::class)
fun readRelationships(zip: ZipFile, partPath: String): Relationships {
    // Example: "word/document.xml" reads "word/_rels/document.xml.rels" with base "word", and a
    // top-level "a.xml" reads "_rels/a.xml.rels" with base "".
    val slash = partPath.lastIndexOf('/')
    val baseDir = if (slash >= 0) partPath.substring(0, slash) else ""
    val prefix = if (slash >= 0) partPath.substring(0, slash + 1) else ""
    val fileName = partPath.substring(slash + 1)
    // A missing entry gives an empty map rather than an error, and so does any exception while
    // parsing.
    val data = readZipEntry(zip, prefix + "_rels/" + fileName + ".rels")
        ?: return Relationships(emptyMap(), baseDir)
    return try {
        // Matches Relationship elements in any namespace.
        val nodes = parseXml(data).getElementsByTagNameNS("*", "Relationship")
        val map = HashMap<String, Relationship>()
        for (index in 0 until nodes.length) {
            val element = nodes.item(index) as Element
            // Entries without Id or Target are skipped; for a repeated Id, the last entry wins.
            val id = emptyToNull(element.getAttribute("Id")) ?: continue
            val target = emptyToNull(element.getAttribute("Target")) ?: continue
            val mode = emptyToNull(element.getAttribute("TargetMode"))
            // Only a TargetMode of External, in any letter case, marks the target external. An
            // absent or different value counts as internal.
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
    // Reading LocalConfiguration ties this call to configuration changes, so the string is looked
    // up again after, e.g., a locale change.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(resId)
}

/**
 * Encoded layout: the index in (height + 7) / 8 bytes, then four n-byte fields (secretKeySeed,
 * secretKeyPrf, publicSeed, root), and everything left is the BDS state. Example: height 20 gives
 * a 3-byte index. An index that G.b_2.G rejects ends in IllegalArgumentException, and a state that
 * cannot be read back ends in IOException.
 */
@Throws(IOException::class)
fun createXmssMtKeyStructure(privateKey: G3.q_2): o3.m_2 {
    val encoded = privateKey.encoded
    val params = privateKey.i
    val n = params.b.f
    val height = params.c
    val indexSize = (height + 7) / 8
    val index = G.b_2.h(indexSize, encoded).toInt().toLong()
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
    val bdsData = G.b_2.q(encoded, position, encoded.size - position)
    val bdsState = try {
        G.b_2.n(bdsData, G3.b_2::class.java) as G3.b_2
    } catch (e: ClassNotFoundException) {
        throw IOException("cannot parse BDSStateMap: " + e.message)
    }
    val maxIndex = bdsState.i
    // A maxIndex equal to 2^height - 1 picks the constructor without it; any other value is passed
    // on explicitly. Example: height 4 gives 15.
    if (maxIndex != (1L shl height) - 1L) {
        return o3.m_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData, maxIndex)
    }
    return o3.m_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData)
}

@Composable
fun CheckboxFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    // Значение «включено»: первая опция, иначе первое состояние виджета, иначе "Yes".
    val onState = field.options.firstOrNull()?.first
        ?: field.widgets.firstNotNullOfOrNull { it.checkedValue }
        ?: "Yes"
    // Empty and "Off" both count as unchecked. The state is keyed by field name: it resets for a
    // different field, but not when current changes for the same field.
    val checked = remember(field.name) { mutableStateOf(current.isNotEmpty() && current != "Off") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CheckboxConfirmButton(checked, onValue, onState) },
        dismissButton = { CancelButton(onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { CheckboxToggle(checked) },
    )
}

@Composable
fun ChoiceFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    // Only list fields can be multi-select; a combo ignores field.multiSelect.
    val multiSelect = field.type == FieldType.LIST && field.multiSelect
    // Multiple values arrive joined by newlines, and blank lines are dropped.
    val currentLines = current.split('\n').filter { it.isNotEmpty() }
    val selected = remember(field.name) { mutableStateOf(currentLines.toSet()) }
    val customText = remember(field.name) {
        // If current matches an option's first value, that option's second value is shown;
        // otherwise the raw value is shown.
        val option = field.options.firstOrNull { it.first == current }
        mutableStateOf(option?.second ?: current)
    }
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
    if (!FormFields.isEditable(field)) {
        ReadOnlyFieldDialog(field, current, onDismiss)
    } else {
        when (field.type) {
            FieldType.TEXT -> TextFieldDialog(field, current, onDismiss, onValue)
            FieldType.COMBO, FieldType.LIST -> ChoiceFieldDialog(field, current, onDismiss, onValue)
            FieldType.RADIO -> RadioFieldDialog(field, current, onDismiss, onValue)
            FieldType.CHECKBOX -> CheckboxFieldDialog(field, current, onDismiss, onValue)
            else -> ReadOnlyFieldDialog(field, current, onDismiss)
        }
    }
}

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
    val ordered = remember(fields) { FormFields.ordered(fields) }
    val editable = ordered.filter { FormFields.isEditable(it) }
    val filledCount = editable.count { FormFields.isFilled(it, currentFieldValue(values, it)) }
    // Сначала первое незаполненное обязательное поле, затем любое незаполненное.
    val nextField = editable.firstOrNull { it.required && !FormFields.isFilled(it, currentFieldValue(values, it)) }
        ?: editable.firstOrNull { !FormFields.isFilled(it, currentFieldValue(values, it)) }
    // nextField is null once every editable field is filled.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        FormFillSheetContent(ordered, values, onEdit, nextField, editable, filledCount)
    }
}

/**
 * A pending entry in values wins over the field's own value, even when it is an empty string.
 */
fun currentFieldValue(values: LinkedHashMap<String, String>, field: FormField): String =
    values[field.name] ?: field.value

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentScreen(vm: PdfViewModel, onBack: () -> Unit, onOpenFile: (File) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val document = vm.documentInfo
    val rendered = vm.converted
    val webView = remember { mutableStateOf<WebView?>(null) }
    val menuExpanded = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val showShareSheet = remember { mutableStateOf(false) }
    val isSaved = remember { mutableStateOf(false) }
    val edits = remember { mutableStateListOf<Pair<Int, String>>() }
    val editingParagraph = remember { mutableStateOf<Pair<Int, String>?>(null) }
    val isBusy = remember { mutableStateOf(false) }
    val showExitConfirm = remember { mutableStateOf(false) }
    val zoomLevel = remember { mutableStateOf(0) }
    val isSearching = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val currentMatch = remember { mutableStateOf(0) }
    val matchCount = remember { mutableStateOf(0) }
    val exportedFile = remember { mutableStateOf<File?>(null) }

    // hasEdits is a key of handleBack, so the back lambda is rebuilt whenever edits change between
    // empty and non-empty.
    val hasEdits = edits.isNotEmpty()
    val handleBack = remember(hasEdits, onBack) {
        { handleDocumentBack(isSearching, webView, isSaved, hasEdits, onBack, showExitConfirm) }
    }
    BackHandler(false, handleBack)

    // Known kinds use their own MIME type. An UNKNOWN kind looks up the lowercased extension, and
    // a name without a dot or with an unknown extension keeps application/octet-stream. Example:
    // "Report.PDF" looks up "pdf".
    var mimeType = "application/octet-stream"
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
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(mimeType)) { uri ->
        onExportTargetChosen(uri, scope, isBusy, context, edits, vm, document, isSaved)
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp) {
            DocumentTopBar(
                rendered, hasEdits, onBack, context, showExitConfirm, document, isSaved, isSearching, webView,
                menuExpanded, scope, mimeType, showShareSheet, isBusy, edits, exportedFile, showInfo, searchQuery,
                currentMatch, matchCount, zoomLevel,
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
            val error = vm.errorState.value
            if (error != null) {
                Column(modifier = Modifier.align(Alignment.Center).padding(24.dp)) {
                    Text(error)
                    TextButton(onClick = onBack) { BackLabel() }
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
        AlertDialog(
            onDismissRequest = { editingParagraph.value = null },
            confirmButton = { ParagraphEditConfirm(index, draftText, webView, editingParagraph, edits) },
            dismissButton = { ParagraphEditCancel(editingParagraph) },
            title = { ParagraphEditTitle(index) },
            text = { ParagraphEditField(draftText) },
        )
    }

    if (showShareSheet.value) {
        ModalBottomSheet(onDismissRequest = { showShareSheet.value = false }) {
            ShareSheetContent(
                document, hasEdits, saveLauncher, scope, context, mimeType, vm, showShareSheet, edits, isSaved, isBusy,
            )
        }
    }

    val file = exportedFile.value
    if (file != null) {
        ModalBottomSheet(onDismissRequest = { exportedFile.value = null }) {
            ExportedFileContent(file, onOpenFile, context, scope, exportedFile)
        }
    }

    if (showInfo.value && document != null) {
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            confirmButton = { InfoCloseButton(showInfo) },
            title = { InfoTitle() },
            text = { DocumentInfo(document, rendered) },
        )
    }

    if (showExitConfirm.value) {
        AlertDialog(
            onDismissRequest = { showExitConfirm.value = false },
            confirmButton = { ExitConfirmButton(showExitConfirm, showShareSheet) },
            dismissButton = { DiscardChangesButton(onBack, showExitConfirm) },
            title = { ExitTitle() },
            text = { ExitText() },
        )
    }
}

@Composable
fun OptionRow(label: String, selected: Boolean, multiple: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (multiple) {
            // onCheckedChange and onClick are null, so the controls only show state and the row's
            // clickable handles every tap.
            Checkbox(checked = selected, onCheckedChange = null, modifier = Modifier.padding(12.dp))
        } else {
            RadioButton(selected = selected, onClick = null, modifier = Modifier.padding(12.dp))
        }
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}

fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int,
): F0.a_2 = F0.a_2(
    N0.c_2(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
    maxLines,
    false,
    constraints,
)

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

@Composable
fun ReadOnlyFieldDialog(field: FormField, current: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { FieldValueText(field, current) },
    )
}

@Composable
fun TextFieldDialog(field: FormField, current: String, onDismiss: () -> Unit, onValue: (String) -> Unit) {
    val textValue = remember(field.name) {
        // The cursor starts after the last character.
        mutableStateOf(TextFieldValue(current, TextRange(current.length)))
    }
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once per field name, when the dialog enters composition.
    LaunchedEffect(field.name) { focusRequester.requestFocus() }
    val save = remember(onValue, textValue) { { onValue(textValue.value.text) } }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SaveButton(save) },
        dismissButton = { TextFieldCancelButton(textValue, onDismiss) },
        title = { FieldDialogTitle(field) },
        text = { TextFieldEditor(field, field.maxLength, save, focusRequester, textValue) },
    )
}

@Composable
fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: T_2) {
    val observer = remember(isStartHandle, manager) { S_2(manager, isStartHandle) }
    val offsetProvider = remember(manager, isStartHandle) { U_2(manager, isStartHandle) }
    // The handles are drawn crossed when the selection is reversed.
    val handlesCrossed = manager.j().selection.reversed
    // minTouchTargetSize is zero, so the handle gets no enlarged touch area.
    SelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = handlesCrossed,
        minTouchTargetSize = DpSize.Zero,
        modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
    )
}

fun launchDocumentTask(
    scope: CoroutineScope,
    isBusy: MutableState<Boolean>,
    document: OpenedDocument?,
    context: Context,
    edits: SnapshotStateList<Pair<Int, String>>,
    task: suspend (Context) -> Unit,
) {
    // Fire and forget: the task is cancelled along with scope, and callers get nothing to wait on.
    scope.launch { performDocumentTask(isBusy, task, document, context, edits) }
}

internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Inclusive on all four edges, unlike Rect.contains, which excludes the right and bottom edges.
 */
fun Rect.containsPoint(x: Float, y: Float): Boolean = x in left..right && y in top..bottom

/**
 * The encoding is chosen from the runtime class of privateKey, and the branches are tried in
 * order. A key that matches none of them ends in IOException. The D3.b_2, x3.a_2 and S3.a_2
 * branches pass null instead of attributes, so any attributes given to them are dropped.
 */
@Throws(IOException::class)
fun toKeyInfo(privateKey: T3.c_2, attributes: x2.w_2?): N2.b_2 {
    if (privateKey is T3.a_2) {
        val algorithm = F3.c_2.d(privateKey.b)
        val keyData = T3.c_2.p(privateKey.i)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is D3.b_2) {
        val oid = o3.g_2.d
        val params = o3.j_2(F3.c_2.e(privateKey.b))
        val algorithm = T2.a_2(oid, params)
        val keyData = T3.c_2.p(privateKey.i)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), null, null)
    }
    if (privateKey is x3.a_2) {
        val algorithm = T2.a_2(o3.g_2.e)
        val coefficients = T3.c_2.q(privateKey.b)
        val keyData = ByteArray(coefficients.size * 2)
        for (i in coefficients.indices) {
            val value = coefficients[i]
            keyData[i * 2] = value.toByte()
            // Each coefficient is stored as two bytes, low byte first, so 0x1234 becomes 0x34,
            // 0x12.
            keyData[i * 2 + 1] = (value.toInt() ushr 8).toByte()
        }
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), null, null)
    }
    if (privateKey is w3.j_2) {
        val stream = ByteArrayOutputStream()
        // The prefix 0, 0, 0, 1 uses the same big-endian 32-bit field that the w3.c_2 branch fills
        // from b; here it holds 1.
        stream.write(0)
        stream.write(0)
        stream.write(0)
        stream.write(1)
        try {
            stream.write(privateKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val keyData = stream.toByteArray()
        val publicStream = ByteArrayOutputStream()
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(1)
        val publicKey = privateKey.Z()
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicData = publicStream.toByteArray()
        val algorithm = T2.a_2(N2.a_2.y)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, publicData)
    }
    if (privateKey is w3.c_2) {
        val stream = ByteArrayOutputStream()
        val levels = privateKey.b
        // b is written big-endian in four bytes, and write keeps only the low 8 bits of each
        // argument. Example: 3 gives 00 00 00 03.
        stream.write(levels ushr 24)
        stream.write(levels ushr 16)
        stream.write(levels ushr 8)
        stream.write(levels)
        try {
            stream.write(privateKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val keyData = stream.toByteArray()
        val publicStream = ByteArrayOutputStream()
        val publicLevels = privateKey.b
        publicStream.write(publicLevels ushr 24)
        publicStream.write(publicLevels ushr 16)
        publicStream.write(publicLevels ushr 8)
        publicStream.write(publicLevels)
        // j[0] is read under the key's monitor. Its Z() result supplies the public part after the
        // same four-byte prefix.
        val publicKey = synchronized(privateKey) { (privateKey.j[0] as w3.j_2).Z() }
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicData = publicStream.toByteArray()
        val algorithm = T2.a_2(N2.a_2.y)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, publicData)
    }
    if (privateKey is E3.d_2) {
        val encoded = privateKey.encoded
        val params = privateKey.b as E3.c_2
        val id = E3.c_2.c[params] as Int
        val idBytes = ByteArray(4)
        V.c_2.W(idBytes, id, 0)
        val publicKey = privateKey.j
        val publicData = T3.c_2.t(idBytes, publicKey.a, publicKey.b)
        val algorithm = T2.a_2(F3.c_2.g(privateKey.b as E3.c_2))
        return N2.b_2(algorithm, x2.Y_2(encoded, 0), attributes, publicData)
    }
    if (privateKey is A3.c_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.j[privateKey.b as A3.b_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is q3.c_2) {
        T3.c_2.p(privateKey.i)
        val oid = F3.c_2.p[privateKey.b as q3.b_2] as x2.p_2
        val algorithm = T2.a_2(oid)
        val engine = (privateKey.b as q3.b_2).b
        val storedPublicKey = ByteArray(engine.a())
        val publicKeyBytes = ByteArray(engine.a())
        val gfBits = engine.c
        val fieldSize = 1 shl gfBits
        val perm = ShortArray(fieldSize)
        val randomInts = IntArray(fieldSize)
        val sysN = engine.a
        val rowBytes = sysN / 8
        val permBytes = fieldSize * 4
        val expandedLength = permBytes + rowBytes
        val expanded = ByteArray(expandedLength)
        val permOffset = expandedLength - 32 - engine.d - permBytes
        val digest = a3.h_2(256)
        digest.a(64.toByte())
        val secret = privateKey.i
        digest.e(secret, 0, 32)
        digest.l(expanded, 0, expandedLength)
        for (i in 0 until fieldSize) {
            // randomInts are consecutive 4-byte words of expanded, starting at permOffset.
            randomInts[i] = V.c_2.Y(i * 4 + permOffset, expanded)
        }
        val sysT = engine.b
        val goppa = ShortArray(sysT + 1)
        goppa[sysT] = 1
        val gfMask = engine.g
        for (i in 0 until sysT) {
            val j = i * 2
            // Coefficients are 16-bit little-endian values read from secret bytes 40 onward, two
            // bytes each, and each is cut to gfMask. The top coefficient was fixed to 1 above.
            val raw = (secret[j + 40].toInt() and 0xff) or ((secret[j + 41].toInt() and 0xff) shl 8)
            goppa[i] = (raw.toShort().toInt() and gfMask).toShort()
        }
        val sorted = LongArray(fieldSize)
        for (i in 0 until fieldSize) {
            // The 32-bit random word lands in bits 31..62 and the index i in the low 31 bits.
            // After sorting, the low bits therefore list 0 until fieldSize in the order of the
            // random words. Masking clears bit 63, which the shift fills from the sign of the
            // word.
            sorted[i] = ((randomInts[i].toLong() shl 31) or i.toLong()) and Long.MAX_VALUE
        }
        // Сортирующая сеть без ветвлений.
        if (fieldSize >= 2) {
            var top = 1
            // top ends as the largest power of two below fieldSize, e.g. 2048 for 4096 and 4 for
            // 5. The pass sizes p and q halve down from it.
            while (top < fieldSize - top) top += top
            var p = top
            while (p > 0) {
                for (i in 0 until fieldSize - p) {
                    if ((i and p) == 0) {
                        val ip = i + p
                        val b = sorted[ip]
                        val a = sorted[i]
                        // Branch-free compare-exchange. (b - a) ushr 63 is 1 only when b < a,
                        // which makes swap equal to a xor b and exchanges the pair; otherwise swap
                        // is 0. Every entry was masked to Long.MAX_VALUE, so b - a cannot
                        // overflow.
                        val swap = -((b - a) ushr 63) and (a xor b)
                        sorted[i] = a xor swap
                        sorted[ip] = sorted[ip] xor swap
                    }
                }
                var i = 0
                var q = top
                while (q > p) {
                    while (i < fieldSize - q) {
                        if ((i and p) == 0) {
                            val ip = i + p
                            var a = sorted[ip]
                            var r = q
                            while (r > p) {
                                val ir = i + r
                                val b = sorted[ir]
                                val swap = -((b - a) ushr 63) and (a xor b)
                                a = a xor swap
                                sorted[ir] = b xor swap
                                r = r ushr 1
                            }
                            sorted[ip] = a
                        }
                        i++
                    }
                    q = q ushr 1
                }
                p = p ushr 1
            }
        }
        var duplicate = false
        for (i in 1 until fieldSize) {
            // Two equal random words would leave their order decided by the index alone. Any such
            // tie sets duplicate, and then the whole generation block below is skipped.
            if (sorted[i - 1] shr 31 == sorted[i] shr 31) {
                duplicate = true
                break
            }
        }
        if (!duplicate) {
            run generation@{
                val support = ShortArray(sysN)
                for (i in 0 until fieldSize) {
                    // perm keeps the index part of each sorted entry, cut to gfMask.
                    perm[i] = (sorted[i] and gfMask.toLong()).toInt().toShort()
                }
                for (i in 0 until sysN) {
                    val s = perm[i].toInt()
                    // s1..s4 reverse the 16 bits of s by swapping bytes, then nibbles, then bit
                    // pairs, then single bits. The final shift keeps the top bits of the reversal,
                    // dropping 4 when gfBits is 12 and 3 otherwise. Example with gfBits 12: s = 2
                    // gives 0x4000 after s4 and 0x0400 after the shift.
                    val s1 = (((s and 0xff00) shr 8) or ((s and 0xff) shl 8)).toShort().toInt()
                    val s2 = (((s1 and 0xf0f0) shr 4) or ((s1 and 0x0f0f) shl 4)).toShort().toInt()
                    val s3 = (((s2 and 0xcccc) shr 2) or ((s2 and 0x3333) shl 2)).toShort().toInt()
                    val s4 = (((s3 and 0xaaaa) shr 1) or ((s3 and 0x5555) shl 1)).toShort().toInt()
                    support[i] = (if (gfBits == 12) s4 shr 4 else s4 shr 3).toShort()
                }
                val inverses = ShortArray(sysN)
                val gf = engine.h
                for (i in 0 until sysN) {
                    val x = support[i]
                    // Evaluates goppa at x from the top coefficient down. Each step combines r
                    // with x through gf.b and xors in the next lower coefficient.
                    var r = goppa[sysT]
                    for (k in sysT - 1 downTo 0) {
                        r = (gf.b(r, x).toInt() xor goppa[k].toInt()).toShort()
                    }
                    inverses[i] = r
                }
                for (i in 0 until sysN) {
                    inverses[i] = gf.a(inverses[i])
                }
                val rows = engine.e
                val matrix = Array(rows) { ByteArray(rowBytes) }
                // Each i adds a block of gfBits rows. Row i * gfBits + k holds bit k of every
                // inverses entry, eight columns per byte, with column j in bit 0 and column j + 7
                // in bit 7. After the block is written, inverses is stepped with support before
                // the next block.
                for (i in 0 until sysT) {
                    var j = 0
                    while (j < sysN) {
                        for (k in 0 until gfBits) {
                            var packed = 0
                            for (b in 7 downTo 0) {
                                packed = (packed shl 1) or (inverses[j + b].toInt() ushr k and 1)
                            }
                            matrix[i * gfBits + k][j / 8] = packed.toByte()
                        }
                        j += 8
                    }
                    for (c in 0 until sysN) {
                        inverses[c] = gf.b(inverses[c], support[c])
                    }
                }
                val shifted = engine.i
                // Elimination runs column by column. Byte i, bit bit of each row addresses the
                // pivot column, whose number equals row. The last byte may be partial, and the
                // break stops at rows.
                for (i in 0 until (rows + 7) / 8) {
                    for (bit in 0 until 8) {
                        val row = i * 8 + bit
                        if (row >= rows) break
                        if (engine.j) {
                            // With engine.j set, elimination pauses when it reaches the last 32
                            // rows. A 64-column window starting at column pivotStart is reduced
                            // first, and the columns chosen as pivots are swapped into place, both
                            // in perm and in every matrix row.
                            val pivotStart = rows - 32
                            if (row == pivotStart) {
                                val pivotRows = LongArray(64)
                                val pivots = LongArray(32)
                                val tmp = ByteArray(9)
                                val blockByte = pivotStart / 8
                                val blockShift = pivotStart % 8
                                // In the shifted layout the window straddles nine bytes. Each row
                                // is moved down by blockShift so that its 64 bits fit one Long.
                                // Example: pivotStart 100 gives blockByte 12 and blockShift 4.
                                if (shifted) {
                                    for (r in 0 until 32) {
                                        for (c in 0 until 9) tmp[c] = matrix[pivotStart + r][blockByte + c]
                                        for (c in 0 until 8) {
                                            tmp[c] = (((tmp[c].toInt() and 0xff) shr blockShift) or
                                                (tmp[c + 1].toInt() shl (8 - blockShift))).toByte()
                                        }
                                        pivotRows[r] = V.c_2.Z(0, tmp)
                                    }
                                } else {
                                    for (r in 0 until 32) {
                                        pivotRows[r] = V.c_2.Z(blockByte, matrix[pivotStart + r])
                                    }
                                }
                                for (r in 0 until 32) {
                                    var acc = pivotRows[r]
                                    for (r2 in r + 1 until 32) acc = acc or pivotRows[r2]
                                    // When the OR of the remaining rows is zero, the window has no
                                    // pivot for row r, and generation stops here.
                                    if (acc == 0L) return@generation
                                    // Branch-free count of trailing zeros over all 64 bits. seen
                                    // turns to 1 at the first set bit, and ctz counts the zero
                                    // bits before it. Example: acc = 0b1000 gives ctz 3.
                                    var ctz = 0
                                    var seen = 0
                                    for (b in 0 until 64) {
                                        val bitValue = (acc shr b and 1L).toInt()
                                        seen = seen or bitValue
                                        ctz += (bitValue xor 1) and (seen xor 1)
                                    }
                                    pivots[r] = ctz.toLong()
                                    // The first loop sets bit ctz in row r by xoring in any later
                                    // row while r lacks that bit. The second loop clears bit ctz
                                    // from every later row. Masks take the place of branches in
                                    // both loops.
                                    for (r2 in r + 1 until 32) {
                                        val v = pivotRows[r]
                                        pivotRows[r] = v xor (pivotRows[r2] and ((v shr ctz and 1L) - 1L))
                                    }
                                    for (r2 in r + 1 until 32) {
                                        val v = pivotRows[r2]
                                        pivotRows[r2] = v xor (pivotRows[r] and -(v shr ctz and 1L))
                                    }
                                }
                                for (r in 0 until 32) {
                                    for (c in r + 1 until 64) {
                                        val first = pivotStart + r
                                        val s = perm[first]
                                        val second = pivotStart + c
                                        // swap is nonzero only when c equals pivots[r]. The
                                        // entries at pivotStart + r and pivotStart + c then trade
                                        // places, and no branch depends on the data.
                                        val swap = (s.toInt() xor perm[second].toInt()).toLong() and
                                            -(((c.toShort().toInt() xor pivots[r].toInt().toShort().toInt()) - 1L) ushr 63)
                                        perm[first] = (s.toLong() xor swap).toInt().toShort()
                                        perm[second] = (swap xor perm[second].toLong()).toInt().toShort()
                                    }
                                }
                                for (r in 0 until rows) {
                                    var value: Long
                                    if (shifted) {
                                        for (c in 0 until 9) tmp[c] = matrix[r][blockByte + c]
                                        for (c in 0 until 8) {
                                            tmp[c] = (((tmp[c].toInt() and 0xff) shr blockShift) or
                                                (tmp[c + 1].toInt() shl (8 - blockShift))).toByte()
                                        }
                                        value = V.c_2.Z(0, tmp)
                                    } else {
                                        value = V.c_2.Z(blockByte, matrix[r])
                                    }
                                    // Applies the same column exchanges to every row: bits c and
                                    // pivots[c] swap whenever they differ.
                                    for (c in 0 until 32) {
                                        val target = pivots[c].toInt()
                                        val bits = ((value shr c) xor (value shr target)) and 1L
                                        value = (bits shl c) xor ((bits shl target) xor value)
                                    }
                                    if (shifted) {
                                        T3.c_2.U(value, tmp, 0)
                                        val rowData = matrix[r]
                                        val last = blockByte + 8
                                        val inverseShift = 8 - blockShift
                                        // Writes the 64 realigned bits back across nine bytes. In
                                        // the last byte only the low blockShift bits are replaced,
                                        // and its higher bits stay as they were.
                                        rowData[last] = (((rowData[last].toInt() and 0xff) ushr blockShift shl blockShift) or
                                            ((tmp[7].toInt() and 0xff) ushr inverseShift)).toByte()
                                        rowData[blockByte] = (((tmp[0].toInt() and 0xff) shl blockShift) or
                                            ((rowData[blockByte].toInt() and 0xff) shl inverseShift ushr inverseShift)).toByte()
                                        for (c in 7 downTo 1) {
                                            matrix[r][blockByte + c] = (((tmp[c].toInt() and 0xff) shl blockShift) or
                                                ((tmp[c - 1].toInt() and 0xff) ushr inverseShift)).toByte()
                                        }
                                    } else {
                                        T3.c_2.U(value, matrix[r], blockByte)
                                    }
                                }
                            }
                        }
                        for (k in row + 1 until rows) {
                            // mask is 0xFF when row and k differ at the pivot bit. Xoring k in
                            // then turns a 0 pivot bit into 1, or leaves a set one set, and the
                            // choice needs no branch on the bit.
                            val mask = (-((((matrix[row][i].toInt() xor matrix[k][i].toInt()).toByte().toInt()
                                shr bit).toByte().toInt()) and 1)).toByte()
                            for (c in 0 until rowBytes) {
                                matrix[row][c] = (matrix[row][c].toInt() xor (matrix[k][c].toInt() and mask.toInt())).toByte()
                            }
                        }
                        // If the pivot bit is still 0 after all later rows, the matrix lacks full
                        // rank here, and generation stops before any public key bytes are written.
                        if ((matrix[row][i].toInt() shr bit and 1) == 0) return@generation
                        for (k in 0 until rows) {
                            if (k != row) {
                                // Clears the pivot bit from every other row, above and below, so
                                // the column ends up with a single set bit.
                                val mask = (-((matrix[k][i].toInt() shr bit) and 1)).toByte()
                                for (c in 0 until rowBytes) {
                                    matrix[k][c] = (matrix[k][c].toInt() xor (matrix[row][c].toInt() and mask.toInt())).toByte()
                                }
                            }
                        }
                    }
                }
                if (shifted) {
                    // Here the key columns begin inside byte (rows - 1) / 8. Each output byte
                    // takes the upper 8 - tail bits of one byte and the low tail bits of the next,
                    // and the last byte of a row gets only the upper bits. Example: tail 4 joins
                    // the high nibble of byte c with the low nibble of byte c + 1. out runs on
                    // across rows.
                    val tail = rows % 8
                    var out = 0
                    for (r in 0 until rows) {
                        var c = (rows - 1) / 8
                        var next: Int
                        while (true) {
                            next = out + 1
                            if (c >= rowBytes - 1) break
                            val rowData = matrix[r]
                            val low = (rowData[c].toInt() and 0xff) ushr tail
                            c++
                            publicKeyBytes[out] = ((rowData[c].toInt() shl (8 - tail)) or low).toByte()
                            out = next
                        }
                        publicKeyBytes[out] = ((matrix[r][c].toInt() and 0xff) ushr tail).toByte()
                        out = next
                    }
                } else {
                    for (r in 0 until rows) {
                        var k = 0
                        var out = 0
                        while (true) {
                            // Byte-aligned case: each row's key part starts at byte rows / 8 and
                            // is width bytes long. The rows are stored back to back, width bytes
                            // apart.
                            val width = (sysN - rows + 7) / 8
                            if (k >= width) break
                            publicKeyBytes[width * r + out] = matrix[r][rows / 8 + k]
                            out++
                            k++
                        }
                    }
                }
            }
        }
        val publicKey = o3.b_2(storedPublicKey)
        // Secret layout read here: delta in bytes 0..32, columns in 32..40, goppa in 40 up to a *
        // 2 + 40, alpha up to 32 bytes before the end, and seed in the last 32 bytes.
        val delta = T3.c_2.u(privateKey.i, 0, 32)
        val columns = T3.c_2.u(privateKey.i, 32, 40)
        val goppaEnd = (privateKey.b as q3.b_2).a * 2 + 40
        val goppaBytes = T3.c_2.u(privateKey.i, 40, goppaEnd)
        val alphaStart = (privateKey.b as q3.b_2).a * 2 + 40
        val secretData = privateKey.i
        val alpha = T3.c_2.u(secretData, alphaStart, secretData.size - 32)
        val tailData = privateKey.i
        val seed = T3.c_2.u(tailData, tailData.size - 32, tailData.size)
        val key = o3.a_2()
        key.b = 0
        key.i = T3.c_2.p(delta)
        key.j = T3.c_2.p(columns)
        key.k = T3.c_2.p(goppaBytes)
        key.l = T3.c_2.p(alpha)
        key.m = T3.c_2.p(seed)
        key.n = publicKey
        return N2.b_2(algorithm, key, attributes, null)
    }
    if (privateKey is G3.v_2) {
        val oid = o3.g_2.f
        val treeHeight = privateKey.i.b
        val algorithm = T2.a_2(oid, o3.k_2(treeHeight, F3.c_2.h(privateKey.b)))
        val encoded = privateKey.encoded
        val params = privateKey.i
        val n = params.f
        val height = params.b
        // Here the index is always a fixed 4 bytes, unlike createXmssMtKeyStructure, where its
        // length follows height. The fields after it come in the same order.
        val index = G.b_2.h(4, encoded).toInt()
        if (!G.b_2.G(height, index.toLong())) {
            throw IllegalArgumentException("index out of bounds")
        }
        var position = 4
        val secretKeySeed = G.b_2.q(encoded, position, n)
        position += n
        val secretKeyPrf = G.b_2.q(encoded, position, n)
        position += n
        val publicSeed = G.b_2.q(encoded, position, n)
        position += n
        val root = G.b_2.q(encoded, position, n)
        position += n
        val bdsData = G.b_2.q(encoded, position, encoded.size - position)
        val bds = try {
            G.b_2.n(bdsData, G3.a_2::class.java) as G3.a_2
        } catch (e: ClassNotFoundException) {
            throw IOException("cannot parse BDS: " + e.message)
        }
        val maxIndex = bds.r
        val key = if (maxIndex != (1 shl height) - 1) {
            o3.o_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData, maxIndex)
        } else {
            o3.o_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData)
        }
        return N2.b_2(algorithm, key, attributes, null)
    }
    if (privateKey is G3.q_2) {
        val oid = o3.g_2.g
        val params = privateKey.i
        val algorithm = T2.a_2(oid, o3.l_2(params.c, params.d, F3.c_2.h(privateKey.b)))
        return N2.b_2(algorithm, createXmssMtKeyStructure(privateKey), attributes, null)
    }
    if (privateKey is S3.a_2) {
        val key = o3.c_2(
            privateKey.i, privateKey.j, privateKey.k, privateKey.l, privateKey.m, F3.c_2.a(privateKey.b),
        )
        return N2.b_2(T2.a_2(o3.g_2.c), key, null, null)
    }
    if (privateKey is u3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.l[privateKey.b as u3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is B3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.n[privateKey.b as B3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is C3.f_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.r[privateKey.b as C3.e_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is y3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.t[privateKey.b as y3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is t3.b_2) {
        val vector = x2.h_2()
        // This sequence opens with version 1, while the s3.b_2 and r3.b_2 sequences open with 0.
        vector.a(x2.l_2(1L))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.l), 0))
        val oid = F3.c_2.v[privateKey.b as t3.a_2] as x2.p_2
        val sequence = x2.b0_2(vector, 0)
        sequence.j = -1
        return N2.b_2(T2.a_2(oid), sequence, attributes, T3.c_2.p(privateKey.i))
    }
    if (privateKey is s3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.l_2(0L))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.i), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k)))
        val oid = F3.c_2.x[privateKey.b as s3.a_2] as x2.p_2
        val publicVector = x2.h_2()
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.l)))
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.m)))
        val sequence = x2.b0_2(vector)
        val publicData = x2.b0_2(publicVector).encoded
        return N2.b_2(T2.a_2(oid), sequence, attributes, publicData)
    }
    if (privateKey is z3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.Y_2(T3.c_2.p(privateKey.i)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.l)))
        val oid = F3.c_2.z[privateKey.b as z3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.b0_2(vector), attributes)
    }
    if (privateKey is z3.e_2) {
        val vector = x2.h_2()
        vector.a(x2.Y_2(privateKey.a0()))
        vector.a(x2.Y_2(privateKey.b0()))
        vector.a(x2.Y_2(privateKey.d0()))
        vector.a(x2.Y_2(privateKey.e0()))
        vector.a(x2.Y_2(privateKey.c0()))
        val oid = F3.c_2.B[privateKey.Z()] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.b0_2(vector), attributes)
    }
    if (privateKey is r3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.l_2(0L))
        vector.a(x2.P_2(T3.c_2.p(privateKey.i)))
        vector.a(x2.P_2(privateKey.a0()))
        vector.a(x2.P_2(privateKey.e0()))
        vector.a(x2.P_2(privateKey.b0()))
        vector.a(x2.P_2(privateKey.c0()))
        vector.a(x2.P_2(privateKey.d0()))
        val oid = F3.c_2.D[privateKey.X()] as x2.p_2
        val publicVector = x2.h_2()
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.i)))
        publicVector.a(x2.Y_2(privateKey.o))
        val sequence = x2.b0_2(vector)
        val publicData = x2.b0_2(publicVector).encoded
        return N2.b_2(T2.a_2(oid), sequence, attributes, publicData)
    }
    if (privateKey is p3.b_2) {
        val oid = F3.c_2.F[privateKey.W()] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(privateKey.encoded), attributes)
    }
    if (privateKey !is v3.b_2) {
        throw IOException("key parameters not recognized")
    }
    val oid = F3.c_2.H[privateKey.Y()] as x2.p_2
    return N2.b_2(T2.a_2(oid), x2.Y_2(privateKey.a0()), attributes)
}

