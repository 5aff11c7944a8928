package app.model;

/**
 * What the content resolver (or the file system) says about a document before it is copied:
 * display name, size, MIME type, last-modified time and the DocumentsContract flags.
 */
public final class RawDocumentInfo {
    public final String name;
    public final long size;
    public final String mimeType;
    public final long lastModified;
    public final int flags;

    public RawDocumentInfo(String name, long size, String mimeType, long lastModified, int flags) {
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.lastModified = lastModified;
        this.flags = flags;
    }
}
