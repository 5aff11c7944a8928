package app.documents;

import app.pdf.ui.ViewerScreens;
import kotlin.Unit;
import functions.Action0;
import navigation.ActivityLauncher;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Clears the loading flag and then navigates to the stored route; every kind performs this same
 * sequence.
 */
public final class ResetSearchAction implements Action0 {
    public final int kind;
    public final ActivityLauncher navigator;
    public final String route;
    public final MutableState loadingState;

    public ResetSearchAction(ActivityLauncher navigator, String route, MutableState loadingState, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.route = route;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String route = this.route;
        ActivityLauncher launcher = this.navigator;
        MutableState isPdfLoading = this.loadingState;
        switch (kind) {
            case 0:
                // The flag is set false before navigate is called, so it is already cleared
                // whatever navigate does.
                isPdfLoading.setValue(Boolean.FALSE);
                launcher.navigate(route);
                return unit;
            default: {
                List pageColors = ViewerScreens.pageColors;
                isPdfLoading.setValue(Boolean.FALSE);
                launcher.navigate(route);
                return unit;
            }
        }
    }
}
