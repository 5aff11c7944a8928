package app.pdf.ui;

/** The PDF tool picked in the viewer's tools sheet (PdfToolsSheet), run on the open document. */
public enum ActiveTool {
    EXTRACT,
    SPLIT,
    INSERT,
    IMAGES,
    SET_PASSWORD,
    REMOVE_PASSWORD
}
