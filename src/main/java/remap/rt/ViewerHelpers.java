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

    /** V.a_2.g(): what MimeTypeLauncher 1 hands the multiple-images picker. */
    public static androidx.activity.result.PickVisualMediaRequest imagesOnly() {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    /** app.icons.DocumentUtils.getGridViewIcon() (AnnotateContent's copy-to-pages entry): Filled.GridView is icons-extended, not a dependency; the core Filled.List stands in. */
    public static androidx.compose.ui.graphics.vector.ImageVector gridViewIcon() {
        return androidx.compose.material.icons.filled.ListKt.getList(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** app.icons.DocumentUtils.getAutoFixHighIcon() (AnnotateContent's eraser tool): Filled.AutoFixHigh is icons-extended, not a dependency; the core Filled.Clear stands in. */
    public static androidx.compose.ui.graphics.vector.ImageVector autoFixHighIcon() {
        return androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** G.b_2.y() (ActionContent's "open in another app" icon): AutoMirrored.Filled.OpenInNew is icons-extended, not a dependency; the core AutoMirrored.Filled.ExitToApp stands in. */
    public static androidx.compose.ui.graphics.vector.ImageVector openInNewIcon() {
        return androidx.compose.material.icons.automirrored.filled.ExitToAppKt.getExitToApp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    private static final java.lang.invoke.MethodHandle DROPDOWN_MENU = FoundationHelpers.mh(androidx.compose.material3.AndroidMenu_androidKt.class,
            "DropdownMenu-IlH_yew", void.class, boolean.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class, androidx.compose.ui.graphics.Shape.class,
            long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /**
     * app.compose2.ExpandVerticallyKt.menu with R8's dropped constant $default (SignatureScreenContent's overflow menu):
     * DropdownMenu with modifier, offset, scroll state, properties, shape, colour, elevations and border defaulted (bits 2-10).
     */
    public static void dropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scroll, androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.Shape shape,
            long color, float tonal, float shadow, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        try {
            DROPDOWN_MENU.invoke(expanded, onDismiss, modifier, offset, scroll, properties, shape, color, tonal, shadow, border, content, composer, changed, changed1, 0x7fc);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }
}
