package app.ui2;

/** The Tools destination; there is one instance. */
public final class ToolsScreen extends LiteralPart {
    public static final ToolsScreen INSTANCE = new ToolsScreen();

    private ToolsScreen() {
    }

    @Override
    public final String toString() {
        return "Tools";
    }
}
