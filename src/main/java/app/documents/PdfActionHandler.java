/*
 * Routes a composable call by kind to one of eight UI functions in DocumentUtils, UiComponents,
 * ViewerScreens and AppIconsKt. The stored target, handler and extra are untyped and are cast in
 * each branch to what that function expects. The caller must therefore pair each kind with
 * matching objects, or invoke throws ClassCastException. Every branch forwards the composer and
 * changed | 1 after M.d_2.V, and returns the same shared value.
 */
package app.documents;

import app.documents2.DocumentUtils;
import app.model.PdfDocumentSource;
import app.pdf.FormField;
import app.pdf.ui.PageMetrics;
import app.pdf.ui.ViewerScreens;
import app.scan.ui.AppIconsKt;
import app.ui.UiComponents;

import android.graphics.Bitmap;
import android.net.Uri;

public final class PdfActionHandler implements X1.e_2 {
    public final int kind;
    public final Object target;
    public final X1.a_2 handler;
    public final Object extra;
    public final int changed;

    /**
     * Both constructors fill the same fields and differ only in argument order. Here handler
     * precedes extra and extra is typed K1.c_2; in the other constructor extra comes first as a
     * plain Object.
     */
    public PdfActionHandler(Object target, X1.a_2 handler, K1.c_2 extra, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.changed = changed;
    }

    public PdfActionHandler(Object target, Object extra, X1.a_2 handler, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Kinds 0 to 6 each have their own case. Every other value, including negatives, falls to the
     * crop-preview default.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        M.p_2 composer = (M.p_2) composerValue;
        Integer integer = (Integer) changedValue;
        switch (kind) {
            case 0: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                DocumentUtils.NavigationItem((l0.e_2) this.target, (String) this.extra, (kotlin.jvm.functions.Function0) this.handler, composer, changedBits);
                return K1.p_2.a;
            }
            case 1: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                // Here extra is used as a second Function0 after the handler, unlike kinds 0 and
                // 4, where it is a String.
                DocumentUtils.RecentDocumentItem((PdfDocumentSource) this.target, (kotlin.jvm.functions.Function0) this.handler, (kotlin.jvm.functions.Function0) this.extra, composer, changedBits);
                return K1.p_2.a;
            }
            case 2: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                DocumentUtils.DocumentPicker((Uri) this.target, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.handler, composer, changedBits);
                return K1.p_2.a;
            }
            case 3: {
                // This case checks the second argument with getClass instead of intValue; either
                // way, a null throws NullPointerException.
                integer.getClass();
                int changedBits = M.d_2.V(changed | 1);
                UiComponents.DocumentScreen((PdfViewModel) this.target, (kotlin.jvm.functions.Function0) this.handler, (kotlin.jvm.functions.Function1) this.extra, composer, changedBits);
                return K1.p_2.a;
            }
            case 4: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                UiComponents.ReadOnlyFieldDialog((FormField) this.target, (String) this.extra, (kotlin.jvm.functions.Function0) this.handler, composer, changedBits);
                return K1.p_2.a;
            }
            case 5: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                // From kind 5 on, handler is passed uncast as X1.a_2, while extra is cast to a
                // different functional type in each branch.
                ViewerScreens.showAnnotationPanel((PageMetrics) this.target, this.handler, (X1.f_2) this.extra, composer, changedBits);
                return K1.p_2.a;
            }
            case 6: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                AppIconsKt.EmptyPagesContent((Y.q_2) this.target, this.handler, (X1.a_2) this.extra, composer, changedBits);
                return K1.p_2.a;
            }
            default: {
                integer.intValue();
                int changedBits = M.d_2.V(changed | 1);
                AppIconsKt.drawCropPreview((Bitmap) this.target, this.handler, (X1.c_2) this.extra, composer, changedBits);
                return K1.p_2.a;
            }
        }
    }
}
