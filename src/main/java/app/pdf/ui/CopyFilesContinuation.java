/*
 * Runs as a coroutine body that copies the listed page entries from sourceFile into targetFile
 * through PdfPageTools.extractPages, opening the source with the password held by the view model.
 * create makes a fresh instance with the same captured values and the given completion, and invoke
 * builds one that way and runs invokeSuspend on it once with Unit.
 */
package app.pdf.ui;

import app.documents.PdfViewModel;
import app.pdf.PdfPageTools;
import app.scan.ui.AppIconsKt;
import java.io.File;
import java.util.List;

public final class CopyFilesContinuation extends Q1.SuspendLambda implements X1.Function2 {

    public final File sourceFile;
    public final PdfViewModel config;
    public final List entries;
    public final File targetFile;

    public CopyFilesContinuation(File sourceFile, PdfViewModel viewModel, List entries, File targetFile, O1.Continuation completion) {
        super(2, completion);
        this.sourceFile = sourceFile;
        this.config = viewModel;
        this.entries = entries;
        this.targetFile = targetFile;
    }

    @Override
    public final O1.Continuation create(Object o, O1.Continuation completion) {
        List entries = this.entries;
        File targetFile = this.targetFile;
        return new CopyFilesContinuation(this.sourceFile, this.config, entries, targetFile, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CopyFilesContinuation copy = (CopyFilesContinuation) create((kotlinx.coroutines.CoroutineScope) o, (O1.Continuation) o1);
        K1.Unit unit = K1.Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so the caller of invoke always gets Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(result);
        PdfPageTools pageTools = PdfPageTools.INSTANCE;
        // The password is read when the body runs, not when the instance is built, so the view
        // model's current value is the one used.
        String password = this.config.getPassword();
        File targetFile = this.targetFile;
        // Extraction runs inline with no suspension point, so this returns only after extractPages
        // finishes, and any exception it throws leaves invokeSuspend.
        PdfPageTools.extractPages(this.sourceFile, password, this.entries, targetFile);
        return K1.Unit.INSTANCE;
    }
}
