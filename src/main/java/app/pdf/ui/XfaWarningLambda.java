/*
 * Runs as a coroutine body that shows a toast with a fixed message when the view model reports
 * that the open form uses XFA. Otherwise it does nothing. It never suspends and always returns
 * Unit.
 */
package app.pdf.ui;

import android.content.Context;

import app.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda2;
import app.documents.PdfViewModel;
import app.functions.Function2;
import app.scan.ui.AppIconsKt;
import kotlin.Unit;

public final class XfaWarningLambda extends SuspendLambda2 implements Function2 {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ PdfViewModel $viewModel;

    /**
     * The view model comes before the context, matching the order create passes them in.
     */
    public XfaWarningLambda(PdfViewModel pdfViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = pdfViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new XfaWarningLambda(this.$viewModel, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((XfaWarningLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        // formHasXfa is read once, when the body runs. A later change shows nothing unless the
        // body is launched again.
        if (((Boolean) this.$viewModel.getFormHasXfa().getValue()).booleanValue()) {
            // The toast uses the context captured when this lambda was built, not one looked up
            // when it runs.
            ViewerScreens.showToast(this.$context, "\u042d\u0442\u043e \u0444\u043e\u0440\u043c\u0430 XFA: \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0442\u0430\u043a\u0438\u0445 \u0444\u043e\u0440\u043c \u043f\u043e\u043a\u0430 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f");
        }
        return Unit.INSTANCE;
    }
}
