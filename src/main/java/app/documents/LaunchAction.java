/*
 * Runs one document-menu or scan-screen action, chosen by variant. Variants 0 and 1 collapse the
 * menu and pass UiComponents.launchSave the scope, the flag state, the document, the context, the
 * edits and a job built with a null continuation: a DocumentOpener to share or a SaveDocumentJob
 * to save. Variant 2 builds a DetectAndApplyJob from the current scan bitmap and states and hands
 * it to h2.w_2.q with the scope.
 */
package app.documents;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.DocumentInfo;
import app.scan.DetectAndApplyJob;
import app.scan.ScanViewModel;
import app.ui.UiComponents;

/**
 * The fields are reused per constructor. With the first, contextOrViewModel holds a Context and
 * documentOrRotationState a DocumentInfo. With the second, they hold the ScanViewModel and an int state.
 */
public final class LaunchAction implements X1.a_2 {
    /**
     * 0 shares, 1 saves, and any other value runs the scan branch. The second constructor always
     * sets 2.
     */
    public final int variant;
    public final M.c0_2 menuExpandedOrBitmapState;
    public final Object documentOrRotationState;
    public final Object contextOrViewModel;
    public final Object fileNameOrCornersState;
    public final m2.c_2 scope;
    public final M.c0_2 flagState;
    public final Object state;

    /**
     * The string is kept in fileNameOrCornersState. Variant 0 passes it to DocumentOpener as the
     * MIME type, and variant 1 passes it to SaveDocumentJob.
     */
    public LaunchAction(M.c0_2 mutableState, Context context, DocumentInfo documentInfo, String str, m2.c_2 coroutineScope, M.c0_2 mutableState2, W.w_2 edits, int i) {
        this.variant = i;
        this.menuExpandedOrBitmapState = mutableState;
        this.contextOrViewModel = context;
        this.documentOrRotationState = documentInfo;
        this.fileNameOrCornersState = str;
        this.scope = coroutineScope;
        this.flagState = mutableState2;
        this.state = edits;
    }

    public LaunchAction(m2.c_2 coroutineScope, M.c0_2 mutableState, M.c0_2 mutableState2, ScanViewModel scanViewModel, M.g0_2 intState, M.c0_2 mutableState3, M.c0_2 mutableState4) {
        this.variant = 2;
        this.scope = coroutineScope;
        this.menuExpandedOrBitmapState = mutableState;
        this.flagState = mutableState2;
        this.contextOrViewModel = scanViewModel;
        this.documentOrRotationState = intState;
        this.fileNameOrCornersState = mutableState3;
        this.state = mutableState4;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                UiComponents.setExpanded(this.menuExpandedOrBitmapState, false);
                DocumentInfo documentInfo = (DocumentInfo) this.documentOrRotationState;
                String str = (String) this.fileNameOrCornersState;
                Context context = (Context) this.contextOrViewModel;
                // Built with a null continuation, so it holds only context, document and MIME type
                // until create binds a file to a copy.
                DocumentOpener documentOpener = new DocumentOpener(context, documentInfo, str, null);
                UiComponents.launchSave(this.scope, this.flagState, documentInfo, context, (W.w_2) this.state, documentOpener);
                break;
            case 1:
                UiComponents.setExpanded(this.menuExpandedOrBitmapState, false);
                DocumentInfo documentInfo2 = (DocumentInfo) this.documentOrRotationState;
                String str2 = (String) this.fileNameOrCornersState;
                Context context2 = (Context) this.contextOrViewModel;
                SaveDocumentJob saveDocumentJob = new SaveDocumentJob(context2, documentInfo2, str2, null);
                UiComponents.launchSave(this.scope, this.flagState, documentInfo2, context2, (W.w_2) this.state, saveDocumentJob);
                break;
            default:
                Bitmap bitmap = (Bitmap) this.menuExpandedOrBitmapState.getValue();
                // With no bitmap, or with the flag state already true, the action does nothing.
                // Taps while the flag is set start no job.
                if (bitmap == null || ((Boolean) this.flagState.getValue()).booleanValue()) {
                    return K1.p_2.a;
                }
                // The job gets the view model, the bitmap, the flag, the int state and both
                // remaining states. The flag object is shared with this check.
                h2.w_2.q(this.scope, null, null, new DetectAndApplyJob((ScanViewModel) this.contextOrViewModel, bitmap, this.flagState, (M.g0_2) this.documentOrRotationState, (M.c0_2) this.fileNameOrCornersState, (M.c0_2) this.state, null), 3);
                break;
        }
        return K1.p_2.a;
    }
}
