/*
 * Opens the first image source of a scan session exactly once: the gallery document picker when
 * $imagesToPdf is true, otherwise the camera. The $startedState flag guards the start, so later
 * runs of this coroutine do nothing. create rebuilds an instance from the stored fields, and
 * invoke runs it at once.
 */
package app.scan;

import android.content.Context;

import K1.Unit;
import M.c0_2;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function2;
import app.scan.ui.AppIconsKt;
import d.h_2;
import kotlinx.coroutines.CoroutineScope;

public final class ScanStartCoroutine extends SuspendLambda implements Function2 {
    public final ScanViewModel $controller;
    public final Context $context;
    public final boolean $imagesToPdf;
    public final c0_2 $pickerOpenState;
    public final h_2 $cameraLauncher;
    public final c0_2 $photoPathState;
    public final c0_2 $startedState;
    public final h_2 $galleryLauncher;

    /**
     * Parameter order differs from field order. The second argument is the started flag, the third
     * the gallery launcher, the fifth the picker-open state, the seventh the camera launcher and
     * the eighth the photo path state; create must pass them back in this order.
     */
    public ScanStartCoroutine(boolean z, c0_2 mutableState2, h_2 managedActivityResultLauncher, Context context, c0_2 mutableState22, ScanViewModel scanViewModel, h_2 managedActivityResultLauncher2, c0_2 mutableState23, Continuation continuation) {
        super(2, continuation);
        this.$imagesToPdf = z;
        this.$startedState = mutableState2;
        this.$galleryLauncher = managedActivityResultLauncher;
        this.$context = context;
        this.$pickerOpenState = mutableState22;
        this.$controller = scanViewModel;
        this.$cameraLauncher = managedActivityResultLauncher2;
        this.$photoPathState = mutableState23;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanStartCoroutine(this.$imagesToPdf, this.$startedState, this.$galleryLauncher, this.$context, this.$pickerOpenState, this.$controller, this.$cameraLauncher, this.$photoPathState, continuation);
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        // Start only once, while the flag is still unset
        if (!((Boolean) this.$startedState.getValue()).booleanValue()) {
            // The flag is set before anything is launched, so any run after this one sees true and
            // returns.
            this.$startedState.setValue(Boolean.TRUE);
            if (this.$imagesToPdf) {
                AppIconsKt.launchDocumentPicker(this.$galleryLauncher, this.$context, this.$pickerOpenState);
            } else {
                AppIconsKt.launchCamera(this.$controller, this.$cameraLauncher, this.$context, this.$photoPathState, this.$pickerOpenState);
            }
        }
        return Unit.a;
    }
}
