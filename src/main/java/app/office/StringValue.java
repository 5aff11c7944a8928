/*
 * Cell value that carries a string, kept as given in a final field.
 */
package app.office;

public final class StringValue extends CellValue {
    public final String text;

    public StringValue(String text) {
        this.text = text;
    }
}
