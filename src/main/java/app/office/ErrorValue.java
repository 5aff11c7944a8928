/*
 * Stateless cell value subtype, used through the single shared INSTANCE field.
 */
package app.office;

public final class ErrorValue extends CellValue {
    public static final ErrorValue INSTANCE = new ErrorValue();
}
