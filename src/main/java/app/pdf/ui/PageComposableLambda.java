package app.pdf.ui;

import java.util.Map;

public final class PageComposableLambda implements X1.e_2 {
    public final PdfViewer viewer;
    public final EditorState pageItems;
    public final Mode layoutState;
    public final PenStyle pageStyle;
    public final Long selectedId;
    public final boolean darkMode;
    public final W.w_2 searchState;
    public final K1.h_2 selection;
    public final X1.c_2 header;
    public final X1.a_2 footer;
    public final X1.f_2 onPageTap;
    public final X1.c_2 onPageLoad;
    public final X1.c_2 onPageRender;
    public final X1.f_2 onZoom;
    public final Map annotations;
    public final Map overlays;
    public final Y.q_2 modifier;
    public final int flags;
    public final int modifierBits;

    public PageComposableLambda(
            PdfViewer viewer,
            EditorState pageItems,
            Mode layoutState,
            PenStyle pageStyle,
            Long selectedId,
            boolean darkMode,
            W.w_2 searchState,
            K1.h_2 selection,
            X1.c_2 header,
            X1.a_2 footer,
            X1.f_2 onPageTap,
            X1.c_2 onPageLoad,
            X1.c_2 onPageRender,
            X1.f_2 onZoom,
            Map annotations,
            Map overlays,
            Y.q_2 modifier,
            int flags,
            int modifierBits
    ) {
        this.viewer = viewer;
        this.pageItems = pageItems;
        this.layoutState = layoutState;
        this.pageStyle = pageStyle;
        this.selectedId = selectedId;
        this.darkMode = darkMode;
        this.searchState = searchState;
        this.selection = selection;
        this.header = header;
        this.footer = footer;
        this.onPageTap = onPageTap;
        this.onPageLoad = onPageLoad;
        this.onPageRender = onPageRender;
        this.onZoom = onZoom;
        this.annotations = annotations;
        this.overlays = overlays;
        this.modifier = modifier;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        M.p_2 currentComposer = (M.p_2) composer;
        ((Integer) changed).getClass();
        int updatedFlags = M.d_2.V(this.flags | 1);
        int updatedBits = M.d_2.V(this.modifierBits);
        AnnotationUtils.renderAnnotations(
                this.viewer,
                this.pageItems,
                this.layoutState,
                this.pageStyle,
                this.selectedId,
                this.darkMode,
                this.searchState,
                this.selection,
                this.header,
                this.footer,
                this.onPageTap,
                this.onPageLoad,
                this.onPageRender,
                this.onZoom,
                this.annotations,
                this.overlays,
                this.modifier,
                currentComposer, updatedFlags, updatedBits
        );
        return K1.p_2.a;
    }
}
