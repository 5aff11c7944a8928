/*
 * Two-argument callback that reads its first argument as a Float fraction. It computes a zoom
 * value from startZoom, targetZoom and that fraction through A.a0_2.a, then applies it to
 * pageState at the stored focus offset.
 */
package app.pdf.ui;

public final class DragScaleLambda implements X1.e_2 {
    public final PdfViewer pageState;
    public final float startZoom;
    public final float targetZoom;
    public final e0.c_2 focus;

    public DragScaleLambda(PdfViewer state, float f, float f2, e0.c_2 focus) {
        this.pageState = state;
        this.startZoom = f;
        this.targetZoom = f2;
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        float fraction = (Float) object;
        ((Float) obj).floatValue();
        float dist = A.a0_2.a(targetZoom, startZoom, fraction, startZoom);
        long focus = this.focus.a;
        PdfViewer state = this.pageState;
        // zoomAt gets the computed value divided by state.zoom.g(), not the value itself.
        state.zoomAt(dist / state.zoom.g(), focus);
        return K1.p_2.a;
    }
}
