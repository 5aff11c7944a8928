package remap.rt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon getters of the page editor (PageEditorKt) that R8 merged into a2.a_2 / G.b_2. */
public final class PageEditorIconHelpers {
    private PageEditorIconHelpers() {}

    /** a2.a_2.D(): the "Авто" (auto-detect) button's icon. */
    public static ImageVector filledBuild() {
        return BuildKt.getBuild(Icons.Filled.INSTANCE);
    }

    /** G.b_2.A(): the "Повернуть" button's icon. */
    public static ImageVector filledRefresh() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
