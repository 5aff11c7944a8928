/*
 * Draws the crop editor onto a canvas: the rotated page image fitted into the crop area, a dimmed
 * surround, the outline of the four selected corners, handles on corners and edges, and a
 * magnifier lens while a corner is selected. calculateCropRect turns the area size, inset and
 * layoutState into one rectangle and scale, used by both the image and the corner offsets, so the
 * outline stays aligned with the picture. Outline and handles take accentColor when the corners
 * form a convex Quad and highlightColor otherwise. selectedHandle numbers corners 0–3 and edge
 * midpoints 4–7.
 */
package app.scan;

import android.graphics.Path;
import android.graphics.RectF;

import detect.Point;
import detect.Quad;

import java.util.ArrayList;

public final class CropOverlay implements X1.c_2 {
    public final f0.g_2 bitmap;
    public final int rotation;
    /**
     * Eight floats read as four corner pairs at indices 0–7, in the order the outline is drawn.
     */
    public final float[] corners;
    public final float areaWidth;
    public final float areaHeight;
    public final float inset;
    public final M.c0_2 layoutState;
    public final M.g0_2 selectedHandle;

    public CropOverlay(f0.g_2 bitmap, int rotation, float[] corners, float areaWidth, float areaHeight, float inset, M.c0_2 layoutState, M.g0_2 selectedHandle) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.corners = corners;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
        this.inset = inset;
        this.layoutState = layoutState;
        this.selectedHandle = selectedHandle;
    }

    @Override
    public final Object e(Object obj) {
        h0.d_2 drawable = (h0.d_2) obj;
        Y1.j_2.e("$this$Canvas", drawable);
        // The image is centred on the crop rect at left + width / 2 and top + height / 2. For
        // example, a rect at left 20 with width 300 gives a horizontal centre of 170.
        CropTransform cropRect = PageEditorKt.calculateCropRect(this.areaWidth, this.areaHeight, this.inset, this.layoutState);
        float two = 2;
        float width = cropRect.width;
        float left = cropRect.left;
        float centerX = width / two + left;
        float height = cropRect.height;
        float top = cropRect.top;
        float centerY = height / two + top;
        f0.g_2 bitmap = this.bitmap;
        int rotation = this.rotation;
        PageEditorKt.drawRotatedBitmap(drawable, bitmap, rotation, centerX, centerY, cropRect.scale);
        ArrayList arrayList = new ArrayList(4);
        float[] corners = this.corners;
        for (int index = 0; index < 4; index++) {
            // Each corner is mapped to canvas space once here. Every later shape, handle and the
            // lens reuses these four offsets.
            arrayList.add(new e0.c_2(cropRect.toCanvasOffset(corners, index)));
        }
        Y1.j_2.e("a", corners);
        Quad quad = new Quad(new Point(corners[0], corners[1]), new Point(corners[2], corners[3]), new Point(corners[4], corners[5]), new Point(corners[6], corners[7]));
        long color = quad.isConvex() ? PageEditorKt.accentColor : PageEditorKt.highlightColor;
        // Dim everything outside the quad (even-odd fill of the crop rect plus the quad)
        f0.j_2 dimPath = f0.N_2.h();
        dimPath.g(1);
        f0.M_2.a(dimPath, new e0.d_2(left, top, width + left, height + top));
        f0.j_2 quadPath = PageEditorKt.createPolygonPath(arrayList);
        float offsetX = e0.c_2.e(0L);
        float offsetY = e0.c_2.f(0L);
        // The quad is appended to the rect inside the same path object, so the fill rule set above
        // leaves the inside of the quad undimmed.
        dimPath.a.addPath(quadPath.a, offsetX, offsetY);
        h0.d_2.D(drawable, dimPath, f0.N_2.d(2348810240L), null, 60);
        h0.d_2.D(drawable, PageEditorKt.createPolygonPath(arrayList), color, new h0.h_2(drawable.L(two), 0.0F, 0, 0, null, 30), 52);
        float halfHandle = drawable.L(12);
        M.g0_2 selectedHandle = this.selectedHandle;
        // Edge handles at the midpoints of edges long enough to hold them
        for (int edge = 0; edge < 4; edge++) {
            long start = ((e0.c_2) arrayList.get(edge)).a;
            long end = ((e0.c_2) arrayList.get((edge + 1) % 4)).a;
            long delta = e0.c_2.h(end, start);
            float length = e0.c_2.d(delta);
            // Edges shorter than 4 × halfHandle get no handle. The handle spans halfHandle on
            // either side of the midpoint, 2 × halfHandle in all.
            if (!(length < 4 * halfHandle)) {
                long direction = e0.c_2.b(length, delta);
                long midpoint = e0.c_2.b(2.0F, e0.c_2.i(start, end));
                h0.d_2.C(drawable, f0.N_2.c(1711276032), e0.c_2.h(midpoint, e0.c_2.j(halfHandle, direction)), e0.c_2.i(midpoint, e0.c_2.j(halfHandle, direction)), drawable.L(9), 1, 480);
                // The wide dark stroke is drawn first and the thinner one over it. The top stroke
                // takes the outline colour only when selectedHandle equals edge + 4.
                h0.d_2.C(drawable, selectedHandle.g() == edge + 4 ? color : f0.v_2.c, e0.c_2.h(midpoint, e0.c_2.j(halfHandle, direction)), e0.c_2.i(midpoint, e0.c_2.j(halfHandle, direction)), drawable.L(5), 1, 480);
            }
        }
        // Corner handles
        for (int corner = 0; corner < 4; corner++) {
            // The selected corner is drawn as one larger ring. The others each get a backing disc,
            // a white dot and a coloured ring of the same radius.
            if (selectedHandle.g() == corner) {
                h0.d_2.m(drawable, color, drawable.L(22), ((e0.c_2) arrayList.get(corner)).a, new h0.h_2(drawable.L(two), 0.0F, 0, 0, null, 30), 104);
            } else {
                h0.d_2.m(drawable, f0.N_2.c(1426063360), drawable.L(13), ((e0.c_2) arrayList.get(corner)).a, null, 120);
                long white = f0.v_2.c;
                float dotRadius = 11;
                h0.d_2.m(drawable, white, drawable.L(dotRadius), ((e0.c_2) arrayList.get(corner)).a, null, 120);
                h0.d_2.m(drawable, color, drawable.L(dotRadius), ((e0.c_2) arrayList.get(corner)).a, new h0.h_2(drawable.L(3), 0.0F, 0, 0, null, 30), 104);
            }
        }
        int selected = selectedHandle.g();
        // The lens appears only for corner selections 0–3. An edge selection of 4–7 falls through
        // with nothing more drawn.
        if (selected >= 0 && selected < 4) {
            // Magnifier lens showing the area around the dragged corner
            long anchor = ((e0.c_2) arrayList.get(selectedHandle.g())).a;
            float radius = drawable.L(60);
            float gap = drawable.L(40);
            long lensCenter = V.a_2.f(e0.c_2.e(anchor), e0.c_2.f(anchor) - radius - gap);
            // The lens sits radius + gap above the corner. If its top edge would go above 0, it is
            // placed the same distance below instead.
            if (e0.c_2.f(lensCenter) - radius < 0.0F) {
                lensCenter = V.a_2.f(e0.c_2.e(anchor), e0.c_2.f(anchor) + radius + gap);
            }
            float lensX = e0.c_2.e(lensCenter);
            float minX = radius + 4.0F;
            // The horizontal position is clamped to stay radius + 4 inside the bound taken from
            // drawable.c(). Math.max keeps that upper bound from falling below minX when the space
            // is narrower than the lens.
            long center = V.a_2.f(V.c_2.z(lensX, minX, Math.max(minX, e0.f_2.d(drawable.c()) - radius - 4.0F)), e0.c_2.f(lensCenter));
            f0.j_2 lensPath = f0.N_2.h();
            float ovalLeft = e0.c_2.e(center) - radius;
            float ovalTop = e0.c_2.f(center) - radius;
            float ovalRight = e0.c_2.e(center) + radius;
            float ovalBottom = e0.c_2.f(center) + radius;
            // The RectF inside lensPath is created on first use and reused after that.
            if (lensPath.b == null) {
                lensPath.b = new RectF();
            }
            RectF rectF = lensPath.b;
            Y1.j_2.b(rectF);
            rectF.set(ovalLeft, ovalTop, ovalRight, ovalBottom);
            RectF rectF2 = lensPath.b;
            Y1.j_2.b(rectF2);
            Path.Direction direction = f0.N_2.l(1);
            lensPath.a.addOval(rectF2, direction);
            L0.n_2 outerContext = drawable.X();
            long outerSize = outerContext.l();
            // Each g().e() is paired with g().a() and w(size), using the size read just before.
            // The inner block does this in finally, and the outer one on both the normal and the
            // exception path, so a failure while drawing still runs the matching end calls.
            outerContext.g().e();
            long white;
            try {
                ((L0.n_2) ((A.h0_2) outerContext.b).b).g().m(lensPath, 1);
                long background = PageEditorKt.borderColor;
                long topLeft = e0.c_2.h(center, V.a_2.f(radius, radius));
                float diameter = two * radius;
                // The lens background is a square with side 2 × radius, centred on center.
                h0.d_2.o0(drawable, background, topLeft, V.a_2.i(diameter, diameter), 0.0F, null, 0, 120);
                L0.n_2 innerContext = drawable.X();
                long innerSize = innerContext.l();
                innerContext.g().e();
                try {
                    A.h0_2 transform = (A.h0_2) innerContext.b;
                    // Offsetting by center − 3 × anchor and then scaling by 3 puts the anchor on
                    // center. With anchor 100, 200 and center 100, 60, the offsets are −200 and
                    // −540, and 3 × 100 − 200 = 100 while 3 × 200 − 540 = 60.
                    transform.G(e0.c_2.e(center) - e0.c_2.e(anchor) * 3.0F, e0.c_2.f(center) - e0.c_2.f(anchor) * 3.0F);
                    transform.D(3.0F, 3.0F, 0L);
                    // Redraws the page with the same centre and scale as the main image, so the
                    // lens shows the surroundings of the corner at three times size.
                    PageEditorKt.drawRotatedBitmap(drawable, bitmap, rotation, centerX, centerY, cropRect.scale);
                } finally {
                    innerContext.g().a();
                    innerContext.w(innerSize);
                }
                ArrayList arrayList2 = new ArrayList(L1.n_2.u0(arrayList, 10));
                for (e0.c_2 offset : (ArrayList<e0.c_2>) arrayList) {
                    // Corners use the same factor 3 about anchor as the bitmap above, so the
                    // outline inside the lens lines up with the magnified image.
                    long magnified = e0.c_2.i(center, e0.c_2.j(3.0F, e0.c_2.h(offset.a, anchor)));
                    arrayList2.add(new e0.c_2(magnified));
                }
                h0.d_2.D(drawable, PageEditorKt.createPolygonPath(arrayList2), color, new h0.h_2(drawable.L((float) 1.5), 0.0F, 0, 0, null, 30), 52);
                // A crosshair of two segments, each reaching crossHalf on either side of center,
                // marks the corner position.
                float crossHalf = drawable.L(10);
                white = f0.v_2.c;
                long crossStart = e0.c_2.h(center, V.a_2.f(crossHalf, 0.0F));
                long crossEnd = e0.c_2.i(center, V.a_2.f(crossHalf, 0.0F));
                float lineWidth = 1;
                h0.d_2.C(drawable, white, crossStart, crossEnd, drawable.L(lineWidth), 0, 496);
                h0.d_2.C(drawable, white, e0.c_2.h(center, V.a_2.f(0.0F, crossHalf)), e0.c_2.i(center, V.a_2.f(0.0F, crossHalf)), drawable.L(lineWidth), 0, 496);
            } catch (Throwable th) {
                o.t_2.h(outerContext, outerSize);
                throw th;
            }
            outerContext.g().a();
            outerContext.w(outerSize);
            // The white ring around the lens is drawn after the outer block has ended.
            h0.d_2.m(drawable, white, radius, center, new h0.h_2(drawable.L(3), 0.0F, 0, 0, null, 30), 104);
            return K1.p_2.a;
        }
        return K1.p_2.a;
    }
}
