package app.ui2;

/** The Browse destination; there is one instance. */
public final class BrowseScreen extends LiteralPart {
    public static final BrowseScreen INSTANCE = new BrowseScreen();

    private BrowseScreen() {
    }

    @Override
    public final String toString() {
        return "Browse";
    }
}
