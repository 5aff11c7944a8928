// Stand-in for io.legere.pdfiumandroid (whose native libraries cannot load here): it hands the work
// to pdfbox-android.
package io.legere.pdfiumandroid;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Opens documents. The constructor readies pdfbox-android's resources (fonts, glyph lists) once.
 */
public final class PdfiumCore {

    public PdfiumCore(Context context) {
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /**
     * Reads the whole file behind the descriptor; the descriptor stays open and belongs to the
     * caller. A missing or wrong password throws pdfbox's InvalidPasswordException (an IOException).
     */
    public PdfDocument newDocument(ParcelFileDescriptor descriptor, String password) throws IOException {
        // The stream is not closed: closing it would close the caller's descriptor.
        FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
        in.getChannel().position(0);
        PDDocument document = PDDocument.load(in, password == null ? "" : password, MemoryUsageSetting.setupMainMemoryOnly());
        return new PdfDocument(document);
    }
}
