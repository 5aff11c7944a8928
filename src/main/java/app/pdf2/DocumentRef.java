/*
 * Immutable description of one opened PDF: its names, local file, optional password, page count
 * and encryption flag, plus a uid taken from a static counter.
 */
package app.pdf2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * baseName and file are required; displayName and password may be null.
 */
public final class DocumentRef {
    // Source of the per-instance ids
    public static long nextUid = 1L;
    public final String displayName;
    public final String baseName;
    public final File file;
    public final String password;
    public final int pageCount;
    public final boolean encrypted;
    public final long uid;

    public DocumentRef(String displayName, String baseName, File file, String password, int pageCount, boolean encrypted) {
        Intrinsics.checkNotNullParameter(baseName, "baseName");
        Intrinsics.checkNotNullParameter(file, "file");
        this.displayName = displayName;
        this.baseName = baseName;
        this.file = file;
        this.password = password;
        this.pageCount = pageCount;
        this.encrypted = encrypted;
        // Takes the current counter value and then advances it, so the first instance gets 1, the
        // next 2, and so on.
        this.uid = DocumentRef.nextUid++;
    }
}
