package app.ui2;

/** The Camera destination; there is one instance. */
public final class CameraScreen extends LiteralPart {
    public static final CameraScreen INSTANCE = new CameraScreen();

    private CameraScreen() {
    }

    @Override
    public final String toString() {
        return "Camera";
    }
}
