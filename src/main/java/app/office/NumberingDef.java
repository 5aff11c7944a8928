/*
 * Abstract numbering definition: level entries plus a styleId that NumberingResolver follows when
 * levels is empty.
 */
package app.office;

import java.util.HashMap;

public final class NumberingDef {
    public final HashMap levels;
    public final String styleId;

    public NumberingDef(HashMap levels, String styleId) {
        this.levels = levels;
        this.styleId = styleId;
    }
}
