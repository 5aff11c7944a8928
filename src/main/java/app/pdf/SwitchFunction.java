/*
 * Each kind casts its two arguments to the types that case expects, so pairing a kind with the
 * wrong argument types fails with ClassCastException.
 */
package app.pdf;

import app.pdf2.DocumentRef;
import app.pdf2.ImportedFile;
import app.pdf.ui.TextAnnotation;
import app.scan.ScanPage;
import h2.j0_2;

/**
 * Several two-argument lambdas shared by one class; {@link #kind} selects which one runs.
 */
public final class SwitchFunction implements X1.e_2 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            // Kind 0 only checks that both arguments are Integers, throwing on null, and returns
            // K1.p_2.a.
            case 0:
                ((Integer) obj).getClass();
                ((Integer) obj2).getClass();
                PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
                return K1.p_2.a;
            case 1:
                TextAnnotation textAnnotation = (TextAnnotation) obj;
                ((Float) obj2).getClass();
                return null;
            // Kinds 2 to 4 map an indexed item to a key: kind 2 returns the page's pageId and kind
            // 4 the document's uid, both ignoring the index, while kind 3 returns the index
            // itself.
            case 2:
                ((Integer) obj).intValue();
                ScanPage scanPage = (ScanPage) obj2;
                Y1.j_2.e("p", scanPage);
                return scanPage.pageId;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                Y1.j_2.e("<unused var>", (ImportedFile) obj2);
                return Integer.valueOf(intValue2);
            case 4:
                ((Integer) obj).intValue();
                DocumentRef documentRef = (DocumentRef) obj2;
                Y1.j_2.e("it", documentRef);
                return documentRef.uid;
            // Kind 5 returns the Boolean accumulator unchanged, and kinds 6 and 7 both call g on
            // the first argument with the element.
            case 5:
                Boolean bool = (Boolean) obj;
                O1.g_2 element = (O1.g_2) obj2;
                return Boolean.valueOf(bool.booleanValue());
            case 6:
                return ((O1.i_2) obj).g((O1.g_2) obj2);
            case 7:
                return ((O1.i_2) obj).g((O1.g_2) obj2);
            // Kind 8 counts elements, so starting from 0, three calls yield 3; a null accumulator
            // throws on unboxing.
            case 8:
                int intValue4 = (Integer) obj;
                O1.g_2 element2 = (O1.g_2) obj2;
                return Integer.valueOf(intValue4 + 1);
            case 9:
                O1.g_2 element3 = (O1.g_2) obj2;
                // Only j0_2 elements move the count, e.g. 1 with a j0_2 becomes 2; any other
                // element passes obj through unchanged.
                if (element3 instanceof j0_2) {
                    // A missing count is treated as 1; a zero count yields the element itself.
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue5 = count != null ? count.intValue() : 1;
                    if (intValue5 == 0) {
                        return element3;
                    }
                    return Integer.valueOf(intValue5 + 1);
                }
                return obj;
            case 10:
                j0_2 found = (j0_2) obj;
                O1.g_2 element4 = (O1.g_2) obj2;
                // Kind 10 keeps the first j0_2 seen: a non-null accumulator always wins, and
                // otherwise the element is taken only if it is a j0_2.
                if (found == null) {
                    if (!(element4 instanceof j0_2)) {
                        return null;
                    }
                    return (j0_2) element4;
                }
                return found;
            // Every kind above 10, and any negative kind, returns the first argument untouched.
            default:
                m2.v_2 state = (m2.v_2) obj;
                O1.g_2 element5 = (O1.g_2) obj2;
                return state;
        }
    }
}
