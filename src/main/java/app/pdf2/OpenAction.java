package app.pdf2;

/**
 * The tools of the tools screen, in the order the tool click (PdfToolAction) reads by ordinal:
 * 0 opens the multi-PDF picker, 7 and 8 hand over to the scanner, the others pick one PDF.
 */
public enum OpenAction {
    MERGE,
    SPLIT,
    EXTRACT,
    INSERT,
    SET_PASSWORD,
    REMOVE_PASSWORD,
    TO_IMAGES,
    IMAGES_TO_PDF,
    SCAN
}
