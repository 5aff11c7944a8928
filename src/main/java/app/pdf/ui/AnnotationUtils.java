/*
 * Draws and edits the PDF viewer's overlay annotations. renderAnnotations builds the overlay
 * layer: it remembers shared holders, chains the modifier through q0.x_2 calls that take
 * ViewerGestures, TapGestures and DragGestures handlers, and passes a PageOverlayDrawer to
 * V.a_2.b. Each handler is rebuilt only when the inputs it captures are flagged. The static
 * helpers serve that layer: shapeBounds maps an annotation's box through pdf.toOffset, hitTest
 * uses it to find the topmost annotation under a point, and transformShape returns a moved, scaled
 * and rotated copy. drawSelectionFrame and drawPolyline draw through h0.d_2 calls on the given
 * scope.
 */
package app.pdf.ui;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.pdf.ViewerCallback;

/** Renders overlay annotations as Compose draw calls. */
public abstract class AnnotationUtils {
    /**
     * Shared by every caller, so any setting changed on this Paint, such as size or colour, stays
     * in effect for later users; set what you need before each use.
     */
    public static final Paint textPaint;
    public static final Paint labelPaint;

    static {
        // Two separate Paint instances get the same anti-aliased sans-serif setup, so changing one
        // leaves the other untouched.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface typeface = Typeface.SANS_SERIF;
        paint.setTypeface(typeface);
        textPaint = paint;
        Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setTypeface(typeface);
        labelPaint = secondPaint;
    }

    public static final void renderAnnotations(PdfViewer pdf, EditorState session, Mode tool, PenStyle pen,
            Long selectedId, boolean dark, W.w_2 highlights, K1.h_2 selectionExtent, X1.c_2 onSelect, X1.a_2 onTap,
            X1.f_2 onPlaceText, X1.c_2 onEditText, X1.c_2 onPageTap, X1.f_2 onDragMove, Map linkRects,
            Map annotationRects, Y.q_2 modifier, M.p_2 composer, int changed, int changed1) {
        composer.W(1427432530);
        int dirty;
        // Each argument owns a three-bit group in changed, in parameter order after bit 0: pdf
        // uses bits 1-3, session bits 4-6, and so on. A group is filled here only when the caller
        // left its low two bits at zero. It gets 4 when the composer call returns true and 2
        // otherwise, shifted into place; for example, session gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(pdf) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(session) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tool) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(pen) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(selectedId) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(dark) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(highlights) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(selectionExtent) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSelect) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onTap) ? 536870912 : 268435456;
        }

