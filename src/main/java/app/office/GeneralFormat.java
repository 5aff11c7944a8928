/*
 * Stateless CellFormat used through the single shared INSTANCE.
 */
package app.office;

public final class GeneralFormat extends CellFormat {
    public static final GeneralFormat INSTANCE = new GeneralFormat();
}
