package app.office;

/**
 * One token of a parsed number-format section (literal, placeholder, digit block or date field).
 */
public abstract class CellFormat {
}
