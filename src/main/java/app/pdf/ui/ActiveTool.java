package app.pdf.ui;

/** The tool picked in the viewer's tools sheet (PdfToolsSheet), in the sheet's order. */
public enum ActiveTool {
    EXTRACT,
    SPLIT,
    INSERT,
    IMAGES,
    SET_PASSWORD,
    REMOVE_PASSWORD
}
