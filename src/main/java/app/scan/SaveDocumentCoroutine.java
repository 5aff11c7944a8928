/*
 * Reports a finished PDF save. When the view model holds a saved Uri, it shows a long toast naming
 * the saved file, resets the view model and hands the Uri to $onSaved. Nothing happens when
 * savedPdfUri is null, so a run after a reset does nothing. The body has no suspension point and
 * finishes in one pass.
 */
package app.scan;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import K1.Unit;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function1;
import X1.Function2;
import app.rtf.StringsKt;
import app.scan.ui.AppIconsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDocumentCoroutine extends SuspendLambda implements Function2 {
    public final ScanViewModel $controller;
    public final Function1 $onSaved;
    public final Context $context;

    public SaveDocumentCoroutine(ScanViewModel scanViewModel, Context context, Function1 action1, Continuation continuation) {
        super(2, continuation);
        this.$controller = scanViewModel;
        this.$context = context;
        this.$onSaved = action1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDocumentCoroutine(this.$controller, this.$context, this.$onSaved, continuation);
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        ScanViewModel scanViewModel = this.$controller;
        // The Uri is copied into a local before reset is called, so the callback still receives it
        // even if reset clears savedPdfUri.
        Uri uri = (Uri) scanViewModel.savedPdfUri.getValue();
        if (uri != null) {
            // The message is a fixed prefix naming the save folder, followed by the value of
            // savedFileName.
            String strJ = StringsKt.concat("Сохранено: Документы/Докыч/", (String) scanViewModel.savedFileName.getValue());
            Context context = this.$context;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, strJ, 1).show();
            scanViewModel.reset();
            this.$onSaved.e(uri);
        }
        return Unit.a;
    }
}
