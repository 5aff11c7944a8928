/*
 * Mutable model of one worksheet that a parser fills: sizes, row objects keyed by row index,
 * hidden rows and columns, column widths, merge ranges and grid-line visibility.
 */
package app.office;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SheetModel {
    public int rowCount;
    public int colCount;
    public final HashMap rows = new HashMap();
    public final HashSet hiddenRows = new HashSet();
    public final HashSet hiddenCols = new HashSet();
    public final HashMap colWidths = new HashMap();
    public int defaultColWidth = 64;
    /**
     * These stay at -1 until a cell with content or a fill is stored.
     */
    public int maxColumn = -1;
    public int maxRow = -1;
    public boolean showGridLines = true;
    public final ArrayList mergeRanges = new ArrayList();

    /**
     * Returns the row object for index i, creating and storing an empty StyleRegistry on first
     * access, so repeated calls share one instance.
     */
    public final StyleRegistry getRow(int i) {
        HashMap hashMap = this.rows;
        Integer valueOf = Integer.valueOf(i);
        Object obj = hashMap.get(valueOf);
        if (obj == null) {
            obj = new StyleRegistry();
            hashMap.put(valueOf, obj);
        }
        return (StyleRegistry) obj;
    }
}
