package app.update;

/** A newer version of the app, as the update notice (DialogContent) shows it. */
public final class UpdateInfo {
    public final String version;

    public UpdateInfo(String version) {
        this.version = version;
    }
}
