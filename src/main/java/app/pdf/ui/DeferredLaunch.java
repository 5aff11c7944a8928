/*
 * Closes the sheet and starts a document job through ViewerScreens.launchDocumentSave, passing the
 * scope, the progress state, the view model and the context. The job saves the PDF under fileName
 * through SavePdfAction, or shares it through PdfShareContinuation. Only the constructor chosen
 * decides which job runs.
 */
package app.pdf.ui;

import android.content.Context;

import app.documents.PdfViewModel;

public final class DeferredLaunch implements X1.a_2 {

    /**
     * 0 means save and 1 means share. It is set by which constructor runs.
     */
    public final int branch;

    public final M.c0_2 sheetOpenState;
    public final Context context;
    public final String fileName;
    public final PdfViewModel viewModel;
    public final h2.u_2 scope;
    public final M.c0_2 progressState;

    public DeferredLaunch(M.c0_2 sheetOpenState, Context context, String fileName, PdfViewModel viewModel, h2.u_2 scope, M.c0_2 progressState) {
        this.branch = 0;
        this.sheetOpenState = sheetOpenState;
        this.context = context;
        this.fileName = fileName;
        this.viewModel = viewModel;
        this.scope = scope;
        this.progressState = progressState;
    }

    /**
     * Takes the same types as the save constructor but ends with scope, progressState, viewModel,
     * so reordering call arguments switches between save and share.
     */
    public DeferredLaunch(M.c0_2 sheetOpenState, Context context, String fileName, h2.u_2 scope, M.c0_2 progressState, PdfViewModel viewModel) {
        this.branch = 1;
        this.sheetOpenState = sheetOpenState;
        this.context = context;
        this.fileName = fileName;
        this.scope = scope;
        this.progressState = progressState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                // Both branches set the drawer to closed before the job is launched, so the sheet
                // is hidden even if the job fails.
                ViewerScreens.setDrawerOpen(this.sheetOpenState, false);
                ViewerScreens.launchDocumentSave(this.scope, this.progressState, this.viewModel, this.context, new SavePdfAction(this.context, this.fileName, this.viewModel, null));
                return K1.p_2.a;
            default:
                ViewerScreens.setDrawerOpen(this.sheetOpenState, false);
                ViewerScreens.launchDocumentSave(this.scope, this.progressState, this.viewModel, this.context, new PdfShareContinuation(this.context, this.fileName, null));
                return K1.p_2.a;
        }
    }
}
