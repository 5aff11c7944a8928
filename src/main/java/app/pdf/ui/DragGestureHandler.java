/*
 * Handles a tap at an offset on the PDF viewer. It acts only in VIEW and SELECT modes; any other
 * mode returns with no effect. In SELECT mode a hit on a text annotation selects it by id and
 * passes it to onEditText, with no zoom. Otherwise the job held in transformState is passed to
 * a(null) and cleared. A new PageAnimationJob toward a chosen zoom, centred on the tap, then
 * replaces it.
 */
package app.pdf.ui;

import android.graphics.Paint;

public final class DragGestureHandler implements X1.c_2 {

    public final PdfViewer viewer;
    public final M.c0_2 transformState;
    /**
     * Tolerance given to AnnotationUtils.hitTest when matching the tap to an annotation.
     */
    public final float touchSlop;
    public final Mode mode;
    public final EditorState editor;
    public final X1.c_2 onSelect;
    public final X1.c_2 onEditText;
    public final m2.c_2 scope;

    public DragGestureHandler(Mode mode, X1.c_2 onSelect, X1.c_2 onEditText, PdfViewer viewer, m2.c_2 scope, EditorState editor, float touchSlop, M.c0_2 transformState) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.onEditText = onEditText;
        this.viewer = viewer;
        this.scope = scope;
        this.editor = editor;
        this.touchSlop = touchSlop;
        this.transformState = transformState;
    }

    @Override
    public final Object e(Object obj) {
        e0.c_2 offset = (e0.c_2) obj;
        if (this.mode == Mode.VIEW || this.mode == Mode.SELECT) {
            if (this.mode == Mode.SELECT) {
                // In SELECT mode, a hit on a text annotation selects it, passes it to onEditText and
                // skips the zoom. Any other hit falls through to the zoom.
                Annotation annotation = AnnotationUtils.hitTest(this.viewer, this.editor, this.touchSlop, offset.a);
                if (annotation instanceof TextAnnotation) {
                    this.onSelect.e(((TextAnnotation) annotation).id);
                    this.onEditText.e(annotation);
                    return K1.p_2.a;
                }
            }
            Paint paint = AnnotationUtils.textPaint;
            h2.T_2 currentAnimation = (h2.T_2) this.transformState.getValue();
            if (currentAnimation != null) {
                currentAnimation.a(null);
            }
            // Cleared before the new job is stored, so the state refers to at most one job at any
            // moment.
            this.transformState.setValue(null);
            // Zooms in from the normal scale, otherwise returns to it
            float targetZoom = (this.viewer.zoom.g() > 1.01f || this.viewer.zoom.g() < 0.99f) ? 1.0f : 2.5f;
            // h2.w_2.q receives the coroutine scope and the PageAnimationJob, and its result is
            // what gets stored.
            this.transformState.setValue(h2.w_2.q(
                this.scope,
                null,
                null,
                new PageAnimationJob(
                    this.viewer,
                    targetZoom,
                    offset,
                    null
                ),
                3
            ));
        }
        return K1.p_2.a;
    }
}
