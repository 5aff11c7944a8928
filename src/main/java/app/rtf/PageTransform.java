package app.rtf;

import android.graphics.RectF;
import android.util.SizeF;

import io.legere.pdfiumandroid.PdfPage;

/**
 * Maps rectangles in a page's points (origin top-left of the page as shown) onto the size the page
 * has in PdfSession.pageSizes, by scaling each axis.
 */
public final class PageTransform {
    private final float scaleX;
    private final float scaleY;

    public PageTransform(PdfPage page, SizeF size) {
        float width = page.getPageWidthPoint();
        float height = page.getPageHeightPoint();
        // A page without a usable size maps nothing: NaN scales make every mapRect null.
        this.scaleX = width > 0.0f ? size.getWidth() / width : Float.NaN;
        this.scaleY = height > 0.0f ? size.getHeight() / height : Float.NaN;
    }

    /**
     * The rectangle in page-size units, sorted (left <= right, top <= bottom), or null when a
     * coordinate is not finite. Empty rectangles are kept: callers decide about those.
     */
    public final RectF mapRect(RectF rect) {
        float left = Math.min(rect.left, rect.right) * scaleX;
        float right = Math.max(rect.left, rect.right) * scaleX;
        float top = Math.min(rect.top, rect.bottom) * scaleY;
        float bottom = Math.max(rect.top, rect.bottom) * scaleY;
        if (!Float.isFinite(left) || !Float.isFinite(right) || !Float.isFinite(top) || !Float.isFinite(bottom)) {
            return null;
        }
        return new RectF(left, top, right, bottom);
    }
}
