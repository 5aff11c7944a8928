package app.office;

import org.w3c.dom.Element;

/**
 * A w:tc of a table being laid out: its element, gridSpan, vMerge ("restart", "continue" or null),
 * the rows it spans, and whether a cell above absorbed it.
 */
public final class TableCell {
    public final Element element;
    public final int colSpan;
    public final String vMerge;
    public int rowSpan = 1;
    public boolean merged;

    public TableCell(Element element, int colSpan, String vMerge) {
        this.element = element;
        this.colSpan = colSpan;
        this.vMerge = vMerge;
    }
}
