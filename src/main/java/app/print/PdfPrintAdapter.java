/*
 * The print framework calls onLayout and then onWrite. onLayout parses the file with PdfBox only
 * to count its pages. onWrite copies the file's bytes unchanged to the destination in 64 KiB
 * chunks.
 */
package app.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Prints a ready PDF file: reports its page count and copies it to the print destination. */
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    private final File file;
    private final String name;

    public PdfPrintAdapter(File file, String name) {
        this.file = file;
        this.name = name;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
            LayoutResultCallback callback, Bundle extras) {
        // A layout that is cancelled before it starts reports the cancellation and never loads the
        // PDF.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        int pages;
        try (PDDocument document = PDDocument.load(file)) {
            pages = document.getNumberOfPages();
        } catch (Exception e) {
            pages = PrintDocumentInfo.PAGE_COUNT_UNKNOWN;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pages)
                .build();
        // The layout counts as changed whenever the attributes differ. When oldAttributes is null,
        // equals returns false, so a change is reported.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
            WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[65536];
            int read;
            // read returns -1 at end of file, which ends the loop. The cancel check after each
            // read stops a cancelled job before that chunk is written.
            while ((read = in.read(buffer)) > 0) {
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any open, read or write error ends the job as failed, with the exception's message,
            // which can be null.
            callback.onWriteFailed(e.getMessage());
            return;
        }
        // The requested page ranges are not consulted: the whole file is written and reported as
        // all pages.
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    }
}
