/*
 * One-argument callback whose kind picks the job and whose $fontName holds the string each job
 * uses. Kind 0 rebuilds a Tf match with that name, and kinds 1 and 2 return Y1.j_2.a of that
 * string against a Stamp id or a PdfDocumentSource name.
 */
package app.pdf;

import app.stamp.Stamp;
import app.model.PdfDocumentSource;

public final class TfOperatorFormatter implements X1.c_2 {
    public final int kind;
    public final String $fontName;

    public TfOperatorFormatter(String str, int i) {
        this.kind = i;
        this.$fontName = str;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                g2.d_2 matchResult = (g2.d_2) obj;
                Y1.j_2.e("m", matchResult);
                Object size = ((L1.C_2) matchResult.a()).get(2);
                // Group 2 is kept as matched, so "/F1 9.5 Tf" with font "Helv" becomes "/Helv 9.5
                // Tf".
                return "/" + this.$fontName + " " + size + " Tf";
            case 1:
                Stamp stamp = (Stamp) obj;
                Y1.j_2.e("it", stamp);
                return Boolean.valueOf(Y1.j_2.a(stamp.id, this.$fontName));
            default:
                PdfDocumentSource pdfDocumentSource = (PdfDocumentSource) obj;
                Y1.j_2.e("it", pdfDocumentSource);
                return Boolean.valueOf(Y1.j_2.a(pdfDocumentSource.name, this.$fontName));
        }
    }
}
