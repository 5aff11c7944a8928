/*
 * Stateless cell value subtype whose only instance is the shared INSTANCE field.
 */
package app.office;

public final class EmptyValue extends CellValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
