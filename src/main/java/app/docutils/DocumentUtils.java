package app.docutils;

import android.graphics.Bitmap;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import app.stamp.MaskResult;

/** Page-range text of the PDF tools (ExtractPagesJob, SavePdfFile); pixel helpers of the photo-to-stamp steps
 * (PixelAnalysisJob, SignatureMaskJob, SignatureRenderAction). */
public final class DocumentUtils {
    private DocumentUtils() {}

    /** The back arrow of the screens' top bars. */
    public static ImageVector arrowBackIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Box blur of a width×height plane with the given radius (a horizontal then a vertical pass, edges clamped). */
    public static float[] blurMask(float[] src, int width, int height, int radius) {
        float[] tmp = new float[src.length];
        float[] out = new float[src.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int from = Math.max(0, x - radius);
                int to = Math.min(width - 1, x + radius);
                float sum = 0.0f;
                for (int i = from; i <= to; i++) sum += src[row + i];
                tmp[row + x] = sum / (to - from + 1);
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int from = Math.max(0, y - radius);
                int to = Math.min(height - 1, y + radius);
                float sum = 0.0f;
                for (int i = from; i <= to; i++) sum += tmp[i * width + x];
                out[y * width + x] = sum / (to - from + 1);
            }
        }
        return out;
    }

    /**
     * Flood-fill step: a pixel not yet labelled whose alpha is at least 0.08 (the start threshold of a region) gets
     * the label and is pushed; returns the new stack size.
     */
    public static int enqueueIfDark(int index, float[] alpha, int[] labels, int label, int[] stack, int stackSize) {
        if (alpha[index] < 0.08f || labels[index] != 0) return stackSize;
        labels[index] = label;
        stack[stackSize] = index;
        return stackSize + 1;
    }

    /**
     * The mask bitmap cut to the bounds of its visible pixels, widened on each side by the fraction margin of the
     * longer side; with no visible pixels the bitmap itself.
     */
    public static Bitmap cropBitmap(MaskResult result, float margin) {
        Bitmap bitmap = result.bitmap;
        if (result.right <= result.left || result.bottom <= result.top) return bitmap;
        int pad = Math.round(Math.max(result.right - result.left, result.bottom - result.top) * margin);
        int left = Math.max(0, result.left - pad);
        int top = Math.max(0, result.top - pad);
        int right = Math.min(bitmap.getWidth(), result.right + pad);
        int bottom = Math.min(bitmap.getHeight(), result.bottom + pad);
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** Zero-based page indexes as one-based runs, e.g. [0, 1, 2, 4] gives "1-3, 5". */
    public static String formatPageRanges(List<Integer> pages) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < pages.size()) {
            int start = pages.get(i);
            int end = start;
            while (i + 1 < pages.size() && pages.get(i + 1) == end + 1) end = pages.get(++i);
            if (out.length() > 0) out.append(", ");
            out.append(start + 1);
            if (end > start) out.append('-').append(end + 1);
            i++;
        }
        return out.toString();
    }

    /**
     * Replaces the text runs of a DOCX paragraph (runs, hyperlinks, tracked changes, fields) with one
     * run holding text, formatted like the first run; line breaks become w:br. Paragraph properties
     * stay (DocxExporter).
     */
    public static void replaceRuns(org.w3c.dom.Element paragraph, String text) {
        org.w3c.dom.Document doc = paragraph.getOwnerDocument();
        org.w3c.dom.Element runProps = app.documents2.DocumentUtils.findChildElement(app.documents2.DocumentUtils.findDescendantElement(paragraph, "r"), "rPr");
        for (org.w3c.dom.Element child : app.documents2.DocumentUtils.getChildElements(paragraph)) {
            switch (app.documents2.DocumentUtils.getLocalTagName(child)) {
                case "r": case "hyperlink": case "ins": case "del": case "fldSimple": case "smartTag": case "sdt":
                    paragraph.removeChild(child);
                    break;
                default:
                    break;
            }
        }
        String ns = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
        org.w3c.dom.Element run = doc.createElementNS(ns, "w:r");
        if (runProps != null) run.appendChild(runProps.cloneNode(true));
        String[] lines = text.replace("\r\n", "\n").split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) run.appendChild(doc.createElementNS(ns, "w:br"));
            org.w3c.dom.Element t = doc.createElementNS(ns, "w:t");
            t.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
            t.setTextContent(lines[i]);
            run.appendChild(t);
        }
        paragraph.appendChild(run);
    }

    /** The document as UTF-8 XML with its declaration (DocxExporter). */
    public static byte[] documentToBytes(org.w3c.dom.Document doc) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.xml.transform.Transformer transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(javax.xml.transform.OutputKeys.STANDALONE, "yes");
            transformer.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
        } catch (javax.xml.transform.TransformerException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
