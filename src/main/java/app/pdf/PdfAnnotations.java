/*
 * Turns the editor's items into pdfbox page content or markup annotations and saves the edited
 * PDF. writeEditedPdf loads the file, lets saveHook fill the form, then handles each item on an
 * existing page. Ink and rectangle items can go to addAnnotation; every other item is drawn
 * through one appended content stream, using drawText, fillRect or frame. All positions pass
 * through PageBox.toPdfSpace, and frame/toPdf first turn them about the item's centre. Items are
 * drawn before page rotations change and before pages are deleted, so every item index and mapping
 * refers to the document as loaded.
 */
package app.pdf;

import android.graphics.Color;
import android.graphics.RectF;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.blend.BlendMode;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.pdf.ui.Annotation;
import app.pdf.ui.ImageAnnotation;
import app.pdf.ui.InkAnnotation;
import app.pdf.ui.RectAnnotation;
import app.pdf.ui.TextAnnotation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Page geometry for the pdfbox page and annotation work, and the writer of the edited PDF. */
public final class PdfAnnotations {
    /** The form-filling step that saving runs on the document (PdfViewModel sets a PdfFormFiller). */
    public static Function3 saveHook;

    private PdfAnnotations() {
    }

    /** The page's visible box (the crop box, which pdfbox clips to the media box) and its /Rotate. */
    public static PageBox getPageBox(PDPage page) {
        PDRectangle box = page.getCropBox();
        return new PageBox(box.getLowerLeftX(), box.getLowerLeftY(), box.getUpperRightX(), box.getUpperRightY(), page.getRotation());
    }

