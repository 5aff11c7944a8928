package remap.rt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Helpers for the names of remap/docsimports.map. */
public final class DocsimportsHelpers {
    private DocsimportsHelpers() {}

    /** o0.c_2.H(): Icons.Filled.Delete (the deleted-page mark in the page grid, the signature pad's "Очистить"). */
    public static ImageVector filledDelete() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** G.b_2.x(): Icons.Filled.Lock ("Защищён паролем" in the merge list). */
    public static ImageVector filledLock() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
