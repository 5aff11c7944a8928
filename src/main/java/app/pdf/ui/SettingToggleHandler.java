/*
 * Runs one document action chosen by mode. It first calls a ViewerScreens setter on menuState with
 * false. It then builds a suspend job and passes it, together with scope, loadingState, the view
 * model and context, to ViewerScreens.launchDocumentSave. Mode 0 calls setStampsVisible and uses
 * SavePdfSuspendLambda. Mode 1 calls setDrawerOpen and uses OverwriteFileAction. Mode 2 calls
 * setKeepAwake with PdfShareCoroutine, and any other mode calls setKeepAwake with
 * PrintDocumentJob.
 */
package app.pdf.ui;

import android.content.Context;
import K1.Unit;
import app.model.DocumentInfo;
import app.documents.PdfViewModel;
import h2.u_2;

public final class SettingToggleHandler implements X1.a_2 {
    public final int mode;
    public final M.c0_2 menuState;
    public final Context context;
    public final DocumentInfo document;
    public final PdfViewModel viewModel;
    public final u_2 scope;
    public final M.c0_2 loadingState;

    public SettingToggleHandler(M.c0_2 menuState, Context context, DocumentInfo document, u_2 scope, M.c0_2 loadingState, PdfViewModel viewModel, int mode) {
        this.mode = mode;
        this.menuState = menuState;
        this.context = context;
        this.document = document;
        this.scope = scope;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
    }

    /**
     * This constructor always uses mode 1 and takes viewModel before scope, unlike the
     * seven-argument one. Their differing types stop a swapped call from compiling.
     */
    public SettingToggleHandler(M.c0_2 menuState, Context context, DocumentInfo document, PdfViewModel viewModel, u_2 scope, M.c0_2 loadingState) {
        this.mode = 1;
        this.menuState = menuState;
        this.context = context;
        this.document = document;
        this.viewModel = viewModel;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        PdfViewModel pdfViewModel = this.viewModel;
        u_2 coroutineScope = this.scope;
        M.c0_2 state = this.loadingState;
        // Every mode passes the same scope, loadingState, view model and context. Only the
        // menuState setter and the job class change.
        switch (this.mode) {
            case 0: {
                ViewerScreens.setStampsVisible(this.menuState, false);
                Context context = this.context;
                // The job is built with a null continuation. SavePdfSuspendLambda.invoke casts its
                // first argument to File, so launchDocumentSave must call it with a File.
                SavePdfSuspendLambda savePdfSuspendLambda = new SavePdfSuspendLambda(context, this.document, null);
                ViewerScreens.launchDocumentSave(coroutineScope, state, pdfViewModel, context, savePdfSuspendLambda);
                return Unit.a;
            }
            case 1: {
                ViewerScreens.setDrawerOpen(this.menuState, false);
                Context context = this.context;
                OverwriteFileAction overwriteFileAction = new OverwriteFileAction(context, this.document, pdfViewModel, null);
                ViewerScreens.launchDocumentSave(coroutineScope, state, pdfViewModel, context, overwriteFileAction);
                return Unit.a;
            }
            case 2: {
                ViewerScreens.setKeepAwake(this.menuState, false);
                Context context = this.context;
                PdfShareCoroutine pdfShareCoroutine = new PdfShareCoroutine(context, this.document, null);
                ViewerScreens.launchDocumentSave(coroutineScope, state, pdfViewModel, context, pdfShareCoroutine);
                return Unit.a;
            }
            // This branch matches mode 2 except for the job, so any unlisted mode prints rather
            // than shares.
            default: {
                ViewerScreens.setKeepAwake(this.menuState, false);
                Context context = this.context;
                PrintDocumentJob printDocumentJob = new PrintDocumentJob(context, this.document, null);
                ViewerScreens.launchDocumentSave(coroutineScope, state, pdfViewModel, context, printDocumentJob);
                return Unit.a;
            }
        }
    }
}
