/*
 * Numbering instance pointing at a definition by abstractNumId; NumberingResolver prefers its
 * levels and applies levelOverrides per level.
 */
package app.office;

import java.util.HashMap;

public final class NumberingInstance {
    public final int abstractNumId;
    public final HashMap levelOverrides;
    public final HashMap levels;

    public NumberingInstance(int abstractNumId, HashMap levelOverrides, HashMap levels) {
        this.abstractNumId = abstractNumId;
        this.levelOverrides = levelOverrides;
        this.levels = levels;
    }
}
