/*
 * Stateless cell value subtype with one shared instance held in INSTANCE.
 */
package app.office;

public final class NullValue extends CellValue {
    public static final NullValue INSTANCE = new NullValue();
}
