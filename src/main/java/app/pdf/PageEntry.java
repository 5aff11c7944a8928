/*
 * Holds a page index together with whether that page is selected.
 */
package app.pdf;

public final class PageEntry {
    public final int index;
    public final boolean selected;

    public PageEntry(final int index, final boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
