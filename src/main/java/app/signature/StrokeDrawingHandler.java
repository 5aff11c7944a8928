/*
 * One-argument callback with two uses chosen by `mode`. Mode 0 draws on a canvas. It draws a guide
 * through `h0.d_2.C`. It then draws the committed strokes plus any selected stroke as segments
 * whose width follows the recorded pressures, and single-point strokes as dots. Any other mode
 * accepts a text value of at most 2000 characters. It stores that value in the first state, puts
 * `V.c_2.d0()` in the second, and sets the third to false.
 */
package app.signature;

import M.c0_2;

import f0.N_2;

import app.scan.ui.AppIconsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class StrokeDrawingHandler implements X1.c_2 {
    public final int mode;
    public final c0_2 strokesState;
    public final c0_2 dateState;
    public final c0_2 selectedState;

    public StrokeDrawingHandler(c0_2 mutableState2, c0_2 mutableState22, c0_2 mutableState23, int mode) {
        this.mode = mode;
        this.strokesState = mutableState2;
        this.dateState = mutableState22;
        this.selectedState = mutableState23;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                h0.d_2 drawScope = (h0.d_2) obj;
                Y1.j_2.e("$this$Canvas", drawScope);
                // Read so that the canvas is redrawn whenever the counter changes
                AppIconsKt.unboxInt(this.dateState);
                // The guide endpoints are (24, 0.7·b) and (d−24, 0.7·b) from the canvas size
                // `drawScope.c()`, with width 2.
                h0.d_2.C(drawScope, N_2.d(4290624957L), V.a_2.f(24.0f, e0.f_2.b(drawScope.c()) * 0.7f), V.a_2.f(e0.f_2.d(drawScope.c()) - 24.0f, e0.f_2.b(drawScope.c()) * 0.7f), 2.0f, 0, 496);
                Stroke selected = (Stroke) this.selectedState.getValue();
                // The selected stroke is added after the committed ones, so it is drawn last; with
                // none selected, an empty list (`L1.u_2.b`) is added.
                Iterable<Stroke> strokesToDraw = (ArrayList<Stroke>) L1.l_2.M0((Collection) this.strokesState.getValue(), selected != null ? AppIconsKt.singletonListOf(selected) : L1.u_2.b);
                for (Stroke stroke : strokesToDraw) {
                    int size = stroke.points.size();
                    for (int i2 = 1; i2 < size; i2++) {
                        // Each segment width is the mean of the pressures at its two points; for
                        // example, 2 and 4 give 3. `points` and `pressures` must have matching
                        // sizes.
                        float strokeWidth = 1.0f * ((((Number) stroke.pressures.get(i2 - 1)).floatValue() + ((Number) stroke.pressures.get(i2)).floatValue()) / 2.0f);
                        int i3 = stroke.color;
                        h0.d_2.C(drawScope, N_2.c(i3), e0.c_2.i(e0.c_2.j(1.0f, ((e0.c_2) stroke.points.get(i2 - 1)).a), 0L), e0.c_2.i(e0.c_2.j(1.0f, ((e0.c_2) stroke.points.get(i2)).a), 0L), strokeWidth, 1, 480);
                    }
                    // A single point is drawn as a dot
                    if (stroke.points.size() == 1) {
                        int i4 = stroke.color;
                        // The dot radius is half the single recorded pressure; for example,
                        // pressure 6 gives radius 3.
                        h0.d_2.m(drawScope, N_2.c(i4), ((Number) stroke.pressures.get(0)).floatValue() * 1.0f / 2, e0.c_2.i(e0.c_2.j(1.0f, ((e0.c_2) stroke.points.get(0)).a), 0L), null, 120);
                    }
                }
                return K1.p_2.a;
            default:
                String it = (String) obj;
                Y1.j_2.e("it", it);
                // Text over 2000 characters is ignored, and none of the three states change.
                if (it.length() <= 2000) {
                    this.strokesState.setValue(it);
                    this.dateState.setValue(V.c_2.d0());
                    this.selectedState.setValue(Boolean.FALSE);
                }
                return K1.p_2.a;
        }
    }
}
