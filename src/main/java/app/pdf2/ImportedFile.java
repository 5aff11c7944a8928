/*
 * Record of one saved file: its content Uri, shown name, local source file and MIME type, all four
 * required to be non-null. SaveFilesJob builds one per copied file.
 */
package app.pdf2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ImportedFile {
    public final Uri uri;
    public final String name;
    public final File local;
    public final String mime;

    public ImportedFile(Uri uri, String name, File local, String mime) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.uri = uri;
        this.name = name;
        this.local = local;
        this.mime = mime;
    }
}
