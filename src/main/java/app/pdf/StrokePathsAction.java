/*
 * Strokes a list of polylines onto a PDF content stream using one ink style, with optional stroke
 * transparency. Each float array is one path of x, y pairs and is stroked on its own, so paths are
 * not joined to each other.
 */
package app.pdf;

import android.graphics.Color;

import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;

import app.pdf.ui.InkAnnotation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public final class StrokePathsAction implements Function1 {
    public final float alpha;
    public final InkAnnotation style;
    public final ArrayList paths;

    public StrokePathsAction(float alpha, InkAnnotation style, ArrayList paths) {
        this.alpha = alpha;
        this.style = style;
        this.paths = paths;
    }

    @Override
    public final Object invoke(Object p) { try {
        PDPageContentStream cs = (PDPageContentStream) p;
        Y1.j_2.e("cs", cs);
        float a = this.alpha;
        // A graphics state is set only when alpha is below 1; otherwise the stream's current
        // stroking alpha stays in effect.
        if (a < 1.0f) {
            PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
            gs.setStrokingAlphaConstant(a);
            cs.setGraphicsStateParameters(gs);
        }
        InkAnnotation style = this.style;
        float red = Color.red(style.color) / 255.0f;
        int color = style.color;
        cs.setStrokingColor(new PDColor(new float[]{red, Color.green(color) / 255.0f, Color.blue(color) / 255.0f}, PDDeviceRGB.INSTANCE));
        cs.setLineWidth(style.width);
        // Value 1 selects round caps and joins, so a one-point path with its tiny segment shows as
        // a round dot.
        cs.setLineCapStyle(1);
        cs.setLineJoinStyle(1);
        Iterator it = this.paths.iterator();
        while (it.hasNext()) {
            // Each array needs at least two values; an odd trailing value is ignored because the
            // loop needs both coordinates.
            float[] pts = (float[]) it.next();
            cs.moveTo(pts[0], pts[1]);
            // A single point gets a tiny segment so it is still drawn
            if (pts.length == 2) {
                cs.lineTo(pts[0] + 0.01f, pts[1]);
            }
            for (int i = 2; i + 1 < pts.length; i += 2) {
                cs.lineTo(pts[i], pts[i + 1]);
            }
            // Stroking inside the loop ends each path, so the next moveTo starts a separate path.
            cs.stroke();
        }
        return Unit.INSTANCE;
    } catch (java.io.IOException e) { throw rethrow(e); } }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
