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
 * again and the visible part rendered. Kind 10 is the long press: in VIEW mode it selects the word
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
            viewer.viewportSize.value = arg as IntSize
            viewer.layoutPages()
            viewer.clampScroll()
            viewer.requestRender()
        } else if (mode == Mode.VIEW) {
            val (page, x, y) = viewer.hitTest(arg as Offset) ?: return
            scope!!.launch { selectWordJob(viewer, page, x, y) }
        }
    }
}
