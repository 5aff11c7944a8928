package app.office;

import java.util.ArrayList;

public final class SheetContent {
    public final SheetLayout layout;
    public final ArrayList rows;
    public final boolean hasData;

    /**
     * The rows list is stored as given, not copied.
     */
    public SheetContent(SheetLayout layout, ArrayList rows, boolean showGridLines) {
        this.layout = layout;
        this.rows = rows;
        this.hasData = showGridLines;
    }
}
