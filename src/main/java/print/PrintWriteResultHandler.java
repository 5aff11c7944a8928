/*
 * Completes a print write for one descriptor, and each of the three outcomes ends with exactly one
 * callback invocation. Every cleanup step has its own try, so a Throwable goes to c_2.N and the
 * following steps still run.
 */
package print;

import app.documents.PrintCallback;

import G.c_2;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.File;

public final class PrintWriteResultHandler extends PrintDocumentAdapter.WriteResultCallback {

    public final PrintCallback callback;
    public final File file;
    public final ParcelFileDescriptor descriptor;
    public final PrintDocumentAdapter adapter;

    public PrintWriteResultHandler(PrintCallback callback,
                                   File file,
                                   ParcelFileDescriptor descriptor,
                                   PrintDocumentAdapter adapter) {
        this.callback = callback;
        this.file = file;
        this.descriptor = descriptor;
        this.adapter = adapter;
    }

    @Override
    public final void onWriteFinished(PageRange[] pages) {
        ParcelFileDescriptor fd = descriptor;
        try {
            fd.close();
        } catch (Throwable t) {
            c_2.N(t);
        }

        try {
            // onFinish runs on every path, after the descriptor is closed.
            adapter.onFinish();
        } catch (Throwable t) {
            c_2.N(t);
        }

        // Success is judged by file size, not by pages. A file that is empty, or missing so that
        // File.length reports 0, gives false with a null message.
        Boolean ok = file.length() > 0L;
        callback.invoke(ok, null);
    }

    @Override
    public final void onWriteFailed(CharSequence error) {
        ParcelFileDescriptor fd = descriptor;
        try {
            fd.close();
        } catch (Throwable t) {
            c_2.N(t);
        }

        try {
            adapter.onFinish();
        } catch (Throwable t) {
            c_2.N(t);
        }

        Boolean ok = Boolean.FALSE;
        // A null error becomes a null message rather than the text "null".
        String msg = error != null ? error.toString() : null;
        callback.invoke(ok, msg);
    }

    @Override
    public final void onWriteCancelled() {
        ParcelFileDescriptor fd = descriptor;
        try {
            fd.close();
        } catch (Throwable t) {
            c_2.N(t);
        }

        try {
            adapter.onFinish();
        } catch (Throwable t) {
            c_2.N(t);
        }

        Boolean ok = Boolean.FALSE;
        // Cancellation reports false with the same fixed message as a cancelled layout.
        callback.invoke(ok, "Отменено");
    }
}
