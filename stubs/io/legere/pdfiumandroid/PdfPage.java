// Stand-in for io.legere.pdfiumandroid (whose native libraries cannot load here): it hands the work
// to pdfbox-android.
package io.legere.pdfiumandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One page. All its coordinates are page points with the origin at the top-left corner of the page
 * as shown: the crop box, turned by the page's /Rotate. Width and height are those of that shown
 * page. Rendering, character boxes and link areas all use this one space.
 */
public final class PdfPage implements Closeable {
    final PdfDocument doc;
    final int index;
    final PDPage page;

    PdfPage(PdfDocument doc, int index, PDPage page) {
        this.doc = doc;
        this.index = index;
        this.page = page;
    }

    /** 0, 90, 180 or 270, clockwise. */
    int rotation() {
        int r = Math.round(page.getRotation() / 90f) * 90 % 360;
        return r < 0 ? r + 360 : r;
    }

    public float getPageWidthPoint() {
        PDRectangle box = page.getCropBox();
        return rotation() % 180 == 0 ? box.getWidth() : box.getHeight();
    }

    public float getPageHeightPoint() {
        PDRectangle box = page.getCropBox();
        return rotation() % 180 == 0 ? box.getHeight() : box.getWidth();
    }

    public PdfTextPage openTextPage() {
        return new PdfTextPage(this);
    }

    /**
     * Draws the page into bitmap. matrix maps page points (see the class comment) to bitmap pixels;
     * drawing is limited to clip (bitmap pixels). canvasColor fills clip first, then
     * pageBackgroundColor the page area (0, transparent, leaves either alone). textMask is not
     * supported and is ignored.
     */
    public void renderPageBitmap(Bitmap bitmap, Matrix matrix, RectF clip, boolean renderAnnot,
                                 boolean textMask, int canvasColor, int pageBackgroundColor) throws IOException {
        Canvas canvas = new Canvas(bitmap);
        if (clip != null) {
            canvas.clipRect(clip);
        }
        if (canvasColor != 0) {
            canvas.drawColor(canvasColor);
        }
        if (matrix != null) {
            canvas.concat(matrix);
        }
        synchronized (doc) {
            if (doc.renderer == null) {
                doc.renderer = new PDFRenderer(doc.document);
            }
            PDFRenderer renderer = doc.renderer;
            renderer.setAnnotationsFilter(annotation -> renderAnnot);
            // pdfbox first fills the page with the paint's colour, then draws with the same paint;
            // scale 1 means it draws in page points, shown orientation, top-left origin.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(pageBackgroundColor);
            renderer.renderPageToGraphics(index, paint, canvas, 1f);
        }
    }

    /** The link annotations of the page that go to a page or a URI. */
    public List<PdfDocument.Link> getPageLinks() throws IOException {
        ArrayList<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            for (PDAnnotation annotation : page.getAnnotations()) {
                if (!(annotation instanceof PDAnnotationLink) || annotation.getRectangle() == null) {
                    continue;
                }
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDAction action = link.getAction();
                String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                PDDestination destination = link.getDestination();
                if (destination == null && action instanceof PDActionGoTo) {
                    destination = ((PDActionGoTo) action).getDestination();
                }
                links.add(new PdfDocument.Link(toPage(annotation.getRectangle()), pageOf(destination), uri));
            }
        }
        return links;
    }

    private Integer pageOf(PDDestination destination) throws IOException {
        if (destination instanceof PDNamedDestination) {
            destination = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
        }
        if (destination instanceof PDPageDestination) {
            int n = ((PDPageDestination) destination).retrievePageNumber();
            return n >= 0 ? n : null;
        }
        return null;
    }

    /** A rectangle in PDF user space (y up) to page points as shown (y down). */
    RectF toPage(PDRectangle r) {
        PDRectangle crop = page.getCropBox();
        float w = crop.getWidth();
        float h = crop.getHeight();
        float[] xs = {r.getLowerLeftX(), r.getUpperRightX()};
        float[] ys = {r.getLowerLeftY(), r.getUpperRightY()};
        RectF out = null;
        for (float x : xs) {
            for (float y : ys) {
                float u = x - crop.getLowerLeftX();
                float v = y - crop.getLowerLeftY();
                float px;
                float py;
                switch (rotation()) {
                    case 90: px = v; py = u; break;
                    case 180: px = w - u; py = v; break;
                    case 270: px = h - v; py = w - u; break;
                    default: px = u; py = h - v; break;
                }
                if (out == null) {
                    out = new RectF(px, py, px, py);
                }
                else {
                    out.union(px, py);
                }
            }
        }
        return out;
    }

    @Override
    public void close() {
        // pdfbox holds no per-page resources
    }
}
