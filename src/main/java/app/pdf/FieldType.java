package app.pdf;

/** Вид поля AcroForm (PdfFormFiller задаёт его по классу поля PDFBox). */
public enum FieldType {
    TEXT,
    CHECKBOX,
    RADIO,
    BUTTON,
    COMBO,
    LIST,
    SIGNATURE
}
