package app.office;

/**
 * A sheet of a workbook: its name, the zip path of its part (null when unknown) and whether it is
 * hidden.
 */
public final class SheetEntry {
    public final String name;
    public final String partPath;
    public final boolean hidden;

    public SheetEntry(String name, String partPath, boolean hidden) {
        this.name = name;
        this.partPath = partPath;
        this.hidden = hidden;
    }
}
