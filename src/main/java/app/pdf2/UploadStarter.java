/*
 * Five-argument callback that clears the view model's result and launches a PdfPasswordJob for the
 * request's document with the status text "Шифрую…". The first two arguments are strings and the
 * last three are booleans, and all five go to the job in order.
 */
package app.pdf2;

public final class UploadStarter implements X1.h_2 {
    public final PdfToolViewModel $viewModel;
    public final EditRequest $request;

    public UploadStarter(PdfToolViewModel model, EditRequest state) {
        this.$viewModel = model;
        this.$request = state;
    }

    @Override
    public final Object f(Object user, Object owner, Object object3, Object object4, Object object5) {
        String string = (String) user;
        String string2 = (String) owner;
        boolean z = (Boolean) object3;
        boolean z2 = (Boolean)object4;
        // Unboxing a null Boolean here throws NullPointerException before anything runs.
        boolean z3 = (Boolean)object5;
        Y1.j_2.e("user", string);
        PdfToolViewModel model = this.$viewModel;
        model.setResult(null);
        EditRequest state = this.$request;
        // The request must be a RenameDocOp, or the cast throws after the result has been cleared.
        DocumentRef doc = ((RenameDocOp)state).doc;
        PdfPasswordJob job = new PdfPasswordJob(model, doc, string, string2, z, z2, z3, null);
        model.launchTask("Шифрую…", job);
        return K1.p_2.a;
    }
}
