package app.rtf;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of the viewer's two DisposableEffects (PdfActionFunction cases 0 and 1): kind 1
 * lets the screen turn off again, kind 2 gives the orientation back to the system.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1:
                ((View) this.target).setKeepScreenOn(false);
                break;
            default:
                if (this.target != null) {
                    ((Activity) this.target).setRequestedOrientation(-1);
                }
                break;
        }
    }
}
