/*
 * Imports one file as a scan page by calling ScanViewModel.createPage with true and the view
 * model's current mode, and returns the page or null. create copies the controller and file into a
 * fresh instance and keeps the scope in L$0, and invoke runs that copy at once. The body passes no
 * continuation on, so the whole import runs inside one invokeSuspend call.
 */
package app.scan;

import java.io.File;

import K1.Failure;
import K1.Unit;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImportFileCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ScanViewModel $controller;
    public final File $file;

    public ImportFileCoroutine(ScanViewModel scanViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.$controller = scanViewModel;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportFileCoroutine importFileCoroutine = new ImportFileCoroutine(this.$controller, this.$file, continuation);
        importFileCoroutine.L$0 = obj;
        return importFileCoroutine;
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ScanViewModel scanViewModel = this.$controller;
        File file = this.$file;
        Object result;
        try {
            // mode is read when this coroutine runs, not when it was created.
            result = scanViewModel.createPage(file, true, scanViewModel.mode);
        } catch (Throwable th) {
            result = G.c_2.N(th);
        }
        // A failed result yields null
        return result instanceof Failure ? null : result;
    }
}
