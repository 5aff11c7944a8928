/*
 * Runs one page export as a coroutine body. create copies the five captured values into a new
 * instance bound to the given continuation. invoke builds such an instance for the scope and
 * continuation it receives and runs invokeSuspend at once. invokeSuspend hands the values to
 * PdfPageTools.exportPages in a single call with no suspension point between.
 */
package app.pdf.ui;

import app.pdf.PdfPageTools;
import common.ResultSupport;
import kotlin.coroutines.Continuation;
import core.Unit;
import functions.Function2;
import app.documents.PdfViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class FileExportRoutine extends SuspendLambda implements Function2 {
    public final File sourceFile;
    public final PdfViewModel project;
    public final File targetFile;
    public final File tempFile;
    /**
     * Read once per run, at export time. Its value must be a Number, whose int value goes to
     * exportPages as the sixth argument; any other type fails the cast.
     */
    public final MutableState sizeState;

    public FileExportRoutine(File file, PdfViewModel pdfViewModel, File file2, File file3, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.sourceFile = file;
        this.project = pdfViewModel;
        this.targetFile = file2;
        this.tempFile = file3;
        this.sizeState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExportRoutine(this.sourceFile, this.project, this.targetFile, this.tempFile, this.sizeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileExportRoutine routine = (FileExportRoutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Deals with a failed resume result in obj before any export work starts.
        ResultSupport.throwOnFailure(obj);
        // The two null arguments sit between the target file and the size value; only the
        // project's name is read from the view model.
        PdfPageTools.exportPages(this.sourceFile, this.project.name, this.targetFile, null, null, ((Number) this.sizeState.getValue()).intValue(), this.tempFile);
        return Unit.INSTANCE;
    }
}
