/*
 * Click action that produces the final image and passes it to the callback together with a name
 * and the chosen ItemKind. Kind 0 rasterises the List of strokes into a new bitmap, scaled by 1800
 * over the horizontal span within bounds 1 and 4. Kind 1 crops the MaskResult held in the same
 * state field via DocumentUtils.cropBitmap. Both clear busyState before calling the callback. Both
 * use a fixed default name when g2.i_2.M0 accepts the entered name.
 */
package app.signature;

import androidx.compose.runtime.MutableState;

import X1.Function0;
import X1.Function3;

import app.docutils.DocumentUtils;
import app.stamp.ItemKind;
import app.stamp.MaskResult;

import e0.Offset;

import Y1.Intrinsics;

import K1.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignatureRenderAction implements Function0 {
    /**
     * Holds a List of Stroke for kind 0 and a MaskResult for kind 1.
     */
    public final MutableState strokesState;
    public final Function3 callback;
    public final int kind;
    public final MutableState busyState;
    public final MutableState nameState;
    public final MutableState typeState;

    /**
     * Parameter order selects the mode: states first gives kind 0 (strokes), and callback first
     * below gives kind 1 (mask).
     */
    public SignatureRenderAction(MutableState strokesState, Function3 callback, MutableState busyState, MutableState nameState, MutableState typeState) {
        this.kind = 0;
        this.strokesState = strokesState;
        this.callback = callback;
        this.busyState = busyState;
        this.nameState = nameState;
        this.typeState = typeState;
    }

    public SignatureRenderAction(Function3 callback, MutableState maskState, MutableState busyState, MutableState nameState, MutableState typeState) {
        this.kind = 1;
        this.callback = callback;
        this.strokesState = maskState;
        this.busyState = busyState;
        this.nameState = nameState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return renderStrokes();
            default:
                return renderMask();
        }
    }

    private final Object renderStrokes() {
        List strokes = (List) this.strokesState.getValue();
        float minX = Float.MAX_VALUE;
        float maxX = 0.0f;
        float maxY = 0.0f;
        float minY = Float.MAX_VALUE;
        // The bounding box covers every point widened by that point's pressure value, so thick
        // strokes are not cut off at the edges. pressures is indexed in step with points.
        for (Stroke stroke : (List<Stroke>) strokes) {
            Iterator iterator = stroke.points.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                long packed = ((Offset) iterator.next()).a;
                Object pressure = stroke.pressures.get(index);
                Intrinsics.d("get(...)", pressure);
                float margin = ((Number) pressure).floatValue();
                minX = Math.min(minX, Offset.e(packed) - margin);
                minY = Math.min(minY, Offset.f(packed) - margin);
                maxX = Math.max(maxX, Offset.e(packed) + margin);
                maxY = Math.max(maxY, Offset.f(packed) + margin);
                index++;
            }
        }
        float spanX = maxX - minX;
        // The scale aims for a width of about 1800 pixels. A span of 600 gives 3.0, which lies
        // inside the bounds 1 and 4 passed to V.c_2.z.
        float scale = V.c_2.z(1800 / Math.max(1.0f, spanX), 1.0f, 4.0f);
        // There are 16 units of padding on each side. With spans of 600 by 200 and scale 3, the
        // sizes are 632 × 3 and 232 × 3 before a2.a_2.b0, each kept at no less than 8.
        float padding = 2 * 16.0f;
        int width = Math.max(8, a2.a_2.b0((spanX + padding) * scale));
        int height = Math.max(8, a2.a_2.b0((maxY - minY + padding) * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.d("createBitmap(...)", bitmap);
        Canvas canvas = new Canvas(bitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Round caps and joins hide the seams between the
        // separate line segments drawn below.
        Paint paint = new Paint(1);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        for (Stroke stroke : (List<Stroke>) strokes) {
            paint.setColor(stroke.color);
            ArrayList points = stroke.points;
            int size = points.size();
            // Segments join consecutive points, so a stroke with a single point draws nothing.
            for (int i = 1; i < size; i++) {
                int previous = i - 1;
                ArrayList pressures = stroke.pressures;
                float previousPressure = ((Number) pressures.get(previous)).floatValue();
                Object pressure = pressures.get(i);
                Intrinsics.d("get(...)", pressure);
                // Each segment's width is the mean of its two end pressures, times the scale.
                paint.setStrokeWidth((((Number) pressure).floatValue() + previousPressure) / 2 * scale);
                // Points are shifted so the padded box starts at 0, then scaled by the same factor
                // used for the bitmap size.
                canvas.drawLine((Offset.e(((Offset) points.get(previous)).a) - minX + 16.0f) * scale, (Offset.f(((Offset) points.get(previous)).a) - minY + 16.0f) * scale, (Offset.e(((Offset) points.get(i)).a) - minX + 16.0f) * scale, (Offset.f(((Offset) points.get(i)).a) - minY + 16.0f) * scale, paint);
            }
        }
        // Busy is cleared before the callback runs, so the callback sees the idle state.
        this.busyState.setValue(Boolean.FALSE);
        String name = (String) this.nameState.getValue();
        // A fixed default name replaces the entered one when g2.i_2.M0 returns true for it.
        if (g2.i_2.M0(name)) {
            name = "Подпись";
        }
        ItemKind itemKind = (ItemKind) this.typeState.getValue();
        this.callback.invoke(bitmap, name, itemKind);
        return Unit.INSTANCE;
    }

    private final Object renderMask() {
        MaskResult maskResult = (MaskResult) this.strokesState.getValue();
        // With no MaskResult the click does nothing, and busyState keeps its current value.
        if (maskResult != null) {
            // The MaskResult is cropped by DocumentUtils.cropBitmap with a factor of 0.04.
            Bitmap bitmap = DocumentUtils.cropBitmap(maskResult, 0.04f);
            this.busyState.setValue(Boolean.FALSE);
            String name = (String) this.nameState.getValue();
            if (g2.i_2.M0(name)) {
                // STAMP gets a different default name from every other ItemKind.
                name = ((ItemKind) this.typeState.getValue()) == ItemKind.STAMP ? "Печать" : "Подпись";
            }
            ItemKind itemKind = (ItemKind) this.typeState.getValue();
            Function3 callback = this.callback;
            callback.invoke(bitmap, name, itemKind);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
