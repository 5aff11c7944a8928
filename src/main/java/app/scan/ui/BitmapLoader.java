package app.scan.ui;

/** Icon vectors built on first use by the small dialog contents (PageDialogContent) and kept here. */
public final class BitmapLoader {
    public static vectorgraphics.ImageVector restoreFromTrashIcon;

    private BitmapLoader() {}
}
