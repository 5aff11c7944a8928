package app.update;

/** A newer version of the app, as DialogContent's update notice reads it. */
public final class UpdateInfo {
    public final String version;

    public UpdateInfo(String version) {
        this.version = version;
    }
}
