/*
 * Coroutine body that writes a page-progress message into the view model's export status;
 * PdfBuilder creates one after each page it adds. create copies the view model and both counts
 * into a new instance, and invoke runs that instance at once and returns Unit.
 */
package app.scan;


public final class ProgressReporter extends Q1.SuspendLambda implements X1.Function2 {
    public final ScanViewModel exporter;
    public final int pageIndex;
    public final int pageCount;

    public ProgressReporter(ScanViewModel exporter, int pageIndex, int pageCount, O1.Continuation continuation) {
        super(2, continuation);
        this.exporter = exporter;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final O1.Continuation create(Object scope, O1.Continuation continuation) {
        int pageIndex = this.pageIndex;
        int pageCount = this.pageCount;
        return new ProgressReporter(this.exporter, pageIndex, pageCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressReporter reporter = (ProgressReporter) create((kotlinx.coroutines.CoroutineScope) scope, (O1.Continuation) continuation);
        K1.Unit unit = K1.Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(result);
        // The text is a fixed prefix followed by pageIndex, a separator word and pageCount, e.g. 3
        // and 10 put 3 and then 10 after the prefix. Both numbers are used exactly as given.
        String status = "Создаём PDF: " + this.pageIndex + " из " + this.pageCount;
        this.exporter.setExportStatus(status);
        return K1.Unit.INSTANCE;
    }
}
