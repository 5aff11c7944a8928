/*
 * Draws every visible page and the layers over it in one canvas pass. For each index in the
 * viewer's visible range it paints a shadow, a background, the page bitmap and any sharper tile.
 * Then come the deleted-page tint, link boxes, form-field previews, text selection, search hits,
 * stored annotations, the stroke in progress and the dragged marker, so later layers cover earlier
 * ones. Page-space rectangles reach the screen by multiplying by scale times zoom and adding the
 * page's scrolled origin. Selection handles come last, outside the page loop.
 */
package app.pdf.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SizeF;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds one drawer's inputs in final fields. pendingPath and markerRect are read through getValue,
 * and pendingPage through AnnotationUtils.readInt, each time e runs, so their current values are
 * drawn rather than those at construction.
 */
public final class PageOverlayDrawer implements X1.c_2 {
    public final PdfViewer pdfViewer;
    public final boolean darkMode;
    public final EditorState pageItems;
    public final Map linkRects;
    public final Map formFieldPreviews;
    public final W.w_2 searchHighlights;
    public final Long selectedId;
    /**
     * Base size for selection frames and handle geometry; the handle stem length, knob size and
     * knob offset are fixed multiples of it.
     */
    public final float strokeWidth;
    /**
     * Pair of page index (b) and position within that page's highlight list (i) marking the
     * current search hit; null means no hit is singled out.
     */
    public final K1.h_2 searchHit;
    public final M.c0_2 pendingPath;
    /**
     * Width and colour of the stroke in progress; its colour also tints the marker rectangle.
     */
    public final PenStyle pendingStyle;
    public final M.c0_2 pendingPage;
    /**
     * Holds a pair of page index and page-space RectF for the rectangle being dragged, or null
     * when there is none.
     */
    public final M.c0_2 markerRect;

    public PageOverlayDrawer(
            PdfViewer pdfViewer,
            boolean darkMode,
            EditorState pageItems,
            Map linkRects,
            Map formFieldPreviews,
            W.w_2 searchHighlights,
            Long selectedId,
            float strokeWidth,
            K1.h_2 searchHit,
            M.c0_2 pendingPath,
            PenStyle pendingStyle,
            M.c0_2 pendingPage,
            M.c0_2 markerRect) {
        this.pdfViewer = pdfViewer;
        this.darkMode = darkMode;
        this.pageItems = pageItems;
        this.linkRects = linkRects;
        this.formFieldPreviews = formFieldPreviews;
        this.searchHighlights = searchHighlights;
        this.selectedId = selectedId;
        this.strokeWidth = strokeWidth;
        this.searchHit = searchHit;
        this.pendingPath = pendingPath;
        this.pendingStyle = pendingStyle;
        this.pendingPage = pendingPage;
        this.markerRect = markerRect;
    }

