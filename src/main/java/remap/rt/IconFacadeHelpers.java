package remap.rt;

import android.view.View;

import androidx.compose.ui.geometry.Rect;

/** Helpers for remap/iconfacades.map. */
public final class IconFacadeHelpers {
    private IconFacadeHelpers() {}

    /** x0.u_2.h(view, focusDirection, rect): R8's accessor of the compose view's private onRequestFocusForOwner
     * (the focus owner's request-focus callback, RenderFunction default variant); here the view takes focus. */
    public static boolean requestFocusForOwner(Object view, Object focusDirection, Rect previouslyFocusedRect) {
        View v = (View) view;
        return v.isFocused() || v.hasFocus() || v.requestFocus();
    }
}
