package common;

/** Icon vectors built on first use by the form-field list (OptionIconLambda) and kept here. */
public final class IconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector smartButton;

    private IconCache() {}
}
