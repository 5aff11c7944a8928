/*
 * Starts a picker through the held ActivityLauncher, passing DocumentKind.mimeTypes as the launch
 * input for kind 0 and null for any other kind, and returns Unit.
 */
package app.documents;

import core.Unit;
import functions.Action0;
import activity.ActivityLauncher;
import app.model.DocumentKind;

public final class PickerLauncher implements Action0 {
    public final int kind;
    public final ActivityLauncher launcher;

    public PickerLauncher(ActivityLauncher activityLauncher, int kind) {
        this.kind = kind;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DocumentKind.Companion.getClass();
                this.launcher.launch(DocumentKind.mimeTypes);
                break;
            default:
                this.launcher.launch(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
