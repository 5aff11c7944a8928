/*
 * A one-argument callback on PdfViewModel whose mode picks the action. Mode 0 reopens a document
 * with the given password string. Mode 1 stores a Boolean in keepAnnotations, and every other mode
 * stores it in flattenFields.
 */
package app.pdf.ui;

import app.documents.PdfViewModel;
import app.model.DocumentInfo;

import java.io.File;

public final class EditorCallbacks implements X1.c_2 {

    public final int mode;
    public final PdfViewModel viewModel;

    public EditorCallbacks(PdfViewModel pdfViewModel, int i) {
        this.mode = i;
        this.viewModel = pdfViewModel;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Y1.j_2.e("it", str);
                PdfViewModel pdfViewModel = this.viewModel;
                pdfViewModel.getClass();
                // getFile() is tried first; documentInfo.file is used only when that returns null.
                File file = (File) pdfViewModel.getFile();
                // Falls back to the current document's file
                if (file == null) {
                    DocumentInfo docInfo = pdfViewModel.getDocumentInfo();
                    // When neither source yields a file, the password is dropped and Unit is
                    // returned without reopening anything.
                    if (docInfo == null || (file = docInfo.file) == null) {
                        return K1.p_2.a;
                    }
                }
                pdfViewModel.reopenWithPassword(str, file);
                return K1.p_2.a;
            case 1:
                Boolean enabled = (Boolean) obj;
                // getClass() on the argument throws NullPointerException for a null Boolean, so
                // null never reaches keepAnnotations.
                enabled.getClass();
                this.viewModel.keepAnnotations.setValue(enabled);
                return K1.p_2.a;
            default:
                Boolean value = (Boolean) obj;
                // Unboxing throws on a null argument, so flattenFields is written only with a
                // non-null Boolean.
                value.booleanValue();
                this.viewModel.flattenFields.setValue(value);
                return K1.p_2.a;
        }
    }
}
