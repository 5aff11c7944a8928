package app.pdf.ui;

import app.documents.PdfViewModel;

/** The search bar's query callback (SignatureScreenContent, kind 2): searches for the new text and drops the current match. */
public final class SearchCallback implements X1.c_2 {
    public final PdfViewModel viewModel;
    public final int kind;
    public final androidx.compose.runtime.State currentMatch;

    public SearchCallback(PdfViewModel viewModel, int kind, androidx.compose.runtime.State currentMatch) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.currentMatch = currentMatch;
    }

    @Override
    public final Object e(Object query) {
        this.viewModel.search((String) query);
        ((androidx.compose.runtime.MutableState) this.currentMatch).setValue(null);
        return K1.p_2.a;
    }
}
