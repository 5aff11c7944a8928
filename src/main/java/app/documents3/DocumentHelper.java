/*
 * Gathers static helpers for building a validated configuration object, creating ViewModels
 * reflectively, formatting sizes and, above all, opening a document URI. queryDocumentInfo reads a
 * URI's metadata, picks a display name and document kind, copies the bytes into a hashed file
 * under the app cache, and reports whether the document may be written. Kind detection runs in
 * stages, and each stage is tried only while the kind is still UNKNOWN: first the name's suffix,
 * then the MIME type, then the first bytes of the cached copy. Instances carry a kind code that
 * switches toString and hashCode between a class-derived string and Object's defaults, and
 * subclasses supply accepts and process.
 */
package app.documents3;

import app.office.MappingFunction;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.model.DocumentInfo;
import app.model.DocumentKind;
import app.model.RawDocumentInfo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.DocumentsContract;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipFile;

public abstract class DocumentHelper {

    /**
     * Only the value 1 changes toString and hashCode to the class-derived string; any other value
     * keeps Object's identity-based versions.
     */
    public final int kind;

    public DocumentHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Starts from every setting of u2.c_2.d, lets builderAction change them, then rejects
     * contradictory options before building. It throws IllegalArgumentException when array
     * polymorphism is on with a discriminator other than "type" or a mode other than POLYMORPHIC,
     * or when an indent other than four spaces is set without pretty printing.
     */
    public static u2.g_2 createJson(X1.c_2 builderAction) {
        u2.c_2 from = u2.c_2.d;
        Intrinsics.checkNotNullParameter(from, "from");
        u2.d_2 builder = new u2.d_2();
        u2.f_2 configuration = from.a;
        // Each builder field is copied from a differently lettered configuration field, and the
        // constructor call below passes them back in the configuration's order a to p.
        builder.a = configuration.a;
        builder.b = configuration.f;
        builder.c = configuration.b;
        builder.d = configuration.c;
        builder.e = configuration.e;
        builder.f = configuration.g;
        builder.g = configuration.h;
        builder.h = configuration.j;
        builder.i = configuration.p;
        builder.j = configuration.l;
        builder.k = configuration.m;
        builder.l = configuration.n;
        builder.m = configuration.o;
        builder.n = configuration.k;
        builder.o = configuration.d;
        builder.p = configuration.i;
        builder.q = from.b;
        builderAction.e(builder);
        boolean prettyPrint = builder.e;
        String indent = builder.f;
        String discriminator = builder.h;
        u2.a_2 discriminatorMode = builder.i;
        boolean arrayPolymorphism = builder.p;
        // The checks below use the values as they stand after the builder action ran.
        if (arrayPolymorphism) {
            if (!Intrinsics.areEqual(discriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
            } else if (discriminatorMode != u2.a_2.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString());
            }
        }
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            // A custom indent under pretty printing may hold only space, tab (9), carriage return
            // (13) and newline (10). For example, "\t\t" passes, while "--" throws at its first
            // character.
            for (int i = 0; i < indent.length(); i++) {
                char charAt = indent.charAt(i);
                if (!(charAt == ' ' || charAt == 9 || charAt == 13 || charAt == 10)) {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent).toString());
                }
            }
        }
        u2.f_2 configuration2 = new u2.f_2(builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g, builder.p, builder.h, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i);
        k1.g_2 module = builder.q;
        // builderAction may have replaced builder.q, so the module is checked for null here rather
        // than when it was copied.
        Intrinsics.checkNotNullParameter(module, "module");
        return new u2.g_2(configuration2, module);
    }

    /**
     * Calls the class's no-argument constructor reflectively. A missing constructor, an abstract
     * class or an inaccessible constructor becomes a RuntimeException naming the class. An
     * exception thrown inside the constructor arrives wrapped in InvocationTargetException, and
     * that wrapper is rethrown as it is. A class that is not a ViewModel fails at the final cast
     * with ClassCastException.
     */
    public static ViewModel createViewModel(Class cls) {
        Object newInstance;
        try {
            newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n            modelClass\u2026).newInstance()\n        }");
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + cls, e2);
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Cannot create an instance of " + cls, e3);
        } catch (InvocationTargetException e4) {
            throw sneakyThrow(e4);
        }
        return (ViewModel) newInstance;
    }

    /**
     * Uses decimal units (1000, not 1024) and the default locale's number format. For example,
     * 1500000 gives 1.5 with the megabyte suffix, 2048 gives 2 with the kilobyte suffix because
     * %.0f rounds 2.048, and 999 stays in bytes. Negative sizes take the byte branch.
     */
    public static String formatFileSize(long size) {
        return size >= 1000000 ? String.format("%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf(((double) size) / 1000000.0d)}, 1)) : size >= 1000 ? String.format("%.0f КБ", Arrays.copyOf(new Object[]{Double.valueOf(((double) size) / 1000.0d)}, 1)) : size + " Б";
    }

    public static final t1.f_2 findViewOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (t1.f_2) f2.g_2.W(f2.g_2.Y(f2.g_2.X(view, t1.g_2.j), t1.g_2.k));
    }

    /**
     * Any Throwable, including checked IO errors from the copy, leaves through sneakyThrow
     * unchanged, so callers see the original exception type although none is declared. All
     * provider and file IO, including the full copy, runs on the calling thread.
     */
    public static DocumentInfo queryDocumentInfo(Context context, Uri uri) {
        try {
            RawDocumentInfo rawDocumentInfo;
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(uri, "uri");
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNull(contentResolver);
            // file: URIs are read straight from the file system. A null path becomes an empty
            // path, and for a missing file File.length and lastModified give 0. Such files report
            // no MIME type and flags 0.
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                File file = new File(path);
                rawDocumentInfo = new RawDocumentInfo(file.getName(), file.length(), null, file.lastModified(), 0);
            } else {
                String displayName = null;
                Long size = null;
                Long lastModified = null;
                String mimeType = null;
                int flags = 0;
                try {
                    // Only the first row is read. Each column is used only when it is present and
                    // non-null, so a provider lacking a column leaves the name and MIME type null,
                    // and leaves size, date and flags at 0 in the record built below.
                    Cursor query = contentResolver.query(uri, null, null, null, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                int columnIndex = query.getColumnIndex("_display_name");
                                if (!(columnIndex < 0 || query.isNull(columnIndex))) {
                                    displayName = query.getString(columnIndex);
                                }
                                int columnIndex2 = query.getColumnIndex("_size");
                                if (columnIndex2 >= 0 && !query.isNull(columnIndex2)) {
                                    size = Long.valueOf(query.getLong(columnIndex2));
                                }
                                int columnIndex3 = query.getColumnIndex("mime_type");
                                if (columnIndex3 >= 0 && !query.isNull(columnIndex3)) {
                                    mimeType = query.getString(columnIndex3);
                                }
                                int columnIndex4 = query.getColumnIndex("last_modified");
                                if (columnIndex4 >= 0 && !query.isNull(columnIndex4)) {
                                    lastModified = Long.valueOf(query.getLong(columnIndex4));
                                }
                                int columnIndex5 = query.getColumnIndex("flags");
                                if (columnIndex5 >= 0 && !query.isNull(columnIndex5)) {
                                    flags = query.getInt(columnIndex5);
                                }
                            }
                        } catch (Throwable e) {
                            V.c_2.u(query, e);
                            throw e;
                        }
                        V.c_2.u(query, null);
                    }
                } catch (Throwable e2) {
                    // A failed query keeps the values read before the failure.
                    G.c_2.N(e2);
                }
                rawDocumentInfo = new RawDocumentInfo(displayName, size != null ? size.longValue() : 0, mimeType, lastModified != null ? lastModified.longValue() : 0, flags);
            }
            Object type;
            try {
                // The resolver's getType answer wins over the cursor's mime_type column. The
                // column is used only when getType returns null or its catch result is a
                // Result.Failure.
                type = contentResolver.getType(uri);
            } catch (Throwable e) {
                type = G.c_2.N(e);
            }
            String mimeType = (String) (type instanceof Result.Failure ? null : type);
            if (mimeType == null) {
                mimeType = rawDocumentInfo.mimeType;
            }
            String name = rawDocumentInfo.name;
            // The name falls back in this order: display name, then the value g2.i_2.Z0 takes from
            // the URI's last path segment with '/', then a fixed default name.
            if (name == null) {
                String lastPathSegment = uri.getLastPathSegment();
                name = lastPathSegment != null ? g2.i_2.Z0(lastPathSegment, '/', lastPathSegment) : null;
                if (name == null) {
                    name = "документ";
                }
            }
            // Locale.ROOT keeps the lowering independent of the device language. The value feeds
            // k1.g_2.b, and when it is empty an extension may later be added to the name.
            String lowerCase = g2.i_2.Z0(name, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            DocumentKind kind = k1.g_2.b(lowerCase);
            DocumentKind documentKind = DocumentKind.UNKNOWN;
            // The MIME tests run only when k1.g_2.b returned UNKNOWN, in the order written, and
            // the first match wins. The CSV, Markdown and HTML equality tests come before the
            // g2.p_2.z0 test with "text/", so text/csv resolves to CSV rather than TXT.
            if (kind == documentKind) {
                if (mimeType != null) {
                    if (mimeType.equals("application/pdf")) {
                        kind = DocumentKind.PDF;
                    } else if (g2.i_2.D0(mimeType, "wordprocessingml", false) || g2.i_2.D0(mimeType, "ms-word.document", false)) {
                        kind = DocumentKind.DOCX;
                    } else if (g2.i_2.D0(mimeType, "spreadsheetml", false) || g2.i_2.D0(mimeType, "ms-excel.sheet", false)) {
                        kind = DocumentKind.XLSX;
                    } else if (g2.i_2.D0(mimeType, "presentationml", false) || g2.i_2.D0(mimeType, "ms-powerpoint.presentation", false)) {
                        kind = DocumentKind.PPTX;
                    } else if (mimeType.equals("text/csv") || mimeType.equals("text/comma-separated-values") || mimeType.equals("text/tab-separated-values")) {
                        kind = DocumentKind.CSV;
                    } else if (mimeType.equals("text/markdown")) {
                        kind = DocumentKind.MD;
                    } else if (mimeType.equals("text/html") || mimeType.equals("application/xhtml+xml")) {
                        kind = DocumentKind.HTML;
                    } else if (mimeType.equals("application/rtf") || mimeType.equals("text/rtf")) {
                        kind = DocumentKind.RTF;
                    } else if (g2.p_2.z0(mimeType, "text/")) {
                        kind = DocumentKind.TXT;
                    } else {
                        kind = documentKind;
                    }
                } else {
                    kind = documentKind;
                }
                // When the name yielded an empty suffix value but the MIME type settled the kind,
                // a dot and the value L1.l_2.D0 takes from that kind's extensions are appended, so
                // the cache file name below carries it too.
                if (kind != documentKind && lowerCase.length() == 0) {
                    name = name + "." + L1.l_2.D0(kind.extensions);
                }
            }
            // Still UNKNOWN with an empty suffix value: Android's MimeTypeMap supplies an
            // extension for the MIME type when it returns one, and a null type is passed as an
            // empty string.
            if (kind == documentKind && lowerCase.length() == 0) {
                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType != null ? mimeType : "");
                if (extensionFromMimeType != null) {
                    name = name + "." + extensionFromMimeType;
                }
            }
            // The cache key joins the URI, the reported size and the modification time with '|',
            // so a changed size or date gives a new cache file. When the provider reports neither,
            // both parts are 0 and the key depends on the URI alone. The SHA-1 digest becomes a
            // string through L1.k_2.i0 with MappingFunction(20).
            String key = uri + "|" + rawDocumentInfo.size + "|" + rawDocumentInfo.lastModified;
            Intrinsics.checkNotNullParameter(key, "s");
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            Charset charset = g2.a_2.a;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String hash = L1.k_2.i0(digest, new MappingFunction(20));
            // The name may have gained an extension above, so the cached file's suffix is taken
            // from the final name, with "bin" as the fallback argument.
            String extension = g2.i_2.Z0(name, '.', "bin");
            File cacheDir = context.getCacheDir();
            File docsDir = new File(cacheDir, "docs");
            // The result of mkdirs is ignored; if the directory cannot be created, the file
            // streams opened below fail instead.
            docsDir.mkdirs();
            File cachedFile = new File(docsDir, hash + "." + extension);
            boolean exists = cachedFile.exists();
            boolean granted = true;
            // A missing or empty cached copy is fetched again. An existing non-empty copy is
            // reused, and only its modification time is refreshed, so an empty source document is
            // copied on every call.
            if (!exists || cachedFile.length() == 0) {
                File tmpCacheDir = context.getCacheDir();
                File tmpDir = new File(tmpCacheDir, "docs");
                tmpDir.mkdirs();
                // The copy goes to hash.tmp first and is moved into place only after the stream
                // finishes. A copy that throws midway therefore never takes the cache name that
                // the existence check above relies on.
                File tmpFile = new File(tmpDir, hash.concat(".tmp"));
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                        try {
                            V.a_2.o(openInputStream, fileOutputStream, 65536);
                        } catch (Throwable e) {
                            V.c_2.u(fileOutputStream, e);
                            throw e;
                        }
                        V.c_2.u(fileOutputStream, null);
                    } catch (Throwable e2) {
                        V.c_2.u(openInputStream, e2);
                        throw e2;
                    }
                    V.c_2.u(openInputStream, null);
                    // If renameTo fails, the fallback call with tmpFile, cachedFile and true runs,
                    // and the temporary file is deleted afterwards so it does not remain in the
                    // docs directory.
                    if (!tmpFile.renameTo(cachedFile)) {
                        V1.l_2.W(tmpFile, cachedFile, true);
                        tmpFile.delete();
                    }
                } else {
                    // A provider that returns no stream aborts the whole method with
                    // IllegalStateException, and no DocumentInfo is built.
                    throw new IllegalStateException("Не удалось прочитать файл");
                }
            } else {
                cachedFile.setLastModified(System.currentTimeMillis());
            }
            if (kind == documentKind) {
                // Guess the kind from the first bytes of the cached copy.
                byte[] header = new byte[8];
                FileInputStream fileInputStream = new FileInputStream(cachedFile);
                int read;
                try {
                    // A single read may return fewer than 8 bytes, and returns -1 for an empty
                    // file; anything under 4 bytes is taken as text.
                    read = fileInputStream.read(header);
                } catch (Throwable e) {
                    V.c_2.u(fileInputStream, e);
                    throw e;
                }
                V.c_2.u(fileInputStream, null);
                if (read < 4) {
                    kind = DocumentKind.TXT;
                } else {
                    // Only the first four bytes are compared. They are tested for the PDF marker,
                    // then the ZIP "PK" start, then "{\", in that order.
                    String magic = new String(header, 0, 4, g2.a_2.e);
                    if (magic.equals("%PDF")) {
                        kind = DocumentKind.PDF;
                    } else if (g2.p_2.z0(magic, "PK")) {
                        try {
                            // A PK header is opened as a ZIP, and its entry names are gathered
                            // into entryNames. That list is scanned three times, so a word/ entry
                            // beats xl/, and xl/ beats ppt/, whatever order the entries have.
                            ZipFile zipFile = new ZipFile(cachedFile);
                            try {
                                Enumeration entries = zipFile.entries();
                                Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");
                                V1.j_2 names = new V1.j_2(new f2.a_2(new f2.d_2(1, new L1.o_2(entries))), new MappingFunction(21));
                                List entryNames = f2.g_2.Z((Object) names instanceof f2.b_2 ? ((f2.b_2) (Object) names).a() : new f2.j_2(names));
                                // The kind is reset to UNKNOWN so that a ZIP with no matching
                                // entry stays UNKNOWN instead of becoming text.
                                kind = documentKind;
                                Iterator it = entryNames.iterator();
                                while (it.hasNext()) {
                                    String entryName = (String) it.next();
                                    Intrinsics.checkNotNull(entryName);
                                    if (g2.p_2.z0(entryName, "word/")) {
                                        kind = DocumentKind.DOCX;
                                        break;
                                    }
                                }
                                if (kind == documentKind) {
                                    Iterator it2 = entryNames.iterator();
                                    while (it2.hasNext()) {
                                        String entryName = (String) it2.next();
                                        Intrinsics.checkNotNull(entryName);
                                        if (g2.p_2.z0(entryName, "xl/")) {
                                            kind = DocumentKind.XLSX;
                                            break;
                                        }
                                    }
                                }
                                if (kind == documentKind) {
                                    Iterator it3 = entryNames.iterator();
                                    while (it3.hasNext()) {
                                        String entryName = (String) it3.next();
                                        Intrinsics.checkNotNull(entryName);
                                        if (g2.p_2.z0(entryName, "ppt/")) {
                                            kind = DocumentKind.PPTX;
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                V.c_2.u(zipFile, e);
                                throw e;
                            }
                            V.c_2.u(zipFile, null);
                        } catch (Throwable e2) {
                            // A failure opening or reading the ZIP leaves the kind UNKNOWN rather
                            // than aborting the method.
                            G.c_2.N(e2);
                            kind = documentKind;
                        }
                    } else if (g2.p_2.z0(magic, "{\\")) {
                        kind = DocumentKind.RTF;
                    } else {
                        kind = DocumentKind.TXT;
                    }
                }
            }
            // For file URIs, File.canWrite decides whether the document is writable. Document URIs
            // need both the provider flag and checkUriPermission returning 0, the granted value.
            // Any other URI is reported read-only.
            boolean writable = false;
            int flags = rawDocumentInfo.flags;
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path2 = uri.getPath();
                writable = new File(path2 == null ? "" : path2).canWrite();
            } else if (DocumentsContract.isDocumentUri(context, uri) && (flags & 2) != 0) {
                // Flag 2 marks a writable document; mode 2 asks for write permission.
                writable = context.checkUriPermission(uri, Process.myPid(), Process.myUid(), 2) != 0 ? false : granted;
            }
            // The reported size is the cached copy's length, not the provider's size column, so it
            // reflects the bytes actually copied even when the provider gave 0. The timestamp is
            // the provider's value, or 0.
            return new DocumentInfo(uri, name, cachedFile.length(), mimeType, kind, cachedFile, writable, rawDocumentInfo.lastModified);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does work only when the b.t flag of layoutModifier is set, and layoutModifier must be a
     * Y.p_2 or the first cast throws. It takes coordinates from w0.f_2.u, finds an x.a_2 through
     * w0.f_2.j with key x.i_2.w or creates an x.j_2 around the modifier, and then calls its S with
     * the coordinates and an A.k_2 built from provider. The method returns COROUTINE_SUSPENDED
     * only when S suspends; every other outcome, and the disabled case, returns Unit.INSTANCE.
     */
    public static final Object runSuspendIfEnabled(w0.m_2 layoutModifier, e0.d_2 provider, Q1.c_2 continuation) {
        boolean attached = ((Y.p_2) layoutModifier).b.t;
        Object result = Unit.INSTANCE;
        if (attached) {
            w0.a0_2 coordinates = w0.f_2.u(layoutModifier);
            x.a_2 parent = null;
            if (((Y.p_2) layoutModifier).b.t) {
                x.a_2 found = (x.a_2) w0.f_2.j(layoutModifier, x.i_2.w);
                if (found == null) {
                    found = new x.j_2(layoutModifier);
                }
                parent = found;
            }
            if (parent != null) {
                Object outcome = parent.S(coordinates, new A.k_2(provider, 13, coordinates), continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    public abstract boolean accepts(v0.g_2 dataItem);

    public abstract Object process(v0.g_2 dataItem);

    @Override
    public int hashCode() {
        // Kind 1 hashes the class-derived string, so all kind-1 instances of one class share a
        // hash code.
        switch (this.kind) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Built only from getClass(), so the string is the same for every instance of a
                // class. A null result fails the check below with a NullPointerException.
                String s = Y1.v_2.a(getClass()).b();
                Intrinsics.checkNotNull(s);
                return s;
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending, and the erased cast lets
        // the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
