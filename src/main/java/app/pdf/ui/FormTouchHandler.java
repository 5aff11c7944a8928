/*
 * Routes a pointer offset on the PDF viewer according to the ordinal of the current Mode. Ordinal
 * 0 first clears any selection, then opens a link under the point, then passes page and point to
 * hitTest, and otherwise falls back to onFallback. Ordinal 1 selects or deselects annotations,
 * ordinal 4 edits or places text, and ordinal 5 removes the tapped overlay; ordinals 2 and 3 do
 * nothing. Annotation hits in ordinals 1, 4 and 5 go through AnnotationUtils.hitTest with fieldSet
 * and touchSlop.
 */
package app.pdf.ui;

import android.graphics.RectF;

import app.pdf.PageLink;

import java.util.List;

public final class FormTouchHandler implements X1.c_2 {
    public final Mode mode;
    public final PdfViewer viewer;
    public final X1.a_2 onFallback;
    public final X1.c_2 onSelect;
    public final X1.f_2 hitTest;
    public final X1.c_2 onFieldSelected;
    public final M.c0_2 selectedIdState;
    public final EditorState fieldSet;
    public final X1.c_2 onEditText;
    public final X1.f_2 onPlaceText;
    /**
     * Tolerance passed to AnnotationUtils.hitTest for annotation hits; link hits use their own
     * fixed margin of 4.
     */
    public final float touchSlop;

    public FormTouchHandler(Mode groupData, PdfViewer pdfViewer,
            X1.a_2 eventListener, X1.c_2 onLinkTap,
            X1.f_2 function3, X1.c_2 action1, M.c0_2 mutableState2,
            EditorState editorState, X1.c_2 action12, X1.f_2 function32, float f) {
        this.mode = groupData;
        this.viewer = pdfViewer;
        this.onFallback = eventListener;
        this.onSelect = onLinkTap;
        this.hitTest = function3;
        this.onFieldSelected = action1;
        this.selectedIdState = mutableState2;
        this.fieldSet = editorState;
        this.onEditText = action12;
        this.onPlaceText = function32;
        this.touchSlop = f;
    }

    @Override
    public final Object e(Object object) {
        e0.c_2 offset = (e0.c_2) object;
        Mode groupData = this.mode;
        int ordinal = groupData.ordinal();
        PdfViewer pdfViewer = this.viewer;
        X1.a_2 action0 = this.onFallback;
        switch (ordinal) {
            case 0: {
                // The b, i and j of the hit result are read as page index, x and y; null means the
                // offset is outside every page.
                K1.n_2 hitShape = (K1.n_2) pdfViewer.hitTest(offset.a);
                // An active selection consumes the tap: it is cleared and nothing else happens,
                // not even the fallback.
                if (pdfViewer.getSelection() != null) {
                    pdfViewer.setSelection(null);
                } else if (hitShape == null) {
                    action0.a();
                } else {
                    int page = ((Number) hitShape.b).intValue();
                    float x = ((Number) hitShape.i).floatValue();
                    float y = ((Number) hitShape.j).floatValue();
                    List<PageLink> pageLinks = (List<PageLink>) pdfViewer.pageLinks.get(page);
                    PageLink link;
                    if (pageLinks != null) {
                        link = null;
                        // The first matching link in list order wins. With rect.left 100 and
                        // rect.right 200, x = 97 still hits and x = 95 misses.
                        for (Object element : pageLinks) {
                            PageLink pageLink = (PageLink) element;
                            RectF rect = pageLink.rect;
                            // links are hit with a small tolerance around their bounds
                            boolean contains = (x >= (rect.left - 4.0F)
                                    && x <= rect.right + 4.0F)
                                    && y >= rect.top - 4.0F
                                    && y <= rect.bottom + 4.0F;
                            if (contains) {
                                link = (PageLink) element;
                                break;
                            }
                        }
                    } else {
                        link = null;
                    }
                    if (link != null) {
                        this.onSelect.e(link);
                    } else {
                        // No link matched, so hitTest gets the page and point; a false result runs
                        // onFallback.
                        boolean b = (Boolean) this.hitTest.d(page, x, y);
                        if (!b) {
                            action0.a();
                        }
                    }
                }
                break;
            }
            case 1: {
                Annotation annotation = AnnotationUtils.hitTest(pdfViewer, this.fieldSet, this.touchSlop,
                        offset.a);
                // A hit selects that annotation's id. A miss clears an existing selection, and
                // onFallback runs only when nothing was selected.
                if (annotation != null) {
                    this.onFieldSelected.e(annotation.getId());
                } else if (this.selectedIdState.getValue() != null) {
                    this.onFieldSelected.e(null);
                } else {
                    action0.a();
                }
                break;
            }
            // Ordinals 2, 3 and any unlisted ordinal leave the tap unhandled.
            case 2:
            case 3:
            default:
                break;
            // Taps outside any page are ignored. A TextAnnotation is selected and passed to
            // onEditText, and anything else, including no annotation, goes to onPlaceText with
            // page coordinates.
            case 4: {
                K1.n_2 hitShape2 = (K1.n_2) pdfViewer.hitTest(offset.a);
                if (hitShape2 != null) {
                    int page = ((Number) hitShape2.b).intValue();
                    float x = ((Number) hitShape2.i).floatValue();
                    float y = ((Number) hitShape2.j).floatValue();
                    Annotation annotation = AnnotationUtils.hitTest(pdfViewer, this.fieldSet,
                            this.touchSlop, offset.a);
                    if (annotation instanceof TextAnnotation) {
                        this.onFieldSelected.e(((TextAnnotation) annotation).id);
                        this.onEditText.e(annotation);
                    } else {
                        this.onPlaceText.d(page, x, y);
                    }
                }
                break;
            }
            case 5: {
                Annotation annotation = AnnotationUtils.hitTest(pdfViewer, this.fieldSet, this.touchSlop,
                        offset.a);
                if (annotation != null) {
                    // A miss in this mode is ignored; a hit removes that annotation's overlay from
                    // fieldSet by id.
                    this.fieldSet.removeOverlay(annotation.getId());
                }
                break;
            }
        }
        return K1.p_2.a;
    }
}
