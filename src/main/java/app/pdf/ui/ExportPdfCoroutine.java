/*
 * Runs a PDF split on a coroutine and returns whatever PdfPageTools.splitPdf produces. splitPdf
 * receives the source file, the password read from the view model, the page ranges, a directory
 * from DocumentUtils.createTempDir, the output name and a SwitchFunction of kind 0. invoke uses
 * create to build a fresh instance with the same five fields, then runs invokeSuspend once without
 * suspending.
 */
package app.pdf.ui;

import android.content.Context;

import app.docutils.DocumentUtils;
import app.documents.PdfViewModel;
import app.pdf.PdfPageTools;
import app.pdf.SwitchFunction;
import app.scan.ui.AppIconsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

public final class ExportPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final PdfViewModel viewModel;
    /**
     * These are passed to splitPdf unchanged. Their element type and meaning are set by splitPdf,
     * not here.
     */
    public final List ranges;
    public final String fileName;
    public final Context context;

    public ExportPdfCoroutine(File file, PdfViewModel viewModel, List ranges, String fileName, Context context, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
        this.ranges = ranges;
        this.fileName = fileName;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportPdfCoroutine(this.file, this.viewModel, this.ranges, this.fileName, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportPdfCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the resume value first. An exception it throws stops the run before splitPdf
        // starts.
        AppIconsKt.throwIfFailed(obj);
        // The password is read when the body runs, not when the coroutine was built, so a change
        // on the view model in between is picked up. createTempDir is called again on every run.
        return PdfPageTools.INSTANCE.splitPdf(this.file, this.viewModel.getPassword(), this.ranges, DocumentUtils.createTempDir(this.context), this.fileName, new SwitchFunction(0));
    }
}
