package app.office;

import java.util.ArrayList;

public final class SheetContent {
    public final SheetLayout layout;
    public final ArrayList rows;
    public final boolean showGridLines;

    /**
     * The rows list is stored as given, not copied.
     */
    public SheetContent(SheetLayout layout, ArrayList rows, boolean showGridLines) {
        this.layout = layout;
        this.rows = rows;
        this.showGridLines = showGridLines;
    }
}
