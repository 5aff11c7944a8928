package app.pdf

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.pdf.ui.Mode
import app.pdf.ui.PdfViewer
import app.pdf.ui.selectWordJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The page view's callbacks. Kind 2 takes the canvas size: the viewport is set, the pages laid out
 * again, the scroll kept on the same content and the visible part rendered. Kind 10 is the long press: in VIEW mode it selects the word
 * under the finger.
 */
class ViewerCallback private constructor(
    private val kind: Int,
    private val viewer: PdfViewer,
    private val mode: Mode?,
    private val scope: CoroutineScope?,
) : (Any?) -> Unit {
    constructor(kind: Int, viewer: PdfViewer) : this(kind, viewer, null, null)
    constructor(mode: Mode, viewer: PdfViewer, scope: CoroutineScope, kind: Int) : this(kind, viewer, mode, scope)

    override fun invoke(arg: Any?) {
        if (kind == 2) {
            val oldScale = viewer.scale
            viewer.viewportSize.value = arg as IntSize
            viewer.layoutPages()
            // The same content stays in view (as CallbackAction 2): the offsets follow the scale, which is 1 before the
            // first layout, so a page gone to before it is the page shown.
            val ratio = viewer.scale / oldScale
            viewer.setScrollX(viewer.scrollX.floatValue * ratio)
            viewer.setScrollY(viewer.scrollY.floatValue * ratio)
            viewer.clampScroll()
            viewer.requestRender()
        } else if (mode == Mode.VIEW) {
            val (page, x, y) = viewer.hitTest(arg as Offset) ?: return
            scope!!.launch { selectWordJob(viewer, page, x, y) }
        }
    }
}
