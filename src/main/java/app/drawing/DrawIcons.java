package app.drawing;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon of the annotation editor's pen tool (AnnotateContent): Filled.Draw is icons-extended, not a dependency; the core Filled.Edit stands in. */
public final class DrawIcons {
    private DrawIcons() {}

    public static ImageVector drawIcon() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
