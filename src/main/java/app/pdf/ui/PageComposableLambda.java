/*
 * Captures every argument of a page-annotation render call and replays it on demand. invoke takes
 * a composer and a change value. It forwards the seventeen captured values, the composer and two
 * adjusted ints to AnnotationUtils.renderAnnotations, then returns K1.p_2.a. All fields are final,
 * so each invocation repeats the same call with the same captured references.
 */
package app.pdf.ui;

import java.util.Map;

public final class PageComposableLambda implements X1.e_2 {
    public final PdfViewer viewer;
    public final EditorState pageItems;
    public final Mode tool;
    public final PenStyle pen;
    public final Long selectedId;
    public final boolean darkMode;
    public final W.w_2 highlights;
    public final K1.h_2 selectionExtent;
    public final X1.c_2 onSelect;
    public final X1.a_2 onTap;
    public final X1.f_2 onPlaceText;
    public final X1.c_2 onEditText;
    public final X1.c_2 onPageTap;
    public final X1.f_2 onDragMove;
    public final Map linkRects;
    public final Map annotationRects;
    public final Y.q_2 modifier;
    public final int flags;
    public final int modifierBits;

    /**
     * Stores each argument by reference in the field of the same name with no checks, so a null
     * passed here reaches renderAnnotations as null.
     */
    public PageComposableLambda(
            PdfViewer viewer,
            EditorState pageItems,
            Mode tool,
            PenStyle pen,
            Long selectedId,
            boolean darkMode,
            W.w_2 highlights,
            K1.h_2 selectionExtent,
            X1.c_2 onSelect,
            X1.a_2 onTap,
            X1.f_2 onPlaceText,
            X1.c_2 onEditText,
            X1.c_2 onPageTap,
            X1.f_2 onDragMove,
            Map linkRects,
            Map annotationRects,
            Y.q_2 modifier,
            int flags,
            int modifierBits
    ) {
        this.viewer = viewer;
        this.pageItems = pageItems;
        this.tool = tool;
        this.pen = pen;
        this.selectedId = selectedId;
        this.darkMode = darkMode;
        this.highlights = highlights;
        this.selectionExtent = selectionExtent;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.onPlaceText = onPlaceText;
        this.onEditText = onEditText;
        this.onPageTap = onPageTap;
        this.onDragMove = onDragMove;
        this.linkRects = linkRects;
        this.annotationRects = annotationRects;
        this.modifier = modifier;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an M.p_2 and changed must be an Integer: the casts here and on the
        // next line throw ClassCastException otherwise, and a null changed throws
        // NullPointerException from getClass. The change value is not used beyond that check.
        M.p_2 currentComposer = (M.p_2) composer;
        ((Integer) changed).getClass();
        // The lowest bit of the captured flags is forced on before the value goes through M.d_2.V,
        // while modifierBits passes through unchanged; for example flags 6 becomes 7 before that
        // call.
        int updatedFlags = M.d_2.V(this.flags | 1);
        int updatedBits = M.d_2.V(this.modifierBits);
        AnnotationUtils.renderAnnotations(
                this.viewer,
                this.pageItems,
                this.tool,
                this.pen,
                this.selectedId,
                this.darkMode,
                this.highlights,
                this.selectionExtent,
                this.onSelect,
                this.onTap,
                this.onPlaceText,
                this.onEditText,
                this.onPageTap,
                this.onDragMove,
                this.linkRects,
                this.annotationRects,
                this.modifier,
                currentComposer, updatedFlags, updatedBits
        );
        // Whatever rendering produces is not returned; callers always get K1.p_2.a.
        return K1.p_2.a;
    }
}
