package app.pdf2;

/**
 * What the tools screen asks the user next for a picked document (one dialog per subtype): split,
 * extract, insert, set a password, to images, or which pages of another PDF to insert.
 */
public abstract class EditRequest {
}
