package app.office;

import java.util.ArrayList;

public final class SheetContent {
    public final SheetLayout layout;
    public final ArrayList tokens;
    public final boolean percent;

    /**
     * The tokens list is stored as given, not copied.
     */
    public SheetContent(SheetLayout layout, ArrayList tokens, boolean percent) {
        this.layout = layout;
        this.tokens = tokens;
        this.percent = percent;
    }
}
