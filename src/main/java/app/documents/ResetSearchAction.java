/*
 * Holds a launcher, a target string and a flag state, all fixed at construction and read in
 * invoke.
 */
package app.documents;

import app.pdf.ui.ViewerScreens;
import kotlin.Unit;
import functions.Action0;
import navigation.ActivityLauncher;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Clears the loading flag and then navigates to the stored fileName; every kind performs this same
 * sequence.
 */
public final class ResetSearchAction implements Action0 {
    /**
     * Only 0 has its own case; every other value uses the default branch.
     */
    public final int kind;
    public final ActivityLauncher saveLauncher;
    public final String fileName;
    public final MutableState sheetOpenState;

    public ResetSearchAction(ActivityLauncher saveLauncher, String fileName, MutableState sheetOpenState, int kind) {
        this.kind = kind;
        this.saveLauncher = saveLauncher;
        this.fileName = fileName;
        this.sheetOpenState = sheetOpenState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String fileName = this.fileName;
        ActivityLauncher launcher = this.saveLauncher;
        MutableState sheetOpen = this.sheetOpenState;
        switch (kind) {
            case 0:
                // The flag is set false before navigate runs, so it is already lowered if navigate
                // throws.
                sheetOpen.setValue(Boolean.FALSE);
                launcher.navigate(fileName);
                return unit;
            default: {
                List pageColors = ViewerScreens.pageColors;
                sheetOpen.setValue(Boolean.FALSE);
                launcher.navigate(fileName);
                return unit;
            }
        }
    }
}
