package app.ui2;

/** The Home destination; there is one instance. */
public final class HomeScreen extends LiteralPart {
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
