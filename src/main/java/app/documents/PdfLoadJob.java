/*
 * Loads a PDF file with PDFBox and returns the form data read by PdfFormFiller.readAcroForm. The
 * document is passed to V.c_2.u on both the success path and the failure path before the method
 * returns. The scope given to create is kept in L$0 and read back in invokeSuspend.
 */
package app.documents;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import app.pdf.PdfFormFiller;

import java.io.File;
import java.util.List;

/**
 * Opens the file with PDFBox and reads its formInfo. Any failure, including a wrong password, ends as
 * a null result instead of an exception.
 */
public final class PdfLoadJob extends Q1.i_2 implements X1.e_2 {
    public final File $file;
    public final String $password;
    public Object L$0;

    public PdfLoadJob(File file, String password, O1.d_2 completion) {
        super(2, completion);
        this.$file = file;
        this.$password = password;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 completion) {
        PdfLoadJob pdfLoadJob = new PdfLoadJob(this.$file, this.$password, completion);
        // Stores the scope argument so that invokeSuspend can read it back.
        pdfLoadJob.L$0 = obj;
        return pdfLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfLoadJob) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        h2.u_2 scope = (h2.u_2) this.L$0;
        File file = this.$file;
        try {
            List defaults = PdfFormFiller.fontPaths;
            String password = this.$password;
            if (password == null) {
                // PDDocument.load takes a password string, so an empty one is used when none was
                // given.
                password = "";
            }
            PDDocument document = PDDocument.load(file, password);
            Object formInfo;
            try {
                Y1.j_2.b(document);
                formInfo = PdfFormFiller.readAcroForm(document);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // V.c_2.u receives the document together with the original error before the
                    // rethrow reaches the outer catch.
                    V.c_2.u(document, th);
                    throw th2;
                }
            }
            V.c_2.u(document, null);
            result = formInfo;
        } catch (Throwable th3) {
            // Any load or read error, including a rejected password, is converted by G.c_2.N into
            // a result, and the return statement maps a K1.j_2 result to null.
            result = G.c_2.N(th3);
        }
        // A failed load yields null.
        return result instanceof K1.j_2 ? null : result;
    }
}
