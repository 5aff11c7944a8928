/*
 * Receives the outcome of a print layout pass. On success it opens the target file and asks the
 * adapter to write all pages into it. Failure and cancellation report false to the callback with a
 * message. On success the callback is left to PrintWriteResultHandler, which receives the opened
 * descriptor.
 */
package print;

import app.documents.PrintCallback;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;

public final class PrintLayoutResultHandler extends PrintDocumentAdapter.LayoutResultCallback {

    public final File file;
    public final PrintCallback callback;
    public final PrintDocumentAdapter adapter;

    public PrintLayoutResultHandler(File file,
                                    PrintCallback callback,
                                    PrintDocumentAdapter adapter) {
        this.file = file;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        File f = file;
        PrintCallback cb = callback;
        ParcelFileDescriptor pfd;
        try {
            // These flags create the file when it is absent and truncate it, so shorter output
            // leaves none of the old bytes behind.
            pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (Exception e) {
            // When the open fails, the callback gets false and the exception message, which may be
            // null, and no write is requested.
            cb.invoke(Boolean.FALSE, e.getMessage());
            return;
        }

        PageRange[] pages = { PageRange.ALL_PAGES };
        CancellationSignal signal = new CancellationSignal();
        PrintDocumentAdapter ad = adapter;
        ad.onWrite(pages, pfd, signal, new PrintWriteResultHandler(cb, f, pfd, ad));
    }

    @Override
    public final void onLayoutFailed(CharSequence error) {
        Boolean ok = Boolean.FALSE;
        String msg = error != null ? error.toString() : null;
        callback.invoke(ok, msg);
    }

    @Override
    public final void onLayoutCancelled() {
        Boolean ok = Boolean.FALSE;
        callback.invoke(ok, "Отменено");
    }
}
