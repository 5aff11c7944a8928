package app.pdf.ui;

/** The viewer's tool: viewing, selecting annotations, pen, marker, text, eraser (ordinals as the switches read them). */
public enum Mode {
    VIEW,
    SELECT,
    PEN,
    HIGHLIGHT,
    TEXT,
    ERASER
}