        // dirty1 repeats the same scheme for the parameters after onTap, starting again after bit
        // 0 with onPlaceText.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onPlaceText) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onEditText) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onPageTap) ? 256 : 128;
        }

        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onDragMove) ? 2048 : 1024;
        }

        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(linkRects) ? 16384 : 8192;
        }

        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(annotationRects) ? 131072 : 65536;
        }

        // Sets the low bits of the modifier's group (bits 19-21), so the skip test's check on bit
        // 19 always passes for that group.
        dirty1 |= 0x180000;

        // The skip test masks dirty with 0x12492493 and needs 0x12492492: bit 0 clear and the
        // lowest bit of every group set, which happens when each group holds 2. dirty1 is checked
        // the same way over its seven groups, and composer.B() must also return true. On a skip,
        // the caller's modifier is kept.
        Y.q_2 resultModifier;
        // Skip the body when no argument changed since the last composition.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && composer.B()) {
            composer.P();
            resultModifier = modifier;
        } else {
            // On the full path, resultModifier ends up as this value rather than the caller's
            // modifier.
            Y.n_2 defaultModifier = Y.n_2.a;
            Object scopeSlot = composer.K();
            M.W_2 empty = M.l_2.a;
            // This remember pattern recurs below: a slot equal to the empty marker gets a newly
            // built object, which is passed to composer.e0; any other slot is reused as it is.
            if (scopeSlot == empty) {
                m2.c_2 coroutineScope = M.d_2.x(composer);
                M.y_2 scopeHolder = new M.y_2(coroutineScope);
                composer.e0(scopeHolder);
                scopeSlot = scopeHolder;
            }

            m2.c_2 scope = ((M.y_2) scopeSlot).b;
            R0.b_2 density = (R0.b_2) composer.k(x0.h0_2.f);
            // touch and edge are density.L results for 11 and 6. touch goes to every handler and
            // to the drawer; edge goes only to DragGestures.
            float touch = density.L(11);
            float edge = density.L(6);
            composer.U(-540333846);
            Object zoomJobSlot = composer.K();
            M.W_2 policy = M.W_2.m;
            // zoomJob, strokePoints, strokePage and markerRect are created once and then shared between
            // the tap, drag and draw handlers below.
            if (zoomJobSlot == empty) {
                zoomJobSlot = M.d_2.K(null, policy);
                composer.e0(zoomJobSlot);
            }

            M.c0_2 zoomJob = (M.c0_2) zoomJobSlot;
            Object strokePointsSlot = A.a0_2.f(-540329711, composer, false);
            if (strokePointsSlot == empty) {
                strokePointsSlot = M.d_2.K(null, policy);
                composer.e0(strokePointsSlot);
            }

            M.c0_2 strokePoints = (M.c0_2) strokePointsSlot;
            Object strokePageSlot = A.a0_2.f(-540327582, composer, false);
            if (strokePageSlot == empty) {
                // strokePage is created from -1, while the other three holders are created from
                // null.
                strokePageSlot = M.d_2.K(-1, policy);
                composer.e0(strokePageSlot);
            }

            M.c0_2 strokePage = (M.c0_2) strokePageSlot;
            Object markerRectSlot = A.a0_2.f(-540325897, composer, false);
            if (markerRectSlot == empty) {
                markerRectSlot = M.d_2.K(null, policy);
                composer.e0(markerRectSlot);
            }

            M.c0_2 markerRect = (M.c0_2) markerRectSlot;
            composer.p(false);
            // Both counts are read here and later passed as the keys of M.d_2.f at the end of the
            // body.
            int pageRefreshCount = pdf.pageRefresh.g();
            int historyCount = ((M.g0_2) session.historyVersion).g();
            M.c0_2 penState = M.d_2.O(pen, composer);
            M.c0_2 selectedIdState = M.d_2.O(selectedId, composer);
            // dark picks one of two fixed colour values for the background.
            Y.q_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    f0.N_2.d(dark ? 4279242768L : 4292466384L), f0.N_2.a);
            composer.U(-540213771);
            boolean pdfChanged = composer.h(pdf);
            Object sizeCallbackSlot = composer.K();
            // The size callback is rebuilt whenever composer.h(pdf) reports true, which ties it to
            // the current pdf; the viewer gestures below follow the same rule.
            if (pdfChanged || sizeCallbackSlot == empty) {
                sizeCallbackSlot = new ViewerCallback(2, pdf);
                composer.e0(sizeCallbackSlot);
            }

            X1.c_2 sizeCallback = (X1.c_2) sizeCallbackSlot;
            composer.p(false);
            Y.q_2 sized = androidx.compose.ui.layout.a_2.e(background, sizeCallback);
            K1.p_2 unit = K1.p_2.a;
            composer.U(-540210620);
            boolean pdfChangedForGestures = composer.h(pdf);
            Object viewerGesturesSlot = composer.K();
            if (pdfChangedForGestures || viewerGesturesSlot == empty) {
                viewerGesturesSlot = new ViewerGestures(pdf, null);
                composer.e0(viewerGesturesSlot);
            }

            X1.e_2 viewerGestures = (X1.e_2) viewerGesturesSlot;
            composer.p(false);
            Y.q_2 withViewerInput = q0.x_2.a(sized, unit, viewerGestures);
            composer.U(-540189460);
            int toolBits = dirty & 0x380;
            // toolBits isolates tool's group (bits 7-9). It equals 256 when that group holds the 4
            // flag rather than the 2 flag. Similar group comparisons pick out onSelect,
            // onEditText, onPlaceText, onTap, onPageTap and onDragMove for the tap handler's key.
            boolean tapKeysChanged = toolBits == 256 | composer.h(pdf) | composer.h(session) | composer.c(touch);
            int onSelectBits = dirty & 0xe000000;
            // The tap handler is rebuilt when any of its captured inputs is flagged, including
            // scope and selectedIdState; pen and the rect maps are not part of this key.
            boolean tapChanged = (dirty1 & 0x1c00) == 2048 | (tapKeysChanged | onSelectBits == 67108864
                    | (dirty1 & 0x70) == 32 | composer.h(scope) | (dirty1 & 0xe) == 4
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0x380) == 256) | composer.f(selectedIdState);
            Object tapSlot = composer.K();
            if (tapChanged || tapSlot == empty) {
                TapGestures tapGestures = new TapGestures(tool, onSelect, onEditText, pdf, scope, session, touch,
                        zoomJob, onTap, onPageTap, onDragMove, selectedIdState, onPlaceText, null);
                composer.e0(tapGestures);
                tapSlot = tapGestures;
            }

            X1.e_2 tapHandler = (X1.e_2) tapSlot;
            composer.p(false);
            Y.q_2 withTapInput = q0.x_2.a(withViewerInput, tool, tapHandler);
            composer.U(-540075718);
            // The drag handler's key adds edge and penState. Of the callbacks it includes only
            // onSelect, so a new onTap or onPageTap alone does not rebuild it.
            boolean dragChanged = composer.f(selectedIdState) | composer.h(session) | toolBits == 256
                    | composer.h(pdf) | composer.c(touch) | onSelectBits == 67108864 | composer.c(edge)
                    | composer.h(scope) | composer.f(penState);
            Object dragSlot = composer.K();
            if (dragChanged || dragSlot == empty) {
                DragGestures dragGestures = new DragGestures(tool, onSelect, pdf, edge, touch, session, scope,
                        penState, zoomJob, selectedIdState, strokePage, strokePoints, markerRect, null);
                composer.e0(dragGestures);
                dragSlot = dragGestures;
            }

            X1.e_2 dragHandler = (X1.e_2) dragSlot;
            composer.p(false);
            Y.q_2 withDragInput = q0.x_2.b(withTapInput, tool, selectedId, dragHandler);
            composer.U(-539671784);
            // The drawer is keyed on the dark, selectionExtent, selectedId and pen groups, plus
            // pdf, session, both rect maps, highlights and touch.
            boolean drawChanged = composer.h(pdf) | (0x70000 & dirty) == 131072 | composer.h(session)
                    | composer.h(linkRects) | composer.h(annotationRects) | composer.h(highlights)
                    | (0x1c00000 & dirty) == 8388608 | (0xe000 & dirty) == 16384 | composer.c(touch)
                    | (dirty & 0x1c00) == 2048;
            Object drawSlot = composer.K();
            if (drawChanged || drawSlot == empty) {
                PageOverlayDrawer overlayDrawer = new PageOverlayDrawer(pdf, dark, session, linkRects, annotationRects,
                        highlights, selectedId, touch, selectionExtent, strokePoints, pen, strokePage, markerRect);
                composer.e0(overlayDrawer);
                drawSlot = overlayDrawer;
            }

            X1.c_2 onDraw = (X1.c_2) drawSlot;
            composer.p(false);
            V.a_2.b(withDragInput, onDraw, composer, 0);
            Integer pageRefreshKey = pageRefreshCount;
            Integer historyKey = historyCount;
            composer.U(-539479610);
            Object effectSlot = composer.K();
            // The effect lambda is created once and never rebuilt; only pageRefreshKey and
            // historyKey vary between calls to M.d_2.f.
            if (effectSlot == empty) {
                effectSlot = new NoOpSuspendLambda(2, null);
                composer.e0(effectSlot);
            }

            X1.e_2 refreshEffect = (X1.e_2) effectSlot;
            composer.p(false);
            M.d_2.f(pageRefreshKey, historyKey, refreshEffect, composer);
            resultModifier = defaultModifier;
        }

        M.q0_2 scopeUpdate = composer.t();
        // When composer.t() returns null, nothing is stored. Otherwise its d field receives a
        // PageComposableLambda carrying every argument, with resultModifier in the modifier slot
        // and the original changed and changed1.
        if (scopeUpdate != null) {
            scopeUpdate.d = new PageComposableLambda(pdf, session, tool, pen, selectedId, dark, highlights,
                    selectionExtent, onSelect, onTap, onPlaceText, onEditText, onPageTap, onDragMove, linkRects,
                    annotationRects, resultModifier, changed, changed1);
        }
    }

    /**
     * Unboxes through Number, so any numeric box works; a null value throws NullPointerException
     * and a non-number throws ClassCastException.
     */
    public static final int readInt(M.c0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns screen-space bounds without rotation, or null for types other than image, text, ink and
     * rect. Images are stored by center, text by top-left corner, ink as strokes of points, and rects as a RectF.
     */
    public static final RectF shapeBounds(PdfViewer pdf, Annotation ann) {
        RectF rect;
        if (ann instanceof ImageAnnotation) {
            ImageAnnotation image = (ImageAnnotation) ann;
            // Example: center (100, 50) with width 40 and height 20 gives left 80, top 40, right
            // 120 and bottom 60 before conversion.
            float halfWidth = image.width / 2.0F;
            float centerX = image.centerX;
            float halfHeight = image.height / 2.0F;
            float centerY = image.centerY;
            rect = new RectF(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
        } else if (ann instanceof TextAnnotation) {
            TextAnnotation text = (TextAnnotation) ann;
            float width = text.width;
            float x = text.x;
            float height = text.height;
            float y = text.y;
            // Example: at (5, 5) with width 30 and height 10, the box spans to (35, 15).
            rect = new RectF(x, y, width + x, height + y);
        } else if (ann instanceof InkAnnotation) {
            // Ink spans the box around all its strokes' points (x, y pairs).
            rect = null;
            // Each stroke is cast to float[], and the loop stops before an unpaired last value.
            // The first point seeds the rect, so union grows it from a real point and never from a
            // (0, 0) box.
            for (Object stroke : ((InkAnnotation) ann).strokes) {
                float[] points = (float[]) stroke;
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (rect == null) rect = new RectF(points[i], points[i + 1], points[i], points[i + 1]);
                    rect.union(points[i], points[i + 1]);
                }
            }
            if (rect == null) {
                return null;
            }
        } else {
            if (!(ann instanceof RectAnnotation)) {
                return null;
            }

            // The stored RectF itself is used here, not a copy; the code below only reads it.
            rect = ((RectAnnotation) ann).rect;
        }

        // Both corners go through pdf.toOffset on the annotation's page. The new rect takes left
        // and top from the two parts of the first long, and right and bottom from the second.
        long topLeft = pdf.toOffset(rect.left, rect.top, ann.getPage());
        long bottomRight = pdf.toOffset(rect.right, rect.bottom, ann.getPage());
        return new RectF(e0.c_2.e(topLeft), e0.c_2.f(topLeft), e0.c_2.e(bottomRight), e0.c_2.f(bottomRight));
    }

    public static final K1.h_2 selectionExtent(PdfViewer pdf) {
        TextSelection selection = pdf.getSelection();
        // Returns null when there is no selection or it yields no rects. Otherwise the extent runs
        // from the left-bottom corner of the rect chosen by L1.l_2.D0 to the right-bottom corner
        // of the rect chosen by L1.l_2.K0, both mapped on the selection's page.
        if (selection == null) {
            return null;
        }

        List rects = pdf.getSelectedTextRects();
        if (rects.isEmpty()) {
            return null;
        }

        float left = ((RectF) L1.l_2.D0(rects)).left;
        float bottom = ((RectF) L1.l_2.D0(rects)).bottom;
        int page = selection.page;
        long start = pdf.toOffset(left, bottom, page);
        long end = pdf.toOffset(((RectF) L1.l_2.K0(rects)).right, ((RectF) L1.l_2.K0(rects)).bottom, page);
        return new K1.h_2(new e0.c_2(start), new e0.c_2(end));
    }

    public static final Annotation hitTest(PdfViewer pdf, EditorState session, float touchSlop, long pdfPoint) {
        // Only overlays on pages from range.b through range.i, inclusive, are tested.
        d2.b_2 range = (d2.b_2) (Object) pdf.getVisiblePageRange();
        List overlays = session.getOverlays();
        Iterator iterator = new L1.C_2(overlays).iterator();
        Annotation ann;
        // Walk the overlays from topmost to bottommost.
        while (true) {
            ListIterator listIterator = (ListIterator) ((L1.B_2) iterator).i;
            if (!listIterator.hasPrevious()) {
                return null;
            }

            ann = (Annotation) listIterator.previous();
            int firstPage = range.b;
            int page = ann.getPage();
            if (firstPage > page || page > range.i) {
                continue;
            }

            RectF bounds = shapeBounds(pdf, ann);
            // Shapes without bounds (ink with no points) are never hit here.
            if (bounds == null) {
                continue;
            }

            // center comes from the bounds, so the test is centred on the shape's box. Only image
            // and text rotation is applied; other types use 0.
            long center = V.a_2.f(bounds.centerX(), bounds.centerY());
            double angle = Math.toRadians(-(double) (ann instanceof ImageAnnotation ? ((ImageAnnotation) ann).rotation
                    : ann instanceof TextAnnotation ? ((TextAnnotation) ann).rotation : 0.0F));
            // Rotate the point into the annotation's unrotated frame.
            long local = e0.c_2.h(pdfPoint, center);
            // With rotation 90 the angle is -π/2, so cos is 0 and sin is -1: lx becomes the second
            // component of local, and ly becomes the negative of the first.
            float lx = (float) (Math.cos(angle) * e0.c_2.e(local) - Math.sin(angle) * e0.c_2.f(local));
            float ly = (float) (Math.cos(angle) * e0.c_2.f(local) + Math.sin(angle) * e0.c_2.e(local));
            // The hit box is half the bounds plus touchSlop on each side, so a 100 by 40 box with
            // slop 11 accepts |lx| up to 61 and |ly| up to 31. The first match ends the walk, so
            // the topmost overlapping annotation wins.
            if (Math.abs(lx) <= bounds.width() / 2.0F + touchSlop
                    && Math.abs(ly) <= bounds.height() / 2.0F + touchSlop) {
                break;
            }
        }

        return ann;
    }

    public static final Annotation transformShape(Annotation ann, float scale, float rotation, long delta) {
        Annotation result = ann;
        if (ann instanceof ImageAnnotation) {
            ImageAnnotation image = (ImageAnnotation) ann;
            float width = image.width;
            // ratio is the new width over the old width, and the height is multiplied by the same
            // ratio, so the image keeps its aspect. rotation is added, and the center moves by
            // delta.
            float ratio = V.c_2.z(width * scale, 8.0F, 2000.0F) / width;
            float newHeight = image.height * ratio;
            float newRotation = image.rotation + rotation;
            result = ImageAnnotation.copy(image, 0, e0.c_2.e(delta) + image.centerX,
                    e0.c_2.f(delta) + image.centerY, width * ratio, newHeight, newRotation, 0L, 387);
        } else if (ann instanceof TextAnnotation) {
            TextAnnotation text = (TextAnnotation) ann;
            float fontSize = text.size;
            float newFontSize = V.c_2.z(fontSize * scale, 4.0F, 200.0F);
            // The text box is rescaled around its old center. For example, x 0, y 0, width 100,
            // height 20 and ratio 2 give center (50, 10), a new size of 200 by 40, and a new
            // corner at (-50, -10) before delta is added.
            float ratio = newFontSize / fontSize;
            float width = text.width;
            float centerX = width / 2.0F + text.x;
            float height = text.height;
            float centerY = height / 2.0F + text.y;
            float newWidth = width * ratio;
            float newHeight = height * ratio;
            result = TextAnnotation.copy(text, 0, null, e0.c_2.e(delta) + (centerX - newWidth / 2.0F),
                    e0.c_2.f(delta) + (centerY - newHeight / 2.0F), newFontSize, 0, text.rotation + rotation,
                    newWidth, newHeight, 547);
        } else if (ann instanceof RectAnnotation) {
            RectAnnotation rectAnnotation = (RectAnnotation) ann;
            RectF original = rectAnnotation.rect;
            // Rects scale by scale directly around their center, with no bound applied and no
            // rotation. A 20 by 10 rect at scale 2 becomes 40 by 20 about the same center, then
            // moves by delta.
            long center = V.a_2.f(original.centerX(), original.centerY());
            float halfWidth = original.width() / 2.0F * scale;
            float halfHeight = original.height() / 2.0F * scale;
            float left = e0.c_2.e(delta) + (e0.c_2.e(center) - halfWidth);
            float top = e0.c_2.f(delta) + (e0.c_2.f(center) - halfHeight);
            float right = e0.c_2.e(delta) + (e0.c_2.e(center) + halfWidth);
            float bottom = e0.c_2.f(delta) + (e0.c_2.f(center) + halfHeight);
            result = RectAnnotation.copy(rectAnnotation, 0, new RectF(left, top, right, bottom), 29);
        } else if (!(ann instanceof InkAnnotation)) {
            throw new K1.d_2();
        }

        return result;
    }

    public static final void drawSelectionFrame(h0.d_2 drawScope, float left, float top, float width, float height,
            float touch) {
        // The outline uses one fixed colour and a width-2 stroke dashed 10 on, 6 off.
        long color = f0.N_2.d(4281032588L);
        long topLeft = V.a_2.f(left, top);
        long size = V.a_2.i(width, height);
        float[] intervals = {10.0F, 6.0F};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        f0.k_2 dash = new f0.k_2(effect);
        h0.d_2.o0(drawScope, color, topLeft, size, 0.0F, new h0.h_2(2.0F, 0.0F, 0, 0, dash, 14), 0, 104);
        // Each of the four corners gets two circles of radius touch * 0.7 (7.7 when touch is 11):
        // one drawn with f0.v_2.c and no style, then one in the frame colour with a width-2.5
        // h0.h_2 style.
        e0.c_2[] corners = new e0.c_2[4];
        corners[0] = new e0.c_2(V.a_2.f(left, top));
        float right = left + width;
        corners[1] = new e0.c_2(V.a_2.f(right, top));
        float bottom = top + height;
        corners[2] = new e0.c_2(V.a_2.f(right, bottom));
        corners[3] = new e0.c_2(V.a_2.f(left, bottom));
        for (e0.c_2 corner : (List<e0.c_2>) L1.m_2.q0(corners)) {
            long position = corner.a;
            float radius = touch * 0.7F;
            h0.d_2.m(drawScope, f0.v_2.c, radius, position, null, 120);
            h0.d_2.m(drawScope, color, radius, position, new h0.h_2(2.5F, 0.0F, 0, 0, null, 30), 104);
        }

        // Rotation handle above the top edge.
        float centerX = width / 2 + left;
        // The handle sits 3 * touch above the top edge (33 when touch is 11). A width-2 line joins
        // it to the top center, and it gets the same two circles as the corners.
        long handle = V.a_2.f(centerX, top - 3 * touch);
        h0.d_2.C(drawScope, color, V.a_2.f(centerX, top), handle, 2.0F, 0, 496);
        float radius = touch * 0.7F;
        h0.d_2.m(drawScope, f0.v_2.c, radius, handle, null, 120);
        h0.d_2.m(drawScope, color, radius, handle, new h0.h_2(2.5F, 0.0F, 0, 0, null, 30), 104);
    }

    public static final void drawPolyline(h0.d_2 drawScope, float[] pts, float ox, float oy, float scale,
            float width, int color) {
        // pts holds x, y pairs; fewer than two values draws nothing.
        if (pts.length < 2) {
            return;
        }

        f0.j_2 path = f0.N_2.h();
        // Each point is multiplied by scale and then shifted by ox, oy.
        path.a.moveTo(pts[0] * scale + ox, pts[1] * scale + oy);
        if (pts.length == 2) {
            // A single point still gets a visible dot.
            path.d(pts[0] * scale + ox + 0.5F, pts[1] * scale + oy);
        }

        // Starts at the second pair; the k < length - 1 test drops an unpaired last value, so 5
        // values draw only the pairs 0-1 and 2-3.
        for (int k = 2; k < pts.length - 1; k += 2) {
            path.d(pts[k] * scale + ox, pts[k + 1] * scale + oy);
        }

        // The stroke width is multiplied by scale as well, so it keeps the same proportion to the
        // scaled points.
        h0.d_2.D(drawScope, path, f0.N_2.c(color), new h0.h_2(width * scale, 0.0F, 1, 1, null, 18), 52);
    }
}
