/*
 * Two zoom presets for a PdfViewer, each first setting the shared flag to false through
 * setKeepAwake. Kind 0 fits the whole current page into the viewport and centres it vertically.
 * Any other kind goes back to zoom 1, keeping the reading position inside the current page. Both
 * end with clampScroll and then requestRender.
 */
package app.pdf.ui;

import android.util.SizeF;

public final class PageLayoutAction implements X1.a_2 {
    public final int kind;
    public final PdfViewer viewer;
    public final M.c0_2 menuExpandedState;

    public PageLayoutAction(PdfViewer pdfViewer, M.c0_2 mutableState2, int i) {
        this.kind = i;
        this.viewer = pdfViewer;
        this.menuExpandedState = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Fit the whole current page into the viewport and center it vertically
                ViewerScreens.setKeepAwake(this.menuExpandedState, false);
                PdfViewer pdfViewer = this.viewer;
                int g = pdfViewer.currentPage.g();
                float f = 1.0f;
                // viewportSize packs width in the high 32 bits and height in the low 32 bits; when
                // the height is 0 the target zoom stays 1.
                if ((int) (pdfViewer.viewportSize() & 4294967295L) != 0) {
                    SizeF sizeF = (SizeF) pdfViewer.session.pageSizes.get(g);
                    // The smaller of the height ratio and the width ratio is passed with minZoom
                    // and 1.0 to V.c_2.z. Example: viewport 1000x2000, spacing 10, page 500x1000,
                    // scale 1 gives min(1980/1000, 1000/500) = 1.98.
                    f = V.c_2.z(Math.min((((float) ((int) (pdfViewer.viewportSize() & 4294967295L))) - (((float) 2) * pdfViewer.pageSpacing)) / (sizeF.getHeight() * pdfViewer.getScale()), ((float) ((int) (pdfViewer.viewportSize() >> 32))) / (sizeF.getWidth() * pdfViewer.getScale())), pdfViewer.minZoom, 1.0f);
                }
                long f2 = V.a_2.f(((float) ((int) (pdfViewer.viewportSize() >> 32))) / 2.0f, ((float) ((int) (pdfViewer.viewportSize() & 4294967295L))) / 2.0f);
                // The factor passed is the target divided by zoom.g(), e.g. target 1 at current
                // zoom 2 gives 0.5, anchored at the viewport centre.
                pdfViewer.zoomAt(f / pdfViewer.zoom.g(), f2);
                // Places the page so the leftover height is split evenly: page top 3000, viewport
                // height 2000 and page height 1500 give 3000 - 250 = 2750.
                pdfViewer.setScrollY(pdfViewer.pageTops[g] - (((float) ((int) (pdfViewer.viewportSize() & 4294967295L))) - pdfViewer.pageHeightPx(g)) / 2.0f);
                pdfViewer.clampScroll();
                pdfViewer.requestRender();
                return K1.p_2.a;
            default:
                // Reset to page width, keeping the relative position inside the current page
                ViewerScreens.setKeepAwake(this.menuExpandedState, false);
                PdfViewer pdfViewer2 = this.viewer;
                int g2 = pdfViewer2.currentPage.g();
                float[] fArr = pdfViewer2.pageTops;
                // e is the scroll offset into the current page in unzoomed units: scroll 3200,
                // page top 3000, scale 1 and zoom 2 give 100.
                float e = (pdfViewer2.scrollY.g() - fArr[g2]) / (pdfViewer2.getScale() * pdfViewer2.zoom.g());
                long f3 = V.a_2.f(((float) ((int) (pdfViewer2.viewportSize() >> 32))) / 2.0f, 0.0f);
                // The anchor is the horizontal centre at the top edge, so the zoom change does not
                // shift content vertically around that point.
                float g3 = 1.0f / pdfViewer2.zoom.g();
                M.f0_2 transform = pdfViewer2.zoom;
                pdfViewer2.zoomAt(g3, f3);
                pdfViewer2.setScrollX(0.0f);
                // transform.g() is read after zoomAt, so the offset is multiplied by the new zoom
                // before the page top is added back.
                pdfViewer2.setScrollY((pdfViewer2.getScale() * V.c_2.v(e, 0.0f) * transform.g()) + fArr[g2]);
                pdfViewer2.clampScroll();
                pdfViewer2.requestRender();
                return K1.p_2.a;
        }
    }
}
