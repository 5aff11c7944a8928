/*
 * A two-argument function reference whose body depends on variant, with receiver as the bound
 * object. Variant 0 renders a text annotation at a given scale into a bitmap sized to its text.
 * Variant 1 computes a boolean from its two arguments and stores it on the receiver. Other
 * variants delegate to x0.u_2.h with the receiver.
 */
package app.documents;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.pdf.ui.TextAnnotation;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RenderFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * The first six arguments go to the function-reference base, and the last one picks the
     * variant.
     */
    public RenderFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                TextAnnotation p02 = (TextAnnotation) p0;
                float fFloatValue = ((Number) p1).floatValue();
                int f2 = 1;
                Y1.j_2.e("p0", p02);
                PdfViewModel pdfViewModel = (PdfViewModel) this.receiver;
                pdfViewModel.getClass();
                Paint paint = new Paint(1);
                float f = p02.size;
                paint.setTextSize(f * fFloatValue);
                paint.setColor(p02.color);
                paint.setTypeface(Typeface.SANS_SERIF);
                List lines = g2.i_2.W0(p02.text, new char[]{'\n'});
                Iterator it = lines.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                float widthRaw = paint.measureText((String) it.next());
                while (it.hasNext()) {
                    widthRaw = Math.max(widthRaw, paint.measureText((String) it.next()));
                }
                // The bitmap is as wide as the widest line, truncated, and at least 1 pixel, so a
                // single empty line still gives a bitmap 1 pixel wide.
                int width2 = (int) widthRaw;
                if (width2 < 1) {
                    width2 = 1;
                }
                float f3 = f * 1.2f * fFloatValue;
                int height = (int) (lines.size() * f3);
                if (height >= 1) {
                    f2 = height;
                }
                Bitmap bmp = null;
                // Skip bitmaps above 40 million pixels
                if ((long) width2 * f2 <= 40000000L) {
                    bmp = Bitmap.createBitmap(width2, f2, Bitmap.Config.ARGB_8888);
                    Y1.j_2.d("createBitmap(...)", bmp);
                    Canvas canvas = new Canvas(bmp);
                    // Starting the baseline at minus the ascent puts the top of the first line at
                    // the bitmap's top edge. Each following line sits one scaled line height
                    // lower.
                    float baseline = -paint.getFontMetrics().ascent;
                    for (String str : (List<String>) lines) {
                        canvas.drawText(str, 0.0f, baseline, paint);
                        baseline += f3;
                    }
                }
                // Null is returned when the pixel cap is exceeded, so callers must handle a
                // missing bitmap.
                return bmp;
            case 1:
                r2.f_2 p03 = (r2.f_2) p0;
                int i = ((Number) p1).intValue();
                Y1.j_2.e("p0", p03);
                v2.g_2 marker = (v2.g_2) this.receiver;
                marker.getClass();
                // The result is true only when p03.j(i) is false and p03.h(i).f() is true. The
                // same value is written to marker.b and returned.
                boolean z = !p03.j(i) && p03.h(i).f();
                marker.b = z;
                return z;
            default:
                d0.b_2 p04 = (d0.b_2) p0;
                e0.d_2 p12 = (e0.d_2) p1;
                return x0.u_2.h((x0.u_2) this.receiver, p04, p12);
        }
    }
}