    /**
     * Writes the PDF of file with the edits to out: form values (through saveHook), the editor's items
     * (coordinates in points from the top-left of the shown page), page rotations and deleted pages.
     * Images are always drawn into the page; pen, marker and text become PDF annotations when
     * edits.annotations is set, else they are drawn into the page too. onText is told of every text item.
     */
    public static void writeEditedPdf(File file, String password, OutputStream out, PdfEdits edits, Function2 onText) throws IOException {
        // The document is closed here whether saving succeeds or throws.
        try (PDDocument doc = PdfPageTools.INSTANCE.loadDocument(file, password)) {
            // The hook runs only when there is something to write or flattening is asked for, so
            // an untouched form is not handled at all.
            if (saveHook != null && (!edits.formValues.isEmpty() || edits.flattenForm)) {
                saveHook.invoke(doc, edits.formValues, edits.flattenForm);
            }
            // The font is loaded on the first text item and reused for every later one; it stays
            // null when there is no text.
            PDFont font = null;
            int count = doc.getNumberOfPages();
            for (Object item : edits.items) {
                Annotation annotation = (Annotation) item;
                int index = annotation.getPage();
                // An item whose page is out of range is skipped, for example page 5 of a 3-page
                // file.
                if (index < 0 || index >= count) {
                    continue;
                }
                PDPage page = doc.getPage(index);
                // The box is read per item because each page can have its own crop box and
                // rotation.
                PageBox box = getPageBox(page);
                // Only ink and rectangle items reach addAnnotation, and only when
                // edits.annotations is set; images and text items always fall through and are
                // drawn into the content stream.
                boolean asAnnotation = edits.annotations && !(annotation instanceof ImageAnnotation);
                if (asAnnotation && !(annotation instanceof TextAnnotation)) {
                    addAnnotation(doc, page, box, annotation);
                    continue;
                }
                if (annotation instanceof TextAnnotation && font == null) {
                    font = loadFont(doc);
                }
                // APPEND adds after the existing content; the two true flags compress the stream
                // and reset the graphics state, so earlier page transforms do not shift the new
                // drawing.
                try (PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    if (annotation instanceof ImageAnnotation) {
                        ImageAnnotation image = (ImageAnnotation) annotation;
                        // The frame's origin is the image's lower-left corner on screen, with axes
                        // as long as its width and height. For centre (100,200) at 40 by 20 this
                        // gives origin (80,210); the unit square that drawImage fills then spans x
                        // 80..120 and y 190..210.
                        cs.drawImage(PdfPageTools.INSTANCE.createImageXObject(doc, image.bitmap),
                                frame(box, image.centerX, image.centerY, image.rotation, image.centerX - image.width / 2, image.centerY + image.height / 2, image.width, image.height));
                    } else if (annotation instanceof InkAnnotation) {
                        InkAnnotation ink = (InkAnnotation) annotation;
                        // The ink colour's alpha becomes a fraction, e.g. 0x80 gives about 0.502,
                        // and the strokes are already mapped to PDF space.
                        new StrokePathsAction(Color.alpha(ink.color) / 255f, ink, toPdfStrokes(box, ink.strokes)).invoke(cs);
                    } else if (annotation instanceof RectAnnotation) {
                        fillRect(cs, box, (RectAnnotation) annotation);
                    } else if (annotation instanceof TextAnnotation) {
                        if (onText != null) {
                            onText.invoke(annotation, ((TextAnnotation) annotation).size);
                        }
                        drawText(cs, box, font, (TextAnnotation) annotation);
                    }
                }
            }
            for (Object entry : edits.rotations.entrySet()) {
                Map.Entry rotation = (Map.Entry) entry;
                int index = ((Number) rotation.getKey()).intValue();
                if (index >= 0 && index < count) {
                    PDPage page = doc.getPage(index);
                    // Java's % keeps the sign, hence the second +360 and %. For example, 90 turned
                    // by -180 gives -90, then 270.
                    page.setRotation((((page.getRotation() + ((Number) rotation.getValue()).intValue()) % 360) + 360) % 360);
                }
            }
            // The TreeSet drops duplicates and sorts the indices. Going from the highest down, a
            // removal never shifts a page that is still to be removed: {0, 2} removes 2 first,
            // then 0.
            for (Object index : new TreeSet(edits.deleted).descendingSet()) {
                int i = ((Number) index).intValue();
                if (i >= 0 && i < doc.getNumberOfPages()) {
                    doc.removePage(i);
                }
            }
            if (doc.isEncrypted()) { // written again under the password it was opened with
                // Both the owner and the user password become the one the file was opened with,
                // and the current access permissions are kept.
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, doc.getCurrentAccessPermission());
                // The new encryption keeps the original key length.
                policy.setEncryptionKeyLength(doc.getEncryption().getLength());
                doc.protect(policy);
            }
            doc.save(out);
        }
    }

    /** Draws the lines of a text item (top-left x,y, rotated about its centre) with font. */
    public static void drawText(PDPageContentStream cs, PageBox box, PDFont font, TextAnnotation text) throws IOException {
        cs.setNonStrokingColor(color(text.color));
        // The centre of the text box is the pivot for rotation.
        float cx = text.x + text.width / 2, cy = text.y + text.height / 2;
        // The descriptor's ascent is in thousandths of an em, so 900 at size 12 gives 10.8;
        // without it, 0.8 × size is used.
        float ascent = font.getFontDescriptor() != null && font.getFontDescriptor().getAscent() > 0
                ? font.getFontDescriptor().getAscent() / 1000f * text.size : 0.8f * text.size;
        // Each line is its own text object. String.split drops trailing empty strings, so blank
        // lines at the end are not drawn.
        String[] lines = text.text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            cs.beginText();
            cs.setFont(font, text.size);
            // Line i's baseline lies at y + ascent + i × 1.2 × size; for size 10 and ascent 8 that
            // is y+8, y+20, y+32. The unit axes leave glyph size to setFont.
            cs.setTextMatrix(frame(box, cx, cy, text.rotation, text.x, text.y + ascent + i * text.size * 1.2f, 1f, 1f));
            cs.showText(lines[i]);
            cs.endText();
        }
    }

    /** Grows bounds to hold (x, y) on both axes (RectF.union(x, y) moves one edge per axis only). */
    private static void include(RectF bounds, float x, float y) {
        bounds.set(Math.min(bounds.left, x), Math.min(bounds.top, y), Math.max(bounds.right, x), Math.max(bounds.bottom, y));
    }

    /** Pen strokes as Ink, highlights as Highlight annotations of the page, with their appearance. */
    private static void addAnnotation(PDDocument doc, PDPage page, PageBox box, Annotation annotation) throws IOException {
        PDAnnotationMarkup markup;
        RectF bounds = new RectF();
        if (annotation instanceof InkAnnotation) {
            InkAnnotation ink = (InkAnnotation) annotation;
            ArrayList strokes = toPdfStrokes(box, ink.strokes);
            float[][] inkList = (float[][]) strokes.toArray(new float[0][]);
            // The bounds start inverted, so the first included point sets all four edges.
            bounds.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            for (float[] stroke : inkList) {
                // Each stroke is read as x,y pairs; a trailing odd value is ignored.
                for (int i = 0; i + 1 < stroke.length; i += 2) {
                    include(bounds, stroke[i], stroke[i + 1]);
                }
            }
            // A negative inset grows each side by the pen width: points spanning 10..50 give
            // 8..52.
            bounds.inset(-ink.width, -ink.width);
            markup = new PDAnnotationMarkup();
            // The Ink subtype is written straight into the COS dictionary of a generic markup
            // annotation.
            markup.getCOSObject().setName(com.tom_roush.pdfbox.cos.COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_INK);
            markup.setInkList(inkList);
            com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary border = new com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary();
            border.setWidth(ink.width);
            markup.setBorderStyle(border);
            markup.setColor(color(ink.color));
        } else {
            RectAnnotation rect = (RectAnnotation) annotation;
            float[] quad = toPdfQuad(box, rect.rect);
            bounds.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            for (int i = 0; i < 8; i += 2) {
                include(bounds, quad[i], quad[i + 1]);
            }
            PDAnnotationTextMarkup highlight = new PDAnnotationTextMarkup(PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT);
            // QuadPoints go upper-left, upper-right, lower-left, lower-right.
            highlight.setQuadPoints(new float[]{quad[6], quad[7], quad[4], quad[5], quad[0], quad[1], quad[2], quad[3]});
            highlight.setColor(color(rect.color));
            markup = highlight;
        }
        // In PDF space y grows upward, so bounds.top holds the lowest y and serves as the
        // rectangle's lower-left corner.
        markup.setRectangle(new PDRectangle(bounds.left, bounds.top, bounds.width(), bounds.height()));
        markup.setPrinted(true);
        // Builds the annotation's appearance stream from its ink list or quad points, colour and
        // border.
        markup.constructAppearances(doc);
        // The list is filled and set back on the page so that the page's /Annots holds the new
        // entry.
        List annotations = page.getAnnotations();
        annotations.add(markup);
        page.setAnnotations(annotations);
    }

    private static void fillRect(PDPageContentStream cs, PageBox box, RectAnnotation rect) throws IOException {
        PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
        // A highlight ignores the colour's alpha; other rectangles use it as a fill opacity.
        if (rect.highlight) {
            // Multiply keeps the page text readable under the marker.
            gs.setBlendMode(BlendMode.MULTIPLY);
        } else {
            gs.setNonStrokingAlphaConstant(Color.alpha(rect.color) / 255f);
        }
        cs.setGraphicsStateParameters(gs);
        cs.setNonStrokingColor(color(rect.color));
        // The path runs through the quad's corners in order and closes back to the first.
        float[] quad = toPdfQuad(box, rect.rect);
        cs.moveTo(quad[0], quad[1]);
        for (int i = 2; i < 8; i += 2) {
            cs.lineTo(quad[i], quad[i + 1]);
        }
        cs.closePath();
        cs.fill();
    }

    /** The corners left-bottom, right-bottom, right-top, left-top of a page-space rect, in PDF space. */
    private static float[] toPdfQuad(PageBox box, RectF r) {
        // The corner order (left-bottom, right-bottom, right-top, left-top) is what fillRect
        // traces and what addAnnotation reorders for QuadPoints.
        float[] a = box.toPdfSpace(r.left, r.bottom), b = box.toPdfSpace(r.right, r.bottom);
        float[] c = box.toPdfSpace(r.right, r.top), d = box.toPdfSpace(r.left, r.top);
        return new float[]{a[0], a[1], b[0], b[1], c[0], c[1], d[0], d[1]};
    }

    private static ArrayList toPdfStrokes(PageBox box, List strokes) {
        ArrayList result = new ArrayList();
        for (Object item : strokes) {
            float[] points = (float[]) item;
            // & ~1 rounds the length down to even, so 7 values give 3 points and a 6-slot array.
            float[] mapped = new float[points.length & ~1];
            for (int i = 0; i + 1 < points.length; i += 2) {
                float[] p = box.toPdfSpace(points[i], points[i + 1]);
                mapped[i] = p[0];
                mapped[i + 1] = p[1];
            }
            result.add(mapped);
        }
        return result;
    }

    /**
     * The PDF matrix of a frame whose origin is page point (ox, oy), whose x axis runs right for sx
     * and y axis up for sy points, turned by degrees (clockwise on screen) about (cx, cy).
     */
    private static Matrix frame(PageBox box, float cx, float cy, float degrees, float ox, float oy, float sx, float sy) {
        // Three mapped points (the origin and the ends of the two axes) fix the whole affine
        // frame, including page rotation and mirroring.
        float[] o = toPdf(box, cx, cy, degrees, ox, oy);
        float[] x = toPdf(box, cx, cy, degrees, ox + sx, oy);
        float[] y = toPdf(box, cx, cy, degrees, ox, oy - sy);
        // Matrix(a, b, c, d, e, f) sends the unit x axis to (a, b), the unit y axis to (c, d) and
        // the origin to (e, f).
        return new Matrix(x[0] - o[0], x[1] - o[1], y[0] - o[0], y[1] - o[1], o[0], o[1]);
    }

    private static float[] toPdf(PageBox box, float cx, float cy, float degrees, float px, float py) {
        double a = Math.toRadians(degrees);
        float dx = px - cx, dy = py - cy;
        // The turn is made in y-down page space, so positive degrees run clockwise on screen: at
        // 90°, a point 10 right of the centre moves to 10 below it.
        return box.toPdfSpace(cx + (float) (dx * Math.cos(a) - dy * Math.sin(a)), cy + (float) (dx * Math.sin(a) + dy * Math.cos(a)));
    }

    private static PDColor color(int argb) {
        // Only red, green and blue are kept; the alpha is handled by the callers.
        return new PDColor(new float[]{Color.red(argb) / 255f, Color.green(argb) / 255f, Color.blue(argb) / 255f}, PDDeviceRGB.INSTANCE);
    }

    /** The first system font of PdfFormFiller.fontPaths that loads, else Helvetica. */
    private static PDFont loadFont(PDDocument doc) {
        // Paths are tried in list order. A missing file or one that fails to load moves on to the
        // next, and the loaded font is embedded as a subset.
        for (String path : PdfFormFiller.fontPaths) {
            File fontFile = new File(path);
            if (fontFile.exists()) {
                try (FileInputStream stream = new FileInputStream(fontFile)) {
                    return PDType0Font.load(doc, stream, true);
                } catch (IOException ignored) {
                }
            }
        }
        return PDType1Font.HELVETICA;
    }
}
