package app.office;

/**
 * A token that stands for text in a number-format section: a literal or a placeholder.
 */
public abstract class CellValue extends CellFormat {
}
