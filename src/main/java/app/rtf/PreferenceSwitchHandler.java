/*
 * When its effect is disposed, looks up the activity's window and shows the system bars through a
 * WindowInsetsControllerCompat built for that window and the stored view.
 */
package app.rtf;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The onDispose of the viewer's system-bar effect (PdfEditAction case 6, kind 1): leaving the viewer
 * shows the system bars again.
 */
public final class PreferenceSwitchHandler implements DisposableEffectResult {
    public final Activity activity;
    public final int kind;
    public final View view;

    public PreferenceSwitchHandler(Activity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void dispose() {
        // With a null activity, or an activity that has no window, dispose does nothing.
        Window window = this.activity != null ? this.activity.getWindow() : null;
        if (window != null) {
            // A new controller is built on each call, and none is kept between calls.
            new WindowInsetsControllerCompat(window, this.view).show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
