/*
 * Runs as a coroutine body that builds a PDF by handing the source PDF, the view model's password,
 * the image paths, a page number and the output file to PdfPageTools.imagesToPdf. The body never
 * suspends: it makes that one call and returns Unit, so any exception from the conversion reaches
 * whoever launched the coroutine. create copies the captured values into a fresh instance tied to
 * a new continuation, and invoke chains create with invokeSuspend.
 */
package app.pdf.ui;

import androidx.compose.runtime.MutableState;
import app.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda2;
import app.documents.PdfViewModel;
import app.functions.Function2;
import app.pdf.PdfPageTools;
import app.pdf.SwitchFunction;
import app.scan.ui.AppIconsKt;
import kotlin.Unit;

import java.io.File;
import java.util.List;

public final class ConvertToPdfLambda extends SuspendLambda2 implements Function2 {
    public final /* synthetic */ File $outputFile;
    public final /* synthetic */ List $imagePaths;
    public final /* synthetic */ File $sourcePdf;
    public final /* synthetic */ MutableState $afterPage$delegate;
    public final /* synthetic */ PdfViewModel $viewModel;

    /**
     * The constructor takes the source PDF, view model, image list, output file and state in that
     * order, which is not the order the fields are declared in, so create must pass them in the
     * same order.
     */
    public ConvertToPdfLambda(File file, PdfViewModel pdfViewModel, List list, File file2, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$sourcePdf = file;
        this.$viewModel = pdfViewModel;
        this.$imagePaths = list;
        this.$outputFile = file2;
        this.$afterPage$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertToPdfLambda(this.$sourcePdf, this.$viewModel, this.$imagePaths, this.$outputFile, this.$afterPage$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertToPdfLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        // The page number is read from the state when the body runs, not when the lambda is built,
        // so a later change before launch is picked up. A state value that is not a Number fails
        // the cast here.
        PdfPageTools.imagesToPdf(this.$sourcePdf, this.$viewModel.getPassword(), this.$imagePaths, ((Number) this.$afterPage$delegate.getValue()).intValue(), this.$outputFile, (kotlin.jvm.functions.Function2) new SwitchFunction(0));
        return Unit.INSTANCE;
    }
}
