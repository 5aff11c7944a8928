package app.scan;

import java.io.File;

/** A page image file; when the flag is false it is embedded as a JPEG. */
public final class ImageSource {
    public final File file;
    /**
     * True sends the file through PageUtils.readPageImage in PdfBuilder, not JPEGFactory.
     */
    public final boolean isBilevel;

    public ImageSource(File file, boolean isBilevel) {
        this.file = file;
        this.isBilevel = isBilevel;
    }
}
