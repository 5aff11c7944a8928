package app.docutils;

import android.graphics.Bitmap;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CreateKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import base.NumberPair;
import kotlin.ranges.IntRange;

import app.stamp.MaskResult;

/** Page-range text of the PDF tools (ExtractPagesJob, SavePdfFile); pixel helpers of the photo-to-stamp steps
 * (PixelAnalysisJob, SignatureMaskJob, SignatureRenderAction). */
public final class DocumentUtils {
    private DocumentUtils() {}

    /** The back arrow of the screens' top bars. */
    public static ImageVector arrowBackIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icon of "Весь документ" (app.pdf.ui.DocumentMenuAction 4): Filled.Description is icons-extended, not a dependency; core Filled.List stands in. */
    public static ImageVector getDescriptionIcon() {
        return ListKt.getList(Icons.Filled.INSTANCE);
    }

    /** Icons of the form-field list (OptionIconLambda): built there on first use and kept here. */
    public static ImageVector checkBox;
    public static ImageVector checklist;
    /** Icons of the scan page toolbar (ScreenActions: move left, delete), built there on first use. */
    public static ImageVector moveLeftIcon;
    public static ImageVector deleteOutlineIcon;

    /** PdfToolbarLambda's open-folder icon: Filled.FolderOpen is icons-extended, not a dependency; the core Filled.List stands in. */
    public static ImageVector folderOpenIcon() {
        return androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE);
    }

    /** The signature field's icon in the form-field list. */
    public static ImageVector signatureIcon() {
        return (ImageVector) CreateKt.getCreate(Icons.Filled.INSTANCE);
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

    /** The parts of a typed page list, split at commas and semicolons, blanks dropped: "1-3, 5" gives ["1-3", "5"]. */
    public static ArrayList<String> splitTokens(String text) {
        ArrayList<String> tokens = new ArrayList<>();
        for (String part : text.split("[,;]")) {
            String token = part.replaceAll("\\s+", "");
            if (!token.isEmpty()) tokens.add(token);
        }
        return tokens;
    }

    /**
     * One token as a one-based (first, last) pair: "4" gives (4, 4), "2-5" gives (2, 5). Null when it is no number
     * or a page lies outside 1..totalPages; a reversed pair is returned as typed.
     */
    public static NumberPair parseRange(int totalPages, String token) {
        String[] ends = token.split("[-\u2013\u2014]", -1);
        if (ends.length > 2) return null;
        try {
            int first = Integer.parseInt(ends[0]);
            int last = ends.length == 2 ? Integer.parseInt(ends[1]) : first;
            if (first < 1 || last < 1 || first > totalPages || last > totalPages) return null;
            return new NumberPair(first, last);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** All pages cut into zero-based ranges of size pages each, the last one shorter: (5, 2) gives 0..1, 2..3, 4..4. */
    public static List<IntRange> splitIntoChunks(int totalPages, int size) {
        List<IntRange> chunks = new ArrayList<>();
        for (int start = 0; start < totalPages; start += size) {
            chunks.add(new IntRange(start, Math.min(start + size, totalPages) - 1));
        }
        return chunks;
    }

    /** A typed page list as sorted zero-based page indexes without repeats; null when it is empty or any part is invalid. */
    public static List<Integer> expandPageRange(int totalPages, String text) {
        TreeSet<Integer> pages = new TreeSet<>();
        for (String token : splitTokens(text)) {
            NumberPair pair = parseRange(totalPages, token);
            if (pair == null) return null;
            int first = (Integer) pair.first;
            int last = (Integer) pair.second;
            if (last < first) return null;
            for (int page = first; page <= last; page++) pages.add(page - 1);
        }
        return pages.isEmpty() ? null : new ArrayList<>(pages);
    }

    /** The pages picked in the page-selection dialog's "pages" mode, as expandPageRange. */
    public static List<Integer> parsePageNumber(int totalPages, String text) {
        return expandPageRange(totalPages, text);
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

    /** A new folder for one job's output files under the cache (cache/tools/<millis>, as PdfToolViewModel.createTempDir). */
    public static java.io.File createTempDir(android.content.Context context) {
        java.io.File tools = new java.io.File(context.getCacheDir(), "tools");
        java.io.File dir = new java.io.File(tools, String.valueOf(System.currentTimeMillis()));
        for (int n = 1; dir.exists(); n++) dir = new java.io.File(tools, System.currentTimeMillis() + "_" + n);
        dir.mkdirs();
        return dir;
    }

    /** Sends the files as one share of type mime through a chooser (ExportPdfFiles). */
    public static void shareFiles(android.content.Context context, List<java.io.File> files, String mime) {
        ArrayList<android.net.Uri> uris = new ArrayList<>();
        for (java.io.File file : files) uris.add(app.share.FileShare.getShareUri(context, file));
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mime);
        intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /** Runs task (a suspend () -> Unit) in scope after onStart, with message as the status meanwhile (LaunchAction.kt). */
    public static void launchAction(kotlin.jvm.functions.Function0 onStart, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onStatus,
                                    android.content.Context context, String message, Object task) {
        LaunchActionKt.launchAction(onStart, scope, onStatus, context, message, (kotlin.jvm.functions.Function1) task);
    }
}
