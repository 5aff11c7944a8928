package values

/**
 * The value the feedback form's result state is reset to when the category or the message changes
 * (UiActionTask op 10; the same reset is the unmapped V.c_2.d0() in StrokeDrawingHandler mode 1).
 * Nothing in the tree opens the feedback form or reads that state, so what the value was is not
 * known: no result (null).
 */
fun defaultValue(): Any? = null
