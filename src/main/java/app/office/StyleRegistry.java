package app.office;

import java.util.HashMap;

public final class StyleRegistry {
    /**
     * A new registry has no entries and heightPx is 0.
     */
    public final HashMap entries = new HashMap();
    public int heightPx;
}
