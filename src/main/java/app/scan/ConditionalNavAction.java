/*
 * Handles a leave request from the scan screen. Ids 0 and 1 leave at once only when the view
 * model's items are empty, resetting it and calling onBack; otherwise they set the exit-dialog
 * flag through AppIconsKt.setFlag. Id 2, which only the second constructor sets, clears the dialog
 * flag and then resets and leaves without checking items.
 */
package app.scan;

import app.scan.ui.AppIconsKt;

public final class ConditionalNavAction implements X1.a_2 {
    public final int $r8$classId;
    public final M.c0_2 exitDialogState;
    public final ScanViewModel viewModel;
    public final X1.a_2 onBack;

    public ConditionalNavAction(ScanViewModel scanViewModel, X1.a_2 action, M.c0_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.viewModel = scanViewModel;
        this.onBack = action;
        this.exitDialogState = mutableState;
    }

    @Override
    public final Object a() {
        int classId = this.$r8$classId;
        K1.p_2 unit = K1.p_2.a;
        ScanViewModel scanViewModel = this.viewModel;
        M.c0_2 mutableState = this.exitDialogState;
        X1.a_2 action = this.onBack;
        switch (classId) {
            case 0:
                // reset() runs before action.a(), so the callback always sees a view model that
                // has already been reset.
                if (scanViewModel.items.isEmpty()) {
                    scanViewModel.reset();
                    action.a();
                } else {
                    AppIconsKt.setFlag(mutableState, true);
                }
                return unit;
            case 1:
                if (scanViewModel.items.isEmpty()) {
                    scanViewModel.reset();
                    action.a();
                } else {
                    AppIconsKt.setFlag(mutableState, true);
                }
                return unit;
            default:
                // The flag is cleared first, then reset and onBack run in the same order as in ids
                // 0 and 1.
                mutableState.setValue(Boolean.FALSE);
                scanViewModel.reset();
                action.a();
                return unit;
        }
    }

    /**
     * Fixes the id at 2; the argument order differs from the first constructor, which takes the
     * state third and the id last.
     */
    public ConditionalNavAction(M.c0_2 mutableState, ScanViewModel scanViewModel, X1.a_2 action) {
        this.$r8$classId = 2;
        this.exitDialogState = mutableState;
        this.viewModel = scanViewModel;
        this.onBack = action;
    }
}
