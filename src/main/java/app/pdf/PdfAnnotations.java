package app.pdf;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import kotlin.jvm.functions.Function3;

/** Page geometry for the pdfbox page and annotation work. */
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
}
