/*
 * Checked exception that carries only a message, with no cause and no extra fields.
 */
package app.pdf2;

public final class ExportException extends Exception {
    public ExportException(String message) {
        super(message);
    }
}
