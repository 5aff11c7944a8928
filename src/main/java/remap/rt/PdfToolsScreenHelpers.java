package remap.rt;

import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Helpers for remap/pdftoolsscreen.map: the viewer's system-bar effect (PdfEditAction case 6), where R8 inlined
 * WindowCompat.getInsetsController(window, view) into androidx.core's internal Impl classes
 * (A.h0_2, f1.N_2/O_2/P_2 and V.c_2 are R8 merges, so the objects travel as Object).
 */
public final class PdfToolsScreenHelpers {
    private PdfToolsScreenHelpers() {
    }

    /** new A.h0_2(view): SoftwareKeyboardControllerCompat(view). */
    public static Object keyboardController(View view) {
        return new SoftwareKeyboardControllerCompat(view);
    }

    /** new f1.P_2/O_2/N_2(window, keyboardController): the insets controller of the window (the API-level Impl is picked inside). */
    public static Object insetsController(Window window, Object keyboardController) {
        return new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** V.c_2.m0() on the controller: bars come back by a swipe while hidden. */
    public static void swipeBehavior(Object controller) {
        ((WindowInsetsControllerCompat) controller).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** V.c_2.n0() on the controller: show the system bars. */
    public static void showSystemBars(Object controller) {
        ((WindowInsetsControllerCompat) controller).show(WindowInsetsCompat.Type.systemBars());
    }

    /** V.c_2.V() on the controller: hide the system bars. */
    public static void hideSystemBars(Object controller) {
        ((WindowInsetsControllerCompat) controller).hide(WindowInsetsCompat.Type.systemBars());
    }
}
