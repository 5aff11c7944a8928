package app.pdf.ui;

/** Annotation displayed on top of a PDF page. */
public abstract class Annotation {
    /**
     * Identifies an annotation; the short constructors take it from SequenceIds.idCounter.
     */
    public abstract long getId();
    public abstract int getPage();
}
