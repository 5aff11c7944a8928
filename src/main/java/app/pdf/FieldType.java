package app.pdf;

/** Вид поля формы AcroForm. */
public enum FieldType {
    TEXT, CHECKBOX, RADIO, BUTTON, COMBO, LIST, SIGNATURE
}
