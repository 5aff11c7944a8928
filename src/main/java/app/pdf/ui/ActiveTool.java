package app.pdf.ui;

/** The page tool picked in the tools sheet (PdfToolsSheet), in the sheet's order. */
public enum ActiveTool {
    EXTRACT, SPLIT, INSERT, IMAGES, SET_PASSWORD, REMOVE_PASSWORD
}
