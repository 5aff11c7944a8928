package app.office;

import java.util.HashMap;

public final class StyleRegistry {
    /**
     * A new registry has no entries and nextIndex is 0.
     */
    public final HashMap entries = new HashMap();
    public int nextIndex;
}
