package app.documents;

import J.P2_2;

/**
 * Composable content that shows one text: the tools screen's error (kind 11) and info (kind 12)
 * dialog texts; the viewer's callers pass kinds 2 to 6 for their own text slots.
 */
public final class TextFieldState implements X1.e_2 {
    public final String text;
    public final int kind;

    public TextFieldState(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            P2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return K1.p_2.a;
    }
}
