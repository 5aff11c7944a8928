/*
 * Shows the view model's pending warning text as a long toast, then clears it through
 * setWarning(null). With no warning set it does nothing, so repeated runs show each warning once.
 */
package app.scan;

import android.content.Context;
import android.widget.Toast;

import K1.Unit;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function2;
import app.scan.ui.AppIconsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToastMessageCoroutine extends SuspendLambda implements Function2 {
    public final ScanViewModel $controller;
    public final Context $context;

    public ToastMessageCoroutine(ScanViewModel scanViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$controller = scanViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastMessageCoroutine(this.$controller, this.$context, continuation);
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        ScanViewModel scanViewModel = this.$controller;
        // The warning is read once into a local, so the toast shows that text even though
        // setWarning(null) runs right after.
        String warning = (String) scanViewModel.warningText.getValue();
        if (warning != null) {
            Toast.makeText(this.$context, warning, 1).show();
            // Clearing after showing means a later run sees null and does not repeat the same
            // toast.
            scanViewModel.setWarning(null);
        }
        return Unit.a;
    }
}
