package app.pdf.ui;

import android.content.Context;

import app.documents.PdfViewModel;

/**
 * Click action whose branch is fixed by the constructor used: branch 0 runs a save and branch 1 a
 * share. Both constructors take the same values, so only the argument order picks the branch.
 */
public final class DeferredLaunch implements X1.a_2 {

    public final int branch;

    public final M.c0_2 loadingState;
    public final Context context;
    public final String url;
    public final PdfViewModel preferences;
    public final h2.u_2 scope;
    public final M.c0_2 resultState;

    public DeferredLaunch(M.c0_2 loadingState, Context context, String url, PdfViewModel preferences, h2.u_2 scope, M.c0_2 resultState) {
        this.branch = 0;
        this.loadingState = loadingState;
        this.context = context;
        this.url = url;
        this.preferences = preferences;
        this.scope = scope;
        this.resultState = resultState;
    }

    public DeferredLaunch(M.c0_2 loadingState, Context context, String url, h2.u_2 scope, M.c0_2 resultState, PdfViewModel preferences) {
        this.branch = 1;
        this.loadingState = loadingState;
        this.context = context;
        this.url = url;
        this.scope = scope;
        this.resultState = resultState;
        this.preferences = preferences;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                // In both branches the drawer is closed before the save or share job starts.
                ViewerScreens.setDrawerOpen(this.loadingState, false);
                ViewerScreens.launchDocumentSave(this.scope, this.resultState, this.preferences, this.context, new SavePdfAction(this.context, this.url, this.preferences, null));
                return K1.p_2.a;
            default:
                ViewerScreens.setDrawerOpen(this.loadingState, false);
                ViewerScreens.launchDocumentSave(this.scope, this.resultState, this.preferences, this.context, new PdfShareContinuation(this.context, this.url, null));
                return K1.p_2.a;
        }
    }
}
