/*
 * Coroutine block that copies a saved File over the source document's Uri. It then tells the
 * PdfViewModel the save finished and shows a toast saying the original was overwritten. invoke
 * builds a fresh instance through create and runs invokeSuspend immediately, with no suspension
 * point.
 */
package app.pdf.ui;

import android.content.Context;
import android.net.Uri;

import app.documents.PdfViewModel;
import app.scan.ui.AppIconsKt;
import app.share.FileShare;

import app.model.DocumentInfo;

import java.io.File;

public final class OverwriteFileAction extends Q1.i_2 implements X1.e_2 {
    /**
     * Set only by create; the constructor leaves it null, so invokeSuspend relies on an instance
     * produced by create.
     */
    public Object file;
    public final Context context;
    public final DocumentInfo source;
    public final PdfViewModel viewModel;

    public OverwriteFileAction(Context context, DocumentInfo documentInfo, PdfViewModel pdfViewModel, O1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.source = documentInfo;
        this.viewModel = pdfViewModel;
    }

    @Override
    public final O1.d_2 create(Object object, O1.d_2 continuation) {
        OverwriteFileAction overwriteFileAction = new OverwriteFileAction(this.context, this.source, this.viewModel, continuation);
        overwriteFileAction.file = object;
        return overwriteFileAction;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // Each call gets its own instance carrying that call's file. The result of invokeSuspend
        // is discarded and unit is returned.
        OverwriteFileAction overwriteFileAction = (OverwriteFileAction) create((File) object, (O1.d_2) obj);
        K1.p_2 unit = K1.p_2.a;
        overwriteFileAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        P1.a_2 coroutineSingletons = P1.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes through throwIfFailed before the copy starts.
        AppIconsKt.throwIfFailed(object);
        File file = (File) this.file;
        Uri uri = this.source.uri;
        // If copying throws, onSaved and the toast are skipped, so the view model is only told
        // about a completed overwrite.
        FileShare.copyToUri(this.context, uri, file);
        this.viewModel.onSaved(file);
        ViewerScreens.showToast(this.context, "Оригинал перезаписан");
        return K1.p_2.a;
    }
}
