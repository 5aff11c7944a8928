/*
 * Turns a changing float value into incremental viewer scrolling. Each e call reads scope.d(),
 * scrolls by the negated change since the value kept in lastValue.b, then stores the new reading.
 * Kind 0 scrolls horizontally and any other kind vertically. The first call's change is measured
 * against whatever lastValue held when the handler was built.
 */
package app.pdf.ui;

public final class ScrollDeltaHandler implements X1.c_2 {
    public final int kind;
    public final PdfViewer viewer;
    public final Y1.r lastValue;

    public ScrollDeltaHandler(PdfViewer pdfViewer, Y1.r rVar, int i) {
        this.kind = i;
        this.viewer = pdfViewer;
        this.lastValue = rVar;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.kind;
        n.d_2 scope = (n.d_2) obj;
        switch (i) {
            case 0:
                float floatValue = ((Number) scope.d()).floatValue();
                Y1.r rVar = this.lastValue;
                // Example: stored 30 and current 50 give scrollBy(-20, 0), so content moves
                // opposite to the growing value.
                this.viewer.scrollBy(-(floatValue - rVar.b), 0.0f);
                // The stored value is updated after every scroll; without it each call would
                // repeat the full distance from the start.
                rVar.b = ((Number) scope.d()).floatValue();
                return K1.p_2.a;
            default:
                float floatValue2 = ((Number) scope.d()).floatValue();
                Y1.r rVar2 = this.lastValue;
                this.viewer.scrollBy(0.0f, -(floatValue2 - rVar2.b));
                rVar2.b = ((Number) scope.d()).floatValue();
                return K1.p_2.a;
        }
    }
}
