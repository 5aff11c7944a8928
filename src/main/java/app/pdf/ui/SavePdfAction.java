/*
 * Coroutine block that saves the File received by invoke into the documents area with
 * FileShare.saveToDocuments, under fileName and with type application/pdf. It then runs the view
 * model's onSaved and shows a toast with the stored path. As in the overwrite action, invoke
 * creates a fresh instance and runs its body synchronously.
 */
package app.pdf.ui;

import android.content.Context;

import app.documents.PdfViewModel;
import app.scan.ui.AppIconsKt;
import app.share.FileShare;

import java.io.File;

public final class SavePdfAction extends Q1.i_2 implements X1.e_2 {
    /**
     * Filled in by create from the argument passed to invoke; null on an instance made only by the
     * constructor.
     */
    public Object file;
    public final Context context;
    public final String fileName;
    public final PdfViewModel state;

    public SavePdfAction(Context context, String str, PdfViewModel pdfViewModel, O1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
        this.state = pdfViewModel;
    }

    @Override
    public final O1.d_2 create(Object object, O1.d_2 continuation) {
        SavePdfAction savePdfAction = new SavePdfAction(this.context, this.fileName, this.state, continuation);
        savePdfAction.file = object;
        return savePdfAction;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // A new instance per call holds that call's file, and invoke always returns unit whatever
        // invokeSuspend yields.
        SavePdfAction savePdfAction = (SavePdfAction) create((File) object, (O1.d_2) obj);
        K1.p_2 unit = K1.p_2.a;
        savePdfAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(object);
        File file = (File) this.file;
        // If saving throws, onSaved and the toast are skipped. The toast puts a fixed folder
        // label in front of the returned path.
        String savedPath = (String) FileShare.saveToDocuments(this.context, file, this.fileName, "application/pdf").i;
        this.state.onSaved(file);
        ViewerScreens.showToast(this.context, "Сохранено: Документы/Докыч/" + savedPath);
        return K1.p_2.a;
    }
}
