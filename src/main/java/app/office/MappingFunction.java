/*
 * Selects by kind one of many unrelated mappings: formatting a name with a percentage, reading the
 * page or position of a form field's widget, hex-encoding a byte, setting two flags on a JSON
 * builder, building a SQL LIKE selection on _display_name, turning files and URIs into strings,
 * rotating points and drawing a checkerboard. Each call casts its argument to the type its kind
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.office;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipEntry;

import app.pdf.FormField;
import app.pdf.FormWidget;
import detect.Point;
import app.stamp.Stamp;
import app.documents.FoundDoc;
import app.scan.PageEditorKt;
import j1.FileItem;
import app.model.PdfDocumentSource;

public final class MappingFunction implements X1.c_2 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                K1.h_2 pair = (K1.h_2) obj;
                Y1.j_2.e("it", pair);
                // Joins the pair's i field, a space, its b value passed through formatCssNumber,
                // and a percent sign.
                return pair.i + " " + OoxmlUtil.formatCssNumber(((Number) pair.b).doubleValue()) + "%";
            case 1:
                FormField formField = (FormField) obj;
                Y1.j_2.e("it", formField);
                // In cases 1 to 3, when no widget comes back the field maps to page
                // Integer.MAX_VALUE, or to 0 for top and left.
                FormWidget formWidget = (FormWidget) L1.l_2.F0(formField.widgets);
                return Integer.valueOf(formWidget != null ? formWidget.page : Integer.MAX_VALUE);
            case 2:
                FormField formField2 = (FormField) obj;
                Y1.j_2.e("it", formField2);
                FormWidget formWidget2 = (FormWidget) L1.l_2.F0(formField2.widgets);
                return Float.valueOf(formWidget2 != null ? formWidget2.rect.top : 0.0f);
            case 3:
                FormField formField3 = (FormField) obj;
                Y1.j_2.e("it", formField3);
                FormWidget formWidget3 = (FormWidget) L1.l_2.F0(formField3.widgets);
                return Float.valueOf(formWidget3 != null ? formWidget3.rect.left : 0.0f);
            case 4:
                // Formatter treats a negative Byte as unsigned, so (byte) -1 gives "ff" and 10
                // gives "0a"; case 20 does the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5:
                u2.d_2 jsonBuilder = (u2.d_2) obj;
                Y1.j_2.e("$this$Json", jsonBuilder);
                // Cases 5, 6 and the default set the same two builder flags and return K1.p_2.a.
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return K1.p_2.a;
            case 6:
                u2.d_2 jsonBuilder2 = (u2.d_2) obj;
                Y1.j_2.e("$this$Json", jsonBuilder2);
                jsonBuilder2.c = true;
                jsonBuilder2.a = true;
                return K1.p_2.a;
            case 7:
                FoundDoc foundDoc = (FoundDoc) obj;
                Y1.j_2.e("it", foundDoc);
                return foundDoc.path;
            case 8:
                // For the extension pdf the selection is _display_name LIKE '%.pdf', matching
                // names that end in .pdf.
                String str = (String) obj;
                Y1.j_2.e("it", str);
                // Quotes are doubled so the extension stays a literal
                return "_display_name LIKE '%." + str.replace("'", "''") + "'";
            case 9:
                FileItem fileItem = (FileItem) obj;
                Y1.j_2.e("it", fileItem);
                String uriText = fileItem.uri.toString();
                Y1.j_2.d("toString(...)", uriText);
                return uriText;
            case 10:
                Uri uri = (Uri) obj;
                Y1.j_2.e("it", uri);
                String uriString = uri.toString();
                Y1.j_2.d("toString(...)", uriString);
                return uriString;
            case 11:
                PdfDocumentSource pdfDocumentSource = (PdfDocumentSource) obj;
                Y1.j_2.e("it", pdfDocumentSource);
                return pdfDocumentSource.uri;
            case 12:
                return Boolean.valueOf(!((FileItem) obj).isRemote());
            case 13:
                String extension = ((FileItem) obj).getExtension();
                if (extension != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so "PDF"
                    // becomes "pdf" everywhere.
                    return extension.toLowerCase(Locale.ROOT);
                }
                return null;
            case 14:
                Integer integer = (Integer) obj;
                return integer;
            case 15:
                Point point = (Point) obj;
                Y1.j_2.e("it", point);
                return PageEditorKt.rotatePoint(point, 90);
            case 16:
                Stamp stamp = (Stamp) obj;
                Y1.j_2.e("it", stamp);
                return stamp.id;
            case 17:
                h0.d_2 drawScope = (h0.d_2) obj;
                Y1.j_2.e("$this$Canvas", drawScope);
                // Checkerboard of 12-unit squares, every other row shifted by one square
                float cell = 12.0f;
                int row = 0;
                // Rows step down by 12 until y reaches the bound taken from the canvas size, and x
                // steps by 24, so with a bound of 50 even rows draw at x 0, 24 and 48 and odd rows
                // at 12 and 36.
                for (float y = 0.0f; y < e0.f_2.b(drawScope.c()); y += 12.0f) {
                    float x = row % 2 == 0 ? 0.0f : 12.0f;
                    while (x < e0.f_2.d(drawScope.c())) {
                        // Each square is drawn at (x, y), 12 by 12, in one fixed colour.
                        h0.d_2.o0(drawScope, f0.N_2.d(4292532954L), V.a_2.f(x, y), V.a_2.i(cell, cell), 0.0f, null, 0, 120);
                        x += 24.0f;
                    }
                    row++;
                }
                return K1.p_2.a;
            case 18:
                O1.g_2 node = (O1.g_2) obj;
                // Passes the node through only when it is an h2.q_2, otherwise returns null.
                return node instanceof h2.q_2 ? (h2.q_2) node : null;
            case 19:
                r2.a_2 serialBuilder = (r2.a_2) obj;
                // Nothing is configured on the builder; this case only returns K1.p_2.a.
                Y1.j_2.e("<this>", serialBuilder);
                return K1.p_2.a;
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                return ((ZipEntry) obj).getName();
            default:
                u2.d_2 jsonBuilder3 = (u2.d_2) obj;
                Y1.j_2.e("$this$Json", jsonBuilder3);
                jsonBuilder3.c = true;
                jsonBuilder3.a = true;
                return K1.p_2.a;
        }
    }
}
