package send;

/** Pieces of the send screen that R8 merged into scan lambda classes (IconButtonContent 2, ChipRowContent's send label). */
public final class SendScreenKt {
    private SendScreenKt() {}

    /** The screen's title line. */
    public static void Title(String title, M.p_2 composer, int changed) {
        J.P2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed & 14, 0, 131070);
    }

    /** Whether a send is running (the state the send button's label reads). */
    public static boolean isSending(M.c0_2 state) {
        return (Boolean) state.getValue();
    }
}
