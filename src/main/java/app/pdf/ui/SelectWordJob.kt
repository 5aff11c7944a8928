/*
 * Selects the word around a touch point by finding the nearest character, growing its index to the
 * word's bounds and storing that range as the viewer's selection.
 */
package app.pdf.ui

import app.pdf.TextLineGrouper as TextLayer

/**
 * Выделяет слово под точкой [x],[y] на странице [pageIndex].
 */
suspend fun selectWordJob(viewModel: PdfViewer, pageIndex: Int, x: Float, y: Float) {
    val text = viewModel.loadPageText(pageIndex)
    if (text.text.isBlank()) return

    val hit = text.findNearest(x, y, 18f)
    // A negative index from findNearest ends the job and leaves the selection unchanged.
    if (hit < 0) return

    // Расширяем до границ слова.
    val range = run {
        val str: String = text.text
        if (hit !in str.indices) return@run IntRange.EMPTY
        // A hit on a non-word character selects only that character; for example, hit 7 gives
        // 7..7.
        if (!TextLayer.isWordChar(str[hit])) return@run IntRange(hit, hit)
        var s = hit
        var e = hit
        // Growth stops at a non-word character or a character without a box. In "foo bar", hit 5
        // grows to 4..6.
        while (s > 0 && TextLayer.isWordChar(str[s - 1]) && text.charBoxes[s - 1] != null) s--
        while (e < str.lastIndex && TextLayer.isWordChar(str[e + 1]) && text.charBoxes[e + 1] != null) e++
        IntRange(s, e)
    }
    if (range.isEmpty()) return
    viewModel.setSelection(
        TextSelection(
            pageIndex,
            range.first,
            range.last,
        ),
    )
}

/** The tap job PdfEditAction(10) launches: `new SelectWordJob(viewer, page, x, y, null)`. */
class SelectWordJob(
    private val viewer: PdfViewer,
    private val pageIndex: Int,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = selectWordJob(viewer, pageIndex, x, y)
}
