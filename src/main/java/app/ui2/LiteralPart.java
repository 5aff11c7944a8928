package app.ui2;

/**
 * A destination of the app: one of the singleton screens (HomeScreen, CameraScreen, BrowseScreen,
 * ToolsScreen, DocumentScreen) or a ScanState / FolderState. MainActivity.currentScreen holds one.
 */
public abstract class LiteralPart {
    LiteralPart() {
    }
}
