package app.model;

import android.net.Uri;

import java.io.File;

/** An opened document: where it came from, its cached copy and what kind it is. */
public final class DocumentInfo {
    public final Uri uri;
    public final String name;
    public final long size;
    public final String mimeType;
    public final DocumentKind kind;
    /** The copy in the app's cache that the viewers read. */
    public final File file;
    /** True when the original can be overwritten. */
    public final boolean editable;
    public final long lastModified;

    public DocumentInfo(Uri uri, String name, long size, String mimeType, DocumentKind kind, File file, boolean editable, long lastModified) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.kind = kind;
        this.file = file;
        this.editable = editable;
        this.lastModified = lastModified;
    }

    /** The name without its last extension ("a.b.pdf" gives "a.b"). */
    public String getBaseName() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
