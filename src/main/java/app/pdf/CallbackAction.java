/*
 * Bundles several one-argument callbacks into one Action1 class. The kind field, set at
 * construction, picks the branch that apply runs, and target supplies the object that branch works
 * on. Each branch casts both input and target to its own expected types, so a kind must be paired
 * with matching objects or apply throws ClassCastException. The branches map a form option value
 * to its label, load a converted document into a WebView, resize the PDF viewer, rotate points,
 * answer a file request, fill a lazy list of tool actions, format descriptor element names, and
 * compare document URIs.
 */
package app.pdf;

import android.webkit.WebView;

import app.compose.LazyScope;
import app.core.ByteOffset;
import detect.Point;
import app.functions.Action1;
import app.office.ConvertedDocument;
import app.options.OptionTable;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.SheetContentLambda;
import app.pdf2.FileRequest;
import app.pdf2.OpenAction;
import app.pdf2.PdfToolsScreens;
import app.pdf2.TextButtonContent;
import app.scan.PageEditorKt;
import app.scan.ScanPage;
import app.share.ClassDescriptor;
import app.model.DocumentInfo;
import app.model.PdfDocumentSource;
import app.state.ArrayState;

import java.util.Iterator;
import java.util.List;

public final class CallbackAction implements Action1 {
    /**
     * Selects the branch in apply: 0 to 8 have their own cases, and any other value falls to the
     * default URI comparison.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and reads. Its required type depends on kind, for example
     * FormField for 0, PdfViewer for 2 and DocumentInfo for the default branch.
     */
    public final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functions.Action1
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                String v = (String) input;
                Y1.j_2.e("v", v);
                // Linear search over the field's options for the first entry whose b matches v
                // under Y1.j_2.a. When the iterator runs out, found is set to null, so an
                // unmatched value falls through unchanged.
                Iterator iterator = ((Iterable) ((FormField) this.target).options).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Y1.j_2.a(((K1.h_2) found).b, v));
                K1.h_2 pair = (K1.h_2) found;
                // A matching entry with a non-null i replaces v, so the result is that entry's i.
                // With no match, or a null i, the raw value is returned.
                if (pair != null) {
                    String label = (String) pair.i;
                    if (label != null) {
                        v = label;
                    }
                }
                return v;
            case 1:
                WebView w = (WebView) input;
                Y1.j_2.e("w", w);
                Object tag = w.getTag();
                ConvertedDocument document = (ConvertedDocument) this.target;
                // The document is stored as the view's tag, so repeated calls with the same
                // document skip reloading. Only a different or missing tag triggers loadUrl.
                if (tag != document) {
                    w.setTag(document);
                    w.loadUrl("file://" + document.file.getAbsolutePath());
                }
                return K1.p_2.a;
            case 2:
                // The packed value carries the viewport width in its high 32 bits, which is read
                // here and from viewportSize by shifting right 32.
                long packed = ((ByteOffset) input).value;
                PdfViewer pdfViewer = (PdfViewer) this.target;
                if (!ByteOffset.same(packed, pdfViewer.viewportSize())) {
                    int newWidth = (int) (packed >> 32);
                    // A zero width changes neither state nor scroll, but a render is still
                    // requested below.
                    if (newWidth != 0) {
                        int oldWidth = (int) (pdfViewer.viewportSize() >> 32);
                        pdfViewer.viewportSize.setValue(new ByteOffset(packed));
                        pdfViewer.layoutPages();
                        // Scroll offsets are scaled by the width ratio. For example, going from
                        // 800 to 1200 gives a ratio of 1.5, and scrollX 400 becomes 600. With no
                        // earlier width there is nothing to scale from, so scaling is skipped.
                        if (oldWidth > 0) {
                            float ratio = (float) newWidth / oldWidth;
                            pdfViewer.setScrollX(pdfViewer.scrollX.get() * ratio);
                            pdfViewer.setScrollY(pdfViewer.scrollY.get() * ratio);
                        }
                        // Clamping runs after relayout and scaling so the offsets fit the new page
                        // layout.
                        pdfViewer.clampScroll();
                    }
                }
                pdfViewer.requestRender();
                return K1.p_2.a;
            case 3:
                Point point = (Point) input;
                Y1.j_2.e("it", point);
                // Normalizes the stored rotation into 0..359 so negative values work: -90 gives
                // ((-90 % 360) + 360) % 360 = 270.
                int rotation = ((((ArrayState) this.target).get() % 360) + 360) % 360;
                float x = point.x;
                float y = point.y;
                // Coordinates are mirrored as fractions via 1 - x. At 90 degrees, (x, y) maps to
                // (y, 1 - x), so (0.2, 0.3) becomes (0.3, 0.8).
                if (rotation == 90) {
                    return new Point(y, 1.0f - x);
                }
                if (rotation != 180) {
                    // Any rotation other than 90, 180 or 270, including 0, returns the same point
                    // object.
                    return rotation != 270 ? point : new Point(1.0f - y, x);
                }
                return new Point(1.0f - x, 1.0f - y);
            case 4:
                Point pagePoint = (Point) input;
                Y1.j_2.e("it", pagePoint);
                return PageEditorKt.rotatePoint(pagePoint, ((ScanPage) this.target).rotation);
            case 5:
                String text = (String) input;
                Y1.j_2.e("it", text);
                ((FileRequest) this.target).answer.complete(text);
                return K1.p_2.a;
            case 6:
                LazyScope scope = (LazyScope) input;
                Y1.j_2.e("$this$LazyColumn", scope);
                Iterable iterable = PdfToolsScreens.sections;
                Action1 onSelect = (Action1) this.target;
                // Each section entry holds its title in b and its list of OpenAction in i. The
                // title becomes one item, followed by one item per action keyed by the action's
                // name.
                for (Object entry : iterable) {
                    String title = (String) ((K1.h_2) entry).b;
                    List actions = (List) ((K1.h_2) entry).i;
                    LazyScope.item(scope, title, new U.a_2(1237355474, new TextButtonContent(title, 1), true), 2);
                    Iterator actionIterator = actions.iterator();
                    while (actionIterator.hasNext()) {
                        OpenAction action = (OpenAction) actionIterator.next();
                        String name = action.name();
                        LazyScope.item(scope, name, new U.a_2(1237355474, new SheetContentLambda(onSelect, 1, action), true), 2);
                    }
                }
                return K1.p_2.a;
            case 7:
                int elementIndex = ((Integer) input).intValue();
                ClassDescriptor classDescriptor = (ClassDescriptor) this.target;
                // Formats the element at the index as "name: serial name". For example, name "id"
                // with serial name "Int" gives "id: Int". An index outside the arrays throws
                // ArrayIndexOutOfBoundsException.
                return classDescriptor.elementNames[elementIndex] + ": " + classDescriptor.elementDescriptors[elementIndex].getSerialName();
            case 8:
                int optionIndex = ((Integer) input).intValue();
                OptionTable optionTable = (OptionTable) this.target;
                // Same format as kind 7, but the serial name comes from descriptorAt rather than
                // an array.
                return optionTable.names[optionIndex] + ": " + optionTable.descriptorAt(optionIndex).getSerialName();
            default:
                // Default branch: returns the result of Y1.j_2.a comparing the source's uri with
                // the target's URI converted to a string.
                PdfDocumentSource documentSource = (PdfDocumentSource) input;
                Y1.j_2.e("it", documentSource);
                String source = ((DocumentInfo) this.target).uri.toString();
                return Y1.j_2.a(documentSource.uri, source);
        }
    }
}
