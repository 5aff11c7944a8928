package app.pdf.ui;

public final class DragScaleLambda implements X1.e_2 {
    public final PdfViewer pageState;
    public final float startX;
    public final float startY;
    public final e0.c_2 pointer;

    public DragScaleLambda(PdfViewer state, float f, float f2, e0.c_2 pointer) {
        this.pageState = state;
        this.startX = f;
        this.startY = f2;
        this.pointer = pointer;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // Only the first value drives the zoom; the second is unboxed and discarded.
        float distance = (Float) object;
        ((Float) obj).floatValue();
        float dist = A.a0_2.a(startY, startX, distance, startX);
        long pointer = this.pointer.a;
        PdfViewer state = this.pageState;
        // The target is divided by state.zoom.g() before zoomAt. For example, dist 3 with g() 1.5
        // passes 2.
        state.zoomAt(dist / state.zoom.g(), pointer);
        return K1.p_2.a;
    }
}
