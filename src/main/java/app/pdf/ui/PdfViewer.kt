/*
 * Keeps the state of a vertically scrolling, zoomable PDF view in Compose state and maps between
 * screen pixels and page units. layoutPages fills pageTops from the page sizes, scale and zoom, so
 * it must run again after either changes. clampScroll then bounds the scroll and updates
 * currentPage. Hit testing, offsets and visiblePageRange all read pageTops. requestRender either
 * drops the sharper bitmaps or launches TileRenderCoroutine, while getPageBitmap serves cached
 * page bitmaps and starts missing loads. Text and outline are read on PdfSession.dispatcher, and
 * dispose releases bitmaps before closing the session.
 */
package app.pdf.ui

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.pdf.PageTextLoader
import app.pdf.PdfSession
import app.pdf.TextLineGrouper
import app.pdf.renderPageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class PdfViewer(
    @JvmField val session: PdfSession,
    @JvmField val scope: CoroutineScope
) {
    /**
     * Stays zero until measured; until then scale is 1 and visiblePageRange is empty.
     */
    @JvmField val viewportSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
    /**
     * A multiplier on top of scale; zoomAt keeps it within minZoom..maxZoom.
     */
    @JvmField val zoom: M.f0_2 =
        mutableFloatStateOf(1.0f) as M.f0_2
    /**
     * Scroll offsets are in content pixels; clampScroll bounds them to the laid-out content.
     */
    @JvmField val scrollX: M.f0_2 =
        mutableFloatStateOf(0.0f) as M.f0_2
    @JvmField val scrollY: M.f0_2 =
        mutableFloatStateOf(0.0f) as M.f0_2
    /**
     * The page under the viewport's vertical centre, as set by clampScroll.
     */
    @JvmField val currentPage: M.g0_2 =
        mutableIntStateOf(0) as M.g0_2
    /**
     * Bumped only when requestRender drops the visible bitmaps, so readers of it notice the
     * change.
     */
    @JvmField val pageRefresh: M.g0_2 =
        mutableIntStateOf(
            0
        ) as M.g0_2

    /**
     * Pixel gap above the first page, between pages and after the last; it does not scale with
     * zoom.
     */
    @JvmField val pageSpacing = 12f
    @JvmField val minZoom = 0.25f
    val maxZoom = 8f

    /**
     * Width of the widest page in page units, which scale fits to the viewport width; maxOf throws
     * if the session has no pages.
     */
    private val maxPageWidth: Float = session.pageSizes.maxOf { it.width }
    /**
     * One more entry than pages: entry i is page i's top, and the last entry is the total content
     * height, trailing gap included.
     */
    @JvmField val pageTops = FloatArray(session.pageSizes.size + 1)
    @JvmField val pageTexts = HashMap<Int, TextLineGrouper>()
    @JvmField val pageLinks = W.w_2()
    private var renderJob: Job? = null
    @JvmField val pendingLinkLoads = HashSet<Any>()
    private val searchResult: MutableState<Any?> =
        mutableStateOf(
            null
        )

    /** Pages read from the session by loadPagesJob. */
    val pages: MutableState<List<android.util.SizeF>> = mutableStateOf(emptyList())

    /** The outline entries (BookmarkLoader), null until read on the session dispatcher. */
    @JvmField val tocState: MutableState<List<*>?> = mutableStateOf(null)

    /**
     * layoutPages uses only properties declared above this block; the ones declared below it are
     * not yet set at this point.
     */
    init {
        layoutPages()
        scope.launch { loadPagesJob() }
        scope.launch { tocState.value = withContext(PdfSession.dispatcher) { app.pdf.BookmarkLoader(session, null).invoke(this, null) as List<*> } }
    }

    val selectionState: MutableState<TextSelection?> =
        mutableStateOf(
            null
        )

    val bitmapCache = run {
        // A third of the heap, but at least 48 MiB: a 96 MiB heap gives 32 MiB, which is raised to
        // 48 MiB.
        val maxMem = (Runtime.getRuntime().maxMemory() / 3).toInt().coerceAtLeast(48 * 1024 * 1024)
        BitmapCache(maxMem)
    }
    /**
     * Keys with a load in flight, so getPageBitmap starts at most one load per key.
     */
    val renderingKeys = HashSet<String>()

    @JvmField val visibleBitmaps: MutableState<Map<Int, RectBitmap>> =
        mutableStateOf(
            emptyMap()
        )

    /** The viewport size packed as width << 32 | height, as the Java callers read it. */
    fun viewportSize(): Long = viewportSize.value.let { (it.width.toLong() shl 32) or it.height.toLong() }

    /** First page in the viewport; the current page before the first layout. */
    fun firstVisiblePage(): Int = visiblePageRange.let { if (it.isEmpty()) currentPage.intValue else it.first }

    val currentPageValue get() = currentPage.intValue

    val selection: TextSelection? get() = selectionState.value

    /**
     * Pixels per page unit at zoom 1, so that the widest page fills the viewport; a 1080 px
     * viewport with a 540-unit page gives 2.
     */
    val scale get() = if (viewportSize.value.width == 0) 1f else viewportSize.value.width / maxPageWidth

    /**
     * With scale 2, zoom 1 and two pages 100 units tall, the tops are 12 and 224, and the end is
     * 436.
     */
    fun layoutPages() {
        val baseScale = scale
        val perfectScale = baseScale * zoom.floatValue
        var y = pageSpacing
        session.pageSizes.forEachIndexed { index, size ->
            pageTops[index] = y
            y += size.height * perfectScale + pageSpacing
        }
        pageTops[session.pageSizes.size] = y
    }

    /**
     * Centres the page within a content width of at least the viewport width: with content 1080
     * and a 400-unit page at scale 2, the offset is (1080 − 800) / 2 = 140.
     */
    fun getPageXOffset(index: Int): Float {
        val viewportWidth = viewportSize.value.width
        val contentWidth = max(
            viewportWidth.toFloat(),
            maxPageWidth * scale * zoom.floatValue
        )
        val scaledWidth = session.pageSizes[index].width * scale * zoom.floatValue
        return (contentWidth - scaledWidth) / 2f
    }

    fun clampScroll() {
        val viewportWidth = viewportSize.value.width.toFloat()
        val contentWidth = max(viewportWidth, maxPageWidth * scale * zoom.floatValue)
        val maxX = max(0f, contentWidth - viewportSize.value.width)
        // Uses the content height from the last pageTops entry, so pageTops must already match the
        // current zoom.
        val maxY = max(0f, pageTops[session.pageSizes.size] - viewportSize.value.height)
        setScrollX(scrollX.floatValue.coerceIn(0f, maxX))
        setScrollY(scrollY.floatValue.coerceIn(0f, maxY))
        val viewportCenter = scrollY.floatValue + viewportSize.value.height / 2f
        var index = 0
        // A linear scan for the last page whose top is at or above the centre; a centre past every
        // page selects the last page.
        while (index < session.pageSizes.size - 1 && viewportCenter >= pageTops[index + 1]) {
            index++
        }
        currentPage.intValue = index
    }

    fun scrollToRect(
        pageRect: RectF,
        screenIndex: Int
    ) {
        if (screenIndex !in session.pageSizes.indices) return
        val pageScale = scale * zoom.floatValue
        val top = pageTops[screenIndex] + pageRect.top * pageScale
        val bottom = pageTops[screenIndex] + pageRect.bottom * pageScale
        val left = getPageXOffset(screenIndex) + pageRect.left * pageScale
        val right = getPageXOffset(screenIndex) + pageRect.right * pageScale
        // Recentres vertically only when the rect comes within 40 px of the top or 120 px of the
        // bottom; otherwise the view stays still.
        if (top < scrollY.floatValue + 40f || bottom > scrollY.floatValue + viewportSize.value.height - 120f) {
            setScrollY((top + bottom) / 2f - viewportSize.value.height / 2f)
        }
        if (left < scrollX.floatValue || right > scrollX.floatValue + viewportSize.value.width) {
            setScrollX((left + right) / 2f - viewportSize.value.width / 2f)
        }
        clampScroll()
        requestRender()
    }

    /**
     * The state is emptied before recycling, so readers of visibleBitmaps get the empty map and
     * never the recycled bitmaps.
     */
    private fun recycleBitmaps() {
        val pages = visibleBitmaps.value
        visibleBitmaps.value = emptyMap()
        pages.values.forEach { it.bitmap.recycle() }
    }

    fun pageHeightPx(
        index: Int
    ): Float =
        session.pageSizes[index].height * scale * zoom.floatValue

    /**
     * The inverse of hitTest, turning page units into screen pixels at the current scroll.
     */
    @JvmName("toOffset")
    fun toOffset(
        x: Float,
        y: Float,
        pageIndex: Int
    ): Offset {
        val pageScale = scale * zoom.floatValue
        return Offset(
            getPageXOffset(pageIndex) + x * pageScale - scrollX.floatValue,
            pageTops[pageIndex] + y * pageScale - scrollY.floatValue
        )
    }

    @JvmName("hitTest")
    fun hitTest(screenPoint: Offset): Triple<Int, Float, Float>? {
        val contentY = scrollY.floatValue + screenPoint.y
        val contentX = scrollX.floatValue + screenPoint.x
        // Binary search for the page under contentY; the gaps between pages hit nothing.
        var low = 0
        var high = session.pageSizes.size - 1
        var found: Int? = null
        while (low <= high) {
            val mid = (low + high) / 2
            if (contentY < pageTops[mid]) {
                high = mid - 1
                continue
            }
            // contentY is at or below the top of mid; if it is also past the next top, the page
            // lies further down. pageTops[low] stays in bounds because the array holds n+1
            // entries.
            low = mid + 1
            if (contentY >= pageTops[low]) continue
            // With the layout above, contentY 220 falls in [12, 224) but past page 0's bottom at
            // 212, so it is a gap and the result is null.
            if (contentY < pageTops[mid] + pageHeightPx(mid)) found = mid
            break
        }
        val index = found ?: return null
        val pageScale = scale * zoom.floatValue
        val localX = (contentX - getPageXOffset(index)) / pageScale
        val localY = (contentY - pageTops[index]) / pageScale
        val size = session.pageSizes[index]
        // Points left or right of the page, in the centring margin, also return null.
        return if (localX < 0f || localY < 0f || localX > size.width || localY > size.height) null
        else Triple(
            index,
            localX,
            localY
        )
    }

    fun getPageBitmap(
        pageIndex: Int,
        width: Float
    ): Bitmap? {
        val key = "$pageIndex@${String.format("%.3f", width)}"
        val cached = bitmapCache.get(key) as Bitmap?
        if (cached != null) return cached
        // add returns false while the key is already pending, so a repeated request only looks for
        // a fallback.
        if (renderingKeys.add(key)) {
            scope.launch {
                BitmapLoadCoroutine(
                    this@PdfViewer,
                    pageIndex,
                    width,
                    key
                )
            }
        }
        // While the requested size renders, fall back to the widest cached bitmap of the page.
        var fallback: Bitmap? = null
        for ((entryKey, bitmap) in bitmapCache.snapshot() as Map<String, Bitmap>) {
            if (entryKey.startsWith("$pageIndex@") && (fallback == null || bitmap.width > fallback.width)) {
                fallback = bitmap
            }
        }
        // Null when the page has no cached bitmap at any width.
        return fallback
    }

    fun requestRender() {
        renderJob?.cancel()
        // Close to the base zoom the page bitmaps suffice, so the sharper ones are dropped.
        if (zoom.floatValue * scale <= scale * 1.05f) {
            // pageRefresh changes only when something was actually dropped.
            if (visibleBitmaps.value.isNotEmpty()) {
                recycleBitmaps()
                pageRefresh.intValue = pageRefresh.intValue + 1
            }
            return
        }
        // Any earlier render was cancelled above, so at most one TileRenderCoroutine is tracked at
        // a time.
        renderJob = scope.launch {
            TileRenderCoroutine(this@PdfViewer)
        }
    }

    /**
     * A page counts as visible when its span up to the next top, gap included, overlaps the
     * viewport; the loop stops at the first page below it.
     */
    val visiblePageRange: IntRange get() {
        if (viewportSize.value.height == 0) return IntRange.EMPTY
        val viewportTop = scrollY.floatValue
        val viewportBottom = scrollY.floatValue + viewportSize.value.height
        var start = -1
        var end = -1
        for (index in session.pageSizes.indices) {
            val aboveViewport = pageTops[index + 1] < viewportTop
            if (aboveViewport) {
                continue
            }
            val belowViewport = pageTops[index] > viewportBottom
            if (belowViewport) {
                break
            }
            if (start < 0) start = index
            end = index
        }
        return if (start < 0) {
            IntRange.EMPTY
        } else {
            IntRange(
                start,
                end
            )
        }
    }

    /** Page 1 about 160 px wide, for the recent-documents list; null when it cannot be rendered. */
    suspend fun renderThumbnail(): Bitmap? {
        val first = session.pageSizes.firstOrNull() ?: return null
        return withContext(PdfSession.dispatcher) { renderPageBitmap(session, 0, null, 160f / first.width) }
    }

    suspend fun loadPageText(
        pageIndex: Int
    ): TextLineGrouper {
        // The check and the store are separate steps around a suspending load.
        pageTexts[pageIndex]?.let { return it }
        val grouper = withContext(PdfSession.dispatcher) { PageTextLoader(session, pageIndex, null).invoke(this, null) as TextLineGrouper }
        pageTexts[pageIndex] = grouper
        return grouper
    }

    fun scrollBy(dx: Float, dy: Float) {
        setScrollX(scrollX.floatValue + dx)
        setScrollY(scrollY.floatValue + dy)
        clampScroll()
    }

    /**
     * The page point under the focus is recorded at the old zoom, the pages are laid out again,
     * and the scroll is set so that point returns under the focus.
     */
    @JvmName("zoomAt")
    fun zoomAt(scaleDelta: Float, focus: Offset) {
        val oldZoom = zoom.floatValue
        val newZoom = (oldZoom * scaleDelta).coerceIn(minZoom, maxZoom)
        val ratio = newZoom / oldZoom
        // A zoom already at a limit clamps back to itself and returns here with nothing changed.
        if (ratio == 1f) return
        val focusContentX = scrollX.floatValue + focus.x
        val focusContentY = scrollY.floatValue + focus.y
        val page = if (session.pageSizes.isEmpty()) null else {
            var index = 0
            while (index < session.pageSizes.size - 1 && focusContentY >= pageTops[index + 1]) {
                index++
            }
            index
        }
        val point = page?.let {
            val currentPageScale = scale * oldZoom
            Triple(
                it,
                (focusContentX - getPageXOffset(it)) / currentPageScale,
                (focusContentY - pageTops[it]) / currentPageScale
            )
        }
        zoom.floatValue = newZoom
        layoutPages()
        if (point == null) {
            setScrollX(focusContentX * ratio - focus.x)
            setScrollY(focusContentY * ratio - focus.y)
        } else {
            // Keep the page point under the focus where it was before zooming.
            val (pageIndex, pointX, pointY) = point
            setScrollX(getPageXOffset(pageIndex) + zoom.floatValue * (scale * pointX) - focus.x)
            // On page 0 with scale 2, zoom 1→2 and focus content y 112: pointY = (112 − 12) / 2 =
            // 50, so scrollY becomes 12 + 2 × 2 × 50 − focus.y = 212 − focus.y.
            setScrollY(pageTops[pageIndex] + zoom.floatValue * (scale * pointY) - focus.y)
        }
        clampScroll()
    }

    fun goToPage(pageIndex: Int) {
        if (pageIndex !in session.pageSizes.indices) return
        // Puts the page top one gap below the viewport top, so page 0 scrolls to 0; near the end
        // clampScroll may stop it short.
        setScrollY(pageTops[pageIndex] - pageSpacing)
        clampScroll()
    }

    /**
     * Rendering is cancelled first and the session is closed last, after the bitmaps are released.
     */
    fun dispose() {
        renderJob?.cancel()
        recycleBitmaps()
        bitmapCache.evictAll()
        session.close()
    }

    fun setScrollX(value: Float) {
        scrollX.floatValue = value
    }

    fun setScrollY(value: Float) {
        scrollY.floatValue = value
    }

    fun setSelection(newSelection: TextSelection?) {
        selectionState.value = newSelection
    }

    /**
     * start and end are inclusive character indices in either order, so 10 and 4 take substring(4,
     * 11). The result is empty when nothing is selected or the page text is not yet loaded.
     */
    fun getSelectedText(): String {
        val currentSelection = selection ?: return ""
        val lines = pageTexts[currentSelection.page] ?: return ""
        val start = min(currentSelection.start, currentSelection.end)
        val end = max(currentSelection.start, currentSelection.end)
        val text = lines.text
        val selected = if (text.isEmpty()) "" else text.substring(
            max(
                0,
                start
            ),
            min(
                text.length,
                end + 1
            )
        ).replace("\r\n", "\n").replace('\r', '\n')
        return selected.trim()
    }

    /**
     * Returns the line rectangles for the same ordered range, or an empty list when there is no
     * selection or no loaded text.
     */
    fun getSelectedTextRects(): List<RectF> {
        val currentSelection = selection ?: return emptyList()
        return pageTexts[currentSelection.page]?.lineRects(
            min(currentSelection.start, currentSelection.end),
            max(currentSelection.start, currentSelection.end)
        ) ?: emptyList()
    }
}
