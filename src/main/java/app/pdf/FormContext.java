/*
 * Carries a PDF document and its AcroForm for form filling, along with public flags and a default
 * font name that callers set and read. uniqueFontName picks a resource name for a new font that
 * differs from every font name already listed in the given resources.
 */
package app.pdf;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class FormContext {
    public final PDAcroForm acroForm;
    /**
     * Starts as null until a caller assigns it.
     */
    public COSName defaultFontName;
    public final PDDocument document;
    public boolean modified;
    public boolean regenerate;

    public FormContext(PDDocument doc, PDAcroForm acroForm) {
        Y1.j_2.e("doc", doc);
        this.document = doc;
        this.acroForm = acroForm;
    }

    // Returns the first candidate font name not yet used by the resources.
    public static COSName uniqueFontName(PDResources resources) {
        Iterable<COSName> fontNames = resources.getFontNames();
        Y1.j_2.d("getFontNames(...)", fontNames);
        ArrayList names = new ArrayList(L1.n_2.u0(fontNames, 10));
        Iterator<COSName> iterator = fontNames.iterator();
        while (iterator.hasNext()) {
            names.add(iterator.next().getName());
        }
        // The existing font names are gathered into a set of plain strings so each candidate can
        // be looked up directly.
        Set taken = L1.l_2.Y0(names);
        // Tries the bare prefix first, then A.a0_2.g(i, prefix) for i = 1, 2 and so on, returning
        // the first candidate not in the set. If the bare name is taken, the i = 1 candidate is
        // checked next.
        int i = 0;
        while (true) {
            String candidate = "DokF";
            if (i != 0) {
                candidate = A.a0_2.g(i, "DokF");
            }
            if (!taken.contains(candidate)) {
                COSName pdfName = COSName.getPDFName(candidate);
                Y1.j_2.d("getPDFName(...)", pdfName);
                return pdfName;
            }
            i++;
        }
    }
}
