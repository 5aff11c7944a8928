/*
 * Clears a dialog state and then starts the camera flow through AppIconsKt.launchCamera, passing
 * the captured view model, launcher, context and two states. The ids differ only in how the dialog
 * state is cleared: id 0 stores null and any other id stores false.
 */
package app.scan;

import android.content.Context;
import app.scan.ui.AppIconsKt;

public final class ResetAndRunAction implements X1.a_2 {
    public final int $r8$classId;
    public final M.c0_2 dialogState;
    public final ScanViewModel $vm;
    public final d.h_2 $launcher;
    public final Context $context;
    public final M.c0_2 $primaryState;
    public final M.c0_2 $secondaryState;

    public ResetAndRunAction(M.c0_2 dialogState, ScanViewModel scanViewModel, d.h_2 launcher, Context context, M.c0_2 primaryState, M.c0_2 secondaryState, int classId) {
        this.$r8$classId = classId;
        this.dialogState = dialogState;
        this.$vm = scanViewModel;
        this.$launcher = launcher;
        this.$context = context;
        this.$primaryState = primaryState;
        this.$secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                // The state is cleared before launchCamera is called, so if launchCamera throws,
                // the dialog state stays cleared.
                this.dialogState.setValue(null);
                AppIconsKt.launchCamera(this.$vm, this.$launcher, this.$context, this.$primaryState, this.$secondaryState);
                return K1.p_2.a;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                AppIconsKt.launchCamera(this.$vm, this.$launcher, this.$context, this.$primaryState, this.$secondaryState);
                return K1.p_2.a;
        }
    }
}
