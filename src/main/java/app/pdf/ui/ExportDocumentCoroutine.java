/*
 * Runs one page-insertion job. The constructor captures the source file, view model, insertion
 * point, page count and output file, and invokeSuspend passes them, together with the view model's
 * password, to PdfPageTools.insertBlankPages.
 */
package app.pdf.ui;

import java.io.File;
import app.documents.PdfViewModel;
import app.pdf.PdfPageTools;

public final class ExportDocumentCoroutine extends Q1.i_2 implements X1.e_2 {
    public final int $pageCount;
    public final PdfViewModel $viewModel;
    public final File $file;
    public final File $outputFile;
    public final int $afterPage;

    /**
     * The third and fourth arguments map to $afterPage and then $pageCount, in that order.
     */
    public ExportDocumentCoroutine(File file, PdfViewModel pdfViewModel, int i5, int i6, File file2, O1.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
        this.$viewModel = pdfViewModel;
        this.$afterPage = i5;
        this.$pageCount = i6;
        this.$outputFile = file2;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        return new ExportDocumentCoroutine(this.$file, this.$viewModel, this.$afterPage, this.$pageCount, this.$outputFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportDocumentCoroutine) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        PdfPageTools.insertBlankPages(this.$file, this.$viewModel.getPassword(), this.$afterPage, this.$pageCount, this.$outputFile);
        return K1.p_2.a;
    }
}
