/*
 * Flips one boolean viewer setting and saves it. Mode 0 toggles keep-awake under the "keepAwake"
 * key, and any other mode toggles lock-rotation under "lockRotation".
 */
package app.pdf.ui;

import android.content.SharedPreferences;

public final class PrefToggleAction implements X1.a_2 {
    public final int mode;
    public final SharedPreferences preferences;
    public final M.c0_2 state;

    public PrefToggleAction(final SharedPreferences preferences, final M.c0_2 state, final int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                final M.c0_2 state = this.state;
                final Object value = this.preferences;
                // The state is flipped first and then read back for the write, so the stored
                // preference holds the new value. apply() updates memory at once and writes to
                // disk later.
                state.setValue(!ViewerScreens.readKeepAwake(state));
                ((SharedPreferences)value).edit().putBoolean("keepAwake", ViewerScreens.readKeepAwake(state)).apply();
                return K1.p_2.a;
            }
            default: {
                final M.c0_2 state = this.state;
                state.setValue(!ViewerScreens.readLockRotation(state));
                this.preferences.edit().putBoolean("lockRotation", ViewerScreens.readLockRotation(state)).apply();
                return K1.p_2.a;
            }
        }
    }
}
