/*
 * Mutable cell used when rendering a sheet. The constructor always starts colSpan and rowSpan at 1
 * and applies the defaults bit mask to four of its arguments.
 */
package app.office;

public final class SheetCell {
    public boolean hidden;
    public String text;
    public boolean plainText;
    public int textLength;
    public String cssClass;
    public int colSpan;
    public int rowSpan;

    // set bits in defaults (2, 4, 0x20, 0x40) replace the matching argument with its default value
    public SheetCell(String text, int textLength, String cssClass, boolean hidden, boolean plainText, int defaults) {
        if ((defaults & 2) != 0) {
            textLength = 0;
        }
        if ((defaults & 4) != 0) {
            cssClass = "";
        }
        // Example: defaults 0x22 forces textLength to 0 and hidden to false, while cssClass and
        // plainText keep the passed values.
        boolean isHidden = (defaults & 0x20) != 0 ? false : hidden;
        boolean isPlainText = (defaults & 0x40) != 0 ? true : plainText;
        this.text = text;
        this.textLength = textLength;
        this.cssClass = cssClass;
        this.colSpan = 1;
        this.rowSpan = 1;
        this.hidden = isHidden;
        this.plainText = isPlainText;
    }
}
