package app.ui2;

/** The Document destination; there is one instance. */
public final class DocumentScreen extends LiteralPart {
    public static final DocumentScreen INSTANCE = new DocumentScreen();

    private DocumentScreen() {
    }

    @Override
    public final String toString() {
        return "Document";
    }
}