    @Override
    public final Object e(Object canvasScope) {
        h0.d_2 drawScope = (h0.d_2) canvasScope;
        Y1.j_2.e("$this$Canvas", drawScope);
        PdfViewer viewer = this.pdfViewer;
        float scale = viewer.getScale();
        M.f0_2 zoom = viewer.zoom;
        // Screen pixels per page unit: the viewer scale times the current zoom. Example: scale 1.5
        // and zoom 2 give 3, so a link at page x 50 lands 150 px right of the page's left edge.
        float effectiveScale = scale * zoom.g();
        // The range is inclusive at both ends: b is the first page and i the last, since the loop
        // below stops only after drawing index i.
        d2.d_2 visible = (d2.d_2) viewer.getVisiblePageRange();
        // Base bitmaps are requested at the scale without zoom and then stretched to the zoomed
        // page size, so zooming alone does not change the scale asked for.
        float renderScale = viewer.getScale();
        // Prefetch the pages just outside the visible range
        if (!visible.isEmpty()) {
            // Only existing pages are requested: next must be below the page count and prev at
            // least 0, so the first and last pages skip one side; the returned bitmaps are ignored
            // here.
            int next = visible.i + 1;
            if (next < viewer.session.pageSizes.size()) {
                viewer.getPageBitmap(next, renderScale);
            }
            int prev = visible.b - 1;
            if (prev >= 0) {
                viewer.getPageBitmap(prev, renderScale);
            }
        }
        boolean dark = this.darkMode;
        f0.x_2 darkFilter;
        if (dark) {
            // Inverts the RGB channels and keeps alpha
            float[] invertMatrix = {-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f,
                    255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            // The same matrix is also stored in the wrapper's b field next to the platform
            // ColorMatrixColorFilter; in light mode the filter is passed as null to the bitmap
            // draws.
            darkFilter = new f0.x_2(new ColorMatrixColorFilter(invertMatrix));
            darkFilter.b = invertMatrix;
        } else {
            darkFilter = null;
        }
        float strokeWidthValue = this.strokeWidth;
        // A reversed range (b greater than i) skips all page drawing but still reaches the
        // selection handles below.
        if (visible.b <= visible.i) {
            int index = visible.b;
            while (true) {
                // Page origin on screen is the page's layout offset minus the current scroll; a
                // page whose top is 2000 with scrollY 1800 is drawn 200 px down.
                float pageLeft = viewer.getPageXOffset(index) - viewer.scrollX.g();
                float pageTop = viewer.pageTops[index] - viewer.scrollY.g();
                SizeF sizeF = (SizeF) viewer.session.pageSizes.get(index);
                // Width is computed here from the page size, scale and zoom, while height comes
                // from viewer.pageHeightPx.
                float pageWidth = sizeF.getWidth() * viewer.getScale() * zoom.g();
                float pageHeight = viewer.pageHeightPx(index);
                // A page-sized shadow shifted 2 px right and 3 px down, drawn first so the page
                // background covers all but its offset edge.
                h0.d_2.o0(
                        drawScope,
                        f0.N_2.c(855638016),
                        V.a_2.f(pageLeft + 2.0f, pageTop + 3.0f),
                        V.a_2.i(pageWidth, pageHeight),
                        0.0f,
                        null,
                        0,
                        120);
                // Page background in the mode's colour, so a page whose bitmap is not ready still
                // shows as a blank sheet.
                h0.d_2.o0(
                        drawScope,
                        dark ? f0.v_2.b : f0.v_2.c,
                        V.a_2.f(pageLeft, pageTop),
                        V.a_2.i(pageWidth, pageHeight),
                        0.0f,
                        null,
                        0,
                        120);
                // The base bitmap, at whatever resolution it has, is stretched to the rounded page
                // size; a null or recycled bitmap is skipped and the background stays visible.
                Bitmap bitmap = viewer.getPageBitmap(index, renderScale);
                if (bitmap != null && !bitmap.isRecycled()) {
                    f0.g_2 image = new f0.g_2(bitmap);
                    long srcSize = G.c_2.n(bitmap.getWidth(), bitmap.getHeight());
                    long dstOffset = G.b_2.b(a2.a_2.b0(pageLeft), a2.a_2.b0(pageTop));
                    int dstWidth = a2.a_2.b0(pageWidth);
                    // Destination size is clamped to at least 1 px per side, so a tiny page never
                    // yields a zero-sized destination.
                    if (dstWidth < 1) {
                        dstWidth = 1;
                    }
                    int dstHeight = a2.a_2.b0(pageHeight);
                    if (dstHeight < 1) {
                        dstHeight = 1;
                    }
                    h0.d_2.m0(drawScope, image, 0L, srcSize, dstOffset, G.c_2.n(dstWidth, dstHeight), 0.0f, darkFilter, 2, 354);
                }
                // An optional sharper tile for this page, looked up in visibleBitmaps by index; it
                // covers only its rect, not the whole page.
                RectBitmap hiRes = (RectBitmap) ((Map) viewer.visibleBitmaps.getValue()).get(Integer.valueOf(index));
                // The tile is used only when its scale matches the current effective scale within
                // 0.001; after a zoom change a tile made for the old scale is skipped and only the
                // stretched base bitmap shows.
                if (hiRes != null && Math.abs(hiRes.scale - effectiveScale) < 0.001f) {
                    Bitmap hrBmp = hiRes.bitmap;
                    if (!hrBmp.isRecycled()) {
                        f0.g_2 image = new f0.g_2(hrBmp);
                        long srcSize = G.c_2.n(hrBmp.getWidth(), hrBmp.getHeight());
                        RectF rect = hiRes.rect;
                        // The tile is drawn at its own pixel size, not stretched, at its rect's
                        // page position times the effective scale, which lines up only because its
                        // scale was checked to match.
                        h0.d_2.m0(drawScope, image, 0L, srcSize, G.b_2.b(a2.a_2.b0((rect.left * effectiveScale) + pageLeft), a2.a_2.b0((rect.top * effectiveScale) + pageTop)), G.c_2.n(hrBmp.getWidth(), hrBmp.getHeight()), 0.0f, darkFilter, 0, 354);
                    }
                }
                // Pages in the editor's deleted set get a tinted cover over the whole page, drawn
                // after the bitmap so it lies over the content.
                if (this.pageItems.getDeleted().contains(index)) {
                    h0.d_2.o0(
                            drawScope,
                            f0.N_2.c(1727987712),
                            V.a_2.f(pageLeft, pageTop),
                            V.a_2.i(pageWidth, pageHeight),
                            0.0f,
                            null,
                            0,
                            120);
                }
                // The text-loading coroutine is launched only when the page has no text entry and
                // pendingLinkLoads.add returns true; on later frames where add returns false for
                // the same index it is not launched again.
                if (!viewer.pageTexts.containsKey(Integer.valueOf(index)) && viewer.pendingLinkLoads.add(index)) {
                    h2.w_2.q(viewer.scope, null, null, new PageLoadCoroutine(viewer, index, null), 3);
                }
                // Each link rect gets a fill and then a 1.5 px outline over the same screen
                // bounds; a page absent from linkRects draws no links.
                List links = (List) this.linkRects.get(Integer.valueOf(index));
                if (links != null) {
                    Iterator iterator = links.iterator();
                    while (iterator.hasNext()) {
                        RectF rect = (RectF) iterator.next();
                        h0.d_2.o0(
                                drawScope,
                                f0.N_2.c(640376716),
                                V.a_2.f((rect.left * effectiveScale) + pageLeft, (rect.top * effectiveScale) + pageTop),
                                V.a_2.i(rect.width() * effectiveScale, rect.height() * effectiveScale),
                                0.0f,
                                null,
                                0,
                                120);
                        h0.d_2.o0(
                                drawScope,
                                f0.N_2.c(1714118540),
                                V.a_2.f((rect.left * effectiveScale) + pageLeft, (rect.top * effectiveScale) + pageTop),
                                V.a_2.i(rect.width() * effectiveScale, rect.height() * effectiveScale),
                                0.0f,
                                new h0.h_2(1.5f, 0.0f, 0, 0, null, 30),
                                0,
                                104);
                    }
                }
                // Each form-field preview gets a background in the page colour, a tint over it,
                // then its value. A null check means a text value, true draws a check mark, and
                // false leaves the empty box.
                List formFields = (List) this.formFieldPreviews.get(Integer.valueOf(index));
                if (formFields != null) {
                    Iterator iterator2 = formFields.iterator();
                    while (iterator2.hasNext()) {
                        FormPreview formfield = (FormPreview) iterator2.next();
                        RectF rect = formfield.rect;
                        float left = (rect.left * effectiveScale) + pageLeft;
                        float top = (rect.top * effectiveScale) + pageTop;
                        float width = rect.width() * effectiveScale;
                        float height = rect.height() * effectiveScale;
                        h0.d_2.o0(
                                drawScope,
                                dark ? f0.v_2.b : f0.v_2.c,
                                V.a_2.f(left, top),
                                V.a_2.i(width, height),
                                0.0f,
                                null,
                                0,
                                120);
                        h0.d_2.o0(
                                drawScope,
                                f0.N_2.c(640376716),
                                V.a_2.f(left, top),
                                V.a_2.i(width, height),
                                0.0f,
                                null,
                                0,
                                120);
                        Boolean isChecked = formfield.check;
                        if (isChecked == null) {
                            String text = formfield.text;
                            // Empty text draws nothing beyond the box.
                            if (text.length() > 0) {
                                Paint paint = AnnotationUtils.labelPaint;
                                paint.setColor(dark ? -1 : -16777216);
                                List lines = g2.i_2.W0(text, new char[0]);
                                // Starting font size is the field height shared among the lines
                                // times 0.72, passed through V.c_2.z with 4 and 14. Example: a
                                // 20-unit-high field with two lines gives 7.2 before that call.
                                float maxFontSize = V.c_2.z((rect.height() / lines.size()) * 0.72f, 4.0f, 14.0f);
                                Float overrideFontSize = formfield.fontSize;
                                // A size stored on the field replaces the computed one; either is
                                // in page units and is multiplied by the effective scale for the
                                // paint.
                                float fontSize = overrideFontSize == null ? maxFontSize : overrideFontSize;
                                paint.setTextSize(fontSize * effectiveScale);
                                Iterator lineIterator = lines.iterator();
                                // The widest line is found by a manual reduce that starts from the
                                // first line, so it throws NoSuchElementException if W0 returns no
                                // lines.
                                if (!lineIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                float maxWidth = paint.measureText((String) lineIterator.next());
                                while (lineIterator.hasNext()) {
                                    maxWidth = Math.max(maxWidth, paint.measureText((String) lineIterator.next()));
                                }
                                float availWidth = width - (4.0f * effectiveScale);
                                // Usable width leaves 2 page units of padding on each side,
                                // matching the x offset used when drawing. Text too wide for it is
                                // shrunk by the ratio of available to measured width, passed
                                // through V.c_2.v with 0.4; for example 80 px available and a 100
                                // px line give 0.8.
                                if (maxWidth > availWidth && maxWidth > 0.0f) {
                                    float oldTextSize = paint.getTextSize();
                                    paint.setTextSize(V.c_2.v(availWidth / maxWidth, 0.4f) * oldTextSize);
                                }
                                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                                // Line spacing uses the final text size, after any shrink, times
                                // 1.15.
                                float lineHeight = paint.getTextSize() * 1.15f;
                                float baseline;
                                // A single line is centred vertically using its ascent-to-descent
                                // height; several lines instead start 2 scaled units below the
                                // field top.
                                if (lines.size() == 1) {
                                    baseline = top + ((height - (fontMetrics.descent - fontMetrics.ascent)) / 2.0f);
                                } else {
                                    baseline = top + (2.0f * effectiveScale);
                                }
                                // Subtracting ascent, which Android reports as negative, moves
                                // from the top of the text down to the first baseline.
                                float currentY = baseline - fontMetrics.ascent;
                                // Text is drawn on the platform Canvas behind the draw scope using
                                // the shared AnnotationUtils.labelPaint, whose colour and size are
                                // overwritten on every use.
                                Canvas nativeCanvas = f0.d_2.a(drawScope.X().g());
                                Iterator drawIterator = lines.iterator();
                                while (drawIterator.hasNext()) {
                                    nativeCanvas.drawText((String) drawIterator.next(), left + (2.0f * effectiveScale), currentY, paint);
                                    currentY += lineHeight;
                                }
                            }
                        } else if (isChecked.booleanValue()) {
                            // The check mark is a two-segment path at fixed fractions of the box:
                            // from 20%/55% of width/height down to 42%/78%, then up to 82%/25%.
                            f0.j_2 checkPath = f0.N_2.h();
                            checkPath.a.moveTo(left + (0.2f * width), top + (0.55f * height));
                            checkPath.d(left + (0.42f * width), top + (0.78f * height));
                            checkPath.d(left + (0.82f * width), top + (0.25f * height));
                            // Stroke weight is 12% of the box's smaller side, passed through
                            // V.c_2.v with 1.5; its colour is the opposite of the field background
                            // in either mode.
                            float checkWeight = V.c_2.v(Math.min(width, height) * 0.12f, 1.5f);
                            h0.d_2.D(
                                    drawScope,
                                    checkPath,
                                    dark ? f0.v_2.c : f0.v_2.b,
                                    new h0.h_2(checkWeight, 0.0f, 1, 1, null, 18),
                                    52);
                        }
                    }
                }
                TextSelection textSelection = viewer.getSelection();
                // Selected-text rects come from the viewer and are drawn only on the page the
                // selection belongs to.
                if (textSelection != null && textSelection.page == index) {
                    Iterator selectionIterator = ((List) viewer.getSelectedTextRects()).iterator();
                    while (selectionIterator.hasNext()) {
                        RectF rect = (RectF) selectionIterator.next();
                        h0.d_2.o0(
                                drawScope,
                                f0.N_2.c(1430093792),
                                V.a_2.f((rect.left * effectiveScale) + pageLeft, (rect.top * effectiveScale) + pageTop),
                                V.a_2.i(rect.width() * effectiveScale, rect.height() * effectiveScale),
                                0.0f,
                                null,
                                0,
                                120);
                    }
                }
                // localIndex counts the position in this page's highlight list so it can be
                // compared with the hit's list position.
                List pageHighlights = (List) this.searchHighlights.get(Integer.valueOf(index));
                if (pageHighlights != null) {
                    int localIndex = 0;
                    Iterator highlightIterator = pageHighlights.iterator();
                    while (highlightIterator.hasNext()) {
                        Object item = highlightIterator.next();
                        if (localIndex < 0) {
                            L1.m_2.t0();
                            throw null;
                        }
                        RectF rect = (RectF) item;
                        K1.h_2 searchHit = this.searchHit;
                        // The active hit is picked by matching both page and list position; every
                        // other rect uses the ordinary highlight colour. Example: searchHit (3, 1)
                        // marks only the second rect on page 3.
                        long color = searchHit != null && ((Number) searchHit.b).intValue() == index && ((Number) searchHit.i).intValue() == localIndex
                                ? f0.N_2.d(2164234240L)
                                : f0.N_2.c(1728047931);
                        h0.d_2.o0(
                                drawScope,
                                color,
                                V.a_2.f((rect.left * effectiveScale) + pageLeft, (rect.top * effectiveScale) + pageTop),
                                V.a_2.i(rect.width() * effectiveScale, rect.height() * effectiveScale),
                                0.0f,
                                null,
                                0,
                                120);
                        localIndex++;
                    }
                }
                // The whole overlay list is scanned on every page iteration and filtered by page;
                // list order sets drawing order, with later annotations on top.
                Iterator annotationIterator = ((List) this.pageItems.getOverlays()).iterator();
                while (annotationIterator.hasNext()) {
                    Annotation annotation = (Annotation) annotationIterator.next();
                    if (annotation.getPage() == index) {
                        long annotationId = annotation.getId();
                        Long selectedId = this.selectedId;
                        // An annotation is selected only when selectedId is non-null and equal to
                        // its id; only text, image and rectangle kinds draw a selection frame.
                        boolean isSelected = selectedId != null && annotationId == selectedId.longValue();
                        if (annotation instanceof TextAnnotation) {
                            // Text annotations keep their top-left corner in x and y, so the
                            // rotation pivot is computed as the box centre.
                            float textLeft = ((TextAnnotation) annotation).x * effectiveScale + pageLeft;
                            float annTop = ((TextAnnotation) annotation).y * effectiveScale + pageTop;
                            float annWidth = ((TextAnnotation) annotation).width * effectiveScale;
                            float annHeight = ((TextAnnotation) annotation).height * effectiveScale;
                            float rotation = ((TextAnnotation) annotation).rotation;
                            long pivot = V.a_2.f(textLeft + annWidth / 2.0f, annTop + annHeight / 2.0f);
                            L0.n_2 drawCtx = drawScope.X();
                            long previousSize = drawCtx.l();
                            // drawCtx.g().e() runs before the rotation, and o.t_2.h with
                            // previousSize runs in finally, so the rotated drawing is bracketed
                            // even when it throws.
                            drawCtx.g().e();
                            try {
                                ((A.h0_2) drawCtx.b).C(rotation, pivot);
                                Paint textPaint = AnnotationUtils.textPaint;
                                textPaint.setColor(((TextAnnotation) annotation).color);
                                textPaint.setTextSize(((TextAnnotation) annotation).size * effectiveScale);
                                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                                // Lines are 1.2 times the annotation size apart in page units, and
                                // the first baseline sits one ascent below the box top; lines are
                                // drawn as split, with no wrapping to the box width.
                                float lineHeight = ((TextAnnotation) annotation).size * 1.2f * effectiveScale;
                                Canvas nativeCanvas = f0.d_2.a(drawScope.X().g());
                                float currentY = annTop - fontMetrics.ascent;
                                Iterator lines = ((List) g2.i_2.W0(((TextAnnotation) annotation).text, new char[0])).iterator();
                                while (lines.hasNext()) {
                                    nativeCanvas.drawText((String) lines.next(), textLeft, currentY, textPaint);
                                    currentY += lineHeight;
                                }
                                if (isSelected) {
                                    AnnotationUtils.drawSelectionFrame(drawScope, textLeft, annTop, annWidth, annHeight, strokeWidthValue);
                                }
                            } finally {
                                o.t_2.h(drawCtx, previousSize);
                            }
                        } else if (annotation instanceof ImageAnnotation) {
                            // Image annotations keep their centre in centerX and centerY, so the
                            // pivot is that point and the top-left is the centre minus half the
                            // size. Example: centerX 100, width 50 and effective scale 2 put the
                            // left edge 150 px right of pageLeft.
                            float annLeft = ((ImageAnnotation) annotation).centerX * effectiveScale + pageLeft;
                            float annTop = ((ImageAnnotation) annotation).centerY * effectiveScale + pageTop;
                            float annWidth = ((ImageAnnotation) annotation).width * effectiveScale;
                            float annHeight = ((ImageAnnotation) annotation).height * effectiveScale;
                            float rotation = ((ImageAnnotation) annotation).rotation;
                            long pivot = V.a_2.f(annLeft, annTop);
                            L0.n_2 drawCtx = drawScope.X();
                            long previousSize = drawCtx.l();
                            drawCtx.g().e();
                            try {
                                ((A.h0_2) drawCtx.b).C(rotation, pivot);
                                if (!((ImageAnnotation) annotation).bitmap.isRecycled()) {
                                    f0.g_2 image = new f0.g_2(((ImageAnnotation) annotation).bitmap);
                                    long srcSize = G.c_2.n(((ImageAnnotation) annotation).bitmap.getWidth(), ((ImageAnnotation) annotation).bitmap.getHeight());
                                    long dstOffset = G.b_2.b(a2.a_2.b0(annLeft - (annWidth / 2.0f)), a2.a_2.b0(annTop - (annHeight / 2.0f)));
                                    // The same 1 px minimum as for page bitmaps; the image is
                                    // stretched to fill the annotation box.
                                    int dstWidth = a2.a_2.b0(annWidth);
                                    if (dstWidth < 1) {
                                        dstWidth = 1;
                                    }
                                    int dstHeight = a2.a_2.b0(annHeight);
                                    if (dstHeight < 1) {
                                        dstHeight = 1;
                                    }
                                    h0.d_2.m0(drawScope, image, 0L, srcSize, dstOffset, G.c_2.n(dstWidth, dstHeight), 0.0f, null, 3, 482);
                                }
                                if (isSelected) {
                                    float left = annLeft - (annWidth / 2.0f);
                                    float top = annTop - (annHeight / 2.0f);
                                    AnnotationUtils.drawSelectionFrame(drawScope, left, top, annWidth, annHeight, strokeWidthValue);
                                }
                            } finally {
                                o.t_2.h(drawCtx, previousSize);
                            }
                        } else if (annotation instanceof InkAnnotation) {
                            // Each stroke is one polyline point array drawn with the annotation's
                            // width and colour; ink never gets a selection frame.
                            Iterator strokeIterator = ((List) ((InkAnnotation) annotation).strokes).iterator();
                            while (strokeIterator.hasNext()) {
                                AnnotationUtils.drawPolyline(drawScope, (float[]) strokeIterator.next(), pageLeft, pageTop, effectiveScale, ((InkAnnotation) annotation).width, ((InkAnnotation) annotation).color);
                            }
                        } else if (annotation instanceof RectAnnotation) {
                            int colorInt = ((RectAnnotation) annotation).color;
                            long baseColor = f0.N_2.c(colorInt);
                            boolean isHighlight = ((RectAnnotation) annotation).highlight;
                            // Highlight rectangles pass 1.0 to f0.v_2.b instead of the value
                            // f0.v_2.d reads from the colour, and pass 24 rather than 3 as the
                            // fill call's seventh argument.
                            long color = f0.v_2.b(isHighlight ? 1.0f : f0.v_2.d(f0.N_2.c(colorInt)), baseColor);
                            RectF bounds = ((RectAnnotation) annotation).rect;
                            h0.d_2.o0(
                                    drawScope,
                                    color,
                                    V.a_2.f((bounds.left * effectiveScale) + pageLeft, (bounds.top * effectiveScale) + pageTop),
                                    V.a_2.i(bounds.width() * effectiveScale, bounds.height() * effectiveScale),
                                    0.0f,
                                    null,
                                    isHighlight ? 24 : 3,
                                    56);
                            if (isSelected) {
                                AnnotationUtils.drawSelectionFrame(drawScope, (bounds.left * effectiveScale) + pageLeft, (bounds.top * effectiveScale) + pageTop, bounds.width() * effectiveScale, bounds.height() * effectiveScale, strokeWidthValue);
                            }
                        } else {
                            // Any other Annotation subtype throws K1.d_2, so a new subtype needs
                            // its own branch here.
                            throw new K1.d_2();
                        }
                    }
                }
                // The stroke in progress is drawn only on the page read from pendingPage, with the
                // pending style, above every stored annotation.
                float[] pendingPoints = (float[]) this.pendingPath.getValue();
                if (pendingPoints != null && AnnotationUtils.readInt(this.pendingPage) == index) {
                    AnnotationUtils.drawPolyline(drawScope, pendingPoints, pageLeft, pageTop, effectiveScale, this.pendingStyle.width, this.pendingStyle.color);
                }
                K1.h_2 selectionState = (K1.h_2) this.markerRect.getValue();
                // The marker is drawn from its min corner with absolute sizes, so dragging up or
                // left still gives a positive box. Example: left 100 and right 40 draw from 40
                // with width 60 page units.
                if (selectionState != null && ((Number) selectionState.b).intValue() == index) {
                    RectF selectionRect = (RectF) selectionState.i;
                    h0.d_2.o0(
                            drawScope,
                            f0.v_2.b(0.4f, f0.N_2.c(this.pendingStyle.color)),
                            V.a_2.f(
                                    (Math.min(selectionRect.left, selectionRect.right) * effectiveScale) + pageLeft,
                                    (Math.min(selectionRect.top, selectionRect.bottom) * effectiveScale) + pageTop
                            ),
                            V.a_2.i(
                                    Math.abs(selectionRect.width()) * effectiveScale,
                                    Math.abs(selectionRect.height()) * effectiveScale
                            ),
                            0.0f,
                            null,
                            0,
                            120);
                }
                // The range end is inclusive: breaking after drawing index i, instead of testing
                // in the while condition, draws the last page exactly once.
                if (index == visible.i) {
                    break;
                }
                ++index;
            }
        }
        // Selection handles: a short stem below each end point with a round knob
        K1.h_2 editHandles = AnnotationUtils.selectionExtent(viewer);
        // The two handle points come from AnnotationUtils.selectionExtent and are used as given,
        // with no page offset; they are drawn after all pages so they sit on top, and null draws
        // none.
        if (editHandles != null) {
            long handleColor = f0.N_2.d(4281036758L);
            Iterator handleIterator = ((List) L1.m_2.q0(
                    new e0.c_2[]{
                            new e0.c_2(((e0.c_2) editHandles.b).a),
                            new e0.c_2(((e0.c_2) editHandles.i).a)
                    })).iterator();
            while (handleIterator.hasNext()) {
                long point = ((e0.c_2) handleIterator.next()).a;
                // Example with strokeWidth 20: the stem runs 18 px down from the point at width 3,
                // and the knob is drawn with size 17 around a centre 28 px below the point.
                h0.d_2.C(drawScope, handleColor, point, e0.c_2.i(point, V.a_2.f(0.0f, strokeWidthValue * 0.9f)), 3.0f, 0, 496);
                h0.d_2.m(
                        drawScope,
                        handleColor,
                        strokeWidthValue * 0.85f,
                        e0.c_2.i(point, V.a_2.f(0.0f, strokeWidthValue * 1.4f)),
                        null,
                        120);
            }
        }
        return K1.p_2.a;
    }
}
