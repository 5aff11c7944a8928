package app.office;

/**
 * What a number-format section prints: general text, a number, a date/time, the value as text
 * (the "@" section), or only its literal text.
 */
public enum SheetLayout {
    GENERAL,
    NUMBER,
    DATE,
    TEXT,
    LITERAL
}
