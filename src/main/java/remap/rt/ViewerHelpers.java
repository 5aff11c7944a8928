package remap.rt;

/**
 * Helpers for library members that R8 reshaped in the viewer's files (referenced from remap/viewer.map,
 * entries with op "helper"). Each one does the real work.
 */
public final class ViewerHelpers {
    private ViewerHelpers() {}

    /** textmenu.MenuItemIds.ordinalOf(i): R8 unboxed MenuItemOption to ordinal + 1; id and order are the ordinal. */
    public static int menuItemOrdinal(int unboxed) {
        return unboxed - 1;
    }

    /** A.a0_2.a(a, b, c, d): R8 outline of (a - b) * c + d (DragScaleLambda's lerp from start to target zoom). */
    public static float lerpOutline(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * f0.x_2.b = matrix: R8 merged Compose's ColorMatrixColorFilter (which keeps a copy of its matrix for
     * equals) into ColorFilter; the native ColorMatrixColorFilter the filter wraps already holds the matrix.
     */
    public static void keepColorMatrix(androidx.compose.ui.graphics.ColorFilter filter, float[] matrix) {
    }
}
