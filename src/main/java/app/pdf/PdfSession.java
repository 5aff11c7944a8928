package app.pdf;

import android.os.ParcelFileDescriptor;
import android.util.SizeF;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfiumCore;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

/**
 * An open document together with its page sizes. Every loader checks closed before touching the
 * document.
 */
public final class PdfSession {
    public final ParcelFileDescriptor descriptor;
    public final PdfDocument document;
    public final ArrayList<SizeF> pageSizes;
    /**
     * Volatile, so loaders running on the dispatcher thread see a close done on another thread.
     */
    public volatile boolean closed;

    public PdfSession(ParcelFileDescriptor descriptor, PdfDocument document, ArrayList<SizeF> pageSizes) {
        this.descriptor = descriptor;
        this.document = document;
        this.pageSizes = pageSizes;
    }

    public final void close() {
        // The flag is set before cleanup is queued, so loaders starting afterwards return early.
        // Cleanup is queued on the single dispatcher thread, so it runs after any loader already running there.
        closed = true;
        executor.execute(new PdfCleanupTask(this, 0));
    }

    /** The page list (sizes in points) for PdfViewer.pages; empty once closed. Runs on the dispatcher. */
    public final java.util.List<SizeF> readPages() {
        return closed ? new ArrayList<>() : new ArrayList<>(pageSizes);
    }

    /** Links of one page, by running PageLinksLoader in place. Runs on the dispatcher. */
    public final java.util.List<?> loadPageLinks(int page) {
        return (java.util.List<?>) new PageLinksLoader(this, page, null).invoke(null, null);
    }

    public static final ExecutorService executor;
    static {
        // A single thread, so coroutines on this dispatcher run one at a time.
        executor = Executors.newSingleThreadExecutor(new PdfThreadFactory());
        dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
    }
    public static final ExecutorCoroutineDispatcherImpl dispatcher;
    public static PdfiumCore pdfiumCore;
}
