/*
 * Packs the arguments of one of two composable screens so they can be run later as a two-argument
 * function that takes a composer and an integer. The first constructor stores the recent-files
 * arguments and sets caseIndex to 0. The second stores the PDF page-actions arguments and sets
 * caseIndex to 1. invoke switches on caseIndex and passes every stored field, the composer and a
 * value derived from flags to either RecentDocumentsView or PageActionsScreen.
 */
package app.documents;

import K1.Unit;
import M.p_2;
import X1.Function0;
import X1.Function1;
import X1.Function2;
import app.pdf.ui.ActiveTool;
import app.pdf.ui.PdfViewer;
import detect.RecentFiles;

public final class ContentLambda implements Function2 {
    /**
     * Only the constructors set this. Case 0 selects RecentDocumentsView and any other value
     * selects PageActionsScreen, so it always matches how the Object fields were filled.
     */
    public final int caseIndex;
    public final Object model;
    public final Function1 content;
    public final Function0 onBack;
    public final Function1 onTitle;
    public final Function0 onAction;
    public final int flags;
    /**
     * Holds a Function0 in case 0 and a PdfViewer in case 1, and onDismiss holds a Function0 or an
     * ActiveTool in the same way. invoke casts them according to caseIndex, so mixing the layouts
     * fails with ClassCastException.
     */
    public final Object onExtra;
    public final Object onDismiss;

    public ContentLambda(RecentFiles recentFiles, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.caseIndex = 0;
        this.model = recentFiles;
        this.content = function1;
        this.onBack = function0;
        this.onTitle = function12;
        this.onAction = function02;
        this.onExtra = function03;
        this.onDismiss = function04;
        this.flags = i;
    }

    public ContentLambda(PdfViewModel viewModel, PdfViewer viewer, ActiveTool activeTool, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.caseIndex = 1;
        this.model = viewModel;
        this.onExtra = viewer;
        this.onDismiss = activeTool;
        this.onBack = function0;
        this.content = function1;
        this.onTitle = function12;
        this.onAction = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                // flags is ORed with 1 before conversion, so a stored flags of 4 hands on a value
                // derived from 5, and a stored 5 stays 5.
                int changedFlags = M.d_2.V(this.flags | 1);
                Function0 function0 = (Function0) this.onExtra;
                Function0 function02 = (Function0) this.onDismiss;
                app.documents2.DocumentUtils.RecentDocumentsView((RecentFiles) this.model, this.content, this.onBack, this.onTitle, this.onAction, function0, function02, composer, changedFlags);
                break;
            default:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = M.d_2.V(this.flags | 1);
                app.docutils.DocumentUtils.PageActionsScreen((PdfViewModel) this.model, (PdfViewer) this.onExtra, (ActiveTool) this.onDismiss, this.onBack, this.content, this.onTitle, this.onAction, composer2, changedFlags2);
                break;
        }
        return Unit.a;
    }
}
