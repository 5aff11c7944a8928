/*
 * Handles two callback inputs, chosen by constructor argument order. Kind 0 receives a document
 * Uri, tries to persist access to it and then passes it to the delegate. Kind 1 receives an
 * ImportedFile: it hands the file's Uri to the delegate when the MIME type is application/pdf, and
 * otherwise opens the local copy through FileShare.openFile.
 */
package app.documents;

import app.pdf2.ImportedFile;
import app.scan.ui.AppIconsKt;
import app.share.FileShare;

import android.content.Context;
import android.net.Uri;

public final class UriPermissionHandler implements X1.c_2 {
    public final int kind;
    public final X1.c_2 delegate;
    public final Context context;

    public UriPermissionHandler(X1.c_2 delegate, Context context) {
        this.kind = 1;
        this.delegate = delegate;
        this.context = context;
    }

    public UriPermissionHandler(Context context, X1.c_2 delegate) {
        this.kind = 0;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                K1.p_2 unit = K1.p_2.a;
                if (uri != null) {
                    Context context = this.context;
                    Y1.j_2.e("ctx", context);
                    Object obj2 = unit;
                    try {
                        // Flags 3 combine the read and write grant bits, 1 | 2. A failure is
                        // caught and turned into a value rather than thrown.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable th) {
                        obj2 = AppIconsKt.createFailure(th);
                    }
                    // Falls back to read-only access when read/write cannot be persisted.
                    if (K1.k_2.a(obj2) != null) {
                        try {
                            // A failure of this read-only grant is caught and ignored as well.
                            context.getContentResolver().takePersistableUriPermission(uri, 1);
                        } catch (Throwable th2) {
                            AppIconsKt.createFailure(th2);
                        }
                    }
                    // The delegate gets the Uri whether or not either grant succeeded.
                    this.delegate.e(uri);
                    return unit;
                }
                return unit;
            }
            default: {
                ImportedFile importedFile = (ImportedFile) obj;
                Y1.j_2.e("f", importedFile);
                String mime = importedFile.mime;
                // Only a match with application/pdf goes to the delegate. Any other type, such as
                // image/jpeg, opens the local file with its own name and type.
                if (Y1.j_2.a(mime, "application/pdf")) {
                    Uri uri2 = importedFile.uri;
                    this.delegate.e(uri2);
                } else {
                    String name = importedFile.name;
                    FileShare.openFile(this.context, importedFile.local, name, mime);
                }
                return K1.p_2.a;
            }
        }
    }
}
